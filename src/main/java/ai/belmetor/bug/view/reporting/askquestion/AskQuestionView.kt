/*
 * The question screen's view contract; it adds nothing to ReportingView.
 */
package ai.belmetor.bug.view.reporting.askquestion

import ai.belmetor.bug.view.reporting.ReportingView

interface AskQuestionView : ReportingView
