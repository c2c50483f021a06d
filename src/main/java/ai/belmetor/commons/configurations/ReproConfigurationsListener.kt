/*
 * Extends the runtime handler with callbacks for a configurations reset and for receiving a
 * possibly null configurations string.
 */
package ai.belmetor.commons.configurations

import ai.belmetor.library.visualusersteps.ReproRuntimeConfigurationsHandler

internal interface ReproConfigurationsListener : ReproRuntimeConfigurationsHandler {

    fun onConfigurationsReset()

    fun onConfigurationsReceived(configurations: String?)
}
