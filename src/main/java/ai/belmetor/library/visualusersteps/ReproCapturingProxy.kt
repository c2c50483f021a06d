package ai.belmetor.library.visualusersteps

/** Lets a repro capture (steps, screenshots) run while the configurations allow it. */
internal interface ReproCapturingProxy {
    fun evaluate(configProvider: ReproConfigurationsProvider)

    fun isAuthorized(): Boolean
}
