package ai.belmetor.library.visualusersteps

/**
 * The settings of the repro steps and screenshots a feature attaches to its reports.
 */
internal interface ReproConfigurationsProvider
