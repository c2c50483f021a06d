package ai.belmetor.commons.utils

import ai.belmetor.library.SpansCacheDirectory
import ai.belmetor.library.model.State

import java.io.File

/**
 * Adds the data hub's logs of its session to a state snapshot. No snapshot is written in this
 * build (the snapshot captors are out), so there is none to add to.
 */
internal fun State?.modifyWithHubData() {
}

/**
 * Drops a state snapshot's repro steps when the repro modes of the report type [reportType] turn
 * them off. No feature receives repro modes in this build, so the steps stay.
 */
internal fun State?.dropReproStepsIfNeeded(reportType: Int) {
}

/**
 * The folder of the repro screenshots taken in the state's launch, for the report type
 * [reportType]. A state snapshot keeps no launch id in this build, so there is none to tell.
 */
internal fun State.getScreenshotsDir(reproScreenshotsDir: SpansCacheDirectory, reportType: Int): File? = null
