/*
 * Holds a date, defaulting to the current one, with success and fail counts starting at zero.
 */
package ai.belmetor.library.networkDiagnostics.model

import ai.belmetor.library.util.DateProvider
import java.util.Date

data class NetworkDiagnostics(
    val date: Date = DateProvider.currentDate(),
    val successCount: Int = 0,
    val failCount: Int = 0,
)
