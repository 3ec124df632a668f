/*
 * Tells Dagger to supply HomeServiceImpl, which Dagger builds itself, wherever a HomeService is
 * injected.
 */
package com.ixbetra.gofly.main.di.module

import com.ixbetra.gofly.main.service.HomeService
import com.ixbetra.gofly.main.service.impl.HomeServiceImpl

import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    @Provides
    fun provideHomeService(homeService: HomeServiceImpl): HomeService {
        return homeService
    }
}
