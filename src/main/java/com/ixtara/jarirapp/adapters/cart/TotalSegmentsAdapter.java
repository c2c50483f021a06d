/*
 * Shows the cart's price breakdown as a list of rows, one for each total segment taken from a
 * CartResponse. The constructor copies the segments and drops the rows that should not appear.
 * Each bind first resets a recycled row to its default look, then styles it by the segment's code.
 * The grand total row also hands its formatted and raw amount to the CartInterface listener. The
 * custom duty row opens a help popup, and the shipping row draws a free-shipping progress bar and
 * a help dialog filled with CMS content, while row holders remember their inflated size and text
 * colours so binds can restore them.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.databinding.TotalSegmentItemBinding;
import com.ixtara.jarirapp.dialogs.DialogCmsPopup;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.viewmodel.CartViewModel;

import java.util.ArrayList;

public class TotalSegmentsAdapter extends RecyclerView.Adapter<TotalSegmentsAdapter.ViewHolder>  {
    /**
     * Filtered copy of the response's segments. RecyclerView positions index into this list, not
     * into the response's list.
     */
    ArrayList<CartResponse.TotalSegments> itemList=new ArrayList<>();
    Activity activity;
    /**
     * Kept for the shipping row, which reads the shipping amount and free-shipping figures from
     * the whole response rather than from its segment.
     */
    CartResponse cartResponse;
    /**
     * May be null; only the grand total row calls it, and only after a null check.
     */
    CartInterface mTotalListener;
    public TotalSegmentsAdapter(Activity activity, CartResponse cartResponse, CartInterface totalListener) {
        this.activity=activity;
        this.cartResponse=cartResponse;
        this.mTotalListener=totalListener;
        this.itemList.clear();
        // Copying into this adapter's own ArrayList means the removals below leave the response's
        // segment list untouched.
        this.itemList.addAll(cartResponse.getTotal_segments());
        // Iterate backwards so removals don't shift the segments still to be checked
        for (int i=itemList.size()-1;i>=0;i--){
            // Payment charges are dropped when zero or negative, and customer balance and custom
            // duty only when exactly zero. Discount is dropped whenever the saved country code is
            // qa, whatever its value. Segments with a null value survive here and are collapsed
            // later in onBindViewHolder.
            if (itemList.get(i).getCode().equalsIgnoreCase("payment_charges") && itemList.get(i).getValue()!=null && itemList.get(i).getValue()<=0)
                itemList.remove(itemList.get(i));
            else if (itemList.get(i).getCode().equalsIgnoreCase("customerbalance") && itemList.get(i).getValue()!=null && itemList.get(i).getValue()==0)
                itemList.remove(itemList.get(i));
            else if (itemList.get(i).getCode().equalsIgnoreCase("custom_duty") && itemList.get(i).getValue()!=null && itemList.get(i).getValue()==0)
                itemList.remove(itemList.get(i));
            else if (itemList.get(i).getCode().equalsIgnoreCase("discount") && SharedPreferencesManger.getInstance(activity).getCountryCode().equalsIgnoreCase("qa"))
                itemList.remove(itemList.get(i));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, so the parent RecyclerView supplies layout params, which the
        // ViewHolder then records as the row's normal size.
        TotalSegmentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.total_segment_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TotalSegmentsAdapter.ViewHolder holder, int position) {
        CartResponse.TotalSegments mTotal=itemList.get(position);

        // A null amount collapses the row to zero size and hides it instead of removing it, which
        // keeps positions aligned with itemList. Because holders are reused, the path below has to
        // undo this.
        if (mTotal.getValue()==null){
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = 0;
            params.width = 0;
            holder.itemView.setLayoutParams(params);
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Restores the size captured when the holder was created, in case this holder last showed
        // a collapsed null row.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = holder.itemHeight;
        params.width = holder.itemWidth;
        holder.itemView.setLayoutParams(params);
        holder.itemView.setVisibility(View.VISIBLE);
        String currency = AppConfigHelper.getCurrency(activity);
        String valueString="";
        Double shippingTotal=0.0;
        Double freeShippingRemainingPercent=0.0;
        // Every view this method may change is put back to its default here, since a recycled
        // holder can still carry styling from any other segment code.
        holder.customBinding.shippingStrikeLine.setBackground(null);
        holder.customBinding.title.setText(mTotal.getTitle());
        holder.customBinding.currency.setText(currency);
        holder.customBinding.shippingImage.setVisibility(View.GONE);
        holder.customBinding.freeText.setVisibility(View.GONE);
        holder.customBinding.value.setVisibility(View.VISIBLE);
        holder.customBinding.currency.setVisibility(View.VISIBLE);
        // The same formatted string is shown in the row and, for the grand total, passed to the
        // listener.
        valueString = AppConfigHelper.getPriceDecimalValue(String.valueOf(mTotal.getValue()));
        Double value=mTotal.getValue();
        holder.customBinding.value.setText(valueString);
        holder.customBinding.title.setTextColor(holder.titleColors);
        holder.customBinding.currency.setTextColor(holder.currencyColors);
        holder.customBinding.value.setTextColor(holder.valueColors);
        // Negative amounts turn the whole row green; the grand total case below overrides this
        // with red.
        if (value<0) {
            holder.customBinding.title.setTextColor(activity.getResources().getColor(R.color.green_added_to_cart));
            holder.customBinding.currency.setTextColor(activity.getResources().getColor(R.color.green_added_to_cart));
            holder.customBinding.value.setTextColor(activity.getResources().getColor(R.color.green_added_to_cart));
        }
        switch (mTotal.getCode()) {
            case "grand_total":
                // Passes the formatted text and the raw Double to the listener before the row is
                // coloured red and given its VAT label line.
                if (mTotalListener!=null)
                    mTotalListener.bindGrandTotal(valueString,value);
                holder.customBinding.title.setTextColor(activity.getResources().getColor(R.color.red_text));
                holder.customBinding.currency.setTextColor(activity.getResources().getColor(R.color.red_text));
                holder.customBinding.value.setTextColor(activity.getResources().getColor(R.color.red_text));
                holder.customBinding.extraLayout.setVisibility(View.VISIBLE);
                holder.customBinding.freeShippingImage.setVisibility(View.GONE);
                holder.customBinding.shippingImage.setVisibility(View.GONE);
                AppConfigHelper.setVatLabel(activity,holder.customBinding.extraText);
                break;
            case "custom_duty":
                // The help icon is made visible only for custom duty; the reset near the top hides
                // it again when the holder is rebound to another code.
                holder.customBinding.shippingImage.setVisibility(View.VISIBLE);
                holder.customBinding.shippingImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_help_black));
                holder.customBinding.shippingImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the CMS popup for custom duties on each tap; the popup instance is
                        // not stored.
                        new DialogCmsPopup(activity, CmsHelper.CUSTOM_DUTIES);
                    }
                });
                break;

            case "shipping":

                 // The free-shipping threshold and remaining percentage come from the response's
                 // extension attributes, not from the segment.
                 shippingTotal = cartResponse.getExtension_attributes().getFree_shipping_total();
                 freeShippingRemainingPercent = cartResponse.getExtension_attributes().getFree_shipping_remaining_percent();
                float shippingCharge = cartResponse.getShipping_amount();
                holder.customBinding.currency.setText(AppConfigHelper.getCurrency(activity));
                // Digital orders hide the row's main layout entirely, but the progress and amount
                // logic below still runs.
                if (CartViewModel.isDigitalOrder(cartResponse)){
                    holder.customBinding.mainLayout.setVisibility(View.GONE);
                }

                else {
                    holder.customBinding.mainLayout.setVisibility(View.VISIBLE);
                 }
                // The fee explanation line and its help icon appear only when the response has a
                // positive shipping amount.
                if (shippingCharge>0){
                  holder.customBinding.extraText.setText(activity.getResources().getString(R.string.lblhowtocalculatefees));
                  holder.customBinding.extraLayout.setVisibility(View.VISIBLE);
                  holder.customBinding.freeShippingImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_help_black));
                }
                else {
                holder.customBinding.extraLayout.setVisibility(View.GONE);

                }
                // The bar appears only for a positive free-shipping threshold; its max is that
                // threshold truncated to int.
                if (shippingTotal!=null && shippingTotal>0) {
                    holder.customBinding.freeShippingProgress.setVisibility(View.VISIBLE);
                    holder.customBinding.freeShippingProgress.setMax(shippingTotal.intValue());
                    // Turns the percentage into a fraction. Example: a threshold of 200 and 25
                    // percent give 0.25, so progress is 0.25 × 200 = 50 out of 200.
                    freeShippingRemainingPercent = freeShippingRemainingPercent / 100;
                    double progress;
                    // A zero fraction while shipping is still charged fills the bar completely,
                    // e.g. threshold 200 and value 15 give progress 200.
                    if (freeShippingRemainingPercent == 0 && value>0) {
                         progress = shippingTotal;
                    }else{
                         progress = freeShippingRemainingPercent * shippingTotal;

                    }
                    // The cast truncates, so 0.333 × 200 = 66.6 shows as 66.
                    holder.customBinding.freeShippingProgress.setProgress((int) progress);

                }
                else {
                    // Without a threshold the bar, amount and currency are hidden, although the
                    // next check sets the amount and currency visibility again.
                    holder.customBinding.freeShippingProgress.setVisibility(View.GONE);
                    holder.customBinding.value.setVisibility(View.GONE);
                    holder.customBinding.currency.setVisibility(View.GONE);

                }
                // A zero percentage with a zero shipping amount shows the free label instead of a
                // number, and any other case shows the formatted amount. Both branches run after
                // the threshold check, so they decide the final visibility of the amount and
                // currency.
                if (freeShippingRemainingPercent == 0 && value == 0) {
                    holder.customBinding.freeShippingProgress.setVisibility(View.GONE);
                    holder.customBinding.value.setVisibility(View.GONE);
                    holder.customBinding.currency.setVisibility(View.GONE);
                    holder.customBinding.freeText.setVisibility(View.VISIBLE);

                }
                else {
                    holder.customBinding.value.setVisibility(View.VISIBLE);
                    holder.customBinding.currency.setVisibility(View.VISIBLE);
                    holder.customBinding.value.setText(valueString);
                 }

                // The shipping row uses freeShippingImage as its help icon, so the generic help
                // image stays hidden.
                holder.customBinding.shippingImage.setVisibility(View.GONE);

                holder.customBinding.freeShippingImage.setOnClickListener(new View.OnClickListener() {
                                                                               @Override
                                                                               public void onClick(View v) {
                                                                                       // Uses the amount captured at bind time; when it is
                                                                                       // zero, tapping builds no dialog.
                                                                                       if (value!=0) {
                                                                                           AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialog);
                                                                                            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                                           View dialogView = inflater.inflate(R.layout.shipping_fee_popup, null);
                                                                                           builder.setView(dialogView);
                                                                                           final AlertDialog dialog = builder.create();

                                                                                           // A transparent window background lets the popup
                                                                                           // layout draw its own shape.
                                                                                           dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                           Window window = dialog.getWindow();
                                                                                           WindowManager.LayoutParams wlp = window.getAttributes();

                                                                                           dialog.setCanceledOnTouchOutside(true);
                                                                                            // Clearing FLAG_DIM_BEHIND keeps the screen behind
                                                                                            // the popup undimmed, and setAttributes applies the
                                                                                            // change to the window.
                                                                                            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                                                                           window.setAttributes(wlp);

                                                                                           dialog.show();

                                                                                           ImageView close = dialogView.findViewById(R.id.close_button);
                                                                                           RecyclerView rvCms = dialogView.findViewById(R.id.rvCms);
                                                                                           // Fast free shipping content is the default. A saved
                                                                                           // preference whose second country passes
                                                                                           // checkValidCountry switches to the international
                                                                                           // shipping fee content.
                                                                                           String cmsCode=CmsHelper.FAST_FREE_SHIPPING_MOBILE;
                                                                                           ShoppingPreference mPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(activity);
                                                                                           if (mPreference != null && ShoppingPreferenceHelper.checkValidCountry(mPreference.getSecondCountry())) {
                                                                                               cmsCode=CmsHelper.INTERNATIONAL_SHIPPING_FEE;

                                                                                           }
                                                                                           // The helper gets the chosen code and a new
                                                                                           // CmsAdapter. When it reports content through
                                                                                           // onCmsContent, that adapter is put into the
                                                                                           // dialog's list with a vertical layout manager; the
                                                                                           // position callback is left empty.
                                                                                           CmsHelper mCmsHelper = new CmsHelper(activity,cmsCode, new CmsAdapter(activity), new CmsHelper.OnCmsListener() {
                                                                                               @Override
                                                                                               public void onCmsContentPos(CmsAdapter adapter, int position) {

                                                                                               }

                                                                                               @Override
                                                                                               public void onCmsContent(CmsAdapter adapter) {
                                                                                                   rvCms.setLayoutManager(new LinearLayoutManager(activity));

                                                                                               rvCms.setAdapter(adapter);
                                                                                               }
                                                                                           });
                                                                                           close.setOnClickListener(new View.OnClickListener() {
                                                                                                @Override
                                                                                                public void onClick(View view) {

                                                                                                   // Besides touching outside the popup, which is
                                                                                                   // enabled above, this button is the way to dismiss
                                                                                                   // it.
                                                                                                   if (dialog != null)
                                                                                                       dialog.dismiss();
                                                                                               }
                                                                                           });

                                                                                       }

                                                                                   }

                                                                           }



                        );

                break;
        }

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, including null-valued segments that bind as hidden zero-size
        // rows.
        return itemList.size();
    }

    /**
     * Captures the row's inflated size and default text colours once, so binds can restore them
     * after hiding a row or recolouring it green or red.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TotalSegmentItemBinding customBinding;
        private final int itemWidth;
        private final int itemHeight;
        private final ColorStateList titleColors;
        private final ColorStateList currencyColors;
        private final ColorStateList valueColors;
        public ViewHolder(TotalSegmentItemBinding binding) {
            super(binding.getRoot());
            this.customBinding = binding;
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            this.itemWidth = params.width;
            this.itemHeight = params.height;
            this.titleColors = binding.title.getTextColors();
            this.currencyColors = binding.currency.getTextColors();
            this.valueColors = binding.value.getTextColors();
        }
    }
}
