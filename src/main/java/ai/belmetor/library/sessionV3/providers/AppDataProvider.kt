package ai.belmetor.library.sessionV3.providers

/** The app's state as the v3 sessions see it. */
interface AppDataProvider {
    fun isAppActive(): Boolean
}
