/*
 * Implements ScoreService by forwarding every call to the same-named method of an injected
 * ScoreRepository, with its arguments unchanged and in the same order. Each repository stream is
 * passed through convert(), or convertBoolean() for the commit, to yield the service's declared
 * Observable type. The class keeps no state besides the repository.
 */
package com.ixbetra.gofly.score.service.impl

import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.Appeal
import com.ixbetra.gofly.score.data.entity.AppealDetail
import com.ixbetra.gofly.score.data.entity.AppealListBean
import com.ixbetra.gofly.score.data.entity.ItemDetail
import com.ixbetra.gofly.score.data.entity.PlayerScore
import com.ixbetra.gofly.score.data.entity.PlayerScoreDetail
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.ixbetra.gofly.score.data.repository.ScoreRepository
import com.ixbetra.gofly.score.service.ScoreService

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * The constructor takes no arguments; the repository is supplied by field injection, so it is only
 * set on instances that Dagger creates or injects.
 */
class ScoreServiceImpl @Inject constructor() : ScoreService {

    /**
     * Being lateinit, calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ScoreRepository

    override fun getMyScoreMatchList(page: Int, status: Int): Observable<Page<List<SimpleGame>>> {
        return repository.getMyScoreMatchList(page, status).convert()
    }

    override fun getMyScoreItem(page: Int, matchId: String, status: Int): Observable<Page<List<SimpleGame>>> {
        return repository.getMyScoreItem(page, matchId, status).convert()
    }

    override fun getPlayerScoreList(page: Int, matchId: String, matchItemId: String): Observable<Page<List<PlayerScore>>> {
        return repository.getPlayerScoreList(page, matchId, matchItemId).convert()
    }

    override fun getItemDetail(matchId: String, matchItemId: String): Observable<ItemDetail> {
        return repository.getItemDetail(matchId, matchItemId).convert()
    }

    /**
     * All five arguments are passed positionally, so their order must match the repository's
     * signature.
     */
    override fun getPlayerScoreDetail(joinerId: Long, matchId: Long, matchItemId: Long, memberId: String, joinerType: String): Observable<PlayerScoreDetail> {
        return repository.getPlayerScoreDetail(joinerId, matchId, matchItemId, memberId, joinerType).convert()
    }

    override fun getAppealList(page: Int): Observable<Page<List<Appeal>>> {
        return repository.getAppealList(page).convert()
    }

    /**
     * The only method using convertBoolean(), which matches its Observable<Boolean> result;
     * appealResults is passed as given, so an empty list is forwarded too.
     */
    override fun commitAppeal(joinerId: Long, matchId: Long, matchItemId: Long, matchItemName: String, joinerName: String, appealNote: String, appealResults: List<AppealListBean>): Observable<Boolean> {
        return repository.commitAppeal(joinerId, matchId, matchItemId, matchItemName, joinerName, appealNote, appealResults).convertBoolean()
    }


    override fun getAppealDetail(appealId: String): Observable<AppealDetail> {
        return repository.getAppealDetail(appealId).convert()
    }
}
