/*
 * Handler contract whose default handle ignores the modes map.
 */
package ai.belmetor.library.visualusersteps

internal interface ReproRuntimeConfigurationsHandler {
    fun handle(modesMap: Map<Int, Int?>) {

    }
}
