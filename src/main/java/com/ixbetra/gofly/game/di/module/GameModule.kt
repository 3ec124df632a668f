/*
 * Binds GameService to GameServiceImpl, so presenters asking for GameService receive that
 * implementation.
 */
package com.ixbetra.gofly.game.di.module

import com.ixbetra.gofly.game.service.GameService
import com.ixbetra.gofly.game.service.impl.GameServiceImpl
import dagger.Module
import dagger.Provides

/**
 * 赛事module
 */
@Module
class GameModule {
    @Provides
    fun provideGameService(gameService: GameServiceImpl): GameService {
        return gameService
    }
}
