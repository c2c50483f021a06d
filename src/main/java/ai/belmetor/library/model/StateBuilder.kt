/*
 * Builds a State from the base builder's fields and adds experiments and log data, each gated by
 * its own flag. The percentage is passed to every experiment and log getter. When hub data and
 * state logs are both enabled, a hub report modifier is prepared on the state before items are
 * filled and finished after them. The with* methods return the builder for chaining and take
 * effect only if called before build or rebuildStateLogs.
 */
package ai.belmetor.library.model

import ai.belmetor.library.Feature
import ai.belmetor.library.SDKFeaturesHandler
import ai.belmetor.library.datahub.HubReportModifier
import ai.belmetor.library.internal.filestore.ExistingSpanDirectorySelector
import ai.belmetor.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper
import android.content.Context

class StateBuilder(context: Context) : State.Builder(context) {

    private var instabugLogsEnabled = true
    private var experimentsEnabled = true
    /**
     * Used as the build percentage and passed to each data getter; the default is 1.0f.
     */
    private var percentage = 1.0f
    private var hubDataEnabled = true
    private var stateLogsEnabled: Boolean = true

    private fun populateCommonStateItems(state: State) {
        state
            .setBuildPercentage(percentage)
            .setUserEmail(userEmail)
            .setUserName(userName)
            .setPushToken(pushNotificationToken)
            .setTags(tags)
            .setUserAttributes(UserAttributesDbHelper.getSDKUserAttributes())
            .setCurrentActivity(currentActivity)
    }

    private fun populateStateExperiments(state: State) {
        if (experimentsEnabled) {
            state.setExperiments(getExperiments(percentage))
        }
    }

    private fun populateStateLogItems(state: State) {
        if (stateLogsEnabled) {
            state
                .setConsoleLog(getConsoleLog(percentage))
                .setUserSteps(getUserSteps(percentage))
                .setUserData(userData)
                .setUserEvents(getUserEvents(percentage))
            // The session profiler timeline also requires that feature to be reported ENABLED.
            if (SDKFeaturesHandler.getInstance().featureAvailability("SESSION_PROFILER") == Feature.State.ENABLED) {
                state.setSessionProfilerTimeline(getSessionProfilerTimeline(percentage))
            }
        }
    }

    private fun populateStateLogs(state: State, callback: (State) -> Unit) {
        val modifier = prepareHubReportModifier(state)
        callback.invoke(state)
        populateStateLogItems(state)
        modifier?.finish()
    }

    /**
     * Returns null, which skips the prepare/finish bracket, when hub data or state logs are off or
     * when buildWithDefaultStores yields null.
     */
    private fun prepareHubReportModifier(state: State) =
        if (hubDataEnabled && stateLogsEnabled) {
            HubReportModifier.Builder()
                .withIBGLogs(instabugLogsEnabled)
                .buildWithDefaultStores()
                ?.apply {
                    prepare(state, ExistingSpanDirectorySelector())
                }
        } else {
            null
        }

    override fun build(): State {
        val state = buildSimplifiedState()
        // The modifier is prepared before any item is set and finished only after the log items,
        // so all population falls inside its bracket.
        val modifier = prepareHubReportModifier(state)
        populateCommonStateItems(state)
        populateStateExperiments(state)
        populateStateLogItems(state)
        modifier?.finish()
        return state
    }

    /**
     * Refills only the log items of an existing state under the same bracket as build, leaving
     * user, tag and experiment fields as they are.
     */
    fun rebuildStateLogs(state: State) {
        val modifier = prepareHubReportModifier(state)
        populateStateLogItems(state)
        modifier?.finish()
    }

    fun withExperiments(enabled: Boolean) = apply {
        experimentsEnabled = enabled
    }
    fun withHubData(enabled: Boolean) = apply {
        hubDataEnabled = enabled
    }
    fun withInstabugLogs(enabled: Boolean) = apply {
        instabugLogsEnabled = enabled
    }
    fun withPercentage(percentage: Float) = apply {
        this.percentage = percentage
    }
    fun withStateLogs(enabled: Boolean) = apply {
        stateLogsEnabled = enabled
    }
}
