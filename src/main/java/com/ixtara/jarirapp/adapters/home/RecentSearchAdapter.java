/*
 * Lists styled search texts in a RecyclerView and reports a tapped row's plain text to the
 * supplied listener. Each row's click handler reads the text its view currently shows, not the
 * array.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ItemViewHolder> {

    /**
     * Held by reference; getItemCount reads its length, so it must not be null.
     */
    private Spanned[] items;
    private Context mContext;
    private OnSearchItemListener mListener;

    public RecentSearchAdapter(Context context, Spanned[] products, OnSearchItemListener listener) {
        mContext = context;
        this.items = products;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_recent_search_list_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        try {
            // A failure here is printed and leaves the row's text unchanged rather than crashing
            // the list.
            holder.tvText.setText(items[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a row view is only reused for the position
        // it was created for.
        return position;
    }


    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        LinearLayout view_foreground;

        public ItemViewHolder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tvText);
            view_foreground = view.findViewById(R.id.view_foreground);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Styling is dropped by toString; a null listener would throw here.
                    mListener.onSearchItem(tvText.getText().toString());
                }
            });
        }
    }
}
