/*
 * Maps this type's mode level to SDK flags: 1 enables repro steps only, 2 or more also enables
 * screenshots, and 0 or less disables both; an absent or null entry changes nothing.
 */
package ai.belmetor.library.visualusersteps

internal class BasicReproRuntimeConfigurationsHandler(
    private val type: Int,
    private val reproConfigurationsProvider: ReproConfigurationsProvider
) : ReproRuntimeConfigurationsHandler {
    override fun handle(modesMap: Map<Int, Int?>) {
        val settings = modesMap[type] ?: return
        reproConfigurationsProvider.setReproStepsEnabledSDK(settings > 0)
        reproConfigurationsProvider.setReproScreenShotsEnabledSDK(settings > 1)
    }
}
