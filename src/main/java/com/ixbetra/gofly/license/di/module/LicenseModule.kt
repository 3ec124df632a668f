/*
 * Binds LicenseService to LicenseServiceImpl, so injecting LicenseService yields whatever Dagger
 * builds for LicenseServiceImpl.
 */
package com.ixbetra.gofly.license.di.module

import com.ixbetra.gofly.license.service.LicenseService
import com.ixbetra.gofly.license.service.impl.LicenseServiceImpl
import dagger.Module
import dagger.Provides

@Module
class LicenseModule {

    @Provides
    fun provideLicenseService(licenseService: LicenseServiceImpl): LicenseService = licenseService

}
