/*
 * Dagger module that binds the CircleService interface to CircleServiceImpl, so any injection of
 * CircleService receives that implementation.
 */
package com.ixbetra.gofly.circle.di.module

import com.ixbetra.gofly.circle.service.CircleService
import com.ixbetra.gofly.circle.service.impl.CircleServiceImpl

import dagger.Module
import dagger.Provides

@Module
class CircleModule {

    @Provides
    fun provideCircleService(circleService: CircleServiceImpl): CircleService {
        return circleService
    }

}
