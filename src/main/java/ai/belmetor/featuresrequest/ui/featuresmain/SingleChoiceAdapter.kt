/*
 * Backs a spinner whose closed view is plain text and whose drop-down rows are radio buttons, with
 * only the row at selectedIndex checked. setSelectedIndex just stores the index, and rows show it
 * the next time the drop-down binds them.
 */
package ai.belmetor.featuresrequest.ui.featuresmain

import ai.belmetor.featuresrequest.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.LayoutRes

import java.util.ArrayList

internal class SingleChoiceAdapter(
    private val ctx: Context,
    @LayoutRes private val layoutResId: Int,
    @LayoutRes private val dropDownLayoutRes: Int,
    private val items: ArrayList<CharSequence>,
) : ArrayAdapter<CharSequence>(ctx, layoutResId, items) {
    /**
     * Starts at 0, so the first row is checked until setSelectedIndex is called; the index is not
     * range-checked against items.
     */
    private var selectedIndex: Int = 0

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val dropDownView =
            convertView ?: LayoutInflater.from(ctx)
                .inflate(dropDownLayoutRes, parent, false)
        val radioButton =
            dropDownView?.findViewById<RadioButton>(R.id.spinnerDropDownItemRadioButton)
        radioButton?.apply {
            text = items[position]
            // A recycled convertView keeps its old state, so isChecked is set for every row, not
            // just the selected one, or a stale check would carry over.
            isChecked = (position == selectedIndex)
        }
        return dropDownView ?: super.getView(position, null, parent)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view =
            convertView ?: LayoutInflater.from(ctx)
                .inflate(layoutResId, parent, false)
        // The TextView lookup only sets the text; let ignores its result and returns the row view
        // itself.
        return view?.findViewById<TextView>(R.id.spinnerItemTextView)
            ?.apply {
                text = items[position] // Set the text in the TextView
            }
            .let { view ?: super.getView(position, null, parent) }
    }
}
