/*
 * Applies colors, fonts and text styles from an optional theme onto views, skipping null views or
 * themes. Color fields equal to DEFAULT_COLOR are treated as unset, so the view keeps its own
 * color. The three TextView helpers pick a font, color and style from the theme and hand them to
 * one private routine; the EditText and button helpers apply their own rules.
 */
package ai.belmetor.library.util

import ai.belmetor.library.BuildFieldsProvider
import ai.belmetor.library.model.BelmetorTheme
import ai.belmetor.library.settings.SettingsManager
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.JvmStatic

internal object ThemeApplier {

    /**
     * Sentinel for an unset theme color; since 0 is also fully transparent black, a theme cannot
     * apply that color through these methods.
     */
    const val DEFAULT_COLOR = 0

    @JvmStatic
    fun View?.setScreenBackground(theme: BelmetorTheme?) {
        var theme = theme
        if (this == null) return

        // A zero background color drops the theme, so the view's current background stays.
        theme = if (theme?.backgroundColor == DEFAULT_COLOR) {
            null
        } else {
            theme
        }
        theme?.let {
            this.setBackgroundColor(it.backgroundColor)
        }
    }

    @JvmStatic
    @SuppressLint("NewApi") // used in proper methods based on sdk version
    fun setViewBackground(view: View?, drawable: Drawable?) {
        if (view == null || drawable == null) return

        // Below API 16 setBackground isn't available, so setBackgroundDrawable is used instead.
        if (BuildFieldsProvider.provideBuildVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            view.background = drawable
        } else {
            @Suppress("DEPRECATION")
            view.setBackgroundDrawable(drawable)
        }
    }

    @JvmStatic
    fun TextView?.applyTitleStyle(theme: BelmetorTheme?) {
        if (theme == null) return

        // Titles share the primary font and style and differ from primary text only in color.
        this.applyStyle(
            theme.primaryTextFont,
            theme.titleTextColor,
            theme.primaryTextStyle,
        )
    }

    @JvmStatic
    fun TextView?.applyPrimaryTextStyle(theme: BelmetorTheme?) {
        if (theme == null) return

        this.applyStyle(
            theme.primaryTextFont,
            theme.primaryTextColor,
            theme.primaryTextStyle,
        )
    }

    @JvmStatic
    fun TextView?.applySecondaryTextStyle(theme: BelmetorTheme?) {
        if (theme == null) return

        this.applyStyle(
            theme.secondaryTextFont,
            theme.secondaryTextColor,
            theme.secondaryTextStyle,
        )
    }

    /**
     * With a null font the current typeface is reused so the style, for example Typeface.BOLD,
     * still applies; the color is set only when it is non-zero.
     */
    private fun TextView?.applyStyle(font: Typeface?, color: Int, style: Int) {
        if (this == null) return

        if (font != null) {
            this.setTypeface(font, style)
        } else {
            this.setTypeface(this.typeface, style)
        }
        if (color != DEFAULT_COLOR) {
            this.setTextColor(color)
        }
    }

    @JvmStatic
    fun EditText?.applyEditTextStyle(theme: BelmetorTheme?) {
        if (this == null || theme == null) {
            return
        }

        this.setTypeface(
            theme.primaryTextFont ?: this.typeface,
            theme.primaryTextStyle,
        )

        // The secondary color tints both the hint and the field's background drawable; SRC_IN
        // keeps the drawable's shape and replaces the color of its pixels.
        if (theme.secondaryTextColor != DEFAULT_COLOR) {
            this.setHintTextColor(theme.secondaryTextColor)
            this.background.setColorFilter(
                PorterDuffColorFilter(theme.secondaryTextColor, PorterDuff.Mode.SRC_IN),
            )
        }

        if (theme.primaryTextColor != DEFAULT_COLOR) {
            this.setTextColor(theme.primaryTextColor)
        }
    }

    @JvmStatic
    fun Button?.applyCtaStyle(theme: BelmetorTheme?) {
        if (this == null) return

        // The button text color comes from the global settings rather than the theme, with -1
        // meaning no color is set; the theme supplies only the font and style.
        SettingsManager.getInstance().primaryColor.let {
            if (it != -1) {
                this.setTextColor(it)
            }
        }
        theme?.let {
            if (it.ctaTextFont != null) {
                this.setTypeface(it.ctaTextFont, it.ctaTextStyle)
            } else {
                this.setTypeface(this.typeface, it.ctaTextStyle)
            }
        }
    }
}
