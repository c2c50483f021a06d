package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.installment.InstallmentsAdapter;
import com.ixtara.jarirapp.databinding.PaypalDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.QitafDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.Quara99DetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.QuaraDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.SadadDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TabbyDetailsItemLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.Payment.installment.InstallmentEligibilityModel;
import com.ixtara.jarirapp.models.cms.CmsParagraph;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.installment.InstallmentModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.PaymentViewModel;

import java.util.ArrayList;

/*
 * View holders that render and wire up the detail panels for each payment group
 * (Tabby, Sadad, Quara, Quara 99, Qitaf and PayPal).
 */
public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnPaymentMethodDetailsListener mListener;
    private String languageCD = "English";
    private float grandTotalValue;
    private Context mContext;
    private PaymentMethodsModel.PaymentMethod paymentMethod ;

    /**
     * Shows Tabby's pay-later details. languageCD is read once, when the holder is created, and is
     * sent with the Firebase selection event. A language change after that is not picked up until
     * a new holder is created.
     */
    public static class TabbyItemViewHolder extends RecyclerView.ViewHolder{

        TabbyDetailsItemLayoutBinding binding;
        String languageCD = "English";

        String mPaymentCharge = "";

        TabbyItemViewHolder(@NonNull View itemView) {
            super(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic()?"Arabic":"English";
            binding = TabbyDetailsItemLayoutBinding.bind(itemView);
        }

        /**
         * Both hooks are set before any async work starts: the buy-now click and the CMS widget
         * visibility. Eligibility is then resolved before the installment breakdown is built, so
         * the button state never depends on the breakdown succeeding.
         */
        private void bind(int position,Context context, PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse mOrderResponse,
                          PaymentViewModel mPaymentViewModel,
                          float mGrandTotalValue,
                          CartResponse cartResponse,
                          ObjectBaseResponse<InstallmentEligibilityModel> mEligibilityModel,
                          OnPaymentMethodDetailsListener mListener){

            binding.tabbyDetailsLayoutContainer.setVisibility(View.VISIBLE);
            // The CMS widget starts hidden. It is shown only if the async CMS callback in
            // bindTabbyPayment returns at least one item.
            binding.cmsRecyclerTabby.setVisibility(View.GONE);

            binding.tabbyBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    mListener.onPayLaterTabbyPaymentBuyNowSubmit(paymentMethod);
                }
            });

            // A missing charge becomes an empty string, so the checks further down always get a
            // non-null value.
            mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges()!= null?
                    paymentMethod.getCharges():"");
            checkTabbyEligibility(context,paymentMethod,mOrderResponse,mPaymentViewModel,mPaymentCharge,mEligibilityModel);
            bindTabbyPayment(context,paymentMethod,mGrandTotalValue,cartResponse,mPaymentCharge,mListener);
        }

        /**
         * Sets the buy-now button to a locked state and unlocks it only on a positive eligibility
         * answer. A null response, a null payload or a false flag all leave it grey and disabled,
         * with the error layout shown.
         */
        private void checkTabbyEligibility(Context context,
                                           PaymentMethodsModel.PaymentMethod paymentMethod,
                                           OrderModelResponse mOrderResponse,
                                           PaymentViewModel mPaymentViewModel,
                                           String mPaymentCharge,
                                           ObjectBaseResponse<InstallmentEligibilityModel> mEligibilityModel){

            if(SharedPreferencesManger.getInstance(context).isArabic())
                binding.tabbyPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            else
                binding.tabbyPaymentChargeMessageTxt.setGravity(Gravity.LEFT);

            // Locks the button before the decision. While the request is still running, the user
            // cannot buy with an unconfirmed plan.
            binding.tabbyBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tabbyBuyNowButton.setEnabled(false);

            // With no eligibility result passed in, one is fetched and observed. The context must
            // be both an Activity and a LifecycleOwner, or these casts throw. The observer lives
            // as long as that owner.
            if (mEligibilityModel == null){
                mPaymentViewModel.checkTabbyEligibility(AppConfigHelper
                        .createInstallmentEligibilityBody((Activity) context, mOrderResponse,"tabby"))
                        .observe((LifecycleOwner) context, new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                            @Override
                            public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityModelObjectBaseResponse) {
                                if(installmentEligibilityModelObjectBaseResponse != null &&
                                        installmentEligibilityModelObjectBaseResponse.getResponse() != null && installmentEligibilityModelObjectBaseResponse.getResponse().getTabbyEligible()){
                                    binding.tabbySuccessLayout.setVisibility(View.VISIBLE);
                                    binding.tabbyErrorMessageLayout.setVisibility(View.GONE);

                                    // The charge hint appears only for a valid charge whose text
                                    // is not exactly "0". Any other zero spelling still shows the
                                    // hint.
                                    if(AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                                        String tabbyChargeHint = getTabbyHint(context,mPaymentCharge);
                                        binding.tabbyPaymentChargeMessageTxt.setText(Html.fromHtml(tabbyChargeHint));
                                        binding.tabbyPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                                    }

                                    binding.tabbyBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                                    binding.tabbyBuyNowButton.setEnabled(true);
                                }
                                else
                                {
                                    binding.tabbySuccessLayout.setVisibility(View.GONE);
                                    binding.tabbyErrorMessageLayout.setVisibility(View.VISIBLE);

                                    binding.tabbyBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                                    binding.tabbyBuyNowButton.setEnabled(false);
                                }
                            }
                        });
            }else {

                // Same decision as the observer above, using the eligibility result that was
                // already loaded instead of a new request.
                if(mEligibilityModel != null && mEligibilityModel.getResponse() != null && mEligibilityModel.getResponse().getTabbyEligible()){
                    binding.tabbySuccessLayout.setVisibility(View.VISIBLE);
                    binding.tabbyErrorMessageLayout.setVisibility(View.GONE);

                    if(AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        String tabbyChargeHint = getTabbyHint(context,mPaymentCharge);

                        binding.tabbyPaymentChargeMessageTxt.setText(Html.fromHtml(tabbyChargeHint));
                        binding.tabbyPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
                    }

                    binding.tabbyBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    binding.tabbyBuyNowButton.setEnabled(true);
                }
                else
                {
                    binding.tabbySuccessLayout.setVisibility(View.GONE);
                    binding.tabbyErrorMessageLayout.setVisibility(View.VISIBLE);

                    binding.tabbyBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                    binding.tabbyBuyNowButton.setEnabled(false);
                }
            }

        }

        /**
         * Builds the Tabby installment breakdown and total. Nothing here runs unless the grand
         * total is positive, so a zero or negative total leaves the plan view as laid out.
         */
        private void bindTabbyPayment(Context context, PaymentMethodsModel.PaymentMethod paymentMethod,
                                      float mGrandTotalValue, CartResponse mOrderResponse, String mPaymentCharge,
                                      OnPaymentMethodDetailsListener mListener){

            float tabbyCharges = 0;

            if (mGrandTotalValue > 0){
                try{
                    // The CMS content arrives later through the callback. The rest of this method
                    // does not wait for it.
                    new CmsHelper((Activity)context, "tabby-before-payment-widget", new CmsAdapter((Activity) context),
                            new CmsHelper.OnCmsListener() {
                                @Override
                                public void onCmsContent(CmsAdapter mCmsAdapter) {
                                    binding.cmsRecyclerTabby.setLayoutManager(new LinearLayoutManager(context));
                                    binding.cmsRecyclerTabby.setAdapter(mCmsAdapter);

                                    if (!mCmsAdapter.getmCmsItemList().isEmpty()) {
                                        binding.cmsRecyclerTabby.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.cmsRecyclerTabby.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onCmsContentPos(CmsAdapter mCmsAdapter, int pos) {

                                }
                            });


                    // Any exception thrown inside this block only gets printed. The views already
                    // set stay as they are, and the rest are left unchanged.
                    String checkCurrency = AppConfigHelper.getCurrency(context);

                    // The charge passes the same "not 0" rule as the eligibility hint. The
                    // listener gets the hint text, and the charge is added to the total.
                    if(AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        mListener.onPayLaterTabbyPaymentChargeText(getTabbyHint(context,mPaymentCharge));
                        tabbyCharges = Float.parseFloat(mPaymentCharge);
                    }

                    // The shown total includes the Tabby charge. For example, a grand total of 500
                    // with a charge of 25 gives 525. This value is used both for the plan split
                    // and for the total label.
                    double value = mGrandTotalValue + tabbyCharges;


                    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
                    ArrayList<InstallmentModel> items = AppConfigHelper
                            .setUpInstallmentPlanPaymentView((Activity) context,
                                    binding.lyTabbyProcess,
                                    value,mOrderResponse,2);

                    // With no plans returned, the whole plan section is hidden rather than showing
                    // an empty list.
                    if (items != null && items.size() > 0 ){

                        InstallmentsAdapter adp = new InstallmentsAdapter((Activity) context, items);
                        binding.lyTabbyProcess.installmentRecycler.setLayoutManager(manager);
                        binding.lyTabbyProcess.installmentRecycler.setAdapter(adp);

                    }else{
                        binding.lyTabbyProcess.mainLayout.setVisibility(View.GONE);
                    }

                    binding.lyTabbyTotal.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(value)));
                    binding.lyTabbyTotal.specialCurrencyText.setText(checkCurrency);

                    StringBuilder mOutput = new StringBuilder();

                    // The wording order differs by language. Arabic uses "installments for N
                    // months", English uses "for N month installments". N is the number of plan
                    // entries.
                    if(SharedPreferencesManger.getInstance(App.getContext()).isArabic())
                        mOutput.append(context.getResources().getString(R.string.installments_for))
                                .append(" ").append(items.size()).append(" ")
                                .append(context.getResources().getString(R.string.months));
                    else
                        mOutput.append( context.getResources().getString(R.string.lblfor))
                                .append(" ").append(items.size()).append(" ")
                                .append( context.getResources().getString(R.string.month_installments));


                    binding.lyTabbyTotal.descriptionText.setText(mOutput.toString());

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }

        /**
         * The result is HTML, so it must go through Html.fromHtml. The currency and charge are
         * colored, and the charge label is bold.
         */
        private String getTabbyHint(Context context,String mPaymentCharge){
            return "<font color=#0052cc>"+AppConfigHelper.getCurrency(context) +"<b>"+mPaymentCharge+"</b></font> <b>"+context.getResources().getString(R.string.payment_charges)+"</b>"+"\n"+
                    context.getResources().getString(R.string.included_install);
        }
    }

    /**
     * Shows the Sadad panel. Buy-now hands the user field and the save control to the listener,
     * which reads them there.
     */
    public static class SadadItemViewHolder extends RecyclerView.ViewHolder{

        SadadDetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue;
        String languageCD = "English";

        SadadItemViewHolder(@NonNull View itemView,Context context ,float mGrandTotalValue) {
            super(itemView);
            binding = SadadDetailsItemLayoutBinding.bind(itemView);
            mContext = context;
            grandTotalValue = mGrandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic()?"Arabic":"English";
        }

        private void bind(int position, PaymentMethodsModel.PaymentMethod paymentMethod,
                          OnPaymentMethodDetailsListener mListener) {
            binding.sadadDetailsLayoutContainer.setVisibility(View.VISIBLE);

            binding.sadadBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    mListener.onSadadBuyNow(binding.sadadUserField,
                            binding.sadadSave);
                }
            });

        }
    }

    /**
     * Shows the Quara finance panel. The grand total is captured when the holder is created. The
     * button price therefore stays the same until a new holder is created, even if the total
     * changes.
     */
    public static class QuaraItemViewHolder extends RecyclerView.ViewHolder{

        QuaraDetailsItemLayoutBinding binding;
        String languageCD = "English";

        private float grandTotal ;

        QuaraItemViewHolder(@NonNull View itemView,float mGrandTotal) {
            super(itemView);
            binding = QuaraDetailsItemLayoutBinding.bind(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic()?"Arabic":"English";
            grandTotal = mGrandTotal;
        }

        private void bind(int position,Context context,
                          PaymentMethodsModel.PaymentMethod paymentMethod,
                          OnPaymentMethodDetailsListener mListener){

            binding.quaraDetailsLayoutContainer.setVisibility(View.VISIBLE);
            // The button label carries the formatted captured total inside the buy_now_with_price
            // template.
            binding.sendQuaraFinanceOtpButton.setText(context.getResources().getString(R.string.buy_now_with_price,AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotal))));
            initCmsBlock(context,binding.quaraFinanceCmsPaymentContent);
            binding.sendQuaraFinanceOtpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    // The ID, reference and button views are passed so the listener can read the
                    // input and update the button itself.
                    mListener.onInstallmentQuaraFinanceOtpSubmit(paymentMethod,
                            binding.quaraFinanceIqamaNumber,binding.quaraFinanceReferenceNo,binding.sendQuaraFinanceOtpButton);
                }
            });
        }

        private void initCmsBlock(Context context,TextView textView){
            new CmsHelper((Activity)context, "quara-payment-content", new CmsAdapter((Activity) context),
                    new CmsHelper.OnCmsListener(){
                        @Override
                        public void onCmsContent(CmsAdapter mCmsAdapter) {
                            // The "quara-payment-content" block must return at least two items,
                            // and the second must be a CmsParagraph. Otherwise this lookup or cast
                            // throws inside the callback.
                            CmsParagraph cmsParagraph = (CmsParagraph) mCmsAdapter.getmCmsItemList().get(1);

                            textView.setText(cmsParagraph.paragraph);
                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter mCmsAdapter, int pos) {

                        }
                    });
        }
    }

    /**
     * Shows the Quara 99 panel. Buy-now sends only the payment method to the listener, with no
     * input fields.
     */
    public static class Quara99ItemViewHolder extends RecyclerView.ViewHolder{

        Quara99DetailsItemLayoutBinding binding;
        String languageCD = "English";

        Quara99ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic()?"Arabic":"English";
            binding = Quara99DetailsItemLayoutBinding.bind(itemView);
        }

        private void bind(int position,Context context,
                          PaymentMethodsModel.PaymentMethod paymentMethod,
                          OnPaymentMethodDetailsListener mListener){

            binding.quaraDetailsLayoutContainer.setVisibility(View.VISIBLE);
            binding.quaraBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    mListener.onInstallmentQuara99BuySubmit(paymentMethod);
                }
            });
        }
    }

    /**
     * Shows the Qitaf loyalty panel. As with Quara, the price on the button is the total captured
     * when the holder was created.
     */
    public static class QitafItemViewHolder extends RecyclerView.ViewHolder{

        QitafDetailsItemLayoutBinding binding;
        String languageCD = "English";
        float grandTotalValue;

        QitafItemViewHolder(@NonNull View itemView,float mGrandTotalValue) {
            super(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic()?"Arabic":"English";
            binding = QitafDetailsItemLayoutBinding.bind(itemView);
            grandTotalValue = mGrandTotalValue;
        }

        private void bind(int position,Context context,
                          PaymentMethodsModel.PaymentMethod paymentMethod,
                          OnPaymentMethodDetailsListener mListener){

            binding.qitafDetailsContainerLayout.setVisibility(View.VISIBLE);
            binding.qitafBuyNowText.setText(context.getResources().getString(R.string.buy_now_with_price,AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
            binding.qitafBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    // All OTP, amount and timer views are passed, so the listener owns the whole
                    // Qitaf flow: request, countdown and resend state.
                    mListener.onLoyalProgramPaymentMethodSubmit(paymentMethod,
                            binding.qitafPhoneField,binding.qitafOtpField,binding.qitafAmountField,
                            binding.qitafBuyNowText,binding.otpTimerLayout,binding.sendAgainLabel,
                            binding.otpTimerLabel);
                }
            });

            binding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The resend label is disabled and greyed before the request, so repeated taps
                    // cannot send several OTPs. Nothing in this holder turns it back on. The label
                    // goes to the listener together with the timer views.
                    binding.sendAgainLabel.setEnabled(false);
                    binding.sendAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                    mListener.onLoyalProgramPaymentOTPSubmit(paymentMethod,
                            binding.qitafPhoneField,binding.qitafOtpField,binding.qitafAmountField,
                            binding.qitafBuyNowText,binding.otpTimerLayout,binding.sendAgainLabel,
                            binding.otpTimerLabel);
                }
            });
        }
    }

    /**
     * Shows the PayPal panel. Buy-now only reports the selection and calls the listener, which
     * starts PayPal with no arguments.
     */
    public static class PaypalItemViewHolder extends RecyclerView.ViewHolder{

        PaypalDetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue;
        String languageCD = "English";

        PaypalItemViewHolder(@NonNull View itemView,Context context ,float mGrandTotalValue) {
            super(itemView);
            binding = PaypalDetailsItemLayoutBinding.bind(itemView);
            mContext = context;
            grandTotalValue = mGrandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic()?"Arabic":"English";
        }

        private void bind(int position, PaymentMethodsModel.PaymentMethod paymentMethod,
                          OnPaymentMethodDetailsListener mListener) {
            binding.paypalDetailsLayoutContainer.setVisibility(View.VISIBLE);

            binding.paypalBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    mListener.onPaypalBuyNow();
                }
            });
        }
    }
}
