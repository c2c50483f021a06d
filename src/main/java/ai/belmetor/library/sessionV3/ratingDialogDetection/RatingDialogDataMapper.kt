package ai.belmetor.library.sessionV3.ratingDialogDetection

import ai.belmetor.library.map.Mapper

import org.json.JSONObject

/**
 * Maps [RatingDialogData] to a compact JSON string.
 *
 * Output format: `{"etmus":<Long>,"dmus":<Long>,"kdmus":<Long>}`
 *
 * The `kdmus` field is omitted if null.
 */
internal class RatingDialogDataMapper : Mapper<RatingDialogData, String> {
    /**
     * Example: RatingDialogData(5000, 1200, null) yields etmus 5000 and dmus 1200, with no kdmus
     * key.
     */
    override fun map(from: RatingDialogData): String = JSONObject().apply {
        put(ENDTIME_STAMP, from.endTimeStampMicros)
        put(DIALOG_DURATION, from.dialogDurationMicros)
        // A null keyboard duration omits the key rather than writing a JSON null.
        from.keyboardDurationMicros?.let { put(KEYBOARD_DURATION, it) }
    }.toString()

    companion object {
        /** JSON key for [RatingDialogData.endTimeStampMicros]. */
        const val ENDTIME_STAMP = "etmus"

        /** JSON key for [RatingDialogData.dialogDurationMicros]. */
        const val DIALOG_DURATION = "dmus"

        /** JSON key for [RatingDialogData.keyboardDurationMicros]. */
        const val KEYBOARD_DURATION = "kdmus"
    }
}
