/*
 * Declares four Retrofit GET endpoints. Each fetches one page of a news category and emits it as
 * an Observable of BaseResp wrapping a Page of News.
 */
package com.ixbetra.gofly.news.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.news.data.entity.News
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface NewsApi {
  /**
   * The page number fills the {page} segment, so page 2 requests index_2.jhtml. Because the URL is
   * absolute, Retrofit's base URL is not used.
   */
  @GET("https://www.newsportal.example/web/appzcfg/index_{page}.jhtml")
  fun getNewsList(@Path("page") page: Int): Observable<BaseResp<Page<List<News>>>>

  @GET("https://www.newsportal.example/web/appxyzx/index_{page}.jhtml")
  fun getInformationList(@Path("page") page: Int): Observable<BaseResp<Page<List<News>>>>

  @GET("https://www.newsportal.example/web/apptzgg/index_{page}.jhtml")
  fun getNoticeList(@Path("page") page: Int): Observable<BaseResp<Page<List<News>>>>

  @GET("https://www.newsportal.example/web/zhishi/index_{page}.jhtml")
  fun getKnowledgeList(@Path("page") page: Int): Observable<BaseResp<Page<List<News>>>>
}
