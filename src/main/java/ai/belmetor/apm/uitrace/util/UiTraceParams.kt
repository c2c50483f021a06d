package ai.belmetor.apm.uitrace.util

import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.uitrace.model.UiTraceEndParams
import ai.belmetor.apm.util.device.DeviceStateProvider2

import android.app.Activity

/**
 * Creates UiTraceEndParams from current activity and device state
 *
 * @param deviceStateProvider Provider for device state information
 * @param elapsedTimeMicro Elapsed time value passed to the params
 * @return UiTraceEndParams containing all required trace parameters
 */
internal fun Activity.createUiTraceParams(
    deviceStateProvider: DeviceStateProvider2,
    elapsedTimeMicro: Long
): UiTraceEndParams {
    // Device state is read from this activity when the params are built, not when the trace
    // started.
    return UiTraceEndParams(
        activityClassName = this.javaClass.name,
        moduleName = this.javaClass.`package`?.name,
        refreshRate = deviceStateProvider.getRefreshRate(this),
        elapsedTimeMicro = elapsedTimeMicro
    )
}


/**
 * Logs when a UI trace is started for a screen
 *
 * @param screenName Name of the screen where trace started
 */
internal fun InternalLogger.logTraceStarted(screenName: String) {
    // The screen name is quoted so that leading or trailing spaces stay visible in the log.
    debug("Started Auto UI Trace for screen with name \"$screenName\".")
}

/**
 * Logs when a UI trace is ended for a screen
 *
 * @param screenName Name of the screen where trace ended
 * @param cacheModel Cache model containing trace duration and other details
 */
internal fun InternalLogger.logTraceEnded(
    screenName: String, cacheModel: UiTraceCacheModel
) {
    // The duration is truncated to whole seconds, for example 1,999,999 microseconds is logged as
    // 1 second.
    this.debug(
        "Ended Auto UI Trace for screen with name \"$screenName\".\n" +
                "Total duration: ${cacheModel.getDurationSeconds()} seconds"
    )
}
