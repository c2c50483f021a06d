package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.BenefitDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.CashCollectionDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.CashDeliveryDetailsItemLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.genral.TransitionLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter supplies the detail panels for the cash-on-delivery, cash-collection and Benefit
 * payment groups.
 */
public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private float grandTotalValue;
    private OnPaymentMethodDetailsListener mListener;
    private PaymentMethodsModel.PaymentMethod paymentMethod;
    private String languageCD = "English";

    public static class CashDeliveryItemViewHolder extends RecyclerView.ViewHolder {
        CashDeliveryDetailsItemLayoutBinding binding;
        Context mContext;
        private ArrayList<TransitionLabel> renewals = new ArrayList<>();
        private float grandTotalValue;
        String languageCD = "English";

        /**
         * The value is the order's grand total before payment charges. It is fixed for the life of
         * the holder.
         */
        CashDeliveryItemViewHolder(View itemView, Context context, float value) {
            super(itemView);
            binding = CashDeliveryDetailsItemLayoutBinding.bind(itemView);
            mContext = context;
            grandTotalValue = value;
            // The language is read once when the holder is created. A language change after that
            // is not reflected in the tracking events.
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" :"English";
        }

        private void bind(int position, final PaymentMethodsModel.PaymentMethod paymentMethod,final OnPaymentMethodDetailsListener mListener) {
            binding.codDetailsLayoutContainer.setVisibility(View.VISIBLE);

            try {
                if (AppConfigHelper.isValid(paymentMethod.getCharges())) {
                    // Charges arrive as text and are added to the grand total, so the button shows
                    // the total with charges. For example, charges "15" and a total of 100.0 give
                    // 115.0. A parse failure falls into the catch below and shows the total
                    // without charges.
                    double value = Double.parseDouble(paymentMethod.getCharges()) + grandTotalValue;
                    binding.codBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                            , AppConfigHelper.getPriceDecimalValue(String.valueOf(value))));
                } else {
                    binding.codBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                            , AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
                }
            } catch (Exception e) {
                binding.codBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                        , AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
                e.printStackTrace();
            }

            // The context must be an Activity, or this cast throws ClassCastException. The
            // callback replaces the labels and rebuilds the description list and agreement text
            // from them.
            WebServiceManger.getInstance().getTranslationLabels((Activity) mContext, new OnTransitionLabelListener() {
                @Override
                public void onTransitionLabel(ArrayList<TransitionLabel> list) {
                    renewals = list;
                    setCodRecycler();
                }
            });
            // Add Button Listener
            binding.codBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tracking event fires before the listener is called. It uses the payment
                    // method captured when this holder was last bound.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    // The listener gets the Iqama, OTP and checkbox views themselves, so it reads
                    // their current state at click time rather than at bind time.
                    mListener.onCashOnDeliveryBuyNow(binding.codIqamaNumber,
                            binding.codOtpNumber, binding.agreementCheckbox);
                }
            });
        }

        private void setCodRecycler() {
            String agreementText = WebServiceManger.buildCodDescriptionTermsMsg(renewals);
            // When the labels give no terms text (null or empty), the checkbox falls back to the
            // bundled agreement string.
            if (agreementText == null || agreementText.isEmpty())
                agreementText = mContext.getString(R.string.cod_agreement_label);
            binding.agreementCheckbox.setText(agreementText);

            // Each label callback builds a new adapter and layout manager, replacing whatever list
            // the view showed before.
            CODAdapter adapter = new CODAdapter(renewals);
            LinearLayoutManager layoutManagerDays = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            // Bind can run again on a recycled holder, so the divider is added only once.
            // Otherwise the dividers would stack up on each rebind.
            if (binding.codDescription.getItemDecorationCount() == 0) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                        LinearLayoutManager.VERTICAL);
                dividerItemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.transparent_view_1x8));
                binding.codDescription.addItemDecoration(dividerItemDecoration);
            }
            binding.codDescription.setLayoutManager(layoutManagerDays);
            binding.codDescription.setAdapter(adapter);
        }

        private class CODAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            List<String> mList;

            public CODAdapter(ArrayList<TransitionLabel> list) {
                // One row is built per description string derived from the labels.
                mList = WebServiceManger.buildCodDescriptions(list);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new StringViewHolder(LayoutInflater.from(mContext).inflate( R.layout.dialog_list_item_renewal_text_view, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast holds because onCreateViewHolder only ever creates StringViewHolder.
                StringViewHolder viewHolder = (StringViewHolder) holder;
                viewHolder.bind(mList.get(position));
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }

            class StringViewHolder extends RecyclerView.ViewHolder {

                private final TextView textView;

                StringViewHolder(View itemView) {
                    super(itemView);
                    textView =  itemView.findViewById(R.id.tvText);
                }

                public void bind(String  text) {
                    // Description strings may carry HTML markup, so they are rendered through
                    // Html.fromHtml rather than set as plain text.
                    textView.setText(Html.fromHtml(text));
                }
            }
        }
    }

    public static class CashCollectionItemViewHolder extends RecyclerView.ViewHolder {
        CashCollectionDetailsItemLayoutBinding binding;
        Context mContext;
        private ArrayList<TransitionLabel> renewals = new ArrayList<>();
        private float grandTotalValue;
        String languageCD = "English";

        CashCollectionItemViewHolder(View itemView, Context context, float value) {
            super(itemView);
            binding = CashCollectionDetailsItemLayoutBinding.bind(itemView);
            mContext = context;
            grandTotalValue = value;
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" :"English";
        }

        private void bind(int position, final PaymentMethodsModel.PaymentMethod paymentMethod, final OnPaymentMethodDetailsListener mListener) {
            binding.cocDetailsLayoutContainer.setVisibility(View.VISIBLE);
            try {
                if (AppConfigHelper.isValid(paymentMethod.getCharges())) {
                    // This repeats the cash-on-delivery pricing. Charges are added to the total,
                    // and the total alone is shown when charges are invalid or fail to parse.
                    double value = Double.parseDouble(paymentMethod.getCharges()) + grandTotalValue;
                    binding.cocBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                            , AppConfigHelper.getPriceDecimalValue(String.valueOf(value))));
                } else {
                    binding.cocBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                            , AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
                }
            } catch (Exception e) {
                binding.cocBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                        , AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
                e.printStackTrace();
            }

            WebServiceManger.getInstance().getTranslationLabels((Activity) mContext, new OnTransitionLabelListener() {
                @Override
                public void onTransitionLabel(ArrayList<TransitionLabel> list) {
                    renewals = list;
                    // Cash collection shows its labels as a single text block instead of a list.
                    binding.cocDescription.setText(WebServiceManger.buildCashCollectionString(renewals));
                }
            });

            // Add Button Listener
            binding.cocBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    mListener.onCashOnCollectionBuyNow();
                }
            });
        }
    }

    public static class BenefitItemViewHolder extends RecyclerView.ViewHolder {
        BenefitDetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue = 0;
        String languageCD = "English";

        BenefitItemViewHolder(View itemView, Context context, float value) {
            super(itemView);
            binding = BenefitDetailsItemLayoutBinding.bind(itemView);
            mContext = context;
            grandTotalValue = value;
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" :"English";
        }

        private void bind(int position, final PaymentMethodsModel.PaymentMethod paymentMethod, final OnPaymentMethodDetailsListener mListener) {
            binding.benefitDetailsLayoutContainer.setVisibility(View.VISIBLE);

            // The Benefit option shows no price. Its bind only reveals the container and sets the
            // click handler.
            binding.benefitBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    mListener.onBeneitBuyNow();
                }
            });
        }
    }

}
