package ai.belmetor.early_crash.model

import ai.belmetor.library.model.State

/**
 * A crash caught by the early crash handler: when it happened, its error (as JSON text), its
 * threads (as JSON text) and the state of the app then.
 */
internal class EarlyCrashModel(
    val timestamp: Long,
    metaData: String,
    stackTrace: String,
    val state: State?,
) {
    val title: String? = metaData
    val threadsDetails: String? = stackTrace
    val reportedAt: Long = timestamp
}
