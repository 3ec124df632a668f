/*
 * Binds the CampService interface to CampServiceImpl, which Dagger constructs through its own
 * injectable constructor.
 */
package com.ixbetra.gofly.camp.di.module

import com.ixbetra.gofly.camp.service.CampService
import com.ixbetra.gofly.camp.service.impl.CampServiceImpl
import dagger.Module
import dagger.Provides

@Module
class CampModule {
    @Provides
    fun provideCampService(campService: CampServiceImpl): CampService {
        return campService
    }
}
