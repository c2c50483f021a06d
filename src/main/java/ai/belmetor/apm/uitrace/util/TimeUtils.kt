package ai.belmetor.apm.uitrace.util

import ai.belmetor.apm.cache.model.UiTraceCacheModel

import java.util.concurrent.TimeUnit

/**
 * Extension function to get the duration in seconds
 */
internal fun UiTraceCacheModel.getDurationSeconds(): Long =
    TimeUnit.MICROSECONDS.toSeconds(durationMicro)
