/*
 * Fills the store and custom-duty view binding used on the product, cart and shipments screens.
 * showStoreSellerCustomDuty shows the store card, sets the duty label for the page and wires the
 * info tag. setCustomDutiesValue then overwrites that label with a formatted amount, or hides it.
 * Calling it after showStoreSellerCustomDuty replaces the page label.
 * resizeTextViewFontStoreCustomDuty sets one font size on all three text views.
 */
package com.ixtara.jarirapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.StoreCustomDutiesBinding;
import com.ixtara.jarirapp.dialogs.DialogCmsPopup;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;

import java.text.DecimalFormat;

public class StoreCustomDutyHelper {
    public static String UAE_STORE = "ae";

    public enum CUSTOM_DUTY_PAGE {
        PDP, CART, SHIPMENTS;
    }

    public static void showStoreSellerCustomDuty(Context context, StoreCustomDutiesBinding binding, CUSTOM_DUTY_PAGE customDutyPage, String storeName) {

        if (AppConfigHelper.isValid(storeName)) {
            binding.cardStore.setVisibility(View.VISIBLE);
        } else {
            binding.cardStore.setVisibility(View.GONE);
        }

        binding.tvStore.setText(storeName);
        // Only SHIPMENTS hides ivTag. PDP and CART leave its visibility as it was.
        switch (customDutyPage) {
            case PDP:
                binding.tvCustomDuty.setVisibility(View.VISIBLE);
                binding.tvCustomDuty.setText(context.getResources().getString(R.string.lbl_add_custom_duties));
                break;

            case CART:
                binding.tvCustomDuty.setVisibility(View.GONE);
                break;

            case SHIPMENTS:
                binding.ivTag.setVisibility(View.GONE);
                binding.tvCustomDuty.setVisibility(View.VISIBLE);
                binding.tvCustomDuty.setText(context.getResources().getString(R.string.lbl_custom_duties_added));
                break;
        }

        // The tap handler casts the context to Activity, so this must be called with an Activity
        // context.
        binding.ivTag.setOnClickListener(v -> {
            new DialogCmsPopup((Activity) context, CmsHelper.Seller_Information_Popup, CmsHelper.Seller_Information_ReadMore);
        });
    }

    public static void setCustomDutiesValue(Context context, StoreCustomDutiesBinding binding, String customDutyValue) {
        // The label is hidden when the value is invalid or the amount is at most zero. Non-numeric
        // text makes Double.valueOf throw NumberFormatException. For example, "12.5" becomes the
        // currency followed by a bold "12.50" in red, then the duties label.
        if (!(AppConfigHelper.isValid(customDutyValue)) || Double.valueOf(customDutyValue) <= 0) {
            binding.tvCustomDuty.setVisibility(View.GONE);
        } else {
            DecimalFormat formatter = new DecimalFormat("0.00");
            String toBeAppended = "<font color=#d4070e>" + AppConfigHelper.getCurrency(context) + "<b>" + formatter.format(Double.valueOf(customDutyValue)) + "</b></font> " + context.getResources().getString(R.string.lbl_custom_duties_added);

            // The text is cleared first so that the plain "+" comes before the HTML-styled amount,
            // rather than piling up on earlier text.
            binding.tvCustomDuty.setText("");
            binding.tvCustomDuty.append("+");
            binding.tvCustomDuty.append(Html.fromHtml(toBeAppended));
            binding.tvCustomDuty.setVisibility(View.VISIBLE);
        }
    }

    public static void resizeTextViewFontStoreCustomDuty(Context context, StoreCustomDutiesBinding binding, float tvFontSize) {
        binding.tvSold.setTextSize(tvFontSize);
        binding.tvStore.setTextSize(tvFontSize);
        binding.tvCustomDuty.setTextSize(tvFontSize);
    }
}
