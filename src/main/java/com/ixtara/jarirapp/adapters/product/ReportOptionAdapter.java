/*
 * Lists the options a user can pick when reporting, one text row per MainFields.Option showing its
 * label, and passes the tapped option to an OnItemClickListener.
 */
package com.ixtara.jarirapp.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemOptionLayoutBinding;
import com.ixtara.jarirapp.models.MainFields;

import java.util.List;

public class ReportOptionAdapter extends RecyclerView.Adapter<ReportOptionAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemOptionLayoutBinding bind;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the item view that is already inflated rather than inflating one, so
            // onCreateViewHolder must inflate item_option_layout for the binding to find its
            // views.
            bind = ItemOptionLayoutBinding.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MainFields.Option option);
    }

    private Context mContext;
    private OnItemClickListener mListener;
    private List<MainFields.Option> optionsList;

    public ReportOptionAdapter(Context mContext, List<MainFields.Option> values, OnItemClickListener mListener) {
        this.optionsList = values;
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_option_layout, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Errors while binding are printed and the row is left as it was; the click handler is set
        // inside the try, so a failed bind also keeps the holder's old handler.
        try {
            MainFields.Option mOption = optionsList.get(i);
            holder.bind.tvOption.setText(mOption.getLabel());
            holder.bind.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(mOption);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is held by reference.
        return optionsList.size();
}
}
