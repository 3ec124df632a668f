/*
 * Passes each of the four category list requests straight to NewsApi and returns the Observable
 * unchanged for the caller to subscribe to. Dagger can build it through its empty @Inject
 * constructor.
 */
package com.ixbetra.gofly.news.data.repository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.news.data.api.NewsApi
import com.ixbetra.gofly.news.data.entity.News
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class NewsRepository @Inject constructor() {

  /**
   * No NewsApi is held in a field; each call gets it from RetrofitFactory's instance. The page
   * argument goes through untouched, so any paging base or bounds are set by the caller.
   */
  fun getNewsList(page: Int): Observable<BaseResp<Page<List<News>>>> =
    RetrofitFactory.getInstance()
      .create(NewsApi::class.java)
      .getNewsList(page)

  fun getInformationList(page: Int): Observable<BaseResp<Page<List<News>>>> =
    RetrofitFactory.getInstance()
      .create(NewsApi::class.java)
      .getInformationList(page)

  fun getNoticeList(page: Int): Observable<BaseResp<Page<List<News>>>> =
    RetrofitFactory.getInstance()
      .create(NewsApi::class.java)
      .getNoticeList(page)

  fun getKnowledgeList(page: Int): Observable<BaseResp<Page<List<News>>>> =
    RetrofitFactory.getInstance()
      .create(NewsApi::class.java)
      .getKnowledgeList(page)
}
