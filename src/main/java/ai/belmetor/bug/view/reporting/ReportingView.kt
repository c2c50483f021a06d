package ai.belmetor.bug.view.reporting

import ai.belmetor.library.core.ui.BaseContract
import android.net.Uri

/**
 * A report screen: its texts, the send button, the report being sent.
 */
interface ReportingView : BaseContract.View {
    fun getHeader(): String

    fun getHint(): String

    /** The screenshot taken at invocation, sent with the report. */
    fun getScreenshotUri(): Uri?

    fun setSendEnabled(enabled: Boolean)

    fun onReportSent()
}
