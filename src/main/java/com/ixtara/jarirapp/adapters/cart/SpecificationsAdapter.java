/*
 * Shows a product's label and value attribute pairs in a list, with at most the first three rows
 * while collapsed and all rows while expanded. getItemCount works out the row count from
 * isExpanded and the list size. toggle flips that flag and rebinds every row. onBindViewHolder
 * fades the last visible row when rows are hidden, and aligns text by the stored language setting.
 * The view holder takes its views from the binding that the adapter inflated just before building
 * it, so inflation and holder construction must stay in that order.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.databinding.SpecificationsItemBinding;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.shop.ProductAttribute;

import java.util.List;

public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.ProductAttributesViewHolder> {

    private static final String TAG = SpecificationsAdapter.class.getSimpleName();

    private Context mContext;
    private SpecificationsItemBinding binding;
    private List<ProductAttribute> mList;
    boolean isExpanded = false;

    /**
     * The list is kept as given, not copied, so changes to it appear after the next notify; a null
     * list gives zero rows.
     */
    public SpecificationsAdapter(Context context, List<ProductAttribute> list, boolean isExpanded) {
        mContext = context;
        mList = list;
        this.isExpanded = isExpanded;
    }

    /**
     * Only sets the flag; unlike toggle it does not notify, so callers must refresh the adapter
     * themselves.
     */
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    public boolean isExpanded() {
        return this.isExpanded;
    }

    public void toggle() {
        this.isExpanded = !this.isExpanded;
        // A full refresh is needed because both the row count and the fade of the last visible row
        // depend on the flag.
        notifyDataSetChanged();
    }

    @Override
    public ProductAttributesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in the shared field so the holder constructor can read its views; each new holder
        // replaces the previous binding.
        binding = SpecificationsItemBinding.inflate(LayoutInflater.from(mContext), parent,  false);
        return new ProductAttributesViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ProductAttributesViewHolder holder, int position) {
        if (holder == null && getItemCount() <= 0 &&
                position >= getItemCount()) return;

        ProductAttribute item = mList.get(position);

        holder.mAttributeLabel.setText(item.getLabel());
        holder.mAttributeValue.setText(item.getValue());

        // While collapsed, the last visible row is faded and its separator hidden. With five
        // attributes, row 2 of 3 is faded. With two attributes, no row is faded because nothing
        // is hidden.
        if (!isExpanded && mList.size() > getItemCount() && position == getItemCount() - 1) {

            // Last visible item while collapsed
            holder.itemView.setAlpha(0.4f);
            holder.separator.setVisibility(View.GONE);
        } else {

            holder.itemView.setAlpha(1f);
            holder.separator.setVisibility(View.VISIBLE);
        }


        // Arabic text is aligned right; every other language is aligned left.
        if (SharedPreferencesManger.getInstance(mContext).isArabic()){

            holder.mAttributeValue.setGravity(Gravity.RIGHT);
            holder.mAttributeLabel.setGravity(Gravity.RIGHT);
        } else {

            holder.mAttributeLabel.setGravity(Gravity.LEFT);
            holder.mAttributeValue.setGravity(Gravity.LEFT);
            holder.mAttributeLabel.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;

        if (isExpanded) {
            return mList.size(); // Show all items
        } else {
            // With seven attributes this returns 3 while collapsed and 7 while expanded; with two
            // attributes it returns 2 either way.
            return mList.size() > 3 ? 3 : mList.size(); // Show only first 3 items
        }
    }

    public List<ProductAttribute> getList() {
        return mList;
    }


    class ProductAttributesViewHolder extends RecyclerView.ViewHolder {

        TextView mAttributeLabel;
        TextView mAttributeValue;
        ImageView separator;


        ProductAttributesViewHolder(View itemView) {
            super(itemView);

            // Reads the adapter's latest binding, which onCreateViewHolder set just before calling
            // this constructor.
            mAttributeLabel = binding.labelText;
            mAttributeValue = binding.valueText;
            separator = binding.separatorImage;
        }
    }
}
