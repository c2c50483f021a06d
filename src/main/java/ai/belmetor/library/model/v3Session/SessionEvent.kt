package ai.belmetor.library.model.v3Session

import ai.belmetor.library.sessionV3.ratingDialogDetection.RatingDialogData

/**
 * What happens to a v3 session: it starts or ends, or the rating dialog was shown in it. Each
 * event keeps the wall time (microseconds) and the nano time at which it was made.
 */
internal sealed class SessionEvent {
    val microTime: Long = System.currentTimeMillis() * 1000
    val nanoTime: Long = System.nanoTime()

    class StartSession(val sessionLaunchedFromActivity: Boolean) : SessionEvent()

    class EndSession(val sessionEndInducedByIBG: Boolean) : SessionEvent()

    class RatingDialogEvent(val data: RatingDialogData) : SessionEvent()
}
