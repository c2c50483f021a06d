package ai.belmetor.library.sessionV3.ratingDialogDetection

/** Keeps the custom rate request and adds its mode to the rating dialog's data. */
interface RatingDialogDataManager {
    fun markRequested(timestamp: Long)

    fun applyCustomRateMode(endTimestampMicros: Long, data: String?): String?

    fun reset()
}
