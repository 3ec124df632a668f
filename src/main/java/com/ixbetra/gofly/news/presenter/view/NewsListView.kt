/*
 * View callback that receives each loaded page of news entries.
 */
package com.ixbetra.gofly.news.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.news.data.entity.News

interface NewsListView :BaseView{
      fun onGetNewsListResult(result: Page<List<News>>)
}
