package ai.belmetor.library.sessionV3.ratingDialogDetection

/**
 * Data collected when a rating dialog lifecycle completes.
 *
 * @property endTimeStampMicros The end of rating dialog in microseconds
 * @property dialogDurationMicros Total dialog presentation time in microseconds
 * @property keyboardDurationMicros Optional keyboard visible time in microseconds. Null if zero.
 */
data class RatingDialogData(
    val endTimeStampMicros: Long,
    val dialogDurationMicros: Long,
    val keyboardDurationMicros: Long?
)
