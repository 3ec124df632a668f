/*
 * Binds the TrainingService interface to TrainingServiceImpl for Dagger, returning the injected
 * implementation instance as the interface.
 */
package com.ixbetra.gofly.training.di.module

import com.ixbetra.gofly.training.service.TrainingService
import com.ixbetra.gofly.training.service.impl.TrainingServiceImpl

import dagger.Module
import dagger.Provides

@Module
class TrainingModule {
    @Provides
    fun provideTrainingService(trainingService: TrainingServiceImpl): TrainingService {
        return trainingService
    }
}
