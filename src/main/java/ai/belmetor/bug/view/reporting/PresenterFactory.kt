/*
 * Builds the presenter for a reporting view; it may return null.
 */
package ai.belmetor.bug.view.reporting

internal interface PresenterFactory {
    fun createPresenter(view: ReportingView): ReportingPresenter?
}
