package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.installment.InstallmentsAdapter;
import com.ixtara.jarirapp.adapters.installment.InstallmentsPackageAdapter;
import com.ixtara.jarirapp.databinding.TabbyPackageDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TabbySixDetailsItemLayoutBinding;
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
 * RecyclerView adapter whose holders render Tabby payment-detail rows, each gated by an
 * eligibility response.
 */
public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String languageCD = "English";
    private PaymentMethodsModel.PaymentMethod paymentMethod;
    private PaymentGroupDetailsAdapter.OnPaymentMethodDetailsListener mListener;

    /**
     * Holder for the six-plan Tabby row. It checks eligibility with the "tabby_six" key, loads the
     * "tabby-before-payment-widget" CMS block and shows the charge-inclusive total.
     */
    public static class TabbySixItemViewHolder extends RecyclerView.ViewHolder {
        String mPaymentCharge = "";
        String languageCD = "English";
        TabbySixDetailsItemLayoutBinding binding;

        TabbySixItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The language label is read once, when the holder is created. A language change
            // affects Firebase events only for holders created afterwards.
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TabbySixDetailsItemLayoutBinding.bind(itemView);
        }

        /**
         * Order matters. The click listener and charge are set first, eligibility next, and the
         * plan/total section last. The charge string computed here is shared by both later steps.
         */
        private void bind(int position, Context context, final PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderResponse, PaymentViewModel paymentViewModel, float mOrderAmount, CartResponse elasticViewModelCartResponse, ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityBaseResponse, OnPaymentMethodDetailsListener mListener) {
            binding.tabbySixDetailsLayoutContainer.setVisibility(View.VISIBLE);
            binding.cmsRecyclerTabbySix.setVisibility(View.GONE);

            binding.tabbySixBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(), languageCD, FirebaseEventHelper.Select_payment_method);
                    mListener.onPayLaterTabbySixPaymentBuyNowSubmit(paymentMethod);
                }
            });
            // A null charge is mapped to an empty string before formatting. The result is what the
            // eligibility banner and the total both compare against "0".
            mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "");
            checkTabbySixEligibility(context, paymentMethod, orderResponse, paymentViewModel, mPaymentCharge, installmentEligibilityBaseResponse);
            bindTabbySixPayment(context, paymentMethod, mOrderAmount, elasticViewModelCartResponse, mPaymentCharge, mListener);
        }

        private void checkTabbySixEligibility(Context context, final PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderResponse, PaymentViewModel paymentViewModel, String mPaymentCharge, ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityBaseResponse) {
            // Alignment uses explicit RIGHT/LEFT by language rather than start/end, so it follows
            // the app's language setting, not the layout direction.
            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                binding.tabbySixPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            } else {
                binding.tabbySixPaymentChargeMessageTxt.setGravity(Gravity.LEFT);
            }

            // The buy-now button starts disabled in the grey colour on every bind. A recycled view
            // can't keep a previous row's enabled state while the eligibility reply is pending.
            // Only an eligible response re-enables it, in red.
            binding.tabbySixBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tabbySixBuyNowButton.setEnabled(false);
            // Passing null here makes the holder request eligibility itself, and the reply arrives
            // later through LiveData. Any non-null response is used as is, with no request.
            // Context must be an Activity that is also a LifecycleOwner, and this call sits
            // outside any try, so a bad cast crashes the bind.
            if (installmentEligibilityBaseResponse == null) {
                // Every bind adds another observer, tied to the Activity's lifecycle rather than
                // to this holder. A recycled holder can therefore get more than one callback
                // writing to the same binding.
                paymentViewModel.checkTabbyEligibility(AppConfigHelper.createInstallmentEligibilityBody(((Activity) context), orderResponse, "tabby_six")).observe((LifecycleOwner) context, new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityModelObjectBaseResponse) {
                        if (installmentEligibilityModelObjectBaseResponse != null && installmentEligibilityModelObjectBaseResponse.getResponse() != null && installmentEligibilityModelObjectBaseResponse.getResponse().getTabbyEligible()) {
                            binding.tabbySixSuccessLayout.setVisibility(View.VISIBLE);
                            binding.tabbySixErrorMessageLayout.setVisibility(View.GONE);
                            // A charge banner appears only for a valid charge that isn't the
                            // literal "0" (compared case-insensitively). The layout is never
                            // hidden again here, so it stays as it was when the charge is absent.
                            if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                                String mBannerMsg = getTabbySixHint(context, mPaymentCharge);
                                binding.tabbySixPaymentChargeMessageTxt.setText(Html.fromHtml(mBannerMsg));
                                binding.tabbySixPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                            }
                            binding.tabbySixBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                            binding.tabbySixBuyNowButton.setEnabled(true);
                        } else {
                            binding.tabbySixSuccessLayout.setVisibility(View.GONE);
                            binding.tabbySixErrorMessageLayout.setVisibility(View.VISIBLE);
                            binding.tabbySixBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                            binding.tabbySixBuyNowButton.setEnabled(false);
                        }
                    }
                });
            } else {
                if (installmentEligibilityBaseResponse != null && installmentEligibilityBaseResponse.getResponse() != null && installmentEligibilityBaseResponse.getResponse().getTabbyEligible()) {
                    binding.tabbySixSuccessLayout.setVisibility(View.VISIBLE);
                    binding.tabbySixErrorMessageLayout.setVisibility(View.GONE);
                    if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        String mBannerMsg = getTabbySixHint(context, mPaymentCharge);
                        binding.tabbySixPaymentChargeMessageTxt.setText(Html.fromHtml(mBannerMsg));
                        binding.tabbySixPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                    }
                    binding.tabbySixBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    binding.tabbySixBuyNowButton.setEnabled(true);
                } else {
                    binding.tabbySixSuccessLayout.setVisibility(View.GONE);
                    binding.tabbySixErrorMessageLayout.setVisibility(View.VISIBLE);
                    binding.tabbySixBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                    binding.tabbySixBuyNowButton.setEnabled(false);
                }
            }
        }

        private void bindTabbySixPayment(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, float mOrderAmount, CartResponse elasticViewModelCartResponse, String mPaymentCharge, OnPaymentMethodDetailsListener mListener) {
            try {
                // With a zero or negative order amount, nothing below runs: no CMS widget, no
                // plan, no total. Those views keep whatever the layout or an earlier bind left.
                if (mOrderAmount > 0) {
                    // The CMS callback fills the recycler, which bind() hid beforehand. It becomes
                    // visible only when the returned item list is non-empty.
                    CmsAdapter adapter = new CmsAdapter((Activity) context);
                    new CmsHelper((Activity) context, "tabby-before-payment-widget", adapter, new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter cmsAdapter) {
                            binding.cmsRecyclerTabbySix.setLayoutManager(new LinearLayoutManager(context));
                            binding.cmsRecyclerTabbySix.setAdapter(cmsAdapter);
                            if (!cmsAdapter.getmCmsItemList().isEmpty()) {
                                binding.cmsRecyclerTabbySix.setVisibility(View.VISIBLE);
                            } else {
                                binding.cmsRecyclerTabbySix.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                        }
                    });
                    String mPriceCurrency = AppConfigHelper.getCurrency(context);
                    float mPaymentCharValue = 0.0f;
                    if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        // The listener receives the same HTML hint used for the banner. It fires
                        // only when a non-zero charge exists, and before the charge is parsed.
                        mListener.onPayLaterTabbySixPaymentChargeText(getTabbySixHint(context, mPaymentCharge));
                        // This throws on a charge that doesn't parse as a number. The catch below
                        // then skips everything after it, leaving the total, currency and
                        // description unset.
                        mPaymentCharValue = Float.parseFloat(mPaymentCharge);
                    }

                    // Shown total equals order amount plus charge. For example, an order of 1000
                    // with a charge of "25" gives 1025.0, which is then formatted by
                    // getPriceDecimalValue. When the charge is empty or "0", the total equals the
                    // order amount.
                    double mTabbySixInstallmentAmount = mOrderAmount + mPaymentCharValue;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    // The six-plan holder passes 4 as the last argument, where the package holder
                    // passes 6. Both receive the total including the charge, not the bare order
                    // amount.
                    ArrayList<InstallmentModel> installmentList = AppConfigHelper.setUpInstallmentPlanPaymentView(((Activity) context), binding.lyTabbySixProcess, mTabbySixInstallmentAmount, elasticViewModelCartResponse, 4);
                    if (installmentList != null && installmentList.size() > 0) {
                        InstallmentsAdapter installmentPlanAdapter = new InstallmentsAdapter(((Activity) context), installmentList);
                        binding.lyTabbySixProcess.installmentRecycler.setLayoutManager(linearLayoutManager);
                        binding.lyTabbySixProcess.installmentRecycler.setAdapter(installmentPlanAdapter);
                    } else {
                        binding.lyTabbySixProcess.mainLayout.setVisibility(View.GONE);
                    }
                    binding.lyTabbySixTotal.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(mTabbySixInstallmentAmount)));
                    binding.lyTabbySixTotal.specialCurrencyText.setText(mPriceCurrency);

                    StringBuilder stringBuilder = new StringBuilder();
                    // The language is read from the application context here, but from the passed
                    // context in the eligibility step. Arabic and English use different string
                    // orders around the count.
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
                        stringBuilder.append(context.getResources().getString(R.string.installments_for)).append(" ").append(installmentList.size()).append(" ").append(context.getResources().getString(R.string.months));
                    } else {
                        stringBuilder.append(context.getResources().getString(R.string.lblfor)).append(" ").append(installmentList.size()).append(" ").append(context.getResources().getString(R.string.month_installments));
                    }
                    binding.lyTabbySixTotal.descriptionText.setText(stringBuilder.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns HTML for Html.fromHtml: currency plus bold charge in coloured font, then the
         * bold charges label and the included-installments text.
         */
        private String getTabbySixHint(Context context, String price) {
            return "<font color=#0052cc>" + AppConfigHelper.getCurrency(context) + "<b>" + price + "</b></font> <b>" + context.getResources().getString(R.string.payment_charges) + "</b>\n" + context.getResources().getString(R.string.included_install);
        }
    }

    /**
     * Holder for the Tabby package row. It uses the "tabby_tps" eligibility key and the
     * "tabby-payment-package" CMS block, and adds the protection, terms and learn-more sections.
     */
    public static class TabbyPackageItemViewHolder extends RecyclerView.ViewHolder {
        String mPaymentCharge = "";
        String languageCD = "English";
        TabbyPackageDetailsItemLayoutBinding binding;

        TabbyPackageItemViewHolder(@NonNull View itemView) {
            super(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TabbyPackageDetailsItemLayoutBinding.bind(itemView);
        }

        /**
         * Same sequence as the six-plan holder: container shown and CMS hidden, click listener,
         * charge, eligibility, then the plan/total section.
         */
        private void bind(int position, Context context, final PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderResponse, PaymentViewModel paymentViewModel, float mOrderAmount, CartResponse elasticViewModelCartResponse, ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityBaseResponse, OnPaymentMethodDetailsListener mListener) {
            binding.tabbyDetailsLayoutContainer.setVisibility(View.VISIBLE);
            binding.cmsRecyclerTabby.setVisibility(View.GONE);

            binding.tabbyPackageBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(), languageCD, FirebaseEventHelper.Select_payment_method);
                    mListener.onPayLaterTabbyPackagePaymentBuyNowSubmit(paymentMethod);
                }
            });

            // A null charge becomes an empty string before formatting. Both the eligibility banner
            // and the total read this value.
            mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "");
            checkTabbyEligibility(context, paymentMethod, orderResponse, paymentViewModel, mPaymentCharge, installmentEligibilityBaseResponse);
            bindTabbyPayment(context, paymentMethod, mOrderAmount, elasticViewModelCartResponse, mPaymentCharge, mListener);
        }

        private void checkTabbyEligibility(Context context, final PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderResponse, PaymentViewModel paymentViewModel, String mPaymentCharge, ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityBaseResponse) {
            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                binding.tabbyPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            } else {
                binding.tabbyPaymentChargeMessageTxt.setGravity(Gravity.LEFT);
            }

            // Reset to disabled grey before eligibility is known, for the same reason as the
            // six-plan holder. Only an eligible response enables the button.
            binding.tabbyPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tabbyPackageBuyNowButton.setEnabled(false);
            // Same rule as the six-plan holder: null triggers a request keyed "tabby_tps" and
            // observed on the Activity. A supplied response is trusted without a request, and
            // every bind adds another observer.
            if (installmentEligibilityBaseResponse == null) {
                paymentViewModel.checkTabbyEligibility(AppConfigHelper.createInstallmentEligibilityBody(((Activity) context), orderResponse, "tabby_tps")).observe((LifecycleOwner) context, new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityModelObjectBaseResponse) {
                        if (installmentEligibilityModelObjectBaseResponse != null && installmentEligibilityModelObjectBaseResponse.getResponse() != null && installmentEligibilityModelObjectBaseResponse.getResponse().getTabbyEligible()) {
                            binding.tabbySuccessLayout.setVisibility(View.VISIBLE);
                            binding.tabbyErrorMessageLayout.setVisibility(View.GONE);
                            if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                                String mBannerMsg = getTabbyHint(context, mPaymentCharge);
                                binding.tabbyPaymentChargeMessageTxt.setText(Html.fromHtml(mBannerMsg));
                                binding.tabbyPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                            }
                            binding.tabbyPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                            binding.tabbyPackageBuyNowButton.setEnabled(true);
                        } else {
                            binding.tabbySuccessLayout.setVisibility(View.GONE);
                            binding.tabbyErrorMessageLayout.setVisibility(View.VISIBLE);
                            binding.tabbyPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                            binding.tabbyPackageBuyNowButton.setEnabled(false);
                        }
                    }
                });
            } else {
                if (installmentEligibilityBaseResponse != null && installmentEligibilityBaseResponse.getResponse() != null && installmentEligibilityBaseResponse.getResponse().getTabbyEligible()) {
                    binding.tabbySuccessLayout.setVisibility(View.VISIBLE);
                    binding.tabbyErrorMessageLayout.setVisibility(View.GONE);
                    if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        String mBannerMsg = getTabbyHint(context, mPaymentCharge);
                        binding.tabbyPaymentChargeMessageTxt.setText(Html.fromHtml(mBannerMsg));
                        binding.tabbyPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                    }
                    binding.tabbyPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    binding.tabbyPackageBuyNowButton.setEnabled(true);
                } else {
                    binding.tabbySuccessLayout.setVisibility(View.GONE);
                    binding.tabbyErrorMessageLayout.setVisibility(View.VISIBLE);
                    binding.tabbyPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                    binding.tabbyPackageBuyNowButton.setEnabled(false);
                }
            }
        }

        private void bindTabbyPayment(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, float mOrderAmount, CartResponse elasticViewModelCartResponse, String mPaymentCharge, OnPaymentMethodDetailsListener mListener) {
            try {
                if (mOrderAmount > 0) {
                    CmsAdapter adapter = new CmsAdapter((Activity) context);
                    new CmsHelper((Activity) context, "tabby-payment-package", adapter, new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter cmsAdapter) {
                            binding.cmsRecyclerTabby.setLayoutManager(new LinearLayoutManager(context));
                            binding.cmsRecyclerTabby.setAdapter(cmsAdapter);
                            if (!cmsAdapter.getmCmsItemList().isEmpty()) {
                                binding.cmsRecyclerTabby.setVisibility(View.VISIBLE);
                            } else {
                                binding.cmsRecyclerTabby.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                        }
                    });
                    String mPriceCurrency = AppConfigHelper.getCurrency(context);
                    float mPaymentCharValue = 0.0f;
                    if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        // The listener receives the package hint HTML only for a non-zero charge,
                        // before the charge is parsed.
                        mListener.onPayLaterTabbyPackagePaymentChargeText(getTabbyHint(context, mPaymentCharge));
                        mPaymentCharValue = Float.parseFloat(mPaymentCharge);
                    }

                    // Same total as the six-plan holder: an order of 500 with a charge of "30"
                    // gives 530.0. A missing or "0" charge adds nothing.
                    double mTabbyInstallmentAmount = mOrderAmount + mPaymentCharValue;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    // Passes 6 here, where the six-plan holder passes 4, with the same
                    // charge-inclusive total.
                    ArrayList<InstallmentModel> installmentList = AppConfigHelper.setUpInstallmentPlanPaymentView(((Activity) context), binding.lyTabbyProcess, mTabbyInstallmentAmount, elasticViewModelCartResponse, 6);
                    if (installmentList != null && installmentList.size() > 0) {
                        InstallmentsPackageAdapter installmentPlanAdapter = new InstallmentsPackageAdapter(((Activity) context), installmentList);
                        binding.lyTabbyProcess.installmentRecycler.setLayoutManager(linearLayoutManager);
                        binding.lyTabbyProcess.installmentRecycler.setAdapter(installmentPlanAdapter);
                    } else {
                        binding.lyTabbyProcess.mainLayout.setVisibility(View.GONE);
                    }
                    binding.lyTabbyTotal.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(mTabbyInstallmentAmount)));
                    binding.lyTabbyTotal.specialCurrencyText.setText(mPriceCurrency);

                    StringBuilder stringBuilder = new StringBuilder();
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
                        stringBuilder.append(context.getResources().getString(R.string.installments_for)).append(" ").append(installmentList.size()).append(" ").append(context.getResources().getString(R.string.months));
                    } else {
                        stringBuilder.append(context.getResources().getString(R.string.lblfor)).append(" ").append(installmentList.size()).append(" ").append(context.getResources().getString(R.string.month_installments));
                    }
                    binding.lyTabbyTotal.descriptionText.setText(stringBuilder.toString());

                    // Protection text, terms and learn-more wiring are delegated to static helpers
                    // on TamaraPackageItemViewHolder. They run only when the order amount is
                    // positive and nothing earlier in this block threw.
                    TamaraPackageItemViewHolder.showProtectionText(context, binding.lyProtectionPackage, paymentMethod);
                    TamaraPackageItemViewHolder.bindTermsBuyNowPayLater(context, binding.lyTabbyTotal.termsText);
                    TamaraPackageItemViewHolder.learnMoreListener(context, binding.lyProtectionPackage.readMoreText, paymentMethod);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds the same HTML hint as the six-plan holder's getTabbySixHint, with the currency
         * and the bold charge first.
         */
        private String getTabbyHint(Context context, String price) {
            return "<font color=#0052cc>" + AppConfigHelper.getCurrency(context) + "<b>" + price + "</b></font> <b>" + context.getResources().getString(R.string.payment_charges) + "</b>\n" + context.getResources().getString(R.string.included_install);
        }
    }
}
