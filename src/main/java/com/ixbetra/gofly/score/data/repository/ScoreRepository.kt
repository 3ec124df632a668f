/*
 * Turns each score and appeal query into a call on the ScoreApi obtained from RetrofitFactory, and
 * returns the resulting Observable to the caller without mapping, caching or error handling. The
 * class holds no state. Every method fetches the factory instance and calls create on it anew, so
 * the methods can be called in any order and any number of times.
 */
package com.ixbetra.gofly.score.data.repository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.api.ScoreApi
import com.ixbetra.gofly.score.data.entity.Appeal
import com.ixbetra.gofly.score.data.entity.AppealDetail
import com.ixbetra.gofly.score.data.entity.AppealListBean
import com.ixbetra.gofly.score.data.entity.ItemDetail
import com.ixbetra.gofly.score.data.entity.PlayerScore
import com.ixbetra.gofly.score.data.entity.PlayerScoreDetail
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.ixbetra.gofly.score.data.protocol.CommitAppealReq
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ScoreRepository @Inject constructor() {

    fun getMyScoreMatchList(page: Int, status: Int): Observable<BaseResp<Page<List<SimpleGame>>>> {
        // The literal "page" goes in the second position. getPlayerScoreList below passes
        // "allData" there instead, so the two calls are not interchangeable.
        return RetrofitFactory.getInstance().create(ScoreApi::class.java).getMyScoreMatchList(page,"page",status)
    }
    fun getMyScoreItem(page: Int, matchId: String, status: Int): Observable<BaseResp<Page<List<SimpleGame>>>> {
        return RetrofitFactory.getInstance().create(ScoreApi::class.java).getMyScoreItem(page,"page",matchId,status)
    }

    fun getPlayerScoreList(page: Int, matchId: String, matchItemId:String): Observable<BaseResp<Page<List<PlayerScore>>>> {
        return RetrofitFactory.getInstance().create(ScoreApi::class.java).getPlayerScoreList(page,"allData",matchId,matchItemId)
    }

    fun getItemDetail(matchId: String, matchItemId:String): Observable<BaseResp<ItemDetail>> {
        return RetrofitFactory.getInstance().create(ScoreApi::class.java).getItemDetail(matchId,matchItemId)
    }

    /**
     * The three ids arrive as Long and memberId/joinerType as String, and all are forwarded
     * unchanged in the same order.
     */
    fun getPlayerScoreDetail(joinerId: Long, matchId: Long, matchItemId: Long, memberId: String, joinerType:String): Observable<BaseResp<PlayerScoreDetail>> {
        return RetrofitFactory.getInstance().create(ScoreApi::class.java).getPlayerScoreDetail(joinerId,matchId,matchItemId,memberId,joinerType)
    }

    fun getAppealList(page: Int): Observable<BaseResp<Page<List<Appeal>>>> {
        return RetrofitFactory.getInstance().create(ScoreApi::class.java).getAppealList(page,"page")
    }

    fun commitAppeal(joinerId: Long, matchId: Long, matchItemId: Long, matchItemName: String, joinerName: String, appealNote: String, appealResults: List<AppealListBean>): Observable<BaseResp<String>> {
        // The seven arguments are packed positionally into CommitAppealReq. Reordering parameters
        // here or in the request class would silently swap same-typed fields, such as the three
        // Long ids or the two String names.
        return RetrofitFactory.getInstance().create(ScoreApi::class.java).commitAppeal(
            CommitAppealReq(joinerId,matchId,matchItemId,matchItemName,joinerName,appealNote,appealResults))
    }
    fun getAppealDetail(appealId: String): Observable<BaseResp<AppealDetail>> {
        return RetrofitFactory.getInstance().create(ScoreApi::class.java).getAppealDetail(appealId)
    }

}
