package ai.belmetor.library.sessionV3.di

import ai.belmetor.library.sessionV3.providers.BackgroundStateProvider
import ai.belmetor.library.sessionV3.providers.ForegroundChecker
import ai.belmetor.library.sessionV3.providers.SessionDataProvider
import kotlin.random.Random

/** Provides the v3 sessions' collaborators. */
internal object SessionServiceLocator {
    private val sessionDataProvider = object : SessionDataProvider {
        override fun getRandomId(): UInt = Random.nextInt().toUInt()
    }

    fun getSessionDataProvider(): SessionDataProvider = sessionDataProvider

    fun getBackgroundStateProvider(): BackgroundStateProvider = ForegroundChecker
}
