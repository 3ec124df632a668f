package com.ixbetra.componentservice.di.module

import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl
import dagger.Module
import dagger.Provides

@Module
class CommonModule {
    /**
     * Binds the CommonService interface to CommonServiceImpl.
     */
    @Provides
    fun provideCommonService(commonService: CommonServiceImpl): CommonService = commonService
}
