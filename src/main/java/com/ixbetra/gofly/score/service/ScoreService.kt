/*
 * Declares the score and appeal requests as RxJava Observables, so callers subscribe to get each
 * result. List calls take a page number and return a Page wrapping the list, detail calls return a
 * single entity, and the commit returns a Boolean. ScoreServiceImpl implements it by forwarding to
 * a repository.
 */
package com.ixbetra.gofly.score.service

import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.Appeal
import com.ixbetra.gofly.score.data.entity.AppealDetail
import com.ixbetra.gofly.score.data.entity.AppealListBean
import com.ixbetra.gofly.score.data.entity.ItemDetail
import com.ixbetra.gofly.score.data.entity.PlayerScore
import com.ixbetra.gofly.score.data.entity.PlayerScoreDetail
import com.ixbetra.gofly.score.data.entity.SimpleGame

import io.reactivex.rxjava3.core.Observable

interface ScoreService {

    fun getMyScoreMatchList(page: Int, status: Int): Observable<Page<List<SimpleGame>>>

    fun getMyScoreItem(page: Int, matchId: String, status: Int): Observable<Page<List<SimpleGame>>>

    fun getPlayerScoreList(page: Int, matchId: String, matchItemId: String): Observable<Page<List<PlayerScore>>>

    fun getItemDetail(matchId: String, matchItemId: String): Observable<ItemDetail>

    /**
     * Unlike the list calls, which take match ids as String, this one takes them as Long, plus a
     * member id and joiner type as String.
     */
    fun getPlayerScoreDetail(joinerId: Long,
                             matchId: Long,
                             matchItemId: Long,
                             memberId: String,
                             joinerType: String
    ): Observable<PlayerScoreDetail>

    fun getAppealList(page: Int): Observable<Page<List<Appeal>>>

    /**
     * Sends the appeal together with its per-result entries in appealResults; the Observable emits
     * a Boolean rather than an entity.
     */
    fun commitAppeal(joinerId: Long,
                     matchId: Long,
                     matchItemId: Long,
                     matchItemName: String,
                     joinerName: String,
                     appealNote: String,
                     appealResults: List<AppealListBean>): Observable<Boolean>

    fun getAppealDetail(appealId: String): Observable<AppealDetail>

}
