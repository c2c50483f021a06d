/*
 * Lists delivery speed options as cards, each with a name, icon, ETA text and cost, and lets the
 * user pick one. The choice lives in each EstimateTimeCost's selected flag, which both the border
 * drawing and hasSelection read. When an option becomes selected, its type and method code are
 * written to the CheckoutCacheManger singleton. A tap also passes the method code to the
 * ShippingMethodsInterface listener, which the default selection of row 0 does not do.
 */
package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ShippingSpeedItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;

import java.util.ArrayList;

public class ShippingSpeedAdapter extends RecyclerView.Adapter<ShippingSpeedAdapter.ViewHolder> {

   /**
    * Callback for a tapped option; it receives that option's method_code after the cache has been
    * updated.
    */
   public interface ShippingMethodsInterface {
        void setShippingMethod(String method);
    }

    ArrayList<EstimateTimeCost> arrayList;

    Activity activity;


    ShippingMethodsInterface mListener;

    public ShippingSpeedAdapter(Activity activity, ArrayList<EstimateTimeCost> arrayList, ShippingMethodsInterface mListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.mListener = mListener;
    }

    @Override
    public ShippingSpeedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShippingSpeedItemBinding customBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.shipping_speed_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(customBinding);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ShippingSpeedAdapter.ViewHolder holder, int position) {
        // Any exception thrown while binding a row is printed and swallowed, so that row may be
        // left partly bound instead of crashing the list.
        try {
            final EstimateTimeCost model = arrayList.get(position);
            // Binding row 0 marks it selected and caches its type and method code, so the first
            // option acts as the default. This runs only while no option is selected yet.
            if (position == 0 && !hasSelection()) {
                model.setSelected(true);
                CheckoutCacheManger.getInstance().setShippingType(model.getType());
                CheckoutCacheManger.getInstance().setShippingMethod(model.getCost().getMethod_code());
            }

            holder.customBinding.deliveryTitle.setText(model.getName());

            // The check ignores case, so "exp" and "EXP" both get the express icon. Every other
            // type gets the layout's original drawable, which resets a recycled row that last
            // showed the express icon.
            if (model.getType().equalsIgnoreCase("EXP")) {
                holder.customBinding.image.setImageDrawable(activity.getDrawable(R.drawable.ic_delivery_express));

            } else {
                holder.customBinding.image.setImageDrawable(holder.defaultImage);
            }

            String eta = "";
            // The ETA text uses the Arabic message in Arabic and the English message otherwise. It
            // falls back to eta_date when that language's message isn't valid, and stays an empty
            // string when nothing is valid.
            if (SharedPreferencesManger.getInstance(activity).isArabic() && AppConfigHelper.isValid(model.getMessage_ar())) {
                eta = model.getMessage_ar();
            } else if (!SharedPreferencesManger.getInstance(activity).isArabic() && AppConfigHelper.isValid(model.getMessage_en())) {
                eta = model.getMessage_en();
            } else if (AppConfigHelper.isValid(model.getEta_date())) {
                eta = model.getEta_date();
            }
            holder.customBinding.deliveryDate.setText(eta);
            String costString = "";
            // Without a cost object, the string "-1" is used so the check below hides the cost
            // view.
            if (model.getCost() != null) {
                costString = String.valueOf(model.getCost().getShipping_cost());
            } else {
                costString = "-1";
            }

            // Made visible first because a recycled row may have been hidden by the -1 case.
            holder.customBinding.deliveryCost.setVisibility(View.VISIBLE);
            // Both "0.0" and "0" count as free. Any other string, for example "15.5", goes through
            // getPriceDecimalValue and gets the currency appended.
            if (costString.equals("0.0") || costString.equals("0")) {
                // Free Shipping
                holder.customBinding.deliveryCost.setText(activity.getResources().getString(R.string.free_delivery));

            } else if (costString.equals("-1")) {
                holder.customBinding.deliveryCost.setVisibility(View.GONE);
            } else {
                holder.customBinding.deliveryCost.setText(AppConfigHelper.getPriceDecimalValue(costString) + " " + AppConfigHelper.getCurrency(activity));
            }

            if (model.isSelected()) {
                holder.customBinding.shippingSpeed.setBackgroundResource(R.drawable.blue_border_bg);
            } else {
                // Resource 0 clears the border so a recycled row that was selected before doesn't
                // keep it.
                holder.customBinding.shippingSpeed.setBackgroundResource(0);
            }

            holder.customBinding.shippingSpeedCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on an option with a cost clears every option, selects this one and
                    // redraws all rows so only its border remains. The cache is updated before the
                    // listener is told.
                    if (model.getCost() == null) {
                        return;
                    }
                    for (EstimateTimeCost object : arrayList) {
                        object.setSelected(false);
                    }

                    model.setSelected(true);
                    // notifyDataSetChanged rebinds every row. hasSelection is now true, so row 0
                    // doesn't take the default back.
                    notifyDataSetChanged();
                    CheckoutCacheManger.getInstance().setShippingType(model.getType());
                    CheckoutCacheManger.getInstance().setShippingMethod(model.getCost().getMethod_code());
                    mListener.setShippingMethod(model.getCost().getMethod_code());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Linear scan that returns true at the first option whose flag is set, and false for an empty
     * list.
     */
    private boolean hasSelection() {
        for (EstimateTimeCost object : arrayList) {
            if (object.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ShippingSpeedItemBinding customBinding;
        /**
         * Captured once from the freshly inflated layout, before any bind changes the image, so it
         * serves as the fallback icon for non-express options.
         */
        private final Drawable defaultImage;

        public ViewHolder(ShippingSpeedItemBinding customBinding) {
            super(customBinding.getRoot());
            this.customBinding = customBinding;
            this.defaultImage = customBinding.image.getDrawable();
        }
    }
}
