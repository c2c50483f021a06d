package ai.belmetor.early_crash.configurations

/**
 * Settings of early crash capture.
 */
internal interface EarlyCrashConfigProvider {
    fun isEnabled(): Boolean

    fun isEarlyCrashEnabled(): Boolean

    fun isPersistedEnabled(): Boolean

    fun setPersistedEnabled(enable: Boolean)

    fun getMaxCrashFiles(): Int

    /** Whether a crash is sent at once when it happens (else only cached for the next start). */
    val isRecentCrashSyncEnabled: Boolean
        get() = isEnabled()
}
