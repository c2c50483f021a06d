package ai.belmetor.crash.configurations

/**
 * Whether crashes are reported, and whether the app is told of the ones sent.
 */
internal interface CrashConfigurations {
    fun isEnabled(): Boolean

    fun isMetadataCallbackEnabled(): Boolean
}
