/*
 * Shows the protection plans offered with a main product as a list of cards, one for each
 * ProtectionProductModel. Each card has an image, name, brand, description, price and a
 * collapsible details list that uses the model's own CMS adapter. The expanded state and the added
 * state are stored on the models, so rebinding a recycled holder restores them. Each expand,
 * collapse, add or remove sends a Firebase event keyed by the main sku, the plan's sku and the
 * language label. Add and remove then notify the optional listener set through setListener.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ProtectionProductItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.ProtectionProductModel;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import java.util.ArrayList;
import java.util.Objects;

public class ProtectionProductAdapter extends RecyclerView.Adapter<ProtectionProductAdapter.ViewHolder> {

    /**
     * Holds the data binding for one card; the bind code and its click handlers reach every view
     * through it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ProtectionProductItemBinding customBinding;

        public ViewHolder(ProtectionProductItemBinding itemBinding) {
            super(itemBinding.getRoot());
            customBinding = itemBinding;
        }
    }

    ArrayList<ProtectionProductModel> arrayList;
    Activity activity;
    /**
     * Sku of the product the plans attach to; it is the first value sent with every tracking
     * event.
     */
    String mainSku;
    /**
     * Language label sent with tracking events; it starts as English and is read again from
     * preferences each time a holder is created.
     */
    private String languageCD = "English";
    /**
     * Optional; when it is null, add and remove still update the model and buttons but nothing is
     * notified.
     */
    private onAddRemoveProtectionServiceListener mListener;

    public ProtectionProductAdapter(Activity activity, String mainSku, ArrayList<ProtectionProductModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.mainSku = mainSku;
    }

    public void setListener(onAddRemoveProtectionServiceListener mListener) {
        this.mListener = mListener;
    }

    public ProtectionProductAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        ProtectionProductItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from
                (viewGroup.getContext()), R.layout.protection_product_item, viewGroup, false);

        ProtectionProductAdapter.ViewHolder holder = new ProtectionProductAdapter.ViewHolder(itemBinding);
        // Read once per created holder, so a language change made after holders exist reaches
        // events only once a new holder is created.
        languageCD = SharedPreferencesManger.getInstance(viewGroup.getContext()).isArabic() ? "Arabic" : "English";
        return holder;
    }


    public void onBindViewHolder(ProtectionProductAdapter.ViewHolder viewHolder, int position) {

        final ProtectionProductModel model = arrayList.get(position);
        final ElasticProduct product = model.getProductModel().getProduct();
        // With no product, the holder is left as it was, with no values or click handlers set for
        // this row.
        if (product != null) {
            String productImage;
            String path = SharedPreferencesManger.getInstance(activity).getImageBaseUrl();
            if (AppConfigHelper.isValid(product.getImage())) {
                // Strips the base URL and adds it back, so a full URL and a path relative to the
                // base load the same address; for example, base + "p/1.jpg" and "p/1.jpg" both
                // load base + "p/1.jpg".
                productImage = product.getImage().replaceAll(path, "");
                Objects.requireNonNull(GlideHelper.provideGlideSettings(activity, path + productImage))
                        .apply(new RequestOptions().placeholder(R.drawable.place_holder_pdp))
                        .into(viewHolder.customBinding.image);
            }

            // Only the first plan carries the preferred badge, drawn in Arabic or English to match
            // the app language; other rows hide it so a recycled holder loses it.
            if (position == 0) {
                if (SharedPreferencesManger.getInstance(activity).isArabic()){
                    viewHolder.customBinding.ivPreferredPlan.setImageResource(R.drawable.preferred_plan_ar);
                }else{
                    viewHolder.customBinding.ivPreferredPlan.setImageResource(R.drawable.preferred_plan_en);
                }
                viewHolder.customBinding.ivPreferredPlan.setVisibility(View.VISIBLE);
            } else {
                viewHolder.customBinding.ivPreferredPlan.setVisibility(View.GONE);
            }

            ProductHelper.getNameProduct(activity, product, product.getName(), viewHolder.customBinding.name);
            ProductHelper.getBrandData(activity, product, viewHolder.customBinding.lyBrand
                    , viewHolder.customBinding.tvBrand, viewHolder.customBinding.ivBrand);
            ProductHelper.showDescriptionTag(activity, product, viewHolder.customBinding.description);
            viewHolder.customBinding.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(product.getPrice())));
            viewHolder.customBinding.specialCurrencyText.setText(AppConfigHelper.getCurrency(activity));
            // A new layout manager is set on every bind; the details list then takes the model's
            // CMS adapter when there is one.
            viewHolder.customBinding.protectionServiceList.setLayoutManager(new LinearLayoutManager(activity));
            if (model.getCmsAdapter() != null) {
                viewHolder.customBinding.protectionServiceList.setAdapter(model.getCmsAdapter());
            }

            // Restores the expanded or collapsed state from the model; when isHasDetails is false,
            // these views keep their current visibility.
            if (model.isHasDetails()) {
                viewHolder.customBinding.lyDetailsButton.setVisibility(View.VISIBLE);
                viewHolder.customBinding.moreText.setVisibility(View.VISIBLE);
                viewHolder.customBinding.moreArrow.setVisibility(View.VISIBLE);
                if (model.isDetailsShown()) {
                    viewHolder.customBinding.protectionServiceList.setVisibility(View.VISIBLE);
                    viewHolder.customBinding.moreText.setText(Objects.requireNonNull(activity).getResources().getString(R.string.lbllessdetails));
                } else {
                    viewHolder.customBinding.protectionServiceList.setVisibility(View.GONE);
                    viewHolder.customBinding.moreText.setText(Objects.requireNonNull(activity).getResources().getString(R.string.lblmoredetails));
                }
            }

            // Runs after the isHasDetails block and sets the details button's final visibility: it
            // shows only when the model's CMS adapter exists and has at least one item, whatever
            // isHasDetails said.
            if (model.getCmsAdapter() != null) {
                if (!model.getCmsAdapter().getmCmsItemList().isEmpty()) {
                    viewHolder.customBinding.lyDetailsButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.customBinding.lyDetailsButton.setVisibility(View.GONE);
                }
            } else {
                viewHolder.customBinding.lyDetailsButton.setVisibility(View.GONE);
            }

            viewHolder.customBinding.detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the state before flipping it: a collapsed row tracks an expand, shows
                    // the list and turns the arrow to 180 degrees; an expanded row does the
                    // reverse with rotation 360, which draws the same as 0.
                    if (!model.isDetailsShown()) {
                        //expand
                        FirebaseEventHelper.FirebaseTrackingEventWithLang(mainSku, product.getSku(),
                                languageCD, FirebaseEventHelper.Popup_Attached_Product_Expand);
                        viewHolder.customBinding.protectionServiceList.setVisibility(View.VISIBLE);
                        viewHolder.customBinding.moreText.setText(Objects.requireNonNull(activity).getResources().getString(R.string.lbllessdetails));
                        viewHolder.customBinding.moreArrow.setRotation(180);
                    } else {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang(mainSku, product.getSku(),
                                languageCD, FirebaseEventHelper.Popup_Attached_Product_Collapse);
                        //collapse
                        viewHolder.customBinding.protectionServiceList.setVisibility(View.GONE);
                        viewHolder.customBinding.moreText.setText(Objects.requireNonNull(activity).getResources().getString(R.string.lblmoredetails));
                        viewHolder.customBinding.moreArrow.setRotation(360);

                    }
                    // Flipped last, so the branch above sees the old state and the next bind
                    // restores the new one.
                    model.setDetailsShown(!model.isDetailsShown());
                }
            });

            // The add and remove buttons follow the row's added state, so a reused holder shows
            // the button that this row needs.
            if (AppConfigHelper.isValid(model.getAdded_skus())) {
                viewHolder.customBinding.addButton.setVisibility(View.GONE);
                viewHolder.customBinding.removeButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.customBinding.addButton.setVisibility(View.VISIBLE);
                viewHolder.customBinding.removeButton.setVisibility(View.GONE);
            }

            // Records the plan's sku on the model as its added mark, swaps to the remove button,
            // then notifies the listener.
            viewHolder.customBinding.addButton.setOnClickListener(view -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(mainSku, product.getSku(), languageCD, FirebaseEventHelper.Popup_Attached_Product_Add);
                model.setAdded_skus(product.getSku());
                viewHolder.customBinding.addButton.setVisibility(View.GONE);
                viewHolder.customBinding.removeButton.setVisibility(View.VISIBLE);
                if (mListener != null) {
                    mListener.onAddProtection();
                }

            });
            // Resets the recorded sku, swaps back to the add button, then notifies the listener.
            viewHolder.customBinding.removeButton.setOnClickListener(view -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(mainSku, product.getSku(), languageCD, FirebaseEventHelper.Popup_Attached_Product_Remove);
                model.setAdded_skus("");
                viewHolder.customBinding.addButton.setVisibility(View.VISIBLE);
                viewHolder.customBinding.removeButton.setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.onRemoveProtection();
                }
            });
        }

    }

    /**
     * Counts the list passed to the constructor, which is held by reference and not copied.
     */
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Both callbacks fire after the row's model and buttons already show the add or remove.
     */
    public interface onAddRemoveProtectionServiceListener {
        void onAddProtection();

        void onRemoveProtection();
    }
}
