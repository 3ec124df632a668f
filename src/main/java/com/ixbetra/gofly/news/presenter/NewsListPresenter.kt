/*
 * Drives the news list screen. Each load method checks the network, asks NewsService for one page
 * of its category and passes a result to the view's one callback. Subscriptions are bound to
 * lifecycleProvider through execute, and BaseObserver also gets mView.
 */
package com.ixbetra.gofly.news.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.news.data.entity.News
import com.ixbetra.gofly.news.presenter.view.NewsListView
import com.ixbetra.gofly.news.service.NewsService
import javax.inject.Inject

class NewsListPresenter @Inject constructor() : BasePresenter<NewsListView>() {

  /**
   * Set by Dagger through field injection; calling a load method before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var newsService: NewsService

  fun getNewsList(page: Int) {
    // With no connection the request is skipped and the view gets no callback.
    if (!checkNetWork()) return
    newsService.getNewsList(page)
      .execute(object : BaseObserver<Page<List<News>>>(mView) {
        // All four categories report through this same view method, so the view cannot tell which
        // list a page came from.
        override fun onNext(t: Page<List<News>>) {
          mView.onGetNewsListResult(t)
        }
      }, lifecycleProvider)
  }

  fun getInformationList(page: Int) {
    if (!checkNetWork()) return
    newsService.getInformationList(page)
      .execute(object : BaseObserver<Page<List<News>>>(mView) {
        override fun onNext(t: Page<List<News>>) {
          mView.onGetNewsListResult(t)
        }
      }, lifecycleProvider)
  }

  fun getNoticeList(page: Int) {
    if (!checkNetWork()) return
    newsService.getNoticeList(page)
      .execute(object : BaseObserver<Page<List<News>>>(mView) {
        override fun onNext(t: Page<List<News>>) {
          mView.onGetNewsListResult(t)
        }
      }, lifecycleProvider)
  }

  fun getKnowledgeList(page: Int) {
    if (!checkNetWork()) return
    newsService.getKnowledgeList(page)
      .execute(object : BaseObserver<Page<List<News>>>(mView) {
        override fun onNext(t: Page<List<News>>) {
          mView.onGetNewsListResult(t)
        }
      }, lifecycleProvider)
  }
}
