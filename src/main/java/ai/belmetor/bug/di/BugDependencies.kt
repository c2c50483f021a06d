/*
 * Builds the bug reporting consent objects lazily on first use and shares them. The consent
 * manager's repository, its validator and its limits all come from the one configurations
 * provider.
 */
package ai.belmetor.bug.di

import ai.belmetor.bug.configurations.BugReportingConfigurationsProvider
import ai.belmetor.bug.userConsent.BugConsentFilter
import ai.belmetor.bug.userConsent.ConsentHandler
import ai.belmetor.bug.userConsent.ConsentManager
import ai.belmetor.bug.userConsent.ConsentManagerImpl
import ai.belmetor.bug.userConsent.ConsentRepositoryImpl
import ai.belmetor.bug.userConsent.ConsentValidatorImpl
import ai.belmetor.bug.view.reporting.ReportingPresenter2
import ai.belmetor.bug.view.reporting.ReportingPresenterFactory
import ai.belmetor.bug.view.reporting.ReportingView

/**
 * The bug reporting's shared instances.
 */
internal object BugDependencies {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads build only one manager.
     */
    val consentManager: ConsentManager by lazy {
        ConsentManagerImpl(
            ConsentRepositoryImpl(BugReportingConfigurationsProvider),
            ConsentValidatorImpl(BugReportingConfigurationsProvider),
            BugReportingConfigurationsProvider,
        )
    }

    val consentHandler: ConsentHandler by lazy { BugConsentFilter() }

    /**
     * Each call makes a new factory and presenter, all sharing the one consent manager. A view the
     * factory has no presenter for raises IllegalArgumentException, naming the view's class.
     */
    @JvmStatic
    fun provideReportingPresenter(view: ReportingView): ReportingPresenter2 =
        ReportingPresenterFactory(consentManager).createPresenter(view)
            ?: throw IllegalArgumentException("No reporting presenter for ${view.javaClass.name}")
}
