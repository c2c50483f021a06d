/*
 * Shows compared products side by side, with one outer row per product. Each row holds its own
 * vertical RecyclerView, driven by a fresh CompareProductAdapter. bind turns one ElasticProduct
 * into a fixed sequence of inner rows: product, rating, price, one row per attribute found in
 * mapAttributes under the product's sku, then add-to-cart. Removal clicks in the inner adapter are
 * forwarded to the OnCompareListener given at construction. As in the inner adapter,
 * onCreateViewHolder sets the shared binding field that the holder's field initializers read.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.databinding.CompareProductTypeLayoutBinding;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.shop.ProductAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompareItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<MainResponse> mMainResponse;
    /**
     * Maps a product sku to the attributes shown for it; a missing key or an empty list gives no
     * attribute rows.
     */
    private HashMap<String, List<ProductAttribute>> mapAttributes;

    private CompareProductTypeLayoutBinding compareProductTypeBind;
    private OnCompareListener mListener;

    public CompareItemAdapter(Activity context, List<MainResponse> mMainResponse, HashMap<String, List<ProductAttribute>> mapAttributes, OnCompareListener mListener) {
        this.mContext = context;
        this.mMainResponse = mMainResponse;
        this.mapAttributes = mapAttributes;
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each model is cast to ElasticProduct. A row whose model has another type throws here,
        // and the error is only logged, leaving that row unbound.
        try {
            if (holder != null) {
                if (getItemCount() > 0 && position < getItemCount()) {
                    ((ProductTypeViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mMainResponse.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be assigned before the holder is built, since ProductTypeViewHolder copies its
        // views from this field.
        compareProductTypeBind = CompareProductTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ProductTypeViewHolder(compareProductTypeBind.getRoot(), mContext);
    }

    public class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        private Activity context;

        private RecyclerView rvProduct = compareProductTypeBind.rvProduct;
        private View lyContainer = compareProductTypeBind.lyContainer;

        ProductTypeViewHolder(View itemView, Activity context) {
            super(itemView);
            this.context = context;
        }

        public void bind(ElasticProduct response, int position) {
            try {
                if (response != null) {
                    lyContainer.setVisibility(View.VISIBLE);
                    List<MainResponse> resList = new ArrayList<>();

                    // A new layout manager and a new adapter are set on every bind, replacing
                    // whatever a recycled holder showed before.
                    rvProduct.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                    MainResponse resInfoTypes = new MainResponse();
                    resInfoTypes.setViewType(CompareProductAdapter.VIEW_TYPE_PRODUCT);
                    resInfoTypes.setModel(response);
                    resList.add(resInfoTypes);

                    resInfoTypes = new MainResponse();
                    resInfoTypes.setViewType(CompareProductAdapter.VIEW_TYPE_RATE);
                    resInfoTypes.setModel(response);
                    resList.add(resInfoTypes);

                    resInfoTypes = new MainResponse();
                    resInfoTypes.setViewType(CompareProductAdapter.VIEW_TYPE_PRICE);
                    resInfoTypes.setModel(response);
                    resList.add(resInfoTypes);

                    // one row per attribute value of this product
                    List<ProductAttribute> list = mapAttributes.get(response.getSku());
                    if (list != null && !list.isEmpty()) {
                        for (int k = 0; k < list.size(); k++) {
                            resInfoTypes = new MainResponse();
                            resInfoTypes.setViewType(CompareProductAdapter.VIEW_TYPE_ATTRIBUTE);
                            resInfoTypes.setModel(response);
                            // The attribute value travels in the categoryId slot, which
                            // CompareProductAdapter.AttributeTypeViewHolder reads back as the row
                            // text.
                            resInfoTypes.setCategoryId(list.get(k).getValue());

                            resList.add(resInfoTypes);
                        }
                    }

                    // For a product with two attributes, the inner list ends with six rows:
                    // product, rating, price, two attribute rows, then add-to-cart.
                    resInfoTypes = new MainResponse();
                    resInfoTypes.setViewType(CompareProductAdapter.VIEW_TYPE_ADDTOCART);
                    resInfoTypes.setModel(response);
                    resList.add(resInfoTypes);

                    // mListener is called with no null check when a removal happens, so the
                    // listener passed to the constructor must be non-null by then.
                    CompareProductAdapter mAdapter = new CompareProductAdapter(context, resList, new CompareProductAdapter.OnCompareListener() {
                        @Override
                        public void onCompareRemoved(ElasticProduct response) {
                            mListener.onRemovedCompareProduct(response);
                        }
                    });
                    rvProduct.setAdapter(mAdapter);
                } else {
                    // A null model collapses the whole outer row.
                    lyContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnCompareListener {
        void onRemovedCompareProduct(ElasticProduct response);
    }
}
