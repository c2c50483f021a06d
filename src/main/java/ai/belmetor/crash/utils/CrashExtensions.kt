/*
 * Extension shortcuts that pass a CrashReport to CrashReport.CrashReportHelper, with or without a
 * Context.
 */
package ai.belmetor.crash.utils

import ai.belmetor.crash.models.CrashReport
import android.content.Context

internal fun CrashReport.reportCrash() {
    CrashReport.CrashReportHelper.report(this)
}

internal fun CrashReport.reportCrashWithContext(context: Context) {
    CrashReport.CrashReportHelper.reportWithContext(this, context)
}
