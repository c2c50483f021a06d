package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.installment.InstallmentsAdapter;
import com.ixtara.jarirapp.adapters.installment.InstallmentsPackageAdapter;
import com.ixtara.jarirapp.databinding.TabbySixPackageDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TamaraDetailsItemLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.Payment.installment.InstallmentEligibilityModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.installment.InstallmentModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.PaymentViewModel;

import java.util.ArrayList;

/**
 * Adapter whose view holders render the Tamara and Tabby six-package payment details. Each holder
 * binds a payment method, checks eligibility and shows the total with the installment plan.
 */
public class PaymentGroupDetailsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String languageCD = "English";
    private PaymentMethodsModel.PaymentMethod paymentMethod;
    private OnPaymentMethodDetailsListener mListener;

    public static class TamaraItemViewHolder extends RecyclerView.ViewHolder {
        String mPaymentCharge = "";
        private String languageCD = "English";
        TamaraDetailsItemLayoutBinding binding;

        /**
         * The language is read once here from the item view's context. The bind below reads it
         * again from the context it is given.
         */
        TamaraItemViewHolder(View v) {
            super(v);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TamaraDetailsItemLayoutBinding.bind(v);
        }

        private void bind(int position,Context context , PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse orderModelResponse, PaymentViewModel viewModel, float priceFloat,
                          CartResponse cartModelResponse, PaymentGroupDetailsAdapter.OnPaymentMethodDetailsListener  mListener) {
            binding.tamaraDetailsLayoutContainer.setVisibility(View.VISIBLE);

            // This local hides the field. The click listener captures this value, so analytics
            // events use the language as of this bind.
            String languageCD = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
            binding.cmsRecyclerTamara.setVisibility(View.GONE);

            binding.tamaraBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Event order is: selection event, then the listener callback, then the expand
                    // event. Reordering these changes the sequence analytics receives.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD, FirebaseEventHelper.Select_payment_method);

                    mListener.onPayLaterTamaraPaymentBuyNowSubmit(paymentMethod);
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("expand", "tamara", languageCD, FirebaseEventHelper.Choose_installment_service_provider);
                }
            });

            try {
                // A null charge becomes an empty string before formatting. If formatting throws,
                // mPaymentCharge keeps its earlier value: "" on first use, or the value from a
                // previous bind of this recycled holder.
                String mTamaraPaymentCharge = paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "";
                mPaymentCharge   = AppConfigHelper.getPriceDecimalValue(mTamaraPaymentCharge);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            // Both steps receive the same formatted charge string. The eligibility step disables
            // the button first, and only a positive response enables it.
            checkTamaraEligibility(context, paymentMethod, orderModelResponse, viewModel, mPaymentCharge);
            bindTamaraPayment(context, paymentMethod, priceFloat, cartModelResponse, mPaymentCharge, mListener);

        }


        /**
         * Sets the charge text alignment for the language, disables the buy button, then requests
         * eligibility. The button is enabled and recoloured only when the response says eligible.
         */
        private void checkTamaraEligibility(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderModelResponse , PaymentViewModel viewModel, String mTamaraPaymentCharge) {
            boolean isRtl = SharedPreferencesManger.getInstance(context).isArabic();
            if (isRtl)
                binding.tamaraPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            else
                binding.tamaraPaymentChargeMessageTxt.setGravity(Gravity.LEFT);

            // Starting disabled means a recycled holder never shows an enabled button from an
            // earlier bind while the new request is pending.
            binding.tamaraBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tamaraBuyNowButton.setEnabled(false);

            // The context must be an Activity that is also a LifecycleOwner, otherwise these casts
            // throw. Each bind registers another observer on the returned LiveData.
            viewModel.checkTamaraEligibility(AppConfigHelper.createInstallmentEligibilityBody((Activity) context, orderModelResponse , "tamara")).observe((LifecycleOwner) context, new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                @Override
                public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> response) {
                    // A null response or a null payload is handled the same way as "not eligible".
                    if (response != null && response.getResponse() != null) {
                        if (response.getResponse().getTamaraEligible()) {
                            binding.tamaraSuccessLayout.setVisibility(View.VISIBLE);
                            binding.tamaraErrorMessageLayout.setVisibility(View.GONE);

                            // Only the exact string "0" counts as no charge. Any other valid
                            // value, for example "15.00", produces the hint.
                            if (AppConfigHelper.isValid(mTamaraPaymentCharge) && !mTamaraPaymentCharge.equalsIgnoreCase("0")) {
                                String paymentEvenHint = getTamaraHint(context,mTamaraPaymentCharge);
                                binding.tamaraPaymentChargeMessageTxt.setText(Html.fromHtml(paymentEvenHint));
                                binding.tamaraPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                            }

                            binding.tamaraBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                            binding.tamaraBuyNowButton.setEnabled(true);
                        } else {
                            binding.tamaraSuccessLayout.setVisibility(View.GONE);
                            binding.tamaraErrorMessageLayout.setVisibility(View.VISIBLE);
                            binding.tamaraBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                            binding.tamaraBuyNowButton.setEnabled(false);
                        }
                    } else {
                        binding.tamaraSuccessLayout.setVisibility(View.GONE);
                        binding.tamaraErrorMessageLayout.setVisibility(View.VISIBLE);
                        binding.tamaraBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                        binding.tamaraBuyNowButton.setEnabled(false);
                    }
                }
            });
        }


        /**
         * Loads the CMS widget, adds the charge to the price, builds the installment plan and
         * fills in the total and description. Nothing runs when the price is zero or negative, so
         * those views keep whatever they showed before.
         */
        private void bindTamaraPayment(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, float priceFloat, CartResponse cartModelResponse, String mTamaraPaymentCharge, OnPaymentMethodDetailsListener mListener) {
            if( priceFloat > 0.0F) {
                try {

                    // The CMS recycler starts hidden in bind and is shown only when the fetched
                    // content has at least one item.
                    new CmsHelper((Activity) context,  "tamara-before-payment-widget", new CmsAdapter((Activity) context), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter adapter) {

                            binding.cmsRecyclerTamara.setLayoutManager(new LinearLayoutManager(context));
                            binding.cmsRecyclerTamara.setAdapter(adapter);
                            if (!adapter.getmCmsItemList().isEmpty())
                                binding.cmsRecyclerTamara.setVisibility(View.VISIBLE);
                            else
                                binding.cmsRecyclerTamara.setVisibility(View.GONE);

                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter adapter, int pos) {

                        }
                    });
                    String currencySymbol = AppConfigHelper.getCurrency(context);

                    float pTamaraPaymentCharge = 0;
                    // Same charge test as the eligibility step, so the listener receives the hint
                    // text only when a charge is shown.
                    if (AppConfigHelper.isValid(mTamaraPaymentCharge) && !mTamaraPaymentCharge.equalsIgnoreCase("0")) {
                        String paymentEvenHint = getTamaraHint(context,mTamaraPaymentCharge);
                        mListener.onPayLaterTamaraPaymentChargeText(paymentEvenHint);
                        // If parsing throws, the catch below skips the rest of this method, and
                        // the plan, total and description are left unset.
                        pTamaraPaymentCharge = Float.parseFloat(mTamaraPaymentCharge);

                    }

                    // The float sum is widened to double. Example: price 1000 and charge "15.00"
                    // give 1015.0, which is used for both the plan and the total.
                    double price = (priceFloat + pTamaraPaymentCharge);

                    LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    // Tamara passes 1 as the last argument. The Tabby six-package holder passes 8
                    // for the same call.
                    ArrayList<InstallmentModel>  mList = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity)context, binding.lyTamaraProcess, price, cartModelResponse, 1);

                    // With no plan entries the whole plan section is hidden, but the total below
                    // is still filled in.
                    if (mList != null && mList.size() > 0) {
                        InstallmentsAdapter adapter = new InstallmentsAdapter ((Activity) context, mList);
                        binding.lyTamaraProcess.installmentRecycler.setLayoutManager(gridLayoutManager);
                        binding.lyTamaraProcess.installmentRecycler.setHasFixedSize(true);
                        binding.lyTamaraProcess.installmentRecycler.setAdapter(adapter);
                    } else {
                        binding.lyTamaraProcess.mainLayout.setVisibility(View.GONE);
                    }

                    // The total is formatted from the double's string form. For example 1015.0
                    // becomes "1015.0" before getPriceDecimalValue.
                    binding.lyTamaraTotal.price.setText(AppConfigHelper.getPriceDecimalValue((String.valueOf(price))));
                    binding.lyTamaraTotal.specialCurrencyText.setText(currencySymbol);

                    StringBuilder installmentText = new StringBuilder();
                    // The language is taken from the application context here. The word order
                    // differs: Arabic uses installments_for, count, months, and the other language
                    // uses lblfor, count, month_installments.
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
                        installmentText.append(context.getResources().getString(R.string.installments_for));
                        installmentText.append(" ").append(mList.size()).append(" ").append(context.getResources().getString(R.string.months));
                    } else {
                        installmentText.append(context.getResources().getString(R.string.lblfor));
                        installmentText.append(" ").append(mList.size()).append(" ").append(context.getResources().getString(R.string.month_installments));
                    }

                    binding.lyTamaraTotal.descriptionText.setText(installmentText.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        /**
         * Builds the HTML used for the charge message in two places: the currency and the bold
         * charge in blue, a bold label, then the included-installment text.
         */
        private String getTamaraHint(Context context, String mTamaraPaymentCharge) {
            StringBuilder mPaymentEvenHint = new StringBuilder();
            String currencySymbol = AppConfigHelper.getCurrency(context);
            mPaymentEvenHint.append("<font color=#0052cc>" + currencySymbol + "<b>" + mTamaraPaymentCharge + "</b></font> ");
            mPaymentEvenHint.append("<b>" + context.getResources().getString(R.string.payment_charges) + "</b>\n");
            mPaymentEvenHint.append(context.getResources().getString(R.string.included_install));
            return mPaymentEvenHint.toString();
        }

    }
    /**
     * View holder for the Tabby six-package option. It follows the same flow as the Tamara holder,
     * but it can reuse an eligibility response that was already loaded.
     */
    public static class TabbySixPackageItemViewHolder extends RecyclerView.ViewHolder {
        String mPaymentCharge = "";
        String languageCD = "English";
        TabbySixPackageDetailsItemLayoutBinding binding;

        TabbySixPackageItemViewHolder(View v) {
            super(v);
            // The language is fixed when the holder is created. The click listener below uses this
            // field, not a value read at bind time.
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TabbySixPackageDetailsItemLayoutBinding.bind(v);
        }

        private void bind( int position,Context context , PaymentMethodsModel.PaymentMethod paymentMethod,
                           OrderModelResponse orderModelResponse, PaymentViewModel viewModel, float priceFloat,
                           CartResponse cartModelResponse,
                           ObjectBaseResponse<InstallmentEligibilityModel> installmentTabbyPackageModelResponse, PaymentGroupDetailsAdapter.OnPaymentMethodDetailsListener  mListener) {
            binding.tabbySixDetailsLayoutContainer.setVisibility(View.VISIBLE);

            binding.cmsRecyclerTabbySix.setVisibility(View.GONE);
            binding.tabbySixPackageBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD, FirebaseEventHelper.Select_payment_method);
                    mListener.onPayLaterTabbySixPackagePaymentBuyNowSubmit(paymentMethod);
                }
            });
            // Unlike the Tamara holder, formatting is not wrapped in try/catch here, so an
            // exception from getPriceDecimalValue leaves bind.
            String pPaymentCharge = paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "";

            mPaymentCharge = AppConfigHelper.getPriceDecimalValue(pPaymentCharge);
            checkTabbySixEligibility(context, paymentMethod, orderModelResponse, viewModel, mPaymentCharge, installmentTabbyPackageModelResponse);

            bindTabbySixPayment(context, paymentMethod, priceFloat, cartModelResponse, mPaymentCharge, mListener);
        }

        /**
         * When a preloaded response is given, it is applied directly. Otherwise a request is sent
         * and the result is applied when it arrives. Either way the button stays disabled until
         * the result is eligible.
         */
        private void checkTabbySixEligibility(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderModelResponse, PaymentViewModel viewModel, String mTabbySixPaymentCharge, ObjectBaseResponse<InstallmentEligibilityModel> installmentTabbyPackageModelResponse) {
            boolean isRtl = SharedPreferencesManger.getInstance(context).isArabic();
            if (isRtl)
                binding.tabbySixPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            else
                binding.tabbySixPaymentChargeMessageTxt.setGravity(Gravity.LEFT);
            binding.tabbySixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tabbySixPackageBuyNowButton.setEnabled(false);

            // Only a null preloaded response triggers the network request, which uses the
            // "tabby_six_tps" key.
            if (installmentTabbyPackageModelResponse == null) {
                viewModel.checkTabbyEligibility(AppConfigHelper.createInstallmentEligibilityBody((Activity) context, orderModelResponse, "tabby_six_tps")).observe((LifecycleOwner) context, new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> response) {
                        if (response != null && response.getResponse() != null) {
                            if (response.getResponse().getTabbyEligible()) {
                                binding.tabbySixSuccessLayout.setVisibility(View.VISIBLE);
                                binding.tabbySixErrorMessageLayout.setVisibility(View.GONE);

                                if (AppConfigHelper.isValid(mTabbySixPaymentCharge) && !mTabbySixPaymentCharge.equalsIgnoreCase("0")) {
                                    String paymentEvenHint = getTabbySixHint(context, mTabbySixPaymentCharge);
                                    binding.tabbySixPaymentChargeMessageTxt.setText(Html.fromHtml(paymentEvenHint));
                                    binding.tabbySixPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                                }

                                binding.tabbySixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                                binding.tabbySixPackageBuyNowButton.setEnabled(true);
                            } else {
                                binding.tabbySixSuccessLayout.setVisibility(View.GONE);
                                binding.tabbySixErrorMessageLayout.setVisibility(View.VISIBLE);
                                binding.tabbySixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                                binding.tabbySixPackageBuyNowButton.setEnabled(false);
                            }
                        } else {
                            binding.tabbySixSuccessLayout.setVisibility(View.GONE);
                            binding.tabbySixErrorMessageLayout.setVisibility(View.VISIBLE);
                            binding.tabbySixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                            binding.tabbySixPackageBuyNowButton.setEnabled(false);
                        }
                    }
                });
            } else {
                // A preloaded response without a payload is shown as not eligible, the same as a
                // failed request.
                if (installmentTabbyPackageModelResponse != null && installmentTabbyPackageModelResponse.getResponse() != null) {
                    if (installmentTabbyPackageModelResponse.getResponse().getTabbyEligible()) {
                        binding.tabbySixSuccessLayout.setVisibility(View.VISIBLE);
                        binding.tabbySixErrorMessageLayout.setVisibility(View.GONE);
                        if (AppConfigHelper.isValid(mTabbySixPaymentCharge) && !mTabbySixPaymentCharge.equalsIgnoreCase("0")) {
                            String paymentEvenHint = getTabbySixHint(context, mTabbySixPaymentCharge);
                            binding.tabbySixPaymentChargeMessageTxt.setText(Html.fromHtml(paymentEvenHint));
                            binding.tabbySixPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                        }

                        binding.tabbySixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                        binding.tabbySixPackageBuyNowButton.setEnabled(true);
                    } else {
                        binding.tabbySixSuccessLayout.setVisibility(View.GONE);
                        binding.tabbySixErrorMessageLayout.setVisibility(View.VISIBLE);
                        binding.tabbySixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                        binding.tabbySixPackageBuyNowButton.setEnabled(false);
                    }
                } else {
                    binding.tabbySixSuccessLayout.setVisibility(View.GONE);
                    binding.tabbySixErrorMessageLayout.setVisibility(View.VISIBLE);
                    binding.tabbySixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                    binding.tabbySixPackageBuyNowButton.setEnabled(false);
                }
            }
        }

        /**
         * Same steps as bindTamaraPayment with the Tabby six-package keys. It also fills in the
         * protection, terms and learn-more views at the end.
         */
        private void bindTabbySixPayment(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, float priceFloat, CartResponse cartModelResponse, String mTabbySixPaymentCharge, OnPaymentMethodDetailsListener mListener) {
            if (priceFloat > 0) {
                try {

                    new CmsHelper((Activity) context, "tabby-six-payment-package", new CmsAdapter((Activity) context), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter adapter) {

                            binding.cmsRecyclerTabbySix.setLayoutManager(new LinearLayoutManager(context));
                            binding.cmsRecyclerTabbySix.setAdapter(adapter);
                            if (!adapter.getmCmsItemList().isEmpty())
                                binding.cmsRecyclerTabbySix.setVisibility(View.VISIBLE);
                            else
                                binding.cmsRecyclerTabbySix.setVisibility(View.GONE);

                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter adapter, int pos) {

                        }
                    });

                    String currencySymbol = AppConfigHelper.getCurrency(context);

                    float pPaymentCharge = 0;
                    // Only the exact string "0" is treated as no charge. The listener gets the
                    // hint only when a charge applies.
                    if (AppConfigHelper.isValid(mTabbySixPaymentCharge) && !mTabbySixPaymentCharge.equalsIgnoreCase("0")) {
                        String paymentEvenHint = getTabbySixHint(context, mTabbySixPaymentCharge);
                        mListener.onPayLaterTabbySixPackagePaymentChargeText(paymentEvenHint);
                        pPaymentCharge = Float.parseFloat(mTabbySixPaymentCharge);

                    }
                    // Example: price 500 and charge "20.00" give 520.0 for the plan and the total.
                    double price = (priceFloat + pPaymentCharge);

                    LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    ArrayList<InstallmentModel> mList = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity) context, binding.lyTabbySixProcess, price, cartModelResponse, 8);

                    // An empty or null list hides the plan section. The total and description are
                    // still set below.
                    if (mList != null && mList.size() > 0) {
                        InstallmentsPackageAdapter adapter = new InstallmentsPackageAdapter((Activity) context, mList);
                        binding.lyTabbySixProcess.installmentRecycler.setLayoutManager(gridLayoutManager);
                        binding.lyTabbySixProcess.installmentRecycler.setAdapter(adapter);
                    } else {
                        binding.lyTabbySixProcess.mainLayout.setVisibility(View.GONE);
                    }

                    binding.lyTabbySixTotal.price.setText(AppConfigHelper.getPriceDecimalValue((String.valueOf(price))));
                    binding.lyTabbySixTotal.specialCurrencyText.setText(currencySymbol);

                    StringBuilder installmentText = new StringBuilder();
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
                        installmentText.append(context.getResources().getString(R.string.installments_for));
                        installmentText.append(" ").append(mList.size()).append(" ").append(context.getResources().getString(R.string.months));
                    } else {
                        installmentText.append(context.getResources().getString(R.string.lblfor));
                        installmentText.append(" ").append(mList.size()).append(" ").append(context.getResources().getString(R.string.month_installments));
                    }

                    binding.lyTabbySixTotal.descriptionText.setText(installmentText.toString());

                    // These shared helpers run only if nothing earlier in the try block threw. A
                    // failure in the price or plan steps leaves the protection, terms and
                    // learn-more views unbound.
                    TamaraPackageItemViewHolder.showProtectionText( context, binding.lyProtectionPackage , paymentMethod);
                    TamaraPackageItemViewHolder.bindTermsBuyNowPayLater(context, binding.lyTabbySixTotal.termsText);
                    TamaraPackageItemViewHolder.learnMoreListener( context, binding.lyProtectionPackage.readMoreText , paymentMethod);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        /**
         * Produces the same HTML layout as getTamaraHint, using this holder's charge string.
         */
        private String getTabbySixHint(Context context, String mTabbySixPaymentCharge) {
            StringBuilder mPaymentEvenHint = new StringBuilder();
            String currencySymbol = AppConfigHelper.getCurrency(context);
            mPaymentEvenHint.append("<font color=#0052cc>" + currencySymbol + "<b>" + mTabbySixPaymentCharge + "</b></font> ");
            mPaymentEvenHint.append("<b>" + context.getResources().getString(R.string.payment_charges) + "</b>\n");
            mPaymentEvenHint.append(context.getResources().getString(R.string.included_install));
            return mPaymentEvenHint.toString();
        }

    }


}
