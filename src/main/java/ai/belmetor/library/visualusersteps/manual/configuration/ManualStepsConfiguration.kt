package ai.belmetor.library.visualusersteps.manual.configuration

/**
 * Whether manual user steps are turned on.
 */
interface ManualStepsConfiguration {
    var enabled: Boolean
}
