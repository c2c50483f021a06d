/*
 * The bug report screen's view contract; it adds nothing to ReportingView.
 */
package ai.belmetor.bug.view.reporting.bugreporting

import ai.belmetor.bug.view.reporting.ReportingView

interface BugReportingView : ReportingView
