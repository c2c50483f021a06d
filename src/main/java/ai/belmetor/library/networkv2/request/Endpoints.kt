package ai.belmetor.library.networkv2.request

/** Endpoints of the SDK's backend (under its API path). */
object Endpoints {
    const val SESSION_LOGS = "/sessions/:session_id/logs"
    const val SESSION_SCREENSHOTS = "/sessions/:session_id/screenshots"
}
