package ai.belmetor.library.core.eventbus

/**
 * The app came to the foreground or went to the background, at [timeStampMillis].
 */
sealed class AppStateEvent(val timeStampMillis: Long) {
    class ForegroundAppStateEvent(timeStampMillis: Long) : AppStateEvent(timeStampMillis)
    class BackgroundAppStateEvent(timeStampMillis: Long) : AppStateEvent(timeStampMillis)
}
