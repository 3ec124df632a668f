/*
 * Dagger component that injects NewsListFragment. It takes shared bindings from ActivityComponent
 * and the NewsService binding from NewsModule, within PerComponentScope.
 */
package com.ixbetra.gofly.news.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.gofly.news.di.module.NewsModule
import com.ixbetra.gofly.news.ui.fragment.NewsListFragment
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [NewsModule::class])
interface NewsComponent {
  fun inject(fragment: NewsListFragment)
}
