/*
 * Shows a fixed list of user consents in a RecyclerView. Each row inflates the consent list-item
 * layout, and its view holder binds one consent together with the shared mandatory-check listener
 * and the optional theme.
 */
package ai.belmetor.bug.view.reporting

import ai.belmetor.bug.R
import ai.belmetor.bug.userConsent.UserConsent
import ai.belmetor.library.model.BelmetorTheme
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class ConsentAdapter(
    private val items: List<UserConsent>,
    private val onCheckedStateChanged: MandatoryCheckListener,
    private val theme: BelmetorTheme?,
) : RecyclerView.Adapter<ConsentViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        // Binding runs again whenever a row is recycled, so the holder must reset every piece of
        // row state for the new item.
        holder.bind(items[position], onCheckedStateChanged, theme)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.ibg_bug_consent_list_item, parent, false)
        return ConsentViewHolder(view)
    }
}
