/*
 * Shows the checkout's payment methods as a list of selectable rows, each with a title and icon
 * chosen from the method's lower-cased code. The constructor sorts the caller's list in place by
 * numeric sort order, and binding reads from that same list. The selection is kept in
 * selectedPaymentMethod and is shared between binding and the row click handler. A tap stores the
 * tapped method, reports it to the listener and rebinds every row. The rebind first resets each
 * row to the plain style and then highlights only the row that matches the stored selection.
 */
package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.PaymentGroupItemLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PaymentGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PaymentMethodsModel.PaymentMethod> paymentMethods=new ArrayList<>();
    private Context mContext;
    private OnPaymentMethodsListener mListener;
    private int width;
    private PaymentMethodsModel.PaymentMethod selectedPaymentMethod;

    /**
     * The list is kept by reference, not copied, so the sort below also reorders the caller's
     * list, and later changes to that list show up here.
     */
    public PaymentGroupAdapter(Context mContext, List<PaymentMethodsModel.PaymentMethod> paymentMethods, OnPaymentMethodsListener listener) {
        this.paymentMethods = paymentMethods;
        this.mContext = mContext;
        this.mListener = listener;
        paymentMethods.sort(new Comparator<PaymentMethodsModel.PaymentMethod>() {
            @Override
            public int compare(PaymentMethodsModel.PaymentMethod payment1, PaymentMethodsModel.PaymentMethod payment2) {
                // Pairs with a null element or a sort order that fails isValid compare as equal,
                // so they keep their relative place under the stable List.sort. Valid orders
                // compare as integers: "2" sorts before "10", where a text comparison would put
                // "10" first. A value that passes isValid but is not integer text makes parseInt
                // throw NumberFormatException out of the constructor.
                if (payment1 != null && payment2 != null && AppConfigHelper.isValid(payment1.getSort_order())
                        && AppConfigHelper.isValid(payment2.getSort_order())) {
                    return Integer.compare(Integer.parseInt(payment1.getSort_order()), Integer.parseInt(payment2.getSort_order()));
                } else {
                    return 0;
                }
            }
        });
        // Casts the context to Activity to read the screen size, so the adapter must be built with
        // an Activity context or this throws ClassCastException. The x value is the screen width.
        width = AppConfigHelper.screenDimensions((Activity) mContext).x;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // holder then binds its views once.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.payment_group_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holderView = (ItemViewHolder) holder;
        PaymentMethodsModel.PaymentMethod paymentMethod = paymentMethods.get(position);

        // The description is shown only when an installment message is valid. Otherwise it is set
        // to GONE, so a reused row does not keep a previous method's text on screen.
        if (AppConfigHelper.isValid(paymentMethod.getInstallment_message())) {
            holderView.binding.description.setText(paymentMethod.getInstallment_message());
            holderView.binding.description.setVisibility(View.VISIBLE);
        } else {
            holderView.binding.description.setVisibility(View.GONE);
        }

        // The branch is picked from the lower-cased code, so "CC" and "cc" take the same case. A
        // null code throws NullPointerException here.
        String paymentCode = paymentMethod.getCode().toLowerCase();
        switch (paymentCode) {
            case "jbshowroom":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.payment_lblprepareshowroom));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_payment_showroom);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "tabby_six":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.checkout_paywithtabbySix));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_tabby_six);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "payfort_installment":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.checkout_payfort));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_payfort_installment);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "tamara_six":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.checkout_paywithtamaraSix));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_tamara_logo_small);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            // The four tps codes are the only cases that use the server-supplied title and hide
            // the icon instead of using a fixed string and drawable.
            case "tabby_tps":
            case "tabby_six_tps":
            case "tamara_tps":
            case "tamara_six_tps":
                holderView.binding.title.setText(paymentMethod.getTitle());
                holderView.binding.ivIcon.setVisibility(View.GONE);
                break;
            case "cashoncollection":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.payment_lblcashoncollection));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_payoncollection);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "cashondelivery":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.pay_with_cash));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_cash_on_delivery);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            // These three card codes share one row style, and the type alone decides between the
            // mada look and the generic card look.
            case "checkoutcom":
            case "cc":
            case "checkoutcomv2":
                // For MADA the MADA title and icon are shown. A null type throws
                // here.
                if (paymentMethod.getType().equalsIgnoreCase("MADA")) {
                    holderView.binding.title.setText(mContext.getResources().getString(R.string.mada));
                    holderView.binding.ivIcon.setImageResource(R.drawable.ic_mada);
                } else {
                    holderView.binding.title.setText(mContext.getResources().getString(R.string.credit_card));
                    holderView.binding.ivIcon.setImageResource(R.drawable.visa);
                }
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "paypal":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.checkout_paypaypal));
                holderView.binding.ivIcon.setImageResource(R.drawable.paypal);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "tabby":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.checkout_paywithtabby));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_tabby_logo);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "qitaf":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.qitaf));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_cart_qitaf);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "emkan":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.emkan));
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_emkan_small);
                break;
            case "tamara":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.checkout_paywithtamara));
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_tamara_logo_small);
                break;
            case "sadad":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.sada_title));
                holderView.binding.ivIcon.setImageResource(R.drawable.sadad_logo);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "knetv2":
            case "knet":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.checkout_kent));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_k_net_payment);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "quara":
            case "q99":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.quara));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_quara_small);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "mada":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.mada));
                holderView.binding.ivIcon.setImageResource(R.drawable.ic_mada);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "mokafa":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.mokafa));
                holderView.binding.ivIcon.setImageResource(R.drawable.mokafaa_logo_ar_en);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
            case "benefit":
                holderView.binding.title.setText(mContext.getResources().getString(R.string.checkout_benefit));
                holderView.binding.ivIcon.setImageResource(R.drawable.benifit_red);
                holderView.binding.ivIcon.setVisibility(View.VISIBLE);
                break;
        }
        // Every bind first resets the row to the unselected border and colour. A reused holder
        // that last showed the selected row would otherwise stay highlighted.
        holderView.binding.lyContainer.setBackgroundResource(R.drawable.white_border_bg);
        holderView.binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.dusk));
        // Rows are matched by code and type, case-insensitive, so only the row sharing the
        // selected code and type is highlighted.
        if (selectedPaymentMethod != null && paymentCode.equalsIgnoreCase(selectedPaymentMethod.getCode())
                && String.valueOf(paymentMethod.getType()).equalsIgnoreCase(String.valueOf(selectedPaymentMethod.getType()))) {
            // String.valueOf turns a null type into the text "null". For example, two methods with
            // code "cc" and no type both compare as "null" and so count as the same selection.
            holderView.binding.lyContainer.setBackgroundResource(R.drawable.black_border_bg);
            holderView.binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        SharedPreferencesManger.getInstance(mContext).isArabic();
        // The click handler captures this position's paymentMethod, so it reports the method that
        // was bound here. Its row may be recycled, but the rebind it triggers corrects that.
        holderView.binding.lyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the tapped row right away. The notifyDataSetChanged below then
                // rebinds all rows, so the highlight survives only if the stored selection matches
                // this row. With a null listener nothing is stored, and the rebind clears this
                // highlight again.
                holderView.binding.lyContainer.setBackgroundResource(R.drawable.black_border_bg);
                holderView.binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                if (mListener != null) {
                    selectedPaymentMethod=paymentMethod;
                    mListener.onPaymentMethodSelected(selectedPaymentMethod);
                }
                // A full rebind is needed because the previously selected row, at an unknown
                // position, must go back to the plain style through the reset in onBindViewHolder.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every method in the sorted list is one row. No item is filtered out or collapsed.
        return paymentMethods.size();
    }

    /**
     * Binds the layout once when the holder is created, so onBindViewHolder reaches the title,
     * icon, description and container through the stored binding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        PaymentGroupItemLayoutBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            binding = PaymentGroupItemLayoutBinding.bind(itemView);
        }
    }

    /**
     * The callback is invoked on each tap, with the same object that was just stored as
     * selectedPaymentMethod.
     */
    public interface OnPaymentMethodsListener {
        void onPaymentMethodSelected(PaymentMethodsModel.PaymentMethod paymentMethod);
    }
}
