/*
 * Shows the payment methods as a compact strip of icons. Methods are sorted by numeric sort order,
 * and only the first two positions show an icon. Position 2 becomes a "+N more" card, which stays
 * hidden whenever any tps method exists, and every later position hides its views. The constructor
 * gathers the tps methods into their own list after sorting, and binding uses the first entry in
 * that list to decide which tps method gets the shared package icon. Tapping any row hands that
 * row's method to the listener.
 */
package com.ixtara.jarirapp.adapters.Checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.PaymentIconItemLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PaymentIconsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PaymentMethodsModel.PaymentMethod> paymentMethods = new ArrayList<>();
    private List<PaymentMethodsModel.PaymentMethod> tpsPaymentMethods = new ArrayList<>();
    private Context mContext;
    private boolean isHasMore, isHasMoreSameIcons;
    private OnIconListener mListener;

    /**
     * The caller's list is stored and sorted in place, with the same comparator rules as the list
     * adapter: items that are null or have an invalid sort order compare as equal, and valid
     * orders compare as integers.
     */
    public PaymentIconsAdapter(Context mContext, List<PaymentMethodsModel.PaymentMethod> paymentMethods, OnIconListener listener) {
        this.paymentMethods = paymentMethods;
        this.mContext = mContext;
        this.mListener = listener;

        paymentMethods.sort(new Comparator<PaymentMethodsModel.PaymentMethod>() {
            @Override
            public int compare(PaymentMethodsModel.PaymentMethod payment1, PaymentMethodsModel.PaymentMethod payment2) {
                if (payment1 != null && payment2 != null && AppConfigHelper.isValid(payment1.getSort_order())
                        && AppConfigHelper.isValid(payment2.getSort_order())) {
                    return Integer.compare(Integer.parseInt(payment1.getSort_order()), Integer.parseInt(payment2.getSort_order()));
                } else {
                    return 0;
                }
            }
        });
        // Runs after the sort, so tpsPaymentMethods holds the tps methods in display order, and
        // its first element is the one nearest the top of the strip. A null code throws
        // NullPointerException here.
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethodsModel.PaymentMethod paymentMethod = paymentMethods.get(i);
            if (paymentMethod.getCode().equalsIgnoreCase("tamara_tps")
                    || paymentMethod.getCode().equalsIgnoreCase("tamara_six_tps")
                    || paymentMethod.getCode().equalsIgnoreCase("tabby_tps")
                    || paymentMethod.getCode().equalsIgnoreCase("tabby_six_tps")) {
                tpsPaymentMethods.add(paymentMethod);
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.payment_icon_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holderView = (ItemViewHolder) holder;
        PaymentMethodsModel.PaymentMethod paymentMethod = paymentMethods.get(position);

        // Rows after the overflow slot at position 2 hide both views.
        if (position > 2) {
            holderView.binding.cardMore.setVisibility(View.GONE);
            holderView.binding.ivIcon.setVisibility(View.GONE);
        } else if (paymentMethods.size() > 2 && position >= 2) {
            holderView.binding.cardMore.setVisibility(View.VISIBLE);
            holderView.binding.ivIcon.setVisibility(View.GONE);
            String lbl = "";
            if (tpsPaymentMethods.isEmpty()) {
                // The count covers every method past the first two. For example, six methods give
                // "+4" followed by the lblmore string.
                lbl = "+" + (paymentMethods.size() - 2) + mContext.getResources().getString(R.string.lblmore);
            } else {
                holderView.binding.cardMore.setVisibility(View.GONE);
            }
            // The label is always written, as empty text when tps methods exist, so a reused
            // holder never shows a stale count.
            holderView.binding.tamaraPaymentChargeText.setText(lbl);
            // Marks that the overflow slot has been bound.
            isHasMore = true;
        } else {
            // Only positions 0 and 1 reach this branch. The icon is made visible first, and the
            // tps case below may hide it again.
            holderView.binding.cardMore.setVisibility(View.GONE);
            holderView.binding.ivIcon.setVisibility(View.VISIBLE);


            String paymentCode = paymentMethod.getCode().toLowerCase();
            switch (paymentCode) {
                case "jbshowroom":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_payment_showroom);
                    break;
                case "payfort_installment":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_payfort_installment);
                    break;
                case "tamara_tps":
                case "tamara_six_tps":
                case "tabby_six_tps":
                case "tabby_tps":
                    // Only the first tps method in the list shows the shared package icon, so the
                    // others stay hidden.
                    if (tpsPaymentMethods.get(0) == paymentMethod) {
                        holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                        holderView.binding.ivIcon.setImageResource(R.drawable.packageicon);
                        // isHasMoreSameIcons is set only when the first tps method is bound into
                        // one of the two visible icon slots.
                        isHasMoreSameIcons = true;
                    } else {
                        holderView.binding.ivIcon.setVisibility(View.GONE);
                    }
                    break;
                case "tamara_six":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_tamara_logo_small);
                    break;
                case "tabby_six":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_tabby_six);
                    break;
                case "cashoncollection":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_payoncollection);
                    break;
                case "cashondelivery":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_cash_on_delivery);
                    break;
                case "checkoutcom":
                case "cc":
                case "checkoutcomv2":
                    if (paymentMethod.getType().equalsIgnoreCase("MADA")) {
                        holderView.binding.ivIcon.setImageResource(R.drawable.ic_mada);
                    } else {
                        holderView.binding.ivIcon.setImageResource(R.drawable.visa);
                    }
                    break;
                case "paypal":
                    holderView.binding.ivIcon.setImageResource(R.drawable.paypal);
                    break;
                case "tabby":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_tabby_logo);
                    break;
                case "qitaf":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_cart_qitaf);
                    break;
                case "emkan":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_emkan);
                    break;
                case "tamara":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_tamara_logo_small);
                    break;
                case "sadad":
                    holderView.binding.ivIcon.setImageResource(R.drawable.sadad_logo);
                    break;
                case "knetv2":
                case "knet":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_k_net_payment);
                    break;
                case "q99":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_quara_logo);
                    break;
                case "quara":
                    // Quara is the only code whose icon depends on language: the Arabic or English
                    // drawable is chosen from the stored preference.
                    if (SharedPreferencesManger.getInstance(mContext).isArabic()) {
                        holderView.binding.ivIcon.setImageResource(R.drawable.quara_finance_light_ar);
                    } else {
                        holderView.binding.ivIcon.setImageResource(R.drawable.quara_finance_light_en);
                    }
                    break;
                case "mada":
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_mada);
                    break;
                case "mokafa":
                    holderView.binding.ivIcon.setImageResource(R.drawable.mokafaa_logo_ar_en);
                    break;
                case "benefit":
                    holderView.binding.ivIcon.setImageResource(R.drawable.benifit_red);
                    break;
            }
        }
        // Every row gets a click handler, including hidden rows and the overflow card, which
        // reports the method at position 2. The listener is called without a null check, so it
        // must be non-null.
        holderView.binding.lyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onIconPaymentClickListener(paymentMethod);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the full list size, so methods past position 2 still take rows. They are
        // collapsed only by hiding their views.
        return paymentMethods.size();
    }

    /**
     * Binds the icon item layout once when the holder is created, so each bind reaches the icon,
     * the more card and the label text through the stored binding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        PaymentIconItemLayoutBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            binding = PaymentIconItemLayoutBinding.bind(itemView);
        }
    }

    public interface OnIconListener {
        void onIconPaymentClickListener(PaymentMethodsModel.PaymentMethod paymentMethod);
    }
}
