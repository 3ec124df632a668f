/*
 * Binds the ScoreService interface to ScoreServiceImpl, which Dagger constructs itself. The
 * provider carries no scope annotation.
 */
package com.ixbetra.gofly.score.di.module

import com.ixbetra.gofly.score.service.ScoreService
import com.ixbetra.gofly.score.service.impl.ScoreServiceImpl
import dagger.Module
import dagger.Provides

@Module
class ScoreModule {
    @Provides
    fun provideScoreService(scoreService: ScoreServiceImpl): ScoreService = scoreService
}
