package ai.belmetor.library.util.overairversion

/**
 * Keeps the over-the-air version of one kind (CodePush, Expo) that the app reports.
 */
interface OnAirVersionHandler {
    fun handleVersion(version: String?, type: Int, streaming: Boolean?)

    fun appendVersion(version: String): String
}
