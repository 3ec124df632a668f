/*
 * Implements the news service by forwarding each page number unchanged to the injected repository
 * and returning the repository's observable after convert(). The four methods differ only in which
 * repository query they call.
 */
package com.ixbetra.gofly.news.service.impl

import com.ixbetra.basiclib.ext.convert
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.news.data.entity.News
import com.ixbetra.gofly.news.data.repository.NewsRepository
import com.ixbetra.gofly.news.service.NewsService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 新闻列表数据服务实现类
 */
class NewsServiceImpl @Inject constructor() : NewsService {
    /**
     * Filled by field injection; calling a query before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: NewsRepository

    override fun getNewsList(page: Int): Observable<Page<List<News>>> {
        return repository.getNewsList(page).convert()
    }

    override fun getInformationList(page: Int): Observable<Page<List<News>>> {
        return repository.getInformationList(page).convert()
    }

    override fun getNoticeList(page: Int): Observable<Page<List<News>>> {
        return repository.getNoticeList(page).convert()
    }

    override fun getKnowledgeList(page: Int): Observable<Page<List<News>>> {
        return repository.getKnowledgeList(page).convert()
    }
}
