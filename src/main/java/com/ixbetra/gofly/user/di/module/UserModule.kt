/*
 * Binds the UserService interface for Dagger, so every injected UserService receives the
 * UserServiceImpl instance Dagger supplies.
 */
package com.ixbetra.gofly.user.di.module

import com.ixbetra.gofly.user.service.UserService
import com.ixbetra.gofly.user.service.impl.UserServiceImpl

import dagger.Module
import dagger.Provides

@Module
class UserModule {
    @Provides
    fun provideUserService(userService: UserServiceImpl): UserService {
        return userService
    }
}
