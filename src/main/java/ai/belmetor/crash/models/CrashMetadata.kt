package ai.belmetor.crash.models

/**
 * What the app is told about a crash the backend took: its id there, the error and the user
 * attributes sent with it.
 */
data class CrashMetadata(
    val id: String,
    val crashKey: String,
    val errorType: String,
    val errorMessage: String?,
    val userAttributes: Map<String, String>?,
    val isAutoSynced: Boolean,
)
