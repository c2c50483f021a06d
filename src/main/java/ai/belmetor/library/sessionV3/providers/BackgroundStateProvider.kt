package ai.belmetor.library.sessionV3.providers

/** Tells whether the app is in the background (no activity started). */
internal interface BackgroundStateProvider {
    val isInBackground: Boolean
}
