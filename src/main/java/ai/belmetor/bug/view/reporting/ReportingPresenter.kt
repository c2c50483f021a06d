/*
 * Drives a report screen and sends its report. The consents are read once from the consent
 * manager, and the send button is enabled only while every mandatory one is checked. On send, a
 * Bug is built and handed to BugsUploader.submit, and the view is then told the report went out.
 * The bug gets a random UUID id and the subclass's type name. It also carries the trimmed message
 * and email, a State filled by the data hub's report modifier, the view's screenshot as its main
 * attachment, and the result of every consent.
 */
package ai.belmetor.bug.view.reporting

import ai.belmetor.bug.di.BugDependencies
import ai.belmetor.bug.model.Bug
import ai.belmetor.bug.network.BugsUploader
import ai.belmetor.bug.userConsent.ConsentManager
import ai.belmetor.bug.userConsent.UserConsent
import ai.belmetor.bug.utils.AttachmentUtils
import ai.belmetor.library.Belmetor
import ai.belmetor.library.core.ui.BasePresenter
import ai.belmetor.library.datahub.HubReportModifier
import ai.belmetor.library.internal.filestore.ExistingSpanDirectorySelector
import ai.belmetor.library.model.Attachment
import ai.belmetor.library.model.State
import ai.belmetor.library.visualusersteps.VisualUserStepsHelper
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * The report screens' presenter: checks the mandatory consents, then
 * makes the bug (state with the data hub's network and SDK logs of this launch and repro steps, the
 * screenshot, consents applied) and
 * hands it to the uploader. Subclasses give the texts and the kind of report.
 */
internal abstract class ReportingPresenter(
    view: ReportingView,
    private val userConsentsManager: ConsentManager,
) : BasePresenter<ReportingView>(view), ReportingPresenter2 {

    /**
     * Read lazily once and kept for the presenter's life, so getConsents, the send check and
     * createBug all use this same list; a null list from the manager becomes empty, which leaves
     * sending always enabled.
     */
    private val userConsents: List<UserConsent> by lazy { userConsentsManager.getConsents().orEmpty() }

    /**
     * Becomes the Bug's type, e.g. "bug", "question" or "feedback" in the shown subclasses.
     */
    abstract fun getTypeName(): String

    override fun getConsents(): List<UserConsent> = userConsents

    override fun onMandatoryConsentChanged() {
        view?.get()?.setSendEnabled(userConsents.none { it.isMandatory && !it.isChecked })
    }

    override fun onSendClicked(message: String?, email: String?): Boolean {
        val reportingView = view?.get() ?: return false
        val context = Belmetor.getApplicationContext() ?: return false
        val trimmedEmail = email?.trim().orEmpty()
        // Checked again even if the button is disabled: with any mandatory consent unchecked,
        // nothing is built or sent and false is returned.
        if (userConsents.any { it.isMandatory && !it.isChecked }) return false

        // A blank email such as "  " trims to "" and is passed as null; the message is trimmed but
        // kept even when it ends up empty.
        BugsUploader.submit(context, createBug(context, message?.trim(), trimmedEmail.ifEmpty { null }, reportingView))
        reportingView.onReportSent()
        return true
    }

    private fun createBug(context: Context, message: String?, email: String?, reportingView: ReportingView): Bug {
        return Bug(UUID.randomUUID().toString(), getTypeName()).apply {
            this.message = message
            state = State().apply {
                userEmail = email
                currentView = reportingView.getHeader()
                visualUserSteps = VisualUserStepsHelper.getVisualUserSteps()
                // The hub modifier fills this State with ExistingSpanDirectorySelector; prepare
                // runs before finish on the same builder result.
                HubReportModifier.Builder().buildWithDefaultStores().run {
                    prepare(this@apply, ExistingSpanDirectorySelector())
                    finish()
                }
            }
            reportingView.getScreenshotUri()?.let { uri ->
                AttachmentUtils.addAttachment(context, this, uri, Attachment.Type.MAIN_SCREENSHOT)
            }
            // Only checked consents give action types, and a consent whose actionType is null
            // gives none; consents records every consent, checked or not, as {key, checked}.
            actionTypes = userConsents.filter { it.isChecked }.mapNotNull { it.actionType }
            consents = JSONArray().apply {
                userConsents.forEach { put(JSONObject().put("key", it.key).put("checked", it.isChecked)) }
            }
            // Runs last, after actionTypes and consents are set, so the handler sees the finished
            // bug.
            BugDependencies.consentHandler.applyUserConsents(this)
        }
    }
}
