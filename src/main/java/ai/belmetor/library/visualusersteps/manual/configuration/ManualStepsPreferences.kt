/*
 * Backs the manual-steps enabled flag with a core preference, so it persists and defaults to
 * false.
 */
package ai.belmetor.library.visualusersteps.manual.configuration

import ai.belmetor.library.internal.sharedpreferences.corePref

internal class ManualStepsPreferences : ManualStepsConfiguration {

    private val enabledPreference = corePref("key_manual_user_steps_enabled", false)

    override var enabled by enabledPreference

}
