/*
 * Shows a list of strings, parsing each one as HTML, in single text rows; a null list produces
 * zero rows. Rows get a check icon when the list type is "pdp_renewed". That type is read only
 * when a holder is created, so setListType must be called before the adapter creates its views.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mTotalProtectionList;
    private final Context mContext;
    private String mListType;

    public DialogAdapter(Context context, List<String> total_protection_list) {
        this.mTotalProtectionList = total_protection_list;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_list_item_renewal_text_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StringViewHolder stringViewHolder = (StringViewHolder) holder;
        stringViewHolder.bind(mTotalProtectionList.get(position));
    }

    @Override
    public int getItemCount() {
        return mTotalProtectionList == null ? 0 : mTotalProtectionList.size();
    }


    class StringViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        StringViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvText);
            // Checked once at construction rather than in bind, so holders created earlier keep
            // their original look.
            if (mListType != null && mListType.equals("pdp_renewed")) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);
                // setCompoundDrawablePadding takes pixels, so 6 is in raw pixels, not dp.
                textView.setCompoundDrawablePadding(6);
            }
        }


        public void bind(String s) {
            // Uses the single-argument Html.fromHtml, so any markup in the string is rendered as
            // styled text.
            textView.setText(Html.fromHtml(s));
        }
    }

    public void setListType(String type) {
        mListType = type;
    }
}
