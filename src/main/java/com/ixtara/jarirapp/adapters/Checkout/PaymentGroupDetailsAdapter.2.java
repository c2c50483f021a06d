package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.installment.InstallmentsAdapter;
import com.ixtara.jarirapp.adapters.installment.InstallmentsPackageAdapter;
import com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding;
import com.ixtara.jarirapp.databinding.TamaraPackageDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TamaraSixDetailsItemLayoutBinding;
import com.ixtara.jarirapp.dialogs.DialogCmsPopup;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.Payment.installment.InstallmentEligibilityModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.installment.InstallmentModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.PaymentViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds the detail layouts for the two Tamara payment options. The package holder checks
 * eligibility first; the six holder does not.
 */
public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PaymentMethodsModel.PaymentMethod paymentMethod;
    private OnPaymentMethodDetailsListener mListener;
    private String languageCD = "English";


    /**
     * The package layout. The buy button is unlocked only after a positive eligibility check. This
     * layout also shows the protection service and the terms link.
     */
    public static class TamaraPackageItemViewHolder extends RecyclerView.ViewHolder {
        TamaraPackageDetailsItemLayoutBinding binding;
        String mPaymentCharge = "";
        private String languageCD = "English";

        TamaraPackageItemViewHolder(View itemView) {
            super(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TamaraPackageDetailsItemLayoutBinding.bind(itemView);
        }

        private void bind(int index, final Context context, final PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse mCart, PaymentViewModel viewModel, float mTamaraPaymentTotalPrice
                , CartResponse cartResponse, OnPaymentMethodDetailsListener mListener) {

            binding.tamaraDetailsLayoutContainer.setVisibility(View.VISIBLE);
            // This local shadows the field. The click listener reads the language as it is at bind
            // time, not at construction.
            String languageCD = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
            // Hidden until the CMS callback reports items, so an empty or failed load shows
            // nothing.
            binding.cmsRecyclerTamara.setVisibility(View.GONE);


            // The listener is replaced on every bind, so a recycled holder submits the method it
            // was last bound to.
            binding.tamaraPackageBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode()
                            , languageCD, FirebaseEventHelper.Select_payment_method);

                    mListener.onPayLaterTamaraPackagePaymentBuyNowSubmit(paymentMethod);
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("expand"
                            , "tamara", languageCD, FirebaseEventHelper.Choose_installment_service_provider);

                }
            });

            // Null charges become "", not null. If formatting throws, mPaymentCharge keeps its
            // value from before: "" on a new holder, or the previous method's charge on a recycled
            // one.
            try {
                mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Both calls get the same formatted charge string, so the hint and the total agree.
            checkTamaraEligibility(context, paymentMethod, mCart, viewModel, mPaymentCharge);

            bindTamaraPayment(context, paymentMethod, mTamaraPaymentTotalPrice, cartResponse, mPaymentCharge, mListener);
        }

        private void checkTamaraEligibility(final Context context, PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse mCart, PaymentViewModel viewModel, final String mTamaraPaymentCharge) {

            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                binding.tamaraPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            } else {
                binding.tamaraPaymentChargeMessageTxt.setGravity(Gravity.LEFT);
            }

            // The button starts grey and disabled, so nothing can be submitted until the
            // eligibility result arrives and says eligible.
            binding.tamaraPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tamaraPackageBuyNowButton.setEnabled(false);

            // Requires the context to be an Activity that is also a LifecycleOwner; the casts
            // throw otherwise. The observer lives as long as that activity, not this holder.
            viewModel.checkTamaraEligibility(AppConfigHelper.createInstallmentEligibilityBody(((Activity) context), mCart, "tamara_tps")).observe(((LifecycleOwner) context), new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                @Override
                public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityModelObjectBaseResponse) {
                    // A null response or a null body counts as not eligible, the same as an
                    // explicit refusal.
                    if (installmentEligibilityModelObjectBaseResponse != null && installmentEligibilityModelObjectBaseResponse.getResponse() != null && installmentEligibilityModelObjectBaseResponse.getResponse().getTamaraEligible()) {
                        binding.tamaraSuccessLayout.setVisibility(View.VISIBLE);
                        binding.tamaraErrorMessageLayout.setVisibility(View.GONE);
                        // Only the exact string "0" is excluded. Any other valid value shows the
                        // charge hint.
                        if (AppConfigHelper.isValid(mTamaraPaymentCharge) && !mTamaraPaymentCharge.equalsIgnoreCase("0")) {
                            String mPayCharge = getTamaraHint(context, mTamaraPaymentCharge);
                            binding.tamaraPaymentChargeMessageTxt.setText(Html.fromHtml(mPayCharge));
                            binding.tamaraPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                        }
                        binding.tamaraPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                        binding.tamaraPackageBuyNowButton.setEnabled(true);
                    } else {
                        binding.tamaraSuccessLayout.setVisibility(View.GONE);
                        binding.tamaraErrorMessageLayout.setVisibility(View.VISIBLE);
                        // Disabled again here so that a later emission saying not eligible takes
                        // back an earlier approval.
                        binding.tamaraPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                        binding.tamaraPackageBuyNowButton.setEnabled(false);
                    }
                }
            });
        }

        private void bindTamaraPayment(final Context mContext, final PaymentMethodsModel.PaymentMethod paymentMethod, float mTamaraPaymentTotalPrice,
                                       CartResponse cartResponse, String tamaraPaymentCharge, final OnPaymentMethodDetailsListener mListener) {
            float tamaraPayCharge = 0;
            // A total of zero or less leaves the CMS block, total, installments, protection and
            // terms all unbound.
            if (mTamaraPaymentTotalPrice > 0) {
                try {

                    new CmsHelper((Activity) mContext, "tamara-payment-package", new CmsAdapter((Activity) mContext), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter compositeCmsItem) {

                            binding.cmsRecyclerTamara.setLayoutManager(new LinearLayoutManager(mContext));
                            binding.cmsRecyclerTamara.setAdapter(compositeCmsItem);

                            // Shown only when the CMS block has at least one item.
                            if (!compositeCmsItem.getmCmsItemList().isEmpty()) {
                                binding.cmsRecyclerTamara.setVisibility(View.VISIBLE);

                            } else {
                                binding.cmsRecyclerTamara.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter compositeCmsItem, int pos) {

                        }
                    });

                    String currency = AppConfigHelper.getCurrency(mContext);
                    // Also hands the hint to the listener, so the host can show the same charge
                    // text outside this row.
                    if (AppConfigHelper.isValid(tamaraPaymentCharge) && !tamaraPaymentCharge.equalsIgnoreCase("0")) {
                        mListener.onPayLaterTamaraPackagePaymentChargeText(getTamaraHint(mContext, tamaraPaymentCharge));

                        // Float.parseFloat throws on any string it cannot parse. The catch below
                        // then skips everything after it, so total, installments, protection and
                        // terms stay unbound.
                        tamaraPayCharge = Float.parseFloat(tamaraPaymentCharge);
                    }

                    // The charge is added before the installments are split. For example, 1000
                    // plus 25.5 gives 1025.5. With no charge, or a charge of exactly "0", the
                    // total is unchanged.
                    double mTamaraPaymentTotalPrice_ = mTamaraPaymentTotalPrice + tamaraPayCharge;

                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    ArrayList<InstallmentModel> mInstallments = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity) mContext, binding.lyTamaraProcess, mTamaraPaymentTotalPrice_, cartResponse, 5);

                    if (mInstallments != null && mInstallments.size() > 0) {
                        InstallmentsPackageAdapter installmentsAdapter = new InstallmentsPackageAdapter((Activity) mContext, mInstallments);
                        binding.lyTamaraProcess.installmentRecycler.setLayoutManager(layoutManager);
                        binding.lyTamaraProcess.installmentRecycler.setHasFixedSize(true);
                        binding.lyTamaraProcess.installmentRecycler.setAdapter(installmentsAdapter);
                    } else {
                        binding.lyTamaraProcess.mainLayout.setVisibility(View.GONE);
                    }

                    binding.lyTamaraTotal.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(mTamaraPaymentTotalPrice_)));
                    binding.lyTamaraTotal.specialCurrencyText.setText(currency);

                    StringBuilder mInstallPeriod = new StringBuilder();
                    // Uses the app context rather than mContext; it is the same preference. Arabic
                    // and English use different strings and word order around the installment
                    // count.
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic() ){
                        // If mInstallments is null, size() throws here. The catch then also skips
                        // the protection and terms binding below.
                        mInstallPeriod.append(mContext.getResources().getString(R.string.installments_for)).append(" ").append(mInstallments.size()).append(" ").append(mContext.getResources().getString(R.string.months));
                    }else {
                        mInstallPeriod.append(mContext.getResources().getString(R.string.lblfor)).append(" ").append(mInstallments.size()).append(" ").append(mContext.getResources().getString(R.string.month_installments));
                    }
                    binding.lyTamaraTotal.descriptionText.setText(mInstallPeriod.toString());

                    //protection details
                    showProtectionText(mContext, binding.lyProtectionPackage, paymentMethod);

                    // Uses append, not setText, so the link text goes after whatever the view
                    // already holds.
                    bindTermsBuyNowPayLater(mContext, binding.lyTamaraTotal.termsText);

                    learnMoreListener(mContext, binding.lyProtectionPackage.readMoreText, paymentMethod);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Returns HTML for Html.fromHtml, not plain text. The currency and the bold charge are
         * coloured together.
         */
        private String getTamaraHint(Context mContext, String mTamaraPaymentCharge) {
            return "<font color=#0052cc>" + AppConfigHelper.getCurrency(mContext) + "<b>" + mTamaraPaymentCharge + "</b></font> <b>" + mContext.getResources().getString(R.string.payment_charges) + "</b>\n" + mContext.getResources().getString(R.string.included_install);
        }

        /**
         * The context must be a FragmentActivity. Each click starts a new product lookup by the
         * protection SKU. The popup opens only if that product has a before-add-to-cart block, and
         * the link is hidden if it has none. A blank SKU makes the click do nothing.
         */
        public static void learnMoreListener(Context mContext, TextView mLearnMoreLink, PaymentMethodsModel.PaymentMethod paymentMethod) {

            mLearnMoreLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConfigHelper.isValid(paymentMethod.getProtection_service_sku())) {
                        ProductViewModel viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
                        viewModel.setActivity((Activity) mContext);

                        HashMap<String, String> params = new HashMap<>();
                        params.put("sku", paymentMethod.getProtection_service_sku());

                        viewModel.getProducts(params, true).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                            @Override
                            public void onChanged(ElasticProductsResponse response) {
                                // Only the first hit is used. No hits leaves the link as it was.
                                if (response != null && response.getOuterHits() != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                                    ElasticProduct product = response.getOuterHits().getInnerHits().get(0).getProduct();

                                    if (AppConfigHelper.isValid(product.getBefore_addtocart_popup_block())) {
                                        new DialogCmsPopup((Activity) mContext, product.getBefore_addtocart_popup_block(), true);
                                        mLearnMoreLink.setVisibility(View.VISIBLE);
                                    } else {
                                        mLearnMoreLink.setVisibility(View.GONE);
                                    }

                                }
                            }
                        });
                    }
                }
            });

        }

        /**
         * The section shows only when the method has a protection SKU. Until the product lookup
         * returns, it keeps whatever text the layout already had.
         */
        public static void showProtectionText(Context mContext, ProtectionPackageLayoutBinding binding, PaymentMethodsModel.PaymentMethod paymentMethod) {
            ProductViewModel viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
            viewModel.setActivity((Activity) mContext);

            if (AppConfigHelper.isValid(paymentMethod.getProtection_service_sku())) {
                binding.getRoot().setVisibility(View.VISIBLE);

                HashMap<String, String> params = new HashMap<>();
                params.put("sku", paymentMethod.getProtection_service_sku());

                viewModel.getProducts(params, true).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                    @Override
                    public void onChanged(ElasticProductsResponse response) {
                        if (response != null && response.getOuterHits() != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                            ElasticProduct product = response.getOuterHits().getInnerHits().get(0).getProduct();

                            // The price shown comes from the payment method, not from the product
                            // that was looked up. The product supplies only the name.
                            String mProtectionText = product.getName() + " " + mContext.getResources().getString(R.string.with_a_value) + " <font color=#d4070e> <b>" + AppConfigHelper.getCurrency(mContext) + paymentMethod.getProtection_service_price() + "</b></font> " + mContext.getResources().getString(R.string.was_added);
                            binding.protectionText.setText(Html.fromHtml(mProtectionText));

                            // Read-more appears only when there is a popup for learnMoreListener
                            // to open.
                            if (AppConfigHelper.isValid(product.getBefore_addtocart_popup_block())) {
                                binding.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                binding.readMoreText.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            } else {
                binding.getRoot().setVisibility(View.GONE);
            }

        }

        /**
         * The whole terms string becomes one link. Opening the terms page needs
         * LinkMovementMethod; without it, clicks on a ClickableSpan do nothing.
         */
        public static void bindTermsBuyNowPayLater(Context mContext, TextView mTermsAndConditions) {
            String termsText = mContext.getResources().getString(R.string.lbltermsandconditions2);
            SpannableString ss = new SpannableString(termsText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    mContext.startActivity(WebViewActivity.goToTermOfUse(mContext));
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Colours and underlines the link. super runs first so the base paint state is
                    // set before these overrides.
                    ds.setColor(Color.parseColor("#0052cc"));
                    ds.setUnderlineText(true);
                }
            };
            // Spans from 0 to the full length. INCLUSIVE_EXCLUSIVE means text typed at the start
            // takes on the link and text at the end does not.
            ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
            mTermsAndConditions.append(ss);
        }

    }

    /**
     * The six layout. It has no eligibility call: success is shown and the button is enabled as
     * soon as the row binds. It has no protection or terms section.
     */
    public static class TamaraSixItemViewHolder extends RecyclerView.ViewHolder {
        TamaraSixDetailsItemLayoutBinding binding;
        String mPaymentCharge = "";
        private String languageCD = "English";

        TamaraSixItemViewHolder(View itemView) {
            super(itemView);

            // Read once here. Unlike the package holder, the click listener uses this constructor
            // value.
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TamaraSixDetailsItemLayoutBinding.bind(itemView);
        }

        private void bind(int index, final Context context, final PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse mCart, PaymentViewModel viewModel, float mTamaraSixPaymentTotalPrice
                , CartResponse cartResponse, OnPaymentMethodDetailsListener mListener) {

            binding.tamaraSixDetailsLayoutContainer.setVisibility(View.VISIBLE);
            binding.cmsRecyclerTamaraSix.setVisibility(View.GONE);

            binding.tamaraSixBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode()
                            , languageCD, FirebaseEventHelper.Select_payment_method);

                    mListener.onPayLaterTamaraSixPaymentBuyNowSubmit(paymentMethod);
                }
            });

            try {
                mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Shown unconditionally, because this option has no eligibility check.
            binding.tamaraSixSuccessLayout.setVisibility(View.VISIBLE);
            binding.tamaraSixErrorMessageLayout.setVisibility(View.GONE);

            if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                String mPayCharge = getTamaraSixHint(context, mPaymentCharge);
                binding.tamaraSixPaymentChargeMessageTxt.setText(Html.fromHtml(mPayCharge));
                binding.tamaraSixPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
            }
            binding.tamaraSixBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
            binding.tamaraSixBuyNowButton.setEnabled(true);


            bindTamaraSixPayment(context, paymentMethod, mTamaraSixPaymentTotalPrice, cartResponse, mPaymentCharge, mListener);
        }

        private void bindTamaraSixPayment(final Context mContext, final PaymentMethodsModel.PaymentMethod paymentMethod, float mTamaraSixPaymentTotalPrice,
                                          CartResponse cartResponse, String tamaraSixPaymentCharge, final OnPaymentMethodDetailsListener mListener) {
            float tamaraPayCharge = 0;
            if (mTamaraSixPaymentTotalPrice > 0) {
                try {

                    // Loads a different CMS block from the package layout. The recycler is
                    // likewise hidden unless items arrive.
                    new CmsHelper((Activity) mContext, "tamara-before-payment-widget", new CmsAdapter((Activity) mContext), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter compositeCmsItem) {

                            binding.cmsRecyclerTamaraSix.setLayoutManager(new LinearLayoutManager(mContext));
                            binding.cmsRecyclerTamaraSix.setAdapter(compositeCmsItem);

                            if (!compositeCmsItem.getmCmsItemList().isEmpty()) {
                                binding.cmsRecyclerTamaraSix.setVisibility(View.VISIBLE);
                            } else {
                                binding.cmsRecyclerTamaraSix.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter compositeCmsItem, int pos) {

                        }
                    });

                    String currency = AppConfigHelper.getCurrency(mContext);
                    if (AppConfigHelper.isValid(tamaraSixPaymentCharge) && !tamaraSixPaymentCharge.equalsIgnoreCase("0")) {
                        mListener.onPayLaterTamaraSixPaymentChargeText(getTamaraSixHint(mContext, tamaraSixPaymentCharge));
                        // Same rule as the package layout: a parse failure here skips the rest of
                        // this block.
                        tamaraPayCharge = Float.parseFloat(tamaraSixPaymentCharge);
                    }

                    double mTamaraSixPaymentTotalPrice_ = mTamaraSixPaymentTotalPrice + tamaraPayCharge;

                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    ArrayList<InstallmentModel> mInstallments = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity) mContext, binding.lyTamaraSixProcess, mTamaraSixPaymentTotalPrice_, cartResponse, 3);

                    if (mInstallments != null && mInstallments.size() > 0) {
                        // Uses InstallmentsAdapter rather than the package adapter.
                        // setHasFixedSize is not set here.
                        InstallmentsAdapter installmentsAdapter = new InstallmentsAdapter((Activity) mContext, mInstallments);
                        binding.lyTamaraSixProcess.installmentRecycler.setLayoutManager(layoutManager);
                        binding.lyTamaraSixProcess.installmentRecycler.setAdapter(installmentsAdapter);
                    } else {
                        binding.lyTamaraSixProcess.mainLayout.setVisibility(View.GONE);
                    }

                    binding.lyTamaraSixTotal.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(mTamaraSixPaymentTotalPrice_)));
                    binding.lyTamaraSixTotal.specialCurrencyText.setText(currency);
                    StringBuilder mInstallPeriod = new StringBuilder();
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic() ){
                        mInstallPeriod.append(mContext.getResources().getString(R.string.installments_for)).append(" ").append(mInstallments.size()).append(" ").append(mContext.getResources().getString(R.string.months));
                    }else {
                        mInstallPeriod.append(mContext.getResources().getString(R.string.lblfor)).append(" ").append(mInstallments.size()).append(" ").append(mContext.getResources().getString(R.string.month_installments));
                    }
                    binding.lyTamaraSixTotal.descriptionText.setText(mInstallPeriod.toString());

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Same markup as getTamaraHint; only the caller differs.
         */
        private String getTamaraSixHint(Context mContext, String mTamaraSixPaymentCharge) {
            return "<font color=#0052cc>" + AppConfigHelper.getCurrency(mContext) + "<b>" + mTamaraSixPaymentCharge + "</b></font> <b>" + mContext.getResources().getString(R.string.payment_charges) + "</b>\n" + mContext.getResources().getString(R.string.included_install);
        }

    }


}
