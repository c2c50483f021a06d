package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.SpanSelector
import ai.belmetor.library.model.State
import java.util.concurrent.Future

/**
 * A store that adds what it keeps to a report's state.
 */
internal interface ReportContributor {
    fun contributeToReport(report: State, spanSelector: SpanSelector<HubDirectory, Directory>): Future<*>
}
