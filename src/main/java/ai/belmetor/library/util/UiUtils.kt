/*
 * Adjusts window and widget behavior by stopping a spinner's dropdown from taking focus and by
 * hiding the status and navigation bars. Both methods wrap their work in runCatching, so any
 * failure is logged as a warning and reported as a non-fatal instead of propagating to the caller.
 */
package ai.belmetor.library.util

import ai.belmetor.library.diagnostics.IBGDiagnostics
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.PopupWindow
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import kotlin.jvm.JvmStatic

internal object UiUtils {
    // AppCompatSpinner should be checked first as it extends the base Spinner class.
    @JvmStatic
    @Suppress("PrivateResource")
    fun avoidDropdownFocus(spinner: Spinner) {
        // Reflection reads the private mPopup field of the spinner, then the mPopup PopupWindow
        // inside that list popup wrapper; getDeclaredField only sees fields declared by the exact
        // class named, which is why the class is chosen from the spinner's type.
        runCatching {
            val isAppCompat = spinner is AppCompatSpinner
            val spinnerClass =
                if (isAppCompat) AppCompatSpinner::class.java else Spinner::class.java
            val listPopupWindowWrapperClass =
                if (isAppCompat) {
                    ListPopupWindow::class.java
                } else {
                    android.widget.ListPopupWindow::class.java
                }
            val mPopupWrapperField = spinnerClass.getDeclaredField("mPopup")
            mPopupWrapperField.isAccessible = true
            val listPopupWindowWrapper = mPopupWrapperField[spinner]
            // If the spinner's popup is not the expected list popup type, nothing is changed.
            if (listPopupWindowWrapperClass.isInstance(listPopupWindowWrapper)) {
                val mPopupField = listPopupWindowWrapperClass.getDeclaredField("mPopup")
                mPopupField.isAccessible = true
                val popup = mPopupField[listPopupWindowWrapper]
                if (popup is PopupWindow) {
                    popup.isFocusable = false
                }
            }
        }.onFailure {
            BelmetorSDKLogger.w(
                "BELMETOR-Core",
                "Couldn't disable dropdown focus ${it.cause?.message}",
            )
            IBGDiagnostics.reportNonFatal(
                it,
                "Couldn't disable dropdown focus",
            )
        }
    }

    @JvmStatic
    fun showInFullscreen(window: Window) {
        runCatching {
            // API 30 and up use WindowInsetsController; older versions fall back to the deprecated
            // systemUiVisibility flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // If the window has no insets controller, nothing is hidden.
                window.insetsController?.let { insetsController ->
                    insetsController.hide(WindowInsets.Type.statusBars())
                    insetsController.hide(WindowInsets.Type.navigationBars())
                    // Swiping from an edge shows the bars temporarily without leaving fullscreen.
                    insetsController.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                    // This listener replaces any existing one on the decor view and hides the bars
                    // again whenever an insets pass reports either bar visible; the insets are
                    // returned unchanged so normal dispatch continues.
                    window.decorView.setOnApplyWindowInsetsListener { _, insets ->
                        val areBarsVisible = insets.isVisible(WindowInsets.Type.statusBars()) ||
                            insets.isVisible(WindowInsets.Type.navigationBars())

                        if (areBarsVisible) {
                            insetsController.hide(WindowInsets.Type.statusBars())
                            insetsController.hide(WindowInsets.Type.navigationBars())
                        }
                        insets
                    }
                }
            } else {
                window.decorView.systemUiVisibility =
                    (
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )

                val decorView: View = window.decorView
                // When the system clears the fullscreen bit, for example with visibility 0, (0 and
                // FULLSCREEN) == 0 holds and the three flags are set again; this also replaces any
                // earlier listener.
                decorView.setOnSystemUiVisibilityChangeListener { visibility: Int ->
                    if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                        decorView.systemUiVisibility =
                            (
                                View.SYSTEM_UI_FLAG_IMMERSIVE
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            )
                    }
                }
            }
        }.onFailure {
            BelmetorSDKLogger.w(
                "BELMETOR-Core",
                "Couldn't enable fullscreen mode ${it.cause?.message}",
            )
            IBGDiagnostics.reportNonFatal(
                it,
                "Couldn't enable fullscreen mode",
            )
        }
    }
}
