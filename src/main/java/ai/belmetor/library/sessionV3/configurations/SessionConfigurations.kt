package ai.belmetor.library.sessionV3.configurations

/** The v3 sessions' settings. */
interface SessionConfigurations {
    val isSessionEnabled: Boolean
}
