/*
 * The feedback screen's view contract; it adds nothing to ReportingView.
 */
package ai.belmetor.bug.view.reporting.feedback

import ai.belmetor.bug.view.reporting.ReportingView

interface FeedbackView : ReportingView
