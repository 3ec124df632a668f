/*
 * Declares four paged news queries; each takes a page number and emits a Page wrapping a list of
 * News through an RxJava Observable.
 */
package com.ixbetra.gofly.news.service

import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.news.data.entity.News
import io.reactivex.rxjava3.core.Observable

/**
 * 新闻列表数据服务接口
 */
interface NewsService {

    fun getNewsList(page:Int):Observable<Page<List<News>>>

    fun getInformationList(page:Int):Observable<Page<List<News>>>


    fun getNoticeList(page:Int):Observable<Page<List<News>>>


    fun getKnowledgeList(page:Int):Observable<Page<List<News>>>
}
