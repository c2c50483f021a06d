package ai.belmetor.library.view

import ai.belmetor.library.BelmetorColorTheme
import ai.belmetor.library.R
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.util.UiUtils
import ai.belmetor.library.util.extenstions.tintIndeterminate
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog

/**
 * A dialog which displays a message with spinner to indicate an action is in progress.
 */
class IBGProgressDialogImpl : IBGProgressDialog {

    private var progressColor: Int

    private var progressBar: ProgressBar? = null

    private var progressMessage: String

    private var progressMessageTV: TextView? = null

    private var isCancelable: Boolean

    /**
     * Created on first use. Until then progressBar and progressMessageTV are null, so the setters
     * only store their values, and initViews applies them when the dialog is built.
     */
    private val dialog by lazy { prepareDialog(AlertDialog.Builder(ctx, theme), ctx).create() }

    private val theme: Int

    private val ctx: Context

    constructor(
        context: Context,
        progressColor: Int? = null,
        theme: Int = R.style.InstabugDialogStyle,
        progressMessage: String = "",
        isCancelable: Boolean = false
    ) {
        this.ctx = context
        // With no explicit color, the SDK theme at construction decides: light gray for the dark
        // theme, black otherwise.
        this.progressColor = progressColor ?: if (isDarkMode()) Color.LTGRAY else Color.BLACK
        this.theme = theme
        this.progressMessage = progressMessage
        this.isCancelable = isCancelable
    }

    /**
     * Only dismisses a showing dialog. Calling this also forces the lazy dialog to be created.
     */
    override fun dismiss() = dialog.takeIf { isShowing() }?.dismiss() ?: Unit

    /**
     * Indicates whether this dialog is currently displayed.
     *
     * @return `true` if the dialog is currently displayed, `false` otherwise.
     */
    override fun isShowing() = dialog.isShowing

    /**
     * Initializes the views for this dialog.
     */
    private fun initViews(content: View) {
        progressMessageTV = content.findViewById(R.id.ib_progress_text)
        progressMessageTV?.text = progressMessage

        progressBar = content.findViewById(R.id.ib_progress_bar)
        progressBar?.tintIndeterminate(progressColor)
    }

    /**
     * Indicates whether the currently enabled theme for the SDK is the dark theme of the SDK.
     */
    private fun isDarkMode() =
        SettingsManager.getInstance().theme == BelmetorColorTheme.BelmetorColorThemeDark

    private fun prepareDialog(
        builder: AlertDialog.Builder,
        context: Context
    ): AlertDialog.Builder {
        val content: View = View.inflate(context, R.layout.instabug_progress_dialog, null)
        builder.setView(content)
        builder.setCancelable(isCancelable)

        initViews(content)
        return builder
    }

    override fun setMessage(message: String) {
        // An identical message skips the view update.
        takeIf { message != progressMessage }?.let {
            progressMessage= message
            progressMessageTV?.text = progressMessage
        }
    }

    override fun setProgressColor(@ColorInt color: Int) {
        progressColor = color
        progressBar?.tintIndeterminate(color)
    }

    override fun show() {
        // if the host app is running in fullscreen mode, we should take apply the same configurations
        // to the dialog to hide the softBarNavigation as well
        if (InstabugCore.isFullScreen())
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        // A dialog that is already showing is not shown again.
        takeIf { isShowing().not() }?.dialog?.show()

        if (InstabugCore.isFullScreen()) {
            dialog.window?.let {
                UiUtils.showInFullscreen(it)
                // Cleared after fullscreen is applied so the dialog can take focus and key input
                // again. It was not focusable only while being shown.
                it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        }
    }
}
