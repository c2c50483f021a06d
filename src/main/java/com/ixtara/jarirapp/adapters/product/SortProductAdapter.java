/*
 * Shows sort options as selectable rows and highlights the chosen one. The highlight follows
 * selectedSort when AppConfigHelper.isValid accepts it, and otherwise follows the per-row flags in
 * arrShowSelect. A click clears the flags, marks the clicked row and sets selectedSort to a string
 * resource picked by position from three options when isKlevu is true or six otherwise. It then
 * redraws every row and passes the position to the listener.
 */
package com.ixtara.jarirapp.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemSortLayoutBinding;
import com.ixtara.jarirapp.dialogs.DialogSort;
import com.ixtara.jarirapp.helpers.AppConfigHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class SortProductAdapter extends RecyclerView.Adapter<SortProductAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<String> sortList;
    /**
     * Holds the binding most recently inflated, and ItemViewHolder's constructor reads it, so each
     * holder must be built right after its inflate in onCreateViewHolder.
     */
    private ItemSortLayoutBinding itemBinding;
    private DialogSort.OnSelectSortListener listener;
    private boolean isKlevu;
    /**
     * One selection flag per option, parallel to sortList by index.
     */
    private ArrayList<Boolean> arrShowSelect;
    /**
     * Label of the chosen option, compared with equals against row text, so it highlights a row
     * only when it matches a sortList entry exactly.
     */
    private String selectedSort;

    public SortProductAdapter(Context context, ArrayList<String> sortList, boolean isKlevu, DialogSort.OnSelectSortListener listener,String dSort){
        this.sortList =sortList;
        this.context=context;
        this.listener=listener;
        this.selectedSort=dSort;
        this.isKlevu=isKlevu;
        // A Boolean array starts with null entries, so the list is filled with false to keep
        // arrShowSelect.get from returning null.
        arrShowSelect=new ArrayList<>((Arrays.asList(new Boolean[sortList.size()])));
        Collections.fill(arrShowSelect, false);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reassigns the shared binding that the holder constructor on the next line reads.
        itemBinding = ItemSortLayoutBinding.inflate(LayoutInflater.from(context), parent,false);
        return new ItemViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            String name = sortList.get(position);
            holder.sortName.setText(name);

            // A valid selectedSort decides the highlight by name match alone, and otherwise the
            // flags decide it.
            if (AppConfigHelper.isValid(selectedSort)){
                if (selectedSort.equals(name)) {
                    holder.image.setBackgroundResource(R.drawable.cities_circle_active);
                    holder.frame.setBackgroundResource(R.drawable.cities_item_bg_selected);
                } else {
                    holder.image.setBackgroundResource(R.drawable.cities_circle);
                    holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                }
            }else {
                if (arrShowSelect.get(position)) {
                    holder.image.setBackgroundResource(R.drawable.cities_circle_active);
                    holder.frame.setBackgroundResource(R.drawable.cities_item_bg_selected);
                } else {
                    if (selectedSort != null && selectedSort.equals(name)){
                        holder.image.setBackgroundResource(R.drawable.cities_circle);
                        holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }else {
                        holder.image.setBackgroundResource(R.drawable.cities_circle);
                        holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }
                }
            }

            holder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Rebuilding the flags before setting one keeps at most one row marked.
                        arrShowSelect = new ArrayList<>(Arrays.asList(new Boolean[sortList.size()]));
                        Collections.fill(arrShowSelect, false);
                        arrShowSelect.set(position,true);
                        // A position outside the listed cases leaves selectedSort unchanged, and
                        // when isKlevu is false, position 3 maps to lblpricelth.
                        if (isKlevu){
                            switch (position) {
                                case 0:
                                    selectedSort= context.getResources().getString(R.string.default_sort);
                                    break;
                                case 1:
                                    selectedSort= context.getResources().getString(R.string.lblpricelth);
                                    break;
                                case 2:
                                    selectedSort= context.getResources().getString(R.string.lblpricehtl);
                                    break;
                            }
                        }else {
                            switch (position) {
                                case 0:
                                    selectedSort= context.getResources().getString(R.string.default_sort);
                                    break;
                                case 1:
                                    selectedSort= context.getResources().getString(R.string.lblnamea_z);
                                    break;
                                case 2:
                                    selectedSort= context.getResources().getString(R.string.lblnamez_a);
                                    break;
                                case 3:
                                    selectedSort= context.getResources().getString(R.string.lblpricelth);
                                    break;
                                case 4:
                                    selectedSort= context.getResources().getString(R.string.lblpricehtl);
                                    break;
                                case 5:
                                    selectedSort= context.getResources().getString(R.string.lbllatest);
                                    break;
                            }
                        }
                        // Rebinding every row clears the old highlight, and the listener receives
                        // the position, not the label.
                        notifyDataSetChanged();
                        listener.getSortType(position);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return sortList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused for the same
        // position.
        return position;
    }

    /**
     * The views are taken from the adapter's itemBinding field rather than looked up in itemView.
     */
    protected class ItemViewHolder extends RecyclerView.ViewHolder {
       ImageView image;
       TextView sortName;
       LinearLayout frame;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = itemBinding.image;
            this.sortName = itemBinding.nameSort;
            this.frame =itemBinding.frame;
        }
    }
}
