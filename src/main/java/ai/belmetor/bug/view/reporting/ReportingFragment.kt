/*
 * A subclass supplies the presenter and two content-description resources, and the layout is
 * shared. onViewCreated creates the presenter before initViews, which finds the views, fills them
 * from the presenter and wires close and send to it. setSendEnabled, onReportSent and
 * finishActivity are the ReportingView calls that change the screen. initViews ends by calling
 * onMandatoryConsentChanged after sendButton is assigned, so any setSendEnabled call it triggers
 * finds the button ready.
 */
package ai.belmetor.bug.view.reporting

import ai.belmetor.bug.R
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.LocaleUtils
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A report screen: header, e-mail, message (prefilled from the `bug_message` argument), extra
 * fields, the consents to give and the screenshot; send hands them to the presenter.
 */
abstract class ReportingFragment : Fragment(), ReportingView {

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException, as do
     * the other lateinit views.
     */
    protected lateinit var extraFieldsView: View
    private lateinit var messageEditText: EditText
    private lateinit var emailEditText: EditText
    private lateinit var sendButton: Button
    private var presenter: ReportingPresenter2? = null

    abstract fun createPresenter(): ReportingPresenter2

    abstract fun getCloseContentDescriptionRes(): Int

    abstract fun getSendContentDescriptionRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ibg_bug_fragment_reporting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = createPresenter()
        initViews(view, savedInstanceState)
    }

    open fun initViews(view: View, savedInstanceState: Bundle?) {
        // A local val lets the listeners below capture a non-null presenter.
        val presenter = presenter ?: return
        // Each !! throws if the inflated layout lacks that id.
        extraFieldsView = view.findViewById<View>(R.id.ibg_bug_extra_fields)!!
        extraFieldsView.visibility = if (presenter.shouldShowExtraReportFields()) View.VISIBLE else View.GONE
        messageEditText = view.findViewById<EditText>(R.id.ibg_bug_et_message)!!
        emailEditText = view.findViewById<EditText>(R.id.ibg_bug_et_email)!!
        view.findViewById<TextView>(R.id.ibg_bug_tv_header)!!.text = presenter.getTitle()
        messageEditText.hint = presenter.getHint()
        // Runs only on first creation, so after recreation the restored text is not replaced by
        // the argument.
        if (savedInstanceState == null) arguments?.getString("bug_message")?.let { messageEditText.setText(it) }

        view.findViewById<RecyclerView>(R.id.ibg_bug_rv_consents)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ConsentAdapter(presenter.getConsents(), { presenter.onMandatoryConsentChanged() }, null)
        }
        // Decoded on the main thread; a missing file, a read failure or data that is not an image
        // leaves the view empty.
        getScreenshotUri()?.let { uri ->
            runCatching { requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
                .getOrNull()
                ?.let { view.findViewById<ImageView>(R.id.ibg_bug_iv_screenshot)!!.setImageBitmap(it) }
        }

        view.findViewById<Button>(R.id.ibg_bug_btn_close)!!.apply {
            contentDescription = getLocalizedString(getCloseContentDescriptionRes())
            setOnClickListener { finishActivity() }
        }
        sendButton = view.findViewById<Button>(R.id.ibg_bug_btn_send)!!.apply {
            contentDescription = getLocalizedString(getSendContentDescriptionRes())
            setOnClickListener {
                presenter.onSendClicked(messageEditText.text?.toString(), emailEditText.text?.toString())
            }
        }
        presenter.onMandatoryConsentChanged()
    }

    fun getLocalizedString(resId: Int): String {
        val context = requireContext()
        // Looks the string up in the locale the SDK reports, which may differ from the device's.
        return LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context), resId, context)
    }

    /**
     * Null when the fragment is detached or the activity got no screenshot.
     */
    override fun getScreenshotUri(): Uri? =
        activity?.intent?.getParcelableExtra(ReportingContainerActivity.KEY_SCREENSHOT_URI)

    override fun setSendEnabled(enabled: Boolean) {
        // Throws if called before initViews assigns sendButton.
        sendButton.isEnabled = enabled
    }

    override fun onReportSent() {
        // requireContext throws if the fragment is detached; the toast is shown before the
        // activity finishes.
        Toast.makeText(requireContext(), getLocalizedString(R.string.ibg_bug_report_sent), Toast.LENGTH_SHORT).show()
        finishActivity()
    }

    override fun finishActivity() {
        // Does nothing when the fragment is not attached.
        activity?.finish()
    }
}
