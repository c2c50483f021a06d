package com.ixtara.jarirapp.adapters.Checkout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.installment.InstallmentsPackageAdapter;
import com.ixtara.jarirapp.databinding.Knetv2DetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TamaraSixPackageDetailsItemLayoutBinding;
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
 * Shows the detail panel for a single payment method. The holder type and layout are chosen from
 * the method's code, and the list always has exactly one row.
 */
public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the knetv2 panel. Binding shows the container and sends buy now taps to the listener.
     */
    public static class KnetV2ItemViewHolder extends RecyclerView.ViewHolder {
        Knetv2DetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue;

        KnetV2ItemViewHolder(View itemView, Context mContext, float grandTotalValue) {
            super(itemView);
            binding = Knetv2DetailsItemLayoutBinding.bind(itemView);
            this.mContext = mContext;
            this.grandTotalValue = grandTotalValue;
        }

        private void bind(int position, PaymentMethodsModel.PaymentMethod paymentMethod,
                          OnPaymentMethodDetailsListener mListener) {
            binding.knetv2DetailsLayouContianer.setVisibility(View.VISIBLE);
            binding.knetv2BuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is captured at bind time, so a rebind replaces the click
                    // handler with the current listener.
                    mListener.onKnetV2BuyNow();
                }
            });
        }
    }

    private OnPaymentMethodDetailsListener mListener;
    private CartResponse mCart;
    private OrderModelResponse mOrderModelResponse;
    private Context mContext;
    private float grandTotalValue = 0;
    private PaymentMethodsModel.PaymentMethod paymentMethod;
    private ArrayList<PaymentMethodsModel.PaymentMethod> savedCardsList;
    private String languageCD = "English";
    private String guestEmail;
    private String guestPhone;
    private PaymentViewModel paymentViewModel;
    /**
     * This stays null when the constructor without eligibility is used. The tabby holders then
     * receive null.
     */
    ObjectBaseResponse<InstallmentEligibilityModel> eligibilityModel;

    public PaymentGroupDetailsAdapter(Context context, PaymentMethodsModel.PaymentMethod paymentMethod,
                                      OrderModelResponse orderModelResponse, PaymentViewModel paymentViewModel,
                                      float grandTotalValue, CartResponse cartResponse,
                                      OnPaymentMethodDetailsListener mListener) {
        languageCD = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
        this.paymentMethod = paymentMethod;
        this.mContext = context;
        this.mOrderModelResponse = orderModelResponse;
        this.paymentViewModel = paymentViewModel;
        this.grandTotalValue = grandTotalValue;
        this.mCart = cartResponse;
        this.mListener = mListener;
    }

    /**
     * Same as the constructor above, but also keeps the eligibility response that is passed to the
     * tabby holders on bind.
     */
    public PaymentGroupDetailsAdapter(Context context, PaymentMethodsModel.PaymentMethod paymentMethod,
                                      OrderModelResponse orderModelResponse, PaymentViewModel paymentViewModel,
                                      float grandTotalValue, CartResponse cartResponse,
                                      ObjectBaseResponse<InstallmentEligibilityModel> eligibilityModel,
                                      OnPaymentMethodDetailsListener mListener) {
        languageCD = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
        this.paymentMethod = paymentMethod;
        this.mContext = context;
        this.mOrderModelResponse = orderModelResponse;
        this.paymentViewModel = paymentViewModel;
        this.grandTotalValue = grandTotalValue;
        this.mCart = cartResponse;
        this.mListener = mListener;
        this.eligibilityModel = eligibilityModel;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public void setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    public void setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
    }

    public ArrayList<PaymentMethodsModel.PaymentMethod> getSavedCardsList() {
        return savedCardsList;
    }

    public void setSavedCardsList(ArrayList<PaymentMethodsModel.PaymentMethod> paymentMethodModelList) {
        this.savedCardsList = paymentMethodModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The language is read again on each creation, so a change made after construction still
        // reaches the tracking event in onBindViewHolder.
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
        // Codes are matched lowercase, so "Tamara" and "tamara" pick the same holder. A null code
        // throws here.
        switch (paymentMethod.getCode().toLowerCase()) {
            case "tamara":
                return new TamaraItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.tamara_details_item_layout, parent, false));
            case "sadad":
                return new SadadItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.sadad_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "q99":
                return new Quara99ItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.quara99_details_item_layout, parent, false));
            case "qitaf":
                return new QitafItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.qitaf_details_item_layout, parent, false),
                        grandTotalValue);
            case "quara":
                return new QuaraItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.quara_details_item_layout, parent, false),
                        grandTotalValue);
            case "emkan":
                return new EmkanItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.emkan_details_item_layout, parent, false));
            case "mokafa":
                return new MokafaItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.mokafa_details_item_layout, parent, false),
                        grandTotalValue);
            case "knet":
                return new KnetItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.knet_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "knetv2":
                return new KnetV2ItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.knetv2_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "benefit":
                return new BenefitItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.benefit_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "mada":
                return new MadaItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.mada_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "cc":
            case "checkoutcomv2":
            case "checkoutcom":
                // For the card codes, a type of "MADA" (any case) reuses the mada layout.
                // onBindViewHolder makes the same test, so both checks must stay identical.
                if (paymentMethod.getType().equalsIgnoreCase("MADA")) {
                    return new MadaItemViewHolder(LayoutInflater.from(mContext).
                            inflate(R.layout.mada_details_item_layout, parent, false),
                            mContext, grandTotalValue);
                } else {
                    return new CreditCardItemViewHolder(LayoutInflater.from(mContext).
                            inflate(R.layout.credit_card_item_container_layout, parent, false),
                            mContext, mOrderModelResponse, guestEmail, guestPhone, grandTotalValue);
                }
            case "cashoncollection":
                return new CashCollectionItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.cash_collection_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "cashondelivery":
                return new CashDeliveryItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.cash_delivery_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "tabby":
                return new TabbyItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.tabby_details_item_layout, parent, false));
            case "tabby_tps":
                return new TabbyPackageItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.tabby_package_details_item_layout, parent, false));
            case "tamara_tps":
                return new TamaraPackageItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.tamara_package_details_item_layout, parent, false));
            case "paypal":
                return new PaypalItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.paypal_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "jbshowroom":
                return new JBShowroomItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.jb_showroom_details_item_layout, parent, false),
                        mContext, grandTotalValue);
            case "payfort_installment":
                return new PayFortItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.payfort_details_item_layout, parent, false),
                        mContext, paymentViewModel, grandTotalValue);
            case "tamara_six_tps":
                return new TamaraSixPackageItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.tamara_six_package_details_item_layout,
                                parent, false));
            case "tamara_six":
                return new TamaraSixItemViewHolder(
                        LayoutInflater.from(mContext).inflate(
                                R.layout.tamara_six_details_item_layout,
                                parent, false));
            case "tabby_six":
                return new TabbySixItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.tabby_six_details_item_layout, parent, false));
            case "tabby_six_tps":
                return new TabbySixPackageItemViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.tabby_six_package_details_item_layout, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (paymentMethod.getCode().toLowerCase()) {
            case "tamara":
                ((TamaraItemViewHolder) holder).bind(position, mContext, paymentMethod, mOrderModelResponse,
                        paymentViewModel, grandTotalValue, mCart, mListener);
                break;
            case "sadad":
                ((SadadItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "q99":
                ((Quara99ItemViewHolder) holder).bind(position, mContext, paymentMethod, mListener);
                break;
            case "qitaf":
                ((QitafItemViewHolder) holder).bind(position, mContext, paymentMethod, mListener);
                break;
            case "quara":
                ((QuaraItemViewHolder) holder).bind(position, mContext, paymentMethod, mListener);
                break;
            case "emkan":
                ((EmkanItemViewHolder) holder).bind(position, mContext, paymentMethod, mListener);
                break;
            case "mokafa":
                ((MokafaItemViewHolder) holder).bind(position, mContext, paymentMethod, mListener);
                break;
            case "knet":
                ((KnetItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "knetv2":
                ((KnetV2ItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "benefit":
                ((BenefitItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "mada":
                ((MadaItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "cc":
            case "checkoutcomv2":
            case "checkoutcom":
                // The holder cast here must match the class onCreateViewHolder chose for the same
                // code and type. Adding or changing a case in one switch without the other throws
                // ClassCastException on bind.
                if (paymentMethod.getType().equalsIgnoreCase("MADA")) {
                    ((MadaItemViewHolder) holder).bind(position, paymentMethod, mListener);
                } else {
                    ((CreditCardItemViewHolder) holder).bind(position, paymentMethod, savedCardsList, mListener);
                }
                break;
            case "cashoncollection":
                ((CashCollectionItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "cashondelivery":
                ((CashDeliveryItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "tabby":
                ((TabbyItemViewHolder) holder).bind(position, mContext, paymentMethod, mOrderModelResponse,
                        paymentViewModel, grandTotalValue, mCart, eligibilityModel, mListener);
                break;
            case "tabby_tps":
                ((TabbyPackageItemViewHolder) holder).bind(position, mContext, paymentMethod, mOrderModelResponse,
                        paymentViewModel, grandTotalValue, mCart, eligibilityModel, mListener);
                break;
            case "tamara_tps":
                ((TamaraPackageItemViewHolder) holder).bind(position, mContext, paymentMethod, mOrderModelResponse,
                        paymentViewModel, grandTotalValue, mCart, mListener);
                break;
            case "paypal":
                ((PaypalItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "jbshowroom":
                ((JBShowroomItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "payfort_installment":
                ((PayFortItemViewHolder) holder).bind(position, paymentMethod, mListener);
                break;
            case "tamara_six_tps":
                ((TamaraSixPackageItemViewHolder) holder).bind(position, mContext, paymentMethod, mOrderModelResponse,
                        paymentViewModel, grandTotalValue, mCart, mListener);
                break;
            case "tamara_six":
                ((TamaraSixItemViewHolder) holder).bind(position, mContext, paymentMethod, mOrderModelResponse,
                        paymentViewModel, grandTotalValue, mCart, mListener);
                break;
            case "tabby_six":
                ((TabbySixItemViewHolder) holder).bind(position, mContext, paymentMethod, mOrderModelResponse,
                        paymentViewModel, grandTotalValue, mCart, eligibilityModel, mListener);
                break;
            case "tabby_six_tps":
                ((TabbySixPackageItemViewHolder) holder).bind(position, mContext, paymentMethod, mOrderModelResponse,
                        paymentViewModel, grandTotalValue, mCart, eligibilityModel, mListener);
                break;
            default:
                break;
        }
        // This event fires on every bind for every code, including codes no case handles, and not
        // only for installment providers.
        FirebaseEventHelper.FirebaseTrackingEventWithLang("expand", paymentMethod.getCode().toLowerCase(),
                languageCD, FirebaseEventHelper.Choose_installment_service_provider);
    }

    @Override
    public int getItemCount() {
        // Always one row: the panel of the single method passed to the constructor.
        return 1;
    }

    /**
     * Panel for the tamara_six_tps method: buy now button, optional charge hint, CMS block,
     * installment plan carousel and total.
     */
    public static class TamaraSixPackageItemViewHolder extends RecyclerView.ViewHolder {
        private String languageCD = "English";
        String mPaymentCharge = "";
        TamaraSixPackageDetailsItemLayoutBinding binding;

        TamaraSixPackageItemViewHolder(View itemView) {
            super(itemView);
            // The language is read once here and used only for the buy now tracking event.
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TamaraSixPackageDetailsItemLayoutBinding.bind(itemView);

        }

        /**
         * Each bind resets visibility, the click handler and the charge text, because holders are
         * rebound with new data.
         */
        private void bind(int position, Context mContext, PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse mOrderModelResponse, PaymentViewModel paymentViewModel,
                          float grandTotalValue, CartResponse mCart,
                          OnPaymentMethodDetailsListener mListener) {

            binding.tamaraSixDetailsLayoutContainer.setVisibility(View.VISIBLE);
            // The CMS list starts hidden and is shown only when the CMS callback delivers a
            // non-empty list.
            binding.cmsRecyclerTamaraSix.setVisibility(View.GONE);
            binding.tamaraSixPackageBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The selection is tracked before the listener is called, so the event is
                    // logged even if the listener's handling fails.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(), languageCD, FirebaseEventHelper.Select_payment_method);

                    mListener.onPayLaterTamaraSixPackagePaymentBuyNowSubmit(paymentMethod);
                }
            });

            // mPaymentCharge is a holder field. If formatting throws, it keeps the value from the
            // previous bind, or "" on the first one. A null charge is formatted from "".
            try {
                mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null
                        ? paymentMethod.getCharges() : "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every bind shows the success layout and hides the error layout, whatever the earlier
            // state was.
            binding.tamaraSixSuccessLayout.setVisibility(View.VISIBLE);
            binding.tamaraSixErrorMessageLayout.setVisibility(View.GONE);

            // A charge equal to "0" is treated as no charge, so no hint is shown and nothing is
            // added to the total.
            if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                String messageText = getTamaraSixHint(mContext, mPaymentCharge);

                binding.tamaraSixPaymentChargeMessageTxt.setText(Html.fromHtml(messageText));
                binding.tamaraSixPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
            }

            // Colour and enabled state are set on every bind, so a recycled holder always starts
            // with an active buy now button.
            binding.tamaraSixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
            binding.tamaraSixPackageBuyNowButton.setEnabled(true);
            bindTamaraSixPayment(mContext, paymentMethod, grandTotalValue, mCart, mPaymentCharge, mListener);
        }

        private void bindTamaraSixPayment(Context mContext, PaymentMethodsModel.PaymentMethod paymentMethod,
                                          float grandTotalValue, CartResponse mCart, String mPaymentCharge,
                                          OnPaymentMethodDetailsListener mListener) {
            double grandPrice;
            // A total of zero or less skips CMS loading, the plan, the totals and the protection
            // text, so only the views set in bind are updated.
            if (grandTotalValue > 0) {
                try {
                    // The context is cast to Activity. Any other context type throws, and the
                    // catch below skips the whole plan section, leaving the CMS list hidden and
                    // the totals unset.
                    new CmsHelper((Activity) mContext, "tamara-six-payment-package", new CmsAdapter(
                            (Activity) mContext),
                            new CmsHelper.OnCmsListener() {
                                @Override
                                public void onCmsContent(CmsAdapter cmsItemAdapter) {
                                    binding.cmsRecyclerTamaraSix.setLayoutManager(new LinearLayoutManager(mContext));
                                    binding.cmsRecyclerTamaraSix.setAdapter(cmsItemAdapter);
                                    // A later CMS response for the same slug hides the list again
                                    // if it arrives empty.
                                    if (!cmsItemAdapter.getmCmsItemList().isEmpty())
                                        binding.cmsRecyclerTamaraSix.setVisibility(View.VISIBLE);
                                    else
                                        binding.cmsRecyclerTamaraSix.setVisibility(View.GONE);
                                }

                                @Override
                                public void onCmsContentPos(CmsAdapter cmsItemAdapter, int pos) {

                                }
                            });

                    // The currency is read once and used both for the total label and, through the
                    // hint, for the charge text.
                    String currency = AppConfigHelper.getCurrency(mContext);
                    float price = 0f;

                    if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        // The listener receives the same hint text that bind shows in the charge
                        // message.
                        mListener.onPayLaterTamaraSixPackagePaymentChargeText(getTamaraSixHint(mContext,
                                mPaymentCharge));
                        // The formatted charge is parsed back to a float. A string that does not
                        // parse throws, and the catch skips everything after this line.
                        price = Float.parseFloat(mPaymentCharge);
                    }
                    // The shown total includes the charge. For example, a grand total of 1000 with
                    // a charge of "25" gives 1025.
                    grandPrice = grandTotalValue + price;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);

                    // The plan count shown later comes from this list's size. The process section
                    // is the view the helper fills.
                    ArrayList<InstallmentModel> installmentModels = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity) mContext,
                            binding.lyTamaraSixProcess, grandPrice, mCart, 7);

                    // A null or empty plan list hides the whole process section instead of showing
                    // an empty carousel.
                    if (installmentModels != null && installmentModels.size() > 0) {
                        InstallmentsPackageAdapter installmentsAdapter = new InstallmentsPackageAdapter((Activity) mContext, installmentModels);
                        binding.lyTamaraSixProcess.installmentRecycler.setLayoutManager(layoutManager);
                        binding.lyTamaraSixProcess.installmentRecycler.setAdapter(installmentsAdapter);
                    } else {
                        binding.lyTamaraSixProcess.mainLayout.setVisibility(View.GONE);
                    }

                    // The total is passed through the same decimal formatting as the charge, so
                    // both use one price format.
                    binding.lyTamaraSixTotal.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(grandPrice)));
                    binding.lyTamaraSixTotal.specialCurrencyText.setText(currency);

                    StringBuilder installmentsString = new StringBuilder();
                    // Arabic and English build the phrase in different word orders:
                    // installments_for, count, months in Arabic, and lblfor, count,
                    // month_installments in English. With 4 plans, the count in the middle is 4.
                    // This reads the language preference again instead of using the holder's
                    // languageCD.
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
                        // If the helper returned null, size() throws here. The price and currency
                        // above are already set, but the description, protection text and terms
                        // stay unset.
                        installmentsString.append(mContext.getResources().getString(R.string.installments_for))
                                .append(" ").append(installmentModels.size()).append(" ")
                                .append(mContext.getResources().getString(R.string.months));
                    } else {
                        installmentsString.append(mContext.getResources().getString(R.string.lblfor))
                                .append(" ").append(installmentModels.size()).append(" ")
                                .append(mContext.getResources().getString(R.string.month_installments));
                    }
                    binding.lyTamaraSixTotal.descriptionText.setText(installmentsString.toString());

                    // These helpers are shared with the Tamara package holder, so the protection,
                    // terms and learn more text match across Tamara panels.
                    TamaraPackageItemViewHolder.showProtectionText(mContext, binding.lyProtectionPackage, paymentMethod);
                    TamaraPackageItemViewHolder.bindTermsBuyNowPayLater(mContext, binding.lyTamaraSixTotal.termsText);
                    TamaraPackageItemViewHolder.learnMoreListener(mContext, binding.lyProtectionPackage.readMoreText,
                            paymentMethod);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Builds HTML: the currency and the bold charge in one colour, then the bold charges label
         * and the included text. Html.fromHtml treats "\n" as whitespace, so the two parts render
         * on one line separated by a space.
         */
        private String getTamaraSixHint(Context mContext, String mPaymentCharge) {
            String tamaraText = "<font color=#0052cc>" + AppConfigHelper.getCurrency(mContext) + "<b>"
                    + mPaymentCharge + "</b></font> " + "<b>" +
                    mContext.getResources().getString(R.string.payment_charges) + "</b>" + "\n" +
                    mContext.getResources().getString(R.string.included_install);
            return tamaraText;
        }


    }

}
