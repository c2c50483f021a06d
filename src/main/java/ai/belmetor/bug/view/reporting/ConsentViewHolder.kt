/*
 * Binds one consent row: a check box whose state is written back into the consent object, a
 * required marker shown only for mandatory consents, and a description text. bind wires the check
 * box first, then makes the whole row toggle it, then sets the text and theme colours. Views are
 * looked up lazily on first access and cached for the holder's lifetime.
 */
package ai.belmetor.bug.view.reporting

import ai.belmetor.bug.R
import ai.belmetor.bug.userConsent.UserConsent
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.model.BelmetorTheme
import ai.belmetor.library.util.ThemeApplier
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

internal class ConsentViewHolder(
    private val view: View,
) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup uses !!, so a row layout missing any of these ids fails on first use instead of
     * yielding null.
     */
    private val checkBox by lazy { itemView.findViewById<CheckBox>(R.id.cb_consent)!! }
    private val requiredLayout by lazy { itemView.findViewById<LinearLayout>(R.id.layout_required)!! }
    private val requiredImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.required_iv)!! }
    private val checkBoxTextView by lazy { itemView.findViewById<TextView>(R.id.tv_checkbox)!! }
    private val consentRootLayout by lazy { itemView.findViewById<LinearLayout>(R.id.consent_root_layout)!! }
    private val requiredTextView by lazy { itemView.findViewById<TextView>(R.id.required_tv)!! }

    fun bind(
        item: UserConsent,
        onMandatoryCheckStateChanged: MandatoryCheckListener,
        theme: BelmetorTheme?,
    ) {
        bindCheckBox(item, onMandatoryCheckStateChanged)
        requiredLayout.visibility = if (item.isMandatory) View.VISIBLE else View.GONE
        // Tapping anywhere on the row flips the check box, which fires its change listener, so the
        // consent and the mandatory callback update just as on a direct tap.
        consentRootLayout.setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked
        }
        // A null description falls back to the default consent text resource.
        checkBoxTextView.text = item.description ?: view.context.getText(R.string.ibg_consent_default_description)
        applyTheme(theme, checkBoxTextView, requiredTextView, requiredImageView)
    }

    private fun applyTheme(
        theme: BelmetorTheme?,
        toApplyText: TextView,
        toApplyRequiredText: TextView,
        requiredImageView: ImageView,
    ) {
        with(ThemeApplier) {
            toApplyText.applySecondaryTextStyle(theme)
            toApplyRequiredText.applySecondaryTextStyle(theme)
        }
        // A colour of 0 is skipped, so the icon keeps its own tint.
        theme?.secondaryTextColor?.let { color ->
            if (color != 0) {
                requiredImageView.setColorFilter(color)
            }
        }
    }

    private fun bindCheckBox(
        consent: UserConsent,
        onMandatoryCheckStateChanged: MandatoryCheckListener,
    ): UserConsent = consent.also {
        checkBox.apply {
            styleCheckBox(this)
            // The listener is cleared before isChecked is set, so a recycled row's old listener
            // does not copy this state into the previous consent or fire the callback.
            setOnCheckedChangeListener(null)
            isChecked = consent.isChecked
            setOnCheckedChangeListener { _, isChecked ->
                consent.isChecked = isChecked
                // Only mandatory consents notify the listener; optional ones just record their
                // state.
                if (consent.isMandatory) {
                    onMandatoryCheckStateChanged()
                }
            }
        }
    }

    private fun styleCheckBox(checkBox: CheckBox) {
        // Rebuilt on every bind: the unchecked state shows the unchecked icon, and the checked
        // state shows the checked icon tinted with the core primary colour.
        val drawableStateList = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_checked),
                ContextCompat.getDrawable(checkBox.context, R.drawable.ic_unchecked),
            )

            val checkDrawable = ContextCompat.getDrawable(checkBox.context, R.drawable.ic_checked)
            checkDrawable?.let {
                DrawableCompat.setTintList(it, ColorStateList.valueOf(InstabugCore.getPrimaryColor()))
            }
            addState(intArrayOf(android.R.attr.state_checked), checkDrawable)
        }
        checkBox.buttonDrawable = drawableStateList
    }
}
