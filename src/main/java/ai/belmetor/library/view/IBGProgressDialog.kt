/*
 * Declares a progress dialog contract (show, dismiss, query visibility, change the message and
 * spinner color) plus a fluent Builder. Each Builder setter stores one value and returns the same
 * builder so calls can chain, and build passes the collected values to an IBGProgressDialogImpl.
 */
package ai.belmetor.library.view

import ai.belmetor.library.R
import android.content.Context
import androidx.annotation.ColorInt

interface IBGProgressDialog {

    fun dismiss()

    fun isShowing(): Boolean

    fun setMessage(message: String)

    fun setProgressColor(@ColorInt color: Int)

    fun show()

    class Builder {
        private var isCancelable = false
        private var message = ""
        // Stays null unless setProgressColor is called; the implementation then uses light gray
        // under the SDK's dark theme and black otherwise.
        private var color: Int? = null
        private var theme: Int = R.style.InstabugDialogStyle

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setProgressColor(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun setTheme(theme: Int): Builder {
            this.theme = theme
            return this
        }

        /**
         * Creates an [IBGProgressDialog] with the arguments supplied to this builder.
         */
        fun build(context: Context): IBGProgressDialog {
            return IBGProgressDialogImpl(
                context,
                color,
                theme,
                message,
                isCancelable
            )
        }
    }
}
