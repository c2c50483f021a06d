/*
 * Shows one row per accessory group of a product page, each row a titled horizontal strip of
 * products. Rows start hidden. Products for a group arrive later through addAccessoryProducts,
 * which stores them in a map keyed by the group's SKU string and rebinds the whole list.
 * onBindViewHolder then looks up each accessory's SKUs in that map to decide whether to show its
 * row and what to fill it with.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.PdpAccessoryItemBinding;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.internal.shop.Accessory;

import java.util.HashMap;
import java.util.List;

public class ElasticPDPSuggestedAdapter extends RecyclerView.Adapter<ElasticPDPSuggestedAdapter.ViewHolder> {
    /**
     * Products per accessory group, keyed by the SKU string with every ';' turned into ','.
     */
    private HashMap<String, List<ElasticProductsResponse.InnerHits>> productsMap;
    private List<Accessory> accessories;
    /**
     * Binding of the most recently inflated row. ViewHolder's constructor reads it, so it must be
     * set just before each holder is built, as onCreateViewHolder does.
     */
    private PdpAccessoryItemBinding binding;
    private Activity mContext;

    public ElasticPDPSuggestedAdapter(Activity context, List<Accessory> accessories) {
        this.mContext = context;
        this.accessories = accessories;
        productsMap = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        return accessories == null ? 0 : accessories.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = PdpAccessoryItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Accessory item = accessories.get(i);
        // Lookup uses the accessory's SKUs in the comma form stored by addAccessoryProducts.
        String skus = item.getAccessory_skus().replaceAll(";", ",");
        // A group with no products stored yet collapses to GONE so its row takes no space in the
        // list.
        if (productsMap.containsKey(skus)) {
            holder.itemView.setVisibility(View.VISIBLE);
            List<ElasticProductsResponse.InnerHits> products = productsMap.get(skus);
            // A fresh nested adapter and layout manager are built on every bind, so a recycled
            // holder never shows another group's products.
            ElasticPDPSimilarSuggestedAdapter similarAdapter = new ElasticPDPSimilarSuggestedAdapter(mContext, products);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);

            // Row direction without wrapping lays the nested products out as one horizontal strip.
            flexboxLayoutManager.setFlexDirection(

                    FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);

            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(mContext,
                            DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.
                    setDrawable(mContext.getResources().getDrawable(R.drawable.transparent_view_16x1));
            holder.recycler.setLayoutManager(flexboxLayoutManager);
            // Recycled holders keep their decorations, so the gap divider is added only on the
            // first bind; adding it every time would stack extra spacing.
            if (holder.recycler.getItemDecorationCount() == 0)
                holder.recycler.addItemDecoration(dividerItemDecoration);
            similarAdapter.setNumberOfItemsInRow(2.5f);
            holder.recycler.setAdapter(similarAdapter);

            // The title is the suggested-items string filled in with the accessory's group name.
            holder.titleTxt.setText(mContext.getString(R.string.pdp_suggested,
                    item.getGroup_name()));
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    public void addAccessoryProducts(String skus, List<ElasticProductsResponse.InnerHits> list) {
        // Normalising the key the same way as onBindViewHolder makes "A;B" and "A,B" land on one
        // entry, "A,B". A second call for the same group replaces its list.
        productsMap.put(skus.replaceAll(";", ","), list);

        // Rebinds every row, so hidden groups whose products just arrived become visible.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTxt;
        RecyclerView recycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTxt = binding.titleText;
            recycler = binding.pdpSuggestedRecycler;
        }
    }
}
