/*
 * Shows the expanded panel for one checkout payment method as a single-item RecyclerView. The
 * lower-cased payment code picks a nested holder in onCreateViewHolder, and the same switch in
 * onBindViewHolder casts to that holder, so both switches must list the same codes. Holders fill
 * their layouts from the totals, order, cart and method given to the adapter. Their buy buttons
 * hand the input views to OnPaymentMethodDetailsListener so the host can submit. Pay-later holders
 * load eligibility and CMS content and add the method's charge to the total, and card holders
 * format and check input as it is typed.
 */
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.adapters.installment.InstallmentsAdapter;
import com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBinding;
import com.ixtara.jarirapp.databinding.TamaraPackageDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TamaraSixDetailsItemLayoutBinding;
import com.ixtara.jarirapp.dialogs.DialogCmsPopup;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import java.util.HashMap;
import com.ixtara.jarirapp.databinding.TabbySixPackageDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TamaraDetailsItemLayoutBinding;
import androidx.annotation.NonNull;
import com.ixtara.jarirapp.databinding.TabbyPackageDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TabbySixDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.PaypalDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.QitafDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.Quara99DetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.QuaraDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.SadadDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.TabbyDetailsItemLayoutBinding;
import com.ixtara.jarirapp.models.cms.CmsParagraph;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import com.ixtara.jarirapp.adapters.installment.PayfortInstallmentAdapter;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.MokafaDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.PayfortDetailsItemLayoutBinding;
import com.ixtara.jarirapp.fragment.checkout.PaymentFragment;
import com.ixtara.jarirapp.helpers.cms.LuhnHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.models.Payment.installment.PayfortInstallment;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import java.util.regex.Pattern;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.ixtara.jarirapp.databinding.CreditCardItemContainerLayoutBinding;
import com.ixtara.jarirapp.databinding.EmkanDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.JbShowroomDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.KnetDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.MadaDetailsItemLayoutBinding;
import com.ixtara.jarirapp.activities.cart.CheckoutWebViewActivity;
import com.ixtara.jarirapp.databinding.CheckoutSavedCardsItemBinding;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.databinding.BenefitDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.CashCollectionDetailsItemLayoutBinding;
import com.ixtara.jarirapp.databinding.CashDeliveryDetailsItemLayoutBinding;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import java.util.List;

/**
 * The adapter always reports one item, so onCreateViewHolder and onBindViewHolder each run for
 * position 0 only. The holder that is chosen depends only on the fields set here, never on
 * viewType or position. Guest details and saved cards come in through setters, so they have to be
 * in place before the RecyclerView lays out the item.
 */
public class PaymentGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder for the "knetv2" code. It keeps the context and grand total it is built with, but its
     * bind only shows the container and wires the buy button.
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

        /**
         * This buy button sends no analytics event before calling onKnetV2BuyNow, unlike the other
         * buy buttons in this adapter. It passes no views because this panel has no inputs for the
         * host to read.
         */
        private void bind(int position, PaymentMethodsModel.PaymentMethod paymentMethod,
                          OnPaymentMethodDetailsListener mListener) {
            binding.knetv2DetailsLayouContianer.setVisibility(View.VISIBLE);
            binding.knetv2BuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onKnetV2BuyNow();
                }
            });
        }
    }

    /**
     * Host callback handed to each holder at bind time; holders keep it inside their click
     * handlers and inside asynchronous charge-text calls.
     */
    private OnPaymentMethodDetailsListener mListener;
    /**
     * Cart passed through to the pay-later holders, which give it to
     * AppConfigHelper.setUpInstallmentPlanPaymentView to build the installment rows.
     */
    private CartResponse mCart;
    /**
     * Order passed to the eligibility request bodies and to the credit card holder, which forwards
     * it to SavedCardsAdapter for SADAD web view launches.
     */
    private OrderModelResponse mOrderModelResponse;
    private Context mContext;
    /**
     * Order total before any method charge. Holders that show a charge add it to this value for
     * the displayed total and the installment rows. Every pay-later holder skips its whole section
     * setup when the value is zero or negative.
     */
    private float grandTotalValue = 0;
    private PaymentMethodsModel.PaymentMethod paymentMethod;
    /**
     * Read on every bind of CreditCardItemViewHolder and captured by its saved-cards button. It
     * may stay null, in which case SavedCardsAdapter shows only the new-card entry.
     */
    private ArrayList<PaymentMethodsModel.PaymentMethod> savedCardsList;
    /**
     * "Arabic" or "English", sent with the analytics event logged on each bind. It is computed in
     * the constructors and again whenever a holder is created.
     */
    private String languageCD = "English";
    /**
     * Read only when CreditCardItemViewHolder is constructed, so a value set after the holder
     * exists does not reach it or its saved-cards rows.
     */
    private String guestEmail;
    private String guestPhone;
    private PaymentViewModel paymentViewModel;
    /**
     * Stays null with the first constructor. The Tabby-family holders treat null as "not yet
     * known" and request eligibility themselves. A non-null value is evaluated at once with no
     * request; the Tamara holders never read it.
     */
    ObjectBaseResponse<InstallmentEligibilityModel> eligibilityModel;

    /**
     * Builds an adapter without a preloaded eligibility result, so every Tabby-family holder it
     * binds fetches eligibility through the view model.
     */
    public PaymentGroupDetailsAdapter(Context context, PaymentMethodsModel.PaymentMethod paymentMethod,
                                      OrderModelResponse orderModelResponse, PaymentViewModel paymentViewModel,
                                      float grandTotalValue, CartResponse cartResponse,
                                      OnPaymentMethodDetailsListener mListener) {
        // Language label read from the stored preference at construction; onCreateViewHolder reads
        // it again before choosing a holder.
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
     * Same as the other constructor but carries an eligibility result the caller already fetched.
     * The Tabby-family holders reuse it instead of issuing their own request, while the Tamara
     * holders still request theirs.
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

    /**
     * Only affects credit card holders created after this call, since the value is copied into the
     * holder at creation.
     */
    public void setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    /**
     * Like the email, copied into CreditCardItemViewHolder at creation and from there into each
     * SavedCardsAdapter.
     */
    public void setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
    }

    public ArrayList<PaymentMethodsModel.PaymentMethod> getSavedCardsList() {
        return savedCardsList;
    }

    /**
     * Keeps the caller's list object itself, not a copy. The card holder reads the field at bind
     * and captures it in its saved-cards click handler, so later changes to the list's contents
     * show up the next time that area is opened.
     */
    public void setSavedCardsList(ArrayList<PaymentMethodsModel.PaymentMethod> paymentMethodModelList) {
        this.savedCardsList = paymentMethodModelList;
    }

    /**
     * viewType is ignored because getItemCount returns 1. The holder class comes entirely from
     * paymentMethod's code, lower-cased so that "TABBY_TPS" and "tabby_tps" select the same
     * layout. Each case inflates its own layout with attachToRoot false, as RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Recomputed at creation time so the analytics label follows the language setting current
        // at that moment rather than the one read in the constructor.
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
        // getCode must be non-null here; the lower-cased value decides the layout, e.g. "Tamara"
        // and "tamara" both inflate tamara_details_item_layout.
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
            // The three card codes share one branch, and the payment method's type then picks the
            // form. For example, code "checkoutcom" with type "mada" gets the MADA form, and the
            // same code with type "VISA" gets the credit card container.
            case "cc":
            case "checkoutcomv2":
            case "checkoutcom":
                if (paymentMethod.getType().equalsIgnoreCase("MADA")) {
                    return new MadaItemViewHolder(LayoutInflater.from(mContext).
                            inflate(R.layout.mada_details_item_layout, parent, false),
                            mContext, grandTotalValue);
                } else {
                    // Guest email and phone are copied into the holder here, which is why
                    // setGuestEmail and setGuestPhone must be called before the item is first laid
                    // out.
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
            // PayFortItemViewHolder is the only holder given the view model at construction,
            // because it requests installment plans when the card number reaches a set length.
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
            // Codes not listed above produce no holder, and onBindViewHolder's default branch then
            // binds nothing.
            default:
                return null;
        }
    }

    /**
     * Must take the same branch as onCreateViewHolder for the current code, because each case
     * casts the holder to the class created there; a mismatch throws ClassCastException. Holders
     * receive the adapter's context, totals, order, cart and listener as arguments rather than
     * reading adapter fields.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (paymentMethod.getCode().toLowerCase()) {
            // The Tamara holders get no eligibility result from the adapter and always request one
            // themselves.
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
                // Repeats the type check from onCreateViewHolder so the cast matches the holder
                // that was created for this code and type.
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
            // The Tabby-family holders receive eligibilityModel, which is null unless the second
            // constructor was used; null makes them request eligibility.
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
        // Logged after every bind, not only the first, with the lower-cased code as the item and
        // the language label set at creation.
        FirebaseEventHelper.FirebaseTrackingEventWithLang("expand", paymentMethod.getCode().toLowerCase(),
                languageCD, FirebaseEventHelper.Choose_installment_service_provider);
    }

    /**
     * A single panel: the adapter holds exactly one payment method, so there is never a second
     * row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Panel for "tamara_six_tps". Unlike TamaraPackageItemViewHolder it makes no eligibility
     * request: bind shows the success layout and enables the buy button straight away. It then
     * builds the package section with totals, installment rows, terms and the protection block.
     */
    public static class TamaraSixPackageItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captured once at construction and used by the buy button's analytics event.
         */
        private String languageCD = "English";
        /**
         * Formatted charge kept between binds. If formatting throws, the value from the previous
         * bind stays in place, and it starts as "".
         */
        String mPaymentCharge = "";
        TamaraSixPackageDetailsItemLayoutBinding binding;

        TamaraSixPackageItemViewHolder(View itemView) {
            super(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TamaraSixPackageDetailsItemLayoutBinding.bind(itemView);

        }

        /**
         * Order matters here: the charge is formatted first because both the charge hint and the
         * total computed by bindTamaraSixPayment depend on it.
         */
        private void bind(int position, Context mContext, PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse mOrderModelResponse, PaymentViewModel paymentViewModel,
                          float grandTotalValue, CartResponse mCart,
                          OnPaymentMethodDetailsListener mListener) {

            binding.tamaraSixDetailsLayoutContainer.setVisibility(View.VISIBLE);
            // Hidden until CmsHelper reports content; the callback in bindTamaraSixPayment shows
            // it only if the block has items.
            binding.cmsRecyclerTamaraSix.setVisibility(View.GONE);
            binding.tamaraSixPackageBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Records the selection with the method's group and code, then hands the whole
                    // payment method to the listener.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(), languageCD, FirebaseEventHelper.Select_payment_method);

                    mListener.onPayLaterTamaraSixPackagePaymentBuyNowSubmit(paymentMethod);
                }
            });

            try {
                // A null charge is replaced with "" before formatting, so getPriceDecimalValue
                // always gets a string.
                mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null
                        ? paymentMethod.getCharges() : "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Forced to the success state because this method has no eligibility step.
            binding.tamaraSixSuccessLayout.setVisibility(View.VISIBLE);
            binding.tamaraSixErrorMessageLayout.setVisibility(View.GONE);

            // The charge hint appears only when the formatted charge passes
            // AppConfigHelper.isValid and is not exactly "0".
            if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                String messageText = getTamaraSixHint(mContext, mPaymentCharge);

                // The hint is HTML, so it goes through Html.fromHtml for the font colour and bold
                // tags.
                binding.tamaraSixPaymentChargeMessageTxt.setText(Html.fromHtml(messageText));
                binding.tamaraSixPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
            }

            // The enabled colour is paired with setEnabled(true). The disabled pair used elsewhere
            // in this file is "#e5e9f2" with setEnabled(false).
            binding.tamaraSixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
            binding.tamaraSixPackageBuyNowButton.setEnabled(true);
            bindTamaraSixPayment(mContext, paymentMethod, grandTotalValue, mCart, mPaymentCharge, mListener);
        }

        /**
         * Fills the package section: CMS block, charge-inclusive total, installment rows, a period
         * caption, protection text, terms link and learn-more handler. Worked example: grand total
         * 1000 and charge "25.00" give 1025.0, which is shown through getPriceDecimalValue and
         * passed to the installment helper.
         */
        private void bindTamaraSixPayment(Context mContext, PaymentMethodsModel.PaymentMethod paymentMethod,
                                          float grandTotalValue, CartResponse mCart, String mPaymentCharge,
                                          OnPaymentMethodDetailsListener mListener) {
            double grandPrice;
            // With a zero or negative total, nothing in the section is filled and the layout keeps
            // its inflated defaults.
            if (grandTotalValue > 0) {
                try {
                    // CMS content arrives through the callback, possibly after the rest of this
                    // method has run, and the recycler is shown only when the block has items.
                    // mContext must be an Activity for these casts to succeed.
                    new CmsHelper((Activity) mContext, "tamara-six-payment-package", new CmsAdapter(
                            (Activity) mContext),
                            new CmsHelper.OnCmsListener() {
                                @Override
                                public void onCmsContent(CmsAdapter cmsItemAdapter) {
                                    binding.cmsRecyclerTamaraSix.setLayoutManager(new LinearLayoutManager(mContext));
                                    binding.cmsRecyclerTamaraSix.setAdapter(cmsItemAdapter);
                                    if (!cmsItemAdapter.getmCmsItemList().isEmpty())
                                        binding.cmsRecyclerTamaraSix.setVisibility(View.VISIBLE);
                                    else
                                        binding.cmsRecyclerTamaraSix.setVisibility(View.GONE);
                                }

                                @Override
                                public void onCmsContentPos(CmsAdapter cmsItemAdapter, int pos) {

                                }
                            });

                    // Currency comes from app config and fills the view next to the total.
                    String currency = AppConfigHelper.getCurrency(mContext);
                    float price = 0f;

                    // The listener receives the same HTML hint string that bind put into the
                    // charge message view. The charge is then parsed so it can be added to the
                    // total.
                    if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        mListener.onPayLaterTamaraSixPackagePaymentChargeText(getTamaraSixHint(mContext,
                                mPaymentCharge));
                        price = Float.parseFloat(mPaymentCharge);
                    }
                    // Float plus float, widened to double, e.g. 1000f + 25f = 1025.0.
                    grandPrice = grandTotalValue + price;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);

                    // The helper fills lyTamaraSixProcess and returns the installment rows for
                    // grandPrice. Its final argument differs from holder to holder (7 here) and is
                    // passed through unchanged.
                    ArrayList<InstallmentModel> installmentModels = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity) mContext,
                            binding.lyTamaraSixProcess, grandPrice, mCart, 7);

                    // A null or empty result hides the whole installment section rather than
                    // showing an empty list.
                    if (installmentModels != null && installmentModels.size() > 0) {
                        InstallmentsPackageAdapter installmentsAdapter = new InstallmentsPackageAdapter((Activity) mContext, installmentModels);
                        binding.lyTamaraSixProcess.installmentRecycler.setLayoutManager(layoutManager);
                        binding.lyTamaraSixProcess.installmentRecycler.setAdapter(installmentsAdapter);
                    } else {
                        binding.lyTamaraSixProcess.mainLayout.setVisibility(View.GONE);
                    }

                    // The total includes the charge and is converted from double to String before
                    // getPriceDecimalValue formats it.
                    binding.lyTamaraSixTotal.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(grandPrice)));
                    binding.lyTamaraSixTotal.specialCurrencyText.setText(currency);

                    StringBuilder installmentsString = new StringBuilder();
                    // Reads the language from the application context, not mContext. Arabic puts
                    // the row count between installments_for and months, and other languages put
                    // it between lblfor and month_installments, so 4 rows give "<lblfor> 4
                    // <month_installments>".
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
                        installmentsString.append(mContext.getResources().getString(R.string.installments_for))
                                .append(" ").append(installmentModels.size()).append(" ")
                                .append(mContext.getResources().getString(R.string.months));
                    } else {
                        installmentsString.append(mContext.getResources().getString(R.string.lblfor))
                                .append(" ").append(installmentModels.size()).append(" ")
                                .append(mContext.getResources().getString(R.string.month_installments));
                    }
                    binding.lyTamaraSixTotal.descriptionText.setText(installmentsString.toString());

                    // These three static helpers live on TamaraPackageItemViewHolder and are
                    // shared by every package holder. They need mContext to be a FragmentActivity
                    // that is also a LifecycleOwner.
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
         * Builds HTML for Html.fromHtml: the currency and bold charge inside a coloured font tag,
         * then the bold payment_charges label, then included_install. With charge "25.00" the
         * start reads "<font color=#0052cc><currency><b>25.00</b></font> <b>".
         */
        private String getTamaraSixHint(Context mContext, String mPaymentCharge) {
            String tamaraText = "<font color=#0052cc>" + AppConfigHelper.getCurrency(mContext) + "<b>"
                    + mPaymentCharge + "</b></font> " + "<b>" +
                    mContext.getResources().getString(R.string.payment_charges) + "</b>" + "\n" +
                    mContext.getResources().getString(R.string.included_install);
            return tamaraText;
        }


    }


    /**
     * Panel for "tamara_tps". Its buy button starts disabled and is enabled only when the
     * eligibility request reports the method eligible. It also owns the static helpers that the
     * other package holders call for protection text, the terms link and learn-more handling.
     */
    public static class TamaraPackageItemViewHolder extends RecyclerView.ViewHolder {
        TamaraPackageDetailsItemLayoutBinding binding;
        String mPaymentCharge = "";
        /**
         * Captured at construction; bind declares a local variable with the same name, and that
         * local is the one its click handler uses.
         */
        private String languageCD = "English";

        TamaraPackageItemViewHolder(View itemView) {
            super(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TamaraPackageDetailsItemLayoutBinding.bind(itemView);
        }

        /**
         * Despite its name, mCart is the OrderModelResponse used for the eligibility body.
         * cartResponse is the CartResponse used for the installment rows, and
         * mTamaraPaymentTotalPrice is the adapter's grand total.
         */
        private void bind(int index, final Context context, final PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse mCart, PaymentViewModel viewModel, float mTamaraPaymentTotalPrice
                , CartResponse cartResponse, OnPaymentMethodDetailsListener mListener) {

            binding.tamaraDetailsLayoutContainer.setVisibility(View.VISIBLE);
            String languageCD = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
            // Kept hidden until the CMS callback in bindTamaraPayment decides whether there is
            // anything to show.
            binding.cmsRecyclerTamara.setVisibility(View.GONE);


            // Each tap sends two analytics events: the selection first, then an "expand" event
            // fixed to "tamara" rather than the method's own code.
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

            try {
                // A formatting error is printed and leaves the charge from the previous bind in
                // place.
                mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Runs before bindTamaraPayment so the button is already disabled while the
            // eligibility response is pending.
            checkTamaraEligibility(context, paymentMethod, mCart, viewModel, mPaymentCharge);

            bindTamaraPayment(context, paymentMethod, mTamaraPaymentTotalPrice, cartResponse, mPaymentCharge, mListener);
        }

        /**
         * Disables the buy button first, then switches to the success or error layout when the
         * response arrives. The charge hint is shown only in the eligible case.
         */
        private void checkTamaraEligibility(final Context context, PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse mCart, PaymentViewModel viewModel, final String mTamaraPaymentCharge) {

            // Arabic text is right-aligned and other languages left-aligned, matching the reading
            // direction of the charge message.
            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                binding.tamaraPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            } else {
                binding.tamaraPaymentChargeMessageTxt.setGravity(Gravity.LEFT);
            }

            // Disabled state until the response arrives, so a tap before the eligibility answer
            // does nothing.
            binding.tamaraPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tamaraPackageBuyNowButton.setEnabled(false);

            // The LiveData is observed with the context as LifecycleOwner, so the context must be
            // an activity that is also a LifecycleOwner. The body is built for "tamara_tps", and
            // each bind adds another observer.
            viewModel.checkTamaraEligibility(AppConfigHelper.createInstallmentEligibilityBody(((Activity) context), mCart, "tamara_tps")).observe(((LifecycleOwner) context), new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                @Override
                public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityModelObjectBaseResponse) {
                    // Eligible only when the wrapper and its response are non-null and
                    // getTamaraEligible is true. A null at any level leads to the error layout and
                    // a disabled button.
                    if (installmentEligibilityModelObjectBaseResponse != null && installmentEligibilityModelObjectBaseResponse.getResponse() != null && installmentEligibilityModelObjectBaseResponse.getResponse().getTamaraEligible()) {
                        binding.tamaraSuccessLayout.setVisibility(View.VISIBLE);
                        binding.tamaraErrorMessageLayout.setVisibility(View.GONE);
                        // The charge hint is shown only when the formatted charge is valid and not
                        // "0", the same test bind uses in the six-month holders.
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
                        binding.tamaraPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                        binding.tamaraPackageBuyNowButton.setEnabled(false);
                    }
                }
            });
        }

        /**
         * Same steps as TamaraSixPackageItemViewHolder.bindTamaraSixPayment, but with the
         * "tamara-payment-package" CMS block, this holder's views and a final installment argument
         * of 5.
         */
        private void bindTamaraPayment(final Context mContext, final PaymentMethodsModel.PaymentMethod paymentMethod, float mTamaraPaymentTotalPrice,
                                       CartResponse cartResponse, String tamaraPaymentCharge, final OnPaymentMethodDetailsListener mListener) {
            // Stays 0 unless a valid, non-"0" charge is parsed below, so a missing charge adds
            // nothing to the total.
            float tamaraPayCharge = 0;
            if (mTamaraPaymentTotalPrice > 0) {
                try {

                    new CmsHelper((Activity) mContext, "tamara-payment-package", new CmsAdapter((Activity) mContext), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter compositeCmsItem) {

                            binding.cmsRecyclerTamara.setLayoutManager(new LinearLayoutManager(mContext));
                            binding.cmsRecyclerTamara.setAdapter(compositeCmsItem);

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
                    if (AppConfigHelper.isValid(tamaraPaymentCharge) && !tamaraPaymentCharge.equalsIgnoreCase("0")) {
                        // The charge text goes to the listener before the charge is parsed; if
                        // parsing then throws, the listener has the hint but the total and rows
                        // are not filled.
                        mListener.onPayLaterTamaraPackagePaymentChargeText(getTamaraHint(mContext, tamaraPaymentCharge));

                        tamaraPayCharge = Float.parseFloat(tamaraPaymentCharge);
                    }

                    // Example: a total of 800 and a charge of "20" give 820.0.
                    double mTamaraPaymentTotalPrice_ = mTamaraPaymentTotalPrice + tamaraPayCharge;

                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    // The final argument 5 is specific to this holder and is passed through
                    // unchanged.
                    ArrayList<InstallmentModel> mInstallments = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity) mContext, binding.lyTamaraProcess, mTamaraPaymentTotalPrice_, cartResponse, 5);

                    if (mInstallments != null && mInstallments.size() > 0) {
                        InstallmentsPackageAdapter installmentsAdapter = new InstallmentsPackageAdapter((Activity) mContext, mInstallments);
                        binding.lyTamaraProcess.installmentRecycler.setLayoutManager(layoutManager);
                        // Fixed size tells the RecyclerView that adapter changes do not alter its
                        // own dimensions, which saves a layout pass on updates.
                        binding.lyTamaraProcess.installmentRecycler.setHasFixedSize(true);
                        binding.lyTamaraProcess.installmentRecycler.setAdapter(installmentsAdapter);
                    } else {
                        // Hides the entire process block, title included, when no rows come back.
                        binding.lyTamaraProcess.mainLayout.setVisibility(View.GONE);
                    }

                    // The displayed total includes the charge, and the currency goes in a separate
                    // view.
                    binding.lyTamaraTotal.price.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(mTamaraPaymentTotalPrice_)));
                    binding.lyTamaraTotal.specialCurrencyText.setText(currency);

                    StringBuilder mInstallPeriod = new StringBuilder();
                    if (SharedPreferencesManger.getInstance(App.getContext()).isArabic() ){
                        mInstallPeriod.append(mContext.getResources().getString(R.string.installments_for)).append(" ").append(mInstallments.size()).append(" ").append(mContext.getResources().getString(R.string.months));
                    }else {
                        mInstallPeriod.append(mContext.getResources().getString(R.string.lblfor)).append(" ").append(mInstallments.size()).append(" ").append(mContext.getResources().getString(R.string.month_installments));
                    }
                    binding.lyTamaraTotal.descriptionText.setText(mInstallPeriod.toString());

                    //protection details
                    showProtectionText(mContext, binding.lyProtectionPackage, paymentMethod);

                    bindTermsBuyNowPayLater(mContext, binding.lyTamaraTotal.termsText);

                    learnMoreListener(mContext, binding.lyProtectionPackage.readMoreText, paymentMethod);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        private String getTamaraHint(Context mContext, String mTamaraPaymentCharge) {
            return "<font color=#0052cc>" + AppConfigHelper.getCurrency(mContext) + "<b>" + mTamaraPaymentCharge + "</b></font> <b>" + mContext.getResources().getString(R.string.payment_charges) + "</b>\n" + mContext.getResources().getString(R.string.included_install);
        }

        /**
         * Sets a click handler that looks up the protection service product by SKU on each tap and
         * opens its CMS popup when the product has one. Nothing happens on a tap if the SKU is
         * invalid or the search returns no hits. The context must be a FragmentActivity and a
         * LifecycleOwner.
         */
        public static void learnMoreListener(Context mContext, TextView mLearnMoreLink, PaymentMethodsModel.PaymentMethod paymentMethod) {

            mLearnMoreLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConfigHelper.isValid(paymentMethod.getProtection_service_sku())) {
                        // ViewModelProviders.of(activity) returns the activity-scoped instance, so
                        // this is the same ProductViewModel that showProtectionText and any other
                        // caller on that activity use.
                        ProductViewModel viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
                        viewModel.setActivity((Activity) mContext);

                        HashMap<String, String> params = new HashMap<>();
                        // The search uses a single "sku" parameter holding the protection service
                        // SKU.
                        params.put("sku", paymentMethod.getProtection_service_sku());

                        // Each tap registers a new observer on the LiveData that getProducts
                        // returns.
                        viewModel.getProducts(params, true).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                            @Override
                            public void onChanged(ElasticProductsResponse response) {
                                // Only the first inner hit is used; an empty hit list leaves the
                                // link and dialog untouched.
                                if (response != null && response.getOuterHits() != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                                    ElasticProduct product = response.getOuterHits().getInnerHits().get(0).getProduct();

                                    // After a tap, the link is hidden when the product has no
                                    // popup block, and shown when the popup opens.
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
         * Shows the protection block only when the method has a valid protection service SKU. The
         * product name then arrives asynchronously and completes the sentence. Without a SKU the
         * whole block is hidden and no search runs.
         */
        public static void showProtectionText(Context mContext, ProtectionPackageLayoutBinding binding, PaymentMethodsModel.PaymentMethod paymentMethod) {
            ProductViewModel viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
            viewModel.setActivity((Activity) mContext);

            if (AppConfigHelper.isValid(paymentMethod.getProtection_service_sku())) {
                // Made visible before the search returns, so the block shows its layout defaults
                // until the text arrives.
                binding.getRoot().setVisibility(View.VISIBLE);

                HashMap<String, String> params = new HashMap<>();
                params.put("sku", paymentMethod.getProtection_service_sku());

                viewModel.getProducts(params, true).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                    @Override
                    public void onChanged(ElasticProductsResponse response) {
                        if (response != null && response.getOuterHits() != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                            ElasticProduct product = response.getOuterHits().getInnerHits().get(0).getProduct();

                            // Example: product "P" and price "49" give "P <with_a_value> <font
                            // color=#d4070e> <b><currency>49</b></font> <was_added>". The price
                            // comes from the payment method, not from the product.
                            String mProtectionText = product.getName() + " " + mContext.getResources().getString(R.string.with_a_value) + " <font color=#d4070e> <b>" + AppConfigHelper.getCurrency(mContext) + paymentMethod.getProtection_service_price() + "</b></font> " + mContext.getResources().getString(R.string.was_added);
                            binding.protectionText.setText(Html.fromHtml(mProtectionText));

                            // The read-more link is visible only when the product has a popup
                            // block for learnMoreListener to open.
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
         * Appends the terms label to the TextView as one clickable span that opens the
         * terms-of-use screen through WebViewActivity.goToTermOfUse.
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
                    // Link colour and underline are set on the paint each time the span draws,
                    // overriding the TextView's own text colour for this range.
                    ds.setColor(Color.parseColor("#0052cc"));
                    ds.setUnderlineText(true);
                }
            };
            // The span covers the whole label, from index 0 to its length.
            ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod, a TextView does not pass taps to a ClickableSpan.
            mTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
            // append keeps any text already in the view, so the label follows whatever the layout
            // or an earlier bind placed there.
            mTermsAndConditions.append(ss);
        }

    }

    /**
     * Panel for "tamara_six". Like TamaraSixPackageItemViewHolder, it skips eligibility and
     * enables the button at bind. It shows no protection block or terms link, and its rows use
     * InstallmentsAdapter with the "tamara-before-payment-widget" CMS block.
     */
    public static class TamaraSixItemViewHolder extends RecyclerView.ViewHolder {
        TamaraSixDetailsItemLayoutBinding binding;
        String mPaymentCharge = "";
        private String languageCD = "English";

        TamaraSixItemViewHolder(View itemView) {
            super(itemView);

            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TamaraSixDetailsItemLayoutBinding.bind(itemView);
        }

        /**
         * mCart is the OrderModelResponse and viewModel the PaymentViewModel; neither is used
         * further because this holder runs no eligibility request.
         */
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
                // A null charge becomes "" before formatting, and a formatting error keeps the
                // previous bind's value.
                mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The success layout is forced visible and the error layout hidden because no
            // eligibility check runs for this method.
            binding.tamaraSixSuccessLayout.setVisibility(View.VISIBLE);
            binding.tamaraSixErrorMessageLayout.setVisibility(View.GONE);

            if (AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                String mPayCharge = getTamaraSixHint(context, mPaymentCharge);
                binding.tamaraSixPaymentChargeMessageTxt.setText(Html.fromHtml(mPayCharge));
                binding.tamaraSixPaymentChargeMessageLayout.setVisibility(View.VISIBLE);
            }
            binding.tamaraSixBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
            binding.tamaraSixBuyNowButton.setEnabled(true);


            // Called last so the charge it adds to the total is the one just formatted.
            bindTamaraSixPayment(context, paymentMethod, mTamaraSixPaymentTotalPrice, cartResponse, mPaymentCharge, mListener);
        }

        /**
         * Worked example: a total of 500 and a charge of "10" give 510.0 for the displayed total
         * and the rows. Nothing is filled when the total is not above zero.
         */
        private void bindTamaraSixPayment(final Context mContext, final PaymentMethodsModel.PaymentMethod paymentMethod, float mTamaraSixPaymentTotalPrice,
                                          CartResponse cartResponse, String tamaraSixPaymentCharge, final OnPaymentMethodDetailsListener mListener) {
            float tamaraPayCharge = 0;
            if (mTamaraSixPaymentTotalPrice > 0) {
                try {

                    // Same CMS key as TamaraItemViewHolder, so both non-package panels show the
                    // same block.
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
                        // The listener gets the hint before the charge is parsed, the same order
                        // as the package holders.
                        mListener.onPayLaterTamaraSixPaymentChargeText(getTamaraSixHint(mContext, tamaraSixPaymentCharge));
                        tamaraPayCharge = Float.parseFloat(tamaraSixPaymentCharge);
                    }

                    double mTamaraSixPaymentTotalPrice_ = mTamaraSixPaymentTotalPrice + tamaraPayCharge;

                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    // The final argument 3 is specific to this holder and is passed through
                    // unchanged.
                    ArrayList<InstallmentModel> mInstallments = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity) mContext, binding.lyTamaraSixProcess, mTamaraSixPaymentTotalPrice_, cartResponse, 3);

                    if (mInstallments != null && mInstallments.size() > 0) {
                        // Non-package panels use InstallmentsAdapter, while the package holders
                        // use InstallmentsPackageAdapter.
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
                    // No protection, terms or learn-more steps follow for this non-package panel.
                    binding.lyTamaraSixTotal.descriptionText.setText(mInstallPeriod.toString());

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        private String getTamaraSixHint(Context mContext, String mTamaraSixPaymentCharge) {
            return "<font color=#0052cc>" + AppConfigHelper.getCurrency(mContext) + "<b>" + mTamaraSixPaymentCharge + "</b></font> <b>" + mContext.getResources().getString(R.string.payment_charges) + "</b>\n" + mContext.getResources().getString(R.string.included_install);
        }

    }

    /**
     * Panel for "tamara". It is eligibility-checked like the package variant, but uses the
     * "tamara-before-payment-widget" CMS block and InstallmentsAdapter rows, with no protection or
     * terms section.
     */
    public static class TamaraItemViewHolder extends RecyclerView.ViewHolder {
        String mPaymentCharge = "";
        private String languageCD = "English";
        TamaraDetailsItemLayoutBinding binding;

        TamaraItemViewHolder(View v) {
            super(v);
            // itemView already refers to v here, because super(v) stores it before this line runs.
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TamaraDetailsItemLayoutBinding.bind(v);
        }

        private void bind(int position,Context context , PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse orderModelResponse, PaymentViewModel viewModel, float priceFloat,
                          CartResponse cartModelResponse, PaymentGroupDetailsAdapter.OnPaymentMethodDetailsListener  mListener) {
            binding.tamaraDetailsLayoutContainer.setVisibility(View.VISIBLE);

            // A local copy of the language label shadows the field, and the click handler below
            // captures this local.
            String languageCD = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
            binding.cmsRecyclerTamara.setVisibility(View.GONE);

            binding.tamaraBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection event comes first and the fixed "tamara" expand event comes
                    // after the listener call.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD, FirebaseEventHelper.Select_payment_method);

                    mListener.onPayLaterTamaraPaymentBuyNowSubmit(paymentMethod);
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("expand", "tamara", languageCD, FirebaseEventHelper.Choose_installment_service_provider);
                }
            });

            // A formatting error leaves mPaymentCharge at its value from the previous bind.
            try {
                String mTamaraPaymentCharge = paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "";
                mPaymentCharge   = AppConfigHelper.getPriceDecimalValue(mTamaraPaymentCharge);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            // Runs before the payment section so the button is disabled before any asynchronous
            // work starts.
            checkTamaraEligibility(context, paymentMethod, orderModelResponse, viewModel, mPaymentCharge);
            bindTamaraPayment(context, paymentMethod, priceFloat, cartModelResponse, mPaymentCharge, mListener);

        }


        /**
         * Three outcomes: if eligible, the success layout shows and the button is enabled. A false
         * flag, or a null wrapper or inner response, shows the error layout and keeps the button
         * disabled.
         */
        private void checkTamaraEligibility(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderModelResponse , PaymentViewModel viewModel, String mTamaraPaymentCharge) {
            boolean isRtl = SharedPreferencesManger.getInstance(context).isArabic();
            if (isRtl)
                binding.tamaraPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            else
                binding.tamaraPaymentChargeMessageTxt.setGravity(Gravity.LEFT);

            binding.tamaraBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tamaraBuyNowButton.setEnabled(false);

            // The body is built for "tamara"; LiveData delivers the result on the main thread
            // while the activity is at least started.
            viewModel.checkTamaraEligibility(AppConfigHelper.createInstallmentEligibilityBody((Activity) context, orderModelResponse , "tamara")).observe((LifecycleOwner) context, new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                @Override
                public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> response) {
                    if (response != null && response.getResponse() != null) {
                        if (response.getResponse().getTamaraEligible()) {
                            binding.tamaraSuccessLayout.setVisibility(View.VISIBLE);
                            binding.tamaraErrorMessageLayout.setVisibility(View.GONE);

                            // On the eligible path, the hint fills the charge message only for a
                            // valid, non-"0" charge; otherwise the message layout keeps its
                            // previous visibility.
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
         * The total shown and passed to the installment helper is priceFloat plus the parsed
         * charge. For example, 299.5 stays 299.5 when the charge is "0", because that charge is
         * skipped.
         */
        private void bindTamaraPayment(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, float priceFloat, CartResponse cartModelResponse, String mTamaraPaymentCharge, OnPaymentMethodDetailsListener mListener) {
            if( priceFloat > 0.0F) {
                try {

                    // CMS content is delivered later through the callback; the recycler becomes
                    // visible only if the block has items.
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
                    // The hint string is built once and passed to the listener, matching the text
                    // bind shows once eligibility succeeds.
                    if (AppConfigHelper.isValid(mTamaraPaymentCharge) && !mTamaraPaymentCharge.equalsIgnoreCase("0")) {
                        String paymentEvenHint = getTamaraHint(context,mTamaraPaymentCharge);
                        mListener.onPayLaterTamaraPaymentChargeText(paymentEvenHint);
                        pTamaraPaymentCharge = Float.parseFloat(mTamaraPaymentCharge);

                    }

                    double price = (priceFloat + pTamaraPaymentCharge);

                    LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    // The final argument 1 is specific to this holder and is passed through
                    // unchanged.
                    ArrayList<InstallmentModel>  mList = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity)context, binding.lyTamaraProcess, price, cartModelResponse, 1);

                    if (mList != null && mList.size() > 0) {
                        InstallmentsAdapter adapter = new InstallmentsAdapter ((Activity) context, mList);
                        binding.lyTamaraProcess.installmentRecycler.setLayoutManager(gridLayoutManager);
                        // Fixed size skips a layout pass when the rows change, since the
                        // recycler's own size does not depend on them.
                        binding.lyTamaraProcess.installmentRecycler.setHasFixedSize(true);
                        binding.lyTamaraProcess.installmentRecycler.setAdapter(adapter);
                    } else {
                        binding.lyTamaraProcess.mainLayout.setVisibility(View.GONE);
                    }

                    binding.lyTamaraTotal.price.setText(AppConfigHelper.getPriceDecimalValue((String.valueOf(price))));
                    binding.lyTamaraTotal.specialCurrencyText.setText(currencySymbol);

                    StringBuilder installmentText = new StringBuilder();
                    // The caption order depends on language: Arabic reads installments_for, count,
                    // months, and other languages read lblfor, count, month_installments.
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
         * Produces the same HTML as the other hint builders in this file, assembled with a
         * StringBuilder, e.g. charge "5.00" starts "<font
         * color=#0052cc><currency><b>5.00</b></font> ".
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
     * Panel for "tabby_six_tps". Eligibility comes from the adapter's preloaded result when there
     * is one, otherwise from a request built for "tabby_six_tps". The package section adds
     * protection text, terms and learn-more.
     */
    public static class TabbySixPackageItemViewHolder extends RecyclerView.ViewHolder {
        String mPaymentCharge = "";
        String languageCD = "English";
        TabbySixPackageDetailsItemLayoutBinding binding;

        TabbySixPackageItemViewHolder(View v) {
            super(v);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TabbySixPackageDetailsItemLayoutBinding.bind(v);
        }

        /**
         * installmentTabbyPackageModelResponse is the adapter's eligibilityModel; null means this
         * holder must fetch eligibility itself.
         */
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
            // A null charge becomes "" before formatting; this step has no try block around it,
            // unlike the Tamara holders.
            String pPaymentCharge = paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "";

            mPaymentCharge = AppConfigHelper.getPriceDecimalValue(pPaymentCharge);
            // Called before bindTabbySixPayment so the button starts disabled.
            checkTabbySixEligibility(context, paymentMethod, orderModelResponse, viewModel, mPaymentCharge, installmentTabbyPackageModelResponse);

            bindTabbySixPayment(context, paymentMethod, priceFloat, cartModelResponse, mPaymentCharge, mListener);
        }

        /**
         * Same enable and disable rules as the Tamara check, but it reads getTabbyEligible and can
         * skip the request.
         */
        private void checkTabbySixEligibility(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderModelResponse, PaymentViewModel viewModel, String mTabbySixPaymentCharge, ObjectBaseResponse<InstallmentEligibilityModel> installmentTabbyPackageModelResponse) {
            boolean isRtl = SharedPreferencesManger.getInstance(context).isArabic();
            if (isRtl)
                binding.tabbySixPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            else
                binding.tabbySixPaymentChargeMessageTxt.setGravity(Gravity.LEFT);
            binding.tabbySixPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tabbySixPackageBuyNowButton.setEnabled(false);

            // A null preloaded result triggers the request, observed with the context as
            // LifecycleOwner.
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
                // Uses the result handed in through the adapter's second constructor and evaluates
                // it immediately, with no network call.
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
         * Example: a total of 1200 and a charge of "30" give 1230.0. The CMS key is
         * "tabby-six-payment-package" and the final argument to the installment helper is 8.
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
                    if (AppConfigHelper.isValid(mTabbySixPaymentCharge) && !mTabbySixPaymentCharge.equalsIgnoreCase("0")) {
                        String paymentEvenHint = getTabbySixHint(context, mTabbySixPaymentCharge);
                        // The listener gets the hint before the charge is parsed, matching the
                        // other pay-later holders.
                        mListener.onPayLaterTabbySixPackagePaymentChargeText(paymentEvenHint);
                        pPaymentCharge = Float.parseFloat(mTabbySixPaymentCharge);

                    }
                    double price = (priceFloat + pPaymentCharge);

                    LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    ArrayList<InstallmentModel> mList = AppConfigHelper.setUpInstallmentPlanPaymentView((Activity) context, binding.lyTabbySixProcess, price, cartModelResponse, 8);

                    if (mList != null && mList.size() > 0) {
                        // Package rows use InstallmentsPackageAdapter, as in the other package
                        // holders.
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

                    // Shared static helpers; the protection block and its read-more link depend on
                    // the method's protection service SKU.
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
         * Same HTML as the other hint builders, e.g. charge "12.00" gives the currency and
         * "<b>12.00</b>" inside the coloured font tag.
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

    /**
     * Panel for "tabby_six". It uses the same eligibility logic as the package variant with a
     * "tabby_six" request body. Its section uses the "tabby-before-payment-widget" CMS block and
     * InstallmentsAdapter, without protection or terms.
     */
    public static class TabbySixItemViewHolder extends RecyclerView.ViewHolder {
        String mPaymentCharge = "";
        String languageCD = "English";
        TabbySixDetailsItemLayoutBinding binding;

        TabbySixItemViewHolder(@NonNull View itemView) {
            super(itemView);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            binding = TabbySixDetailsItemLayoutBinding.bind(itemView);
        }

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
            // Formatted once per bind and passed to both the eligibility check and the payment
            // section, so both use the same string.
            mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges() != null ? paymentMethod.getCharges() : "");
            checkTabbySixEligibility(context, paymentMethod, orderResponse, paymentViewModel, mPaymentCharge, installmentEligibilityBaseResponse);
            bindTabbySixPayment(context, paymentMethod, mOrderAmount, elasticViewModelCartResponse, mPaymentCharge, mListener);
        }

        /**
         * Eligibility needs a non-null wrapper, a non-null response and a true getTabbyEligible.
         * Otherwise the error layout shows and the button stays disabled.
         */
        private void checkTabbySixEligibility(Context context, final PaymentMethodsModel.PaymentMethod paymentMethod, OrderModelResponse orderResponse, PaymentViewModel paymentViewModel, String mPaymentCharge, ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityBaseResponse) {
            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                binding.tabbySixPaymentChargeMessageTxt.setGravity(Gravity.RIGHT);
            } else {
                binding.tabbySixPaymentChargeMessageTxt.setGravity(Gravity.LEFT);
            }

            binding.tabbySixBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tabbySixBuyNowButton.setEnabled(false);
            if (installmentEligibilityBaseResponse == null) {
                // The request body is built for "tabby_six" and is only sent when no preloaded
                // result exists.
                paymentViewModel.checkTabbyEligibility(AppConfigHelper.createInstallmentEligibilityBody(((Activity) context), orderResponse, "tabby_six")).observe((LifecycleOwner) context, new Observer<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<InstallmentEligibilityModel> installmentEligibilityModelObjectBaseResponse) {
                        if (installmentEligibilityModelObjectBaseResponse != null && installmentEligibilityModelObjectBaseResponse.getResponse() != null && installmentEligibilityModelObjectBaseResponse.getResponse().getTabbyEligible()) {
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
                });
            } else {
                // The preloaded path uses exactly the same condition as the observer above, just
                // without waiting.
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

        /**
         * The total check sits inside the try here, but the effect matches the other holders: no
         * setup when the amount is zero or negative.
         */
        private void bindTabbySixPayment(Context context, PaymentMethodsModel.PaymentMethod paymentMethod, float mOrderAmount, CartResponse elasticViewModelCartResponse, String mPaymentCharge, OnPaymentMethodDetailsListener mListener) {
            try {
                if (mOrderAmount > 0) {
                    CmsAdapter adapter = new CmsAdapter((Activity) context);
                    // Same CMS key as TabbyItemViewHolder, so both non-package Tabby panels show
                    // the same block.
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
                        mListener.onPayLaterTabbySixPaymentChargeText(getTabbySixHint(context, mPaymentCharge));
                        mPaymentCharValue = Float.parseFloat(mPaymentCharge);
                    }

                    // Example: 600 plus a charge of 0 gives 600.0, because a "0" charge is never
                    // parsed.
                    double mTabbySixInstallmentAmount = mOrderAmount + mPaymentCharValue;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    // The final argument 4 is specific to this holder and is passed through
                    // unchanged.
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
         * Same HTML layout as the other hint builders, with price as the bold charge.
         */
        private String getTabbySixHint(Context context, String price) {
            return "<font color=#0052cc>" + AppConfigHelper.getCurrency(context) + "<b>" + price + "</b></font> <b>" + context.getResources().getString(R.string.payment_charges) + "</b>\n" + context.getResources().getString(R.string.included_install);
        }
    }

    /**
     * Panel for "tabby_tps". It uses preloaded or requested eligibility, the
     * "tabby-payment-package" CMS block, InstallmentsPackageAdapter rows and the shared
     * protection, terms and learn-more helpers.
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

            // A null charge becomes "" before formatting, and the same formatted value feeds the
            // eligibility hint and the total.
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

            binding.tabbyPackageBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tabbyPackageBuyNowButton.setEnabled(false);
            if (installmentEligibilityBaseResponse == null) {
                // The request body is built for "tabby_tps" and sent only when no result was
                // preloaded.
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
                // Preloaded result: the same three-part condition as the observer, decided
                // immediately.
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
                        mListener.onPayLaterTabbyPackagePaymentChargeText(getTabbyHint(context, mPaymentCharge));
                        mPaymentCharValue = Float.parseFloat(mPaymentCharge);
                    }

                    // Example: a total of 750 and a charge of "15" give 765.0.
                    double mTabbyInstallmentAmount = mOrderAmount + mPaymentCharValue;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    // The final argument 6 is specific to this holder and is passed through
                    // unchanged.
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

                    // Adds the package-only extras after the totals; an exception earlier in the
                    // try skips them.
                    TamaraPackageItemViewHolder.showProtectionText(context, binding.lyProtectionPackage, paymentMethod);
                    TamaraPackageItemViewHolder.bindTermsBuyNowPayLater(context, binding.lyTabbyTotal.termsText);
                    TamaraPackageItemViewHolder.learnMoreListener(context, binding.lyProtectionPackage.readMoreText, paymentMethod);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private String getTabbyHint(Context context, String price) {
            return "<font color=#0052cc>" + AppConfigHelper.getCurrency(context) + "<b>" + price + "</b></font> <b>" + context.getResources().getString(R.string.payment_charges) + "</b>\n" + context.getResources().getString(R.string.included_install);
        }
    }

    /**
     * Panel for "tabby". Eligibility comes from the preloaded result or a "tabby" request, with
     * the "tabby-before-payment-widget" CMS block and InstallmentsAdapter rows; there is no
     * protection or terms section.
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

        private void bind(int position,Context context, PaymentMethodsModel.PaymentMethod paymentMethod,
                          OrderModelResponse mOrderResponse,
                          PaymentViewModel mPaymentViewModel,
                          float mGrandTotalValue,
                          CartResponse cartResponse,
                          ObjectBaseResponse<InstallmentEligibilityModel> mEligibilityModel,
                          OnPaymentMethodDetailsListener mListener){

            binding.tabbyDetailsLayoutContainer.setVisibility(View.VISIBLE);
            binding.cmsRecyclerTabby.setVisibility(View.GONE);

            binding.tabbyBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    mListener.onPayLaterTabbyPaymentBuyNowSubmit(paymentMethod);
                }
            });

            // A null charge becomes "" before getPriceDecimalValue; the result is reused by the
            // eligibility check and the payment section.
            mPaymentCharge = AppConfigHelper.getPriceDecimalValue(paymentMethod.getCharges()!= null?
                    paymentMethod.getCharges():"");
            checkTabbyEligibility(context,paymentMethod,mOrderResponse,mPaymentViewModel,mPaymentCharge,mEligibilityModel);
            bindTabbyPayment(context,paymentMethod,mGrandTotalValue,cartResponse,mPaymentCharge,mListener);
        }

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

            binding.tabbyBuyNowButton.setCardBackgroundColor(Color.parseColor("#e5e9f2"));
            binding.tabbyBuyNowButton.setEnabled(false);

            // No preloaded result, so eligibility is requested with a body built for "tabby".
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

                // The preloaded result is evaluated at once with the same rule: all levels
                // non-null and getTabbyEligible true.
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
         * Here mOrderResponse is the CartResponse, which is passed on to the installment helper
         * with final argument 2.
         */
        private void bindTabbyPayment(Context context, PaymentMethodsModel.PaymentMethod paymentMethod,
                                      float mGrandTotalValue, CartResponse mOrderResponse, String mPaymentCharge,
                                      OnPaymentMethodDetailsListener mListener){

            float tabbyCharges = 0;

            if (mGrandTotalValue > 0){
                try{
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


                    String checkCurrency = AppConfigHelper.getCurrency(context);

                    if(AppConfigHelper.isValid(mPaymentCharge) && !mPaymentCharge.equalsIgnoreCase("0")) {
                        mListener.onPayLaterTabbyPaymentChargeText(getTabbyHint(context,mPaymentCharge));
                        tabbyCharges = Float.parseFloat(mPaymentCharge);
                    }

                    // Example: a total of 400 and no charge give 400.0.
                    double value = mGrandTotalValue + tabbyCharges;


                    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
                    ArrayList<InstallmentModel> items = AppConfigHelper
                            .setUpInstallmentPlanPaymentView((Activity) context,
                                    binding.lyTabbyProcess,
                                    value,mOrderResponse,2);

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

                    // The same language-dependent caption as the other holders, written without
                    // braces; each branch is one chained statement.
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
         * Same HTML as the other hint builders, with the charge bold inside the coloured font tag.
         */
        private String getTabbyHint(Context context,String mPaymentCharge){
            return "<font color=#0052cc>"+AppConfigHelper.getCurrency(context) +"<b>"+mPaymentCharge+"</b></font> <b>"+context.getResources().getString(R.string.payment_charges)+"</b>"+"\n"+
                    context.getResources().getString(R.string.included_install);
        }
    }

    /**
     * Panel for "sadad". The buy button hands the user field and the save checkbox to
     * onSadadBuyNow; the stored context and total are not used by bind.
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
     * Panel for "quara". It shows the grand total in the button label and fills a text view from a
     * CMS block.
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
            // The formatted grand total fills the buy_now_with_price format string; no charge is
            // added for this method.
            binding.sendQuaraFinanceOtpButton.setText(context.getResources().getString(R.string.buy_now_with_price,AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotal))));
            initCmsBlock(context,binding.quaraFinanceCmsPaymentContent);
            binding.sendQuaraFinanceOtpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    // Passes the iqama number field, the reference number field and the button, in
                    // the listener's order of account field, OTP field and button.
                    mListener.onInstallmentQuaraFinanceOtpSubmit(paymentMethod,
                            binding.quaraFinanceIqamaNumber,binding.quaraFinanceReferenceNo,binding.sendQuaraFinanceOtpButton);
                }
            });
        }

        /**
         * Requires the "quara-payment-content" block to hold at least two items, with the second
         * being a CmsParagraph, because the callback reads index 1 and casts it.
         */
        private void initCmsBlock(Context context,TextView textView){
            new CmsHelper((Activity)context, "quara-payment-content", new CmsAdapter((Activity) context),
                    new CmsHelper.OnCmsListener(){
                        @Override
                        public void onCmsContent(CmsAdapter mCmsAdapter) {
                            // Index 1 is the second item; its paragraph text replaces the view's
                            // text.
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
     * Panel for "q99": a buy button that hands the payment method to
     * onInstallmentQuara99BuySubmit.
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
     * Panel for "qitaf". It shows the total and passes the phone, OTP and amount fields plus the
     * timer views to the listener, which drives the OTP steps.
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
            // The label shows the grand total alone, formatted by getPriceDecimalValue.
            binding.qitafBuyNowText.setText(context.getResources().getString(R.string.buy_now_with_price,AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
            binding.qitafBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    // The same eight views go to both the submit and the resend callbacks, so the
                    // listener can switch steps and run the timer.
                    mListener.onLoyalProgramPaymentMethodSubmit(paymentMethod,
                            binding.qitafPhoneField,binding.qitafOtpField,binding.qitafAmountField,
                            binding.qitafBuyNowText,binding.otpTimerLayout,binding.sendAgainLabel,
                            binding.otpTimerLabel);
                }
            });

            binding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label is disabled and greyed before the resend request; nothing in this
                    // holder turns it back on.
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
     * Panel for "paypal": one buy button and no inputs; the stored context and total are unused by
     * bind.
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

    /**
     * Implemented by the host screen. Holders call it from click handlers and during bind, passing
     * live input views so the host reads, validates and submits them. Each ChargeText method
     * receives the same HTML hint that the panel displays.
     */
    public interface OnPaymentMethodDetailsListener {
        void onKnetBuyNow();


        /**
         * Called with the iqama field, OTP field and agreement checkbox from
         * CashDeliveryItemViewHolder, in that order.
         */
        void onCashOnDeliveryBuyNow(CheckoutInputField cashOnDeliveryFullName, CheckoutInputField cashOnDeliveryPhoneNumber, CheckBox cashOnDeliveryAcceptTermsCheckBox);
        void onCashOnCollectionBuyNow();

        /**
         * Called when a saved card is tapped in SavedCardsAdapter or matched as the stored default
         * card.
         */
        void onSelectedCardInfo(PaymentMethodsModel.PaymentMethod paymentMethod);

        /**
         * Parameter order here is number, holder name, expiry date, CVV.
         */
        void onPayFortBuyNow(CheckoutInputField payfortCardNumber, CheckoutInputField payfortHolderName, CheckoutInputField payfortCardExpDate, CheckoutInputField payfortCardCvv);

        /**
         * Only the CVV field is passed; the card itself was reported earlier through
         * onSelectedCardInfo.
         */
        void onSavedCreditCardBuyNow(CheckoutInputField savedCardCvv);

        /**
         * Parameter order here is number, holder name, CVV, expiry date, then the save checkbox.
         * This differs from onMadaBuyNow and onPayFortBuyNow.
         */
        void onCreditCardBuyNow(CheckoutInputField creditCardNumber, CheckoutInputField creditCardHolderName, CheckoutInputField creditCardCvv, CheckoutInputField creditCardExpDate, AppCompatCheckBox checkBox);

        /**
         * Called from the new-card entry of the saved cards list.
         */
        void onShowCreditCardDetails();

        void onShowMadaDetails();

        void onShowSadadDetails();

        /**
         * Parameter order here is number, holder name, expiry date, CVV, then the save checkbox.
         */
        void onMadaBuyNow(CheckoutInputField madaCardNumber, CheckoutInputField madaCardHolderName, CheckoutInputField madaCardExpDate, CheckoutInputField madaCardCvv, AppCompatCheckBox checkBox);

        void onSadadBuyNow(CheckoutInputField sadadUserName, AppCompatCheckBox checkBox);

        void onPaypalBuyNow();

        /**
         * Shared by the "qitaf" and "mokafa" holders, each passing its own eight views.
         */
        void onLoyalProgramPaymentMethodSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField loyalProgramMobilesaccount, CheckoutInputField loyalProgramOTPInput, CheckoutInputField loyalProgramMobileAmountLimit, TextView loyalPaymentProgramTransactionValue, LinearLayout otpTimerLayout, TextView sendAgainOtpLabel, TextView otpTimerLabelValue);

        /**
         * Called with the iqama, app id and reference fields and the button of
         * EmkanItemViewHolder.
         */
        void onInstallmentEmkanOtpSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField emkanInstallmentMobilesaccount, CheckoutInputField emkanInstallmentOTPInput, CheckoutInputField emkanInstallmentMobileAmountLimit, StateMaterialDesignButton emkanInstallmentBuyNow);

        void onInstallmentQuaraFinanceOtpSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField quaraFinanceMobilesAccount, CheckoutInputField quaraFinanceOTPInput, StateMaterialDesignButton quaraFinanceInstallmentBuyNow);

        /**
         * Called from a resend label after the holder has disabled and greyed it.
         */
        void onLoyalProgramPaymentOTPSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField loyalProgramMobilesaccount, CheckoutInputField loyalProgramOTPInput, CheckoutInputField loyalProgramMobileAmountLimit, TextView loyalPaymentProgramTransactionValue, LinearLayout otpTimerLayout, TextView sendAgainOtpLabel, TextView otpTimerLabelValue);

        void onInstallmentQuara99BuySubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onKnetV2BuyNow();

        void onBeneitBuyNow();

        void onJBShowroomBuyNow();

        /**
         * Each pay-later variant has a pair of methods. BuyNowSubmit fires on a tap with the
         * payment method, and ChargeText fires during bind when the formatted charge is valid and
         * not "0".
         */
        void onPayLaterTamaraSixPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTamaraSixPaymentChargeText(String getText);

        void onPayLaterTamaraPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTamaraPaymentChargeText(String getText);

        void onPayLaterTamaraSixPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTamaraSixPackagePaymentChargeText(String getText);

        void onPayLaterTamaraPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTamaraPackagePaymentChargeText(String getText);

        void onPayLaterTabbySixPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTabbySixPaymentChargeText(String getText);

        void onPayLaterTabbyPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTabbyPaymentChargeText(String getText);

        void onPayLaterTabbySixPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTabbySixPackagePaymentChargeText(String getText);

        void onPayLaterTabbyPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod);

        void onPayLaterTabbyPackagePaymentChargeText(String getText);
    }

    /**
     * Panel for "mokafa". It uses the same loyalty flow as QitafItemViewHolder with its own views,
     * plus a container tap that resets the form to the phone step.
     */
    public static class MokafaItemViewHolder extends RecyclerView.ViewHolder {

        MokafaDetailsItemLayoutBinding binding;

        float grandTotalValue;

        private String languageCD = "English";

        MokafaItemViewHolder(View itemView, float grandTotalValue) {
            super(itemView);
            binding = MokafaDetailsItemLayoutBinding.bind(itemView);
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";

        }

        private void bind(int pos, Context mContext, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {

            binding.mokafaDetailsContainerLayout.setVisibility(View.VISIBLE);

            binding.mokafaBuyNowText.setText(mContext
                    .getResources().getString(R.string.buy_now_with_price,
                            AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
            // Tapping anywhere on the container shows only the phone field and hides the OTP,
            // amount and timer views.
            binding.mokafaDetailsContainerLayout.setOnClickListener(v -> {
                binding.mokafaPhoneField.setVisibility(View.VISIBLE);
                binding.mokafaOtpField.setVisibility(View.GONE);
                binding.mokafaAmountField.setVisibility(View.GONE);
                binding.otpMokafaTimerLayout.setVisibility(View.GONE);

            });


            binding.mokafaBuyNowButton.setOnClickListener(view -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(), languageCD, FirebaseEventHelper.Select_payment_method);
                mListener.onLoyalProgramPaymentMethodSubmit(paymentMethod, binding.mokafaPhoneField, binding.mokafaOtpField, binding.mokafaAmountField, binding.mokafaBuyNowText, binding.otpMokafaTimerLayout, binding.sendMokafaAgainLabel, binding.otpMokafaTimerLabel);
            });
            // The resend label is disabled and greyed before calling the listener, and this holder
            // never re-enables it.
            binding.sendMokafaAgainLabel.setOnClickListener(view -> {
                    binding.sendMokafaAgainLabel.setEnabled(false);
                    binding.sendMokafaAgainLabel.setTextColor(Color.parseColor("#c0ccda"));
                mListener.onLoyalProgramPaymentOTPSubmit(paymentMethod, binding.mokafaPhoneField, binding.mokafaOtpField, binding.mokafaAmountField, binding.mokafaBuyNowText, binding.otpMokafaTimerLayout, binding.sendMokafaAgainLabel, binding.otpMokafaTimerLabel);
            });
        }
    }

    /**
     * Panel for "payfort_installment". This card form requests installment plans once the number
     * reaches six digits, lists them, and shows the processing fee of the selected plan.
     */
    public static class PayFortItemViewHolder extends RecyclerView.ViewHolder {

        PayfortDetailsItemLayoutBinding binding;
        Context mContext;
        PaymentViewModel paymentViewModel;
        float grandTotalValue;


        /**
         * The plan shown as selected. It stays null until the first non-empty response, and later
         * responses keep it.
         */
        private PayfortInstallment payfortInstallment;
        /**
         * Index passed to PayfortInstallmentAdapter for the highlighted plan; starts at 0.
         */
        private int selectedPayfortInstallment = 0;
        String languageCD = "English";

        PayFortItemViewHolder(@NonNull View itemView, Context mContext, PaymentViewModel paymentViewModel, float grandTotalValue) {
            super(itemView);
            binding = PayfortDetailsItemLayoutBinding.bind(itemView);
            this.mContext = mContext;
            this.paymentViewModel = paymentViewModel;
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";

        }

        private void bind(int pos, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.payfortDetailsLayoutContainer.setVisibility(View.VISIBLE);

            // Watchers and focus listeners are added on every bind.
            setCardPayfortFieldsWatchers(binding.payfortCardNumber, binding.payfortHolderName, binding.payfortCvv, binding.payfortExpDate, binding.payfortBuyNowButton);

            binding.payfortBuyNowText.setText(mContext
                    .getResources().getString(R.string.buy_now_with_price,
                            AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
            binding.payfortBuyNowButton.setOnClickListener(view -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(), paymentMethod.getCode(), languageCD, FirebaseEventHelper.Select_payment_method);
                // Parameter order here is number, holder name, expiry date, CVV.
                mListener.onPayFortBuyNow(binding.payfortCardNumber, binding.payfortHolderName, binding.payfortExpDate, binding.payfortCvv);

            });
        }

        /**
         * Formats the card number into groups of four and inserts the expiry slash automatically.
         * It moves focus forward when a field looks complete, enables the buy button on any edit,
         * and sets field errors when focus leaves a field; no check here blocks the buy button.
         */
        private void setCardPayfortFieldsWatchers(CheckoutInputField creditCardNumberEditText, final CheckoutInputField creditCardHolderNameEditText,
                                                  final CheckoutInputField creditCardCvvEditText, final CheckoutInputField creditCardExpDateEditText, CardView buyNowButton) {
            // Changing the Editable inside afterTextChanged makes Android call this watcher again
            // with the new text, so each inserted or deleted space is followed by a second pass.
            creditCardNumberEditText.addTextChangedListener(new TextWatcher() {
                private static final char space = ' ';

                @Override
                public void afterTextChanged(Editable s) {
                    // Remove spacing char
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        // Backspace case: deleting the digit in "1234 5" leaves "1234 " (length 5,
                        // ending in a space), so the trailing space is removed too, giving "1234".
                        final char c = s.charAt(s.length() - 1);
                        if (space == c) {
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                    // Insert case: typing the fifth digit gives "12345". The last char is a digit
                    // and there are no spaces yet, so a space goes before it, giving "1234 5". At
                    // most three spaces are inserted, so one more digit after "1234 5678 9012
                    // 3456" gets no fourth space.
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        char c = s.charAt(s.length() - 1);
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                            s.insert(s.length() - 1, String.valueOf(space));
                        }
                    }

                    // An empty field gets the required error at once. A non-empty number that
                    // passes both the length and Luhn checks moves focus to the expiry field.
                    if (TextUtils.isEmpty(creditCardNumberEditText.getText())) {
                        creditCardNumberEditText.setError(mContext.getString(R.string.field_required));
                    } else {
                        if (LuhnHelper.isCardNumberLengthValid(s.toString()) && LuhnHelper.performLuhnAlgorithm(s.toString())) {
                            creditCardExpDateEditText.requestFieldFocus();

                        }


                    }
                    // Length 7 after formatting means six digits, as in "4111 11". Each time the
                    // text reaches that length, including when deleting back down to it, the plans
                    // are requested again.
                    if (s.length() == 7) {
                        getPayfortInstallment();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            creditCardExpDateEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires when the second character is typed at index 1, so "1" then "2" becomes
                    // "12/".
                    if (start == 1 && start + count == 2 && !s.toString().contains("/")) {
                        creditCardExpDateEditText.append("/");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String v = s.toString();
                    // A single digit from 2 to 9 cannot start a valid month, so "5" becomes "05/".
                    if (s.length() == 1 && !v.equals("0") && !v.equals("1")) {
                        creditCardExpDateEditText.setText("0" + v + "/");
                        creditCardExpDateEditText.setSelection(s.length() + 2);
                    } else if (v.equals("00") || v.equals("00/")) {
                        // Month "00" is cleared whether or not the slash has been added yet.
                        creditCardExpDateEditText.setText("");
                    } else if (s.length() >= 5) {
                        // Five characters means a complete "MM/YY", so focus moves to the holder
                        // name.
                        creditCardHolderNameEditText.requestFieldFocus();
                    }
                }
            });

            // Enables the button after any change in any of the four fields, whether or not the
            // input is valid.
            TextWatcher cardDataTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    buyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    buyNowButton.setEnabled(true);
                }
            };

            creditCardNumberEditText.addTextChangedListener(cardDataTextWatcher);
            creditCardHolderNameEditText.addTextChangedListener(cardDataTextWatcher);
            creditCardCvvEditText.addTextChangedListener(cardDataTextWatcher);
            creditCardExpDateEditText.addTextChangedListener(cardDataTextWatcher);

            // On focus the error is cleared. On leaving, the number is checked for length and
            // Luhn, and the length counts spaces: "4111 11" (7 chars) gets the incomplete error,
            // while 9 or more characters that fail get the invalid error.
            creditCardNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        creditCardNumberEditText.setError(null);
                    } else {
                        if (!LuhnHelper.isCardNumberLengthValid(creditCardNumberEditText.getText()) || !LuhnHelper.performLuhnAlgorithm(creditCardNumberEditText.getText())) {
                            if (TextUtils.isEmpty(creditCardNumberEditText.getText())) {
                                creditCardNumberEditText.setError(mContext.getString(R.string.field_required));
                            } else if (creditCardNumberEditText.getText().length() < 9) {
                                creditCardNumberEditText.setError(mContext.getString(R.string.incomplete_credit_card_number));
                            } else {
                                creditCardNumberEditText.setError(mContext.getString(R.string.invalid_credit_card_number));
                            }
                        }
                    }
                }
            });
            creditCardCvvEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        creditCardCvvEditText.setError(null);
                    } else {
                        if (TextUtils.isEmpty(creditCardCvvEditText.getText())) {
                            creditCardCvvEditText.setError(mContext.getString(R.string.field_required));
                        } else {
                            // An amex number needs a 4-digit CVV; every other type, including an
                            // unrecognised number, needs 3.
                            LuhnHelper.CardType cardType = LuhnHelper.getCardType(creditCardNumberEditText.getText(), false);
                            if (cardType == LuhnHelper.CardType.amex) {
                                if (creditCardCvvEditText.getText().length() != 4) {
                                    creditCardCvvEditText.setError(mContext.getString(R.string.invalid_cvv_number));
                                }
                            } else {
                                if (creditCardCvvEditText.getText().length() != 3) {
                                    creditCardCvvEditText.setError(mContext.getString(R.string.invalid_cvv_number));
                                }
                            }
                        }
                    }
                }
            });
            creditCardExpDateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        creditCardExpDateEditText.setError(null);
                    } else {
                        // Accepts "01/27" through "12/27". "13/27", "1/27" and "01/2027" fail and
                        // get invalid_date, and a matching date that isPastExpDate reports as past
                        // gets invalid_past_date.
                        String pattern = "(?:0[1-9]|1[0-2])/[0-9]{2}";

                        if (TextUtils.isEmpty(creditCardExpDateEditText.getText())) {
                            creditCardExpDateEditText.setError(mContext.getString(R.string.field_required));
                        } else if (Pattern.matches(pattern, creditCardExpDateEditText.getText())) {
                            if (PaymentFragment.isPastExpDate(creditCardExpDateEditText.getText())) {
                                creditCardExpDateEditText.setError(mContext.getString(R.string.invalid_past_date));
                            }
                        } else {
                            if (TextUtils.isEmpty(creditCardExpDateEditText.getText())) {
                                creditCardExpDateEditText.setError(mContext.getString(R.string.field_required));
                            } else {
                                creditCardExpDateEditText.setError(mContext.getString(R.string.invalid_date));
                            }
                        }
                    }
                }
            });
        }

        /**
         * Shows a loading message and hides the plan list and terms. Then, only if the network is
         * up, it asks the view model for plans using the currency code, grand total, typed card
         * number and language; with no network the loading message stays.
         */
        private void getPayfortInstallment() {
            binding.rvPayfortInstallment.setVisibility(View.GONE);
            binding.tvPayfortTerms.setVisibility(View.GONE);

            binding.tvPayfortMsg.setVisibility(View.VISIBLE);
            binding.tvPayfortMsg.setText(mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_load));
            boolean isNetworkAvailable = ResourceUtil.isNetworkAvailable(mContext);

            if (isNetworkAvailable) {
                String currency_code = SharedPreferencesManger.getInstance(mContext).getCurrencyCode();
                // The number is sent as typed, including the formatting space.
                String card_number = binding.payfortCardNumber.getText();
                // The language parameter is "ar" for Arabic and "en" otherwise.
                String lang = SharedPreferencesManger.getInstance(mContext).isArabic() ? "ar" : "en";
                // Each call adds an observer to the returned LiveData, tied to the activity's
                // lifecycle.
                paymentViewModel.getPayfortInstallment(currency_code, grandTotalValue, card_number, lang).observe((LifecycleOwner) mContext, new Observer<ArrayBaseResponse<PayfortInstallment>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<PayfortInstallment> payfortInstallmentArrayBaseResponse) {
                        if (payfortInstallmentArrayBaseResponse != null) {

                            if (!payfortInstallmentArrayBaseResponse.getResponse().isEmpty()) {
                                binding.rvPayfortInstallment.setVisibility(View.VISIBLE);
                                binding.rvPayfortInstallment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                                PayfortInstallmentAdapter adapter = new PayfortInstallmentAdapter((Activity) mContext,
                                        payfortInstallmentArrayBaseResponse.getResponse(), selectedPayfortInstallment, new PayfortInstallmentAdapter.OnPayFortInstallment() {
                                    @Override
                                    public void onPayfortClicked(PayfortInstallment payfortInstallment, int selectedInstallmentPosition) {
                                        // A tapped plan replaces both the index and the plan, then
                                        // the terms and the fee message are redrawn.
                                        selectedPayfortInstallment = selectedInstallmentPosition;
                                        PayFortItemViewHolder.this.payfortInstallment = payfortInstallment;
                                        getPayfortTermsText();
                                        getPayfortInstallmentValue(PayFortItemViewHolder.this.payfortInstallment.getProcessing_fees_amount());
                                    }
                                });
                                binding.rvPayfortInstallment.setAdapter(adapter);
                                // On the first response no plan is selected yet, so the first plan
                                // becomes the selection. Later responses keep the earlier plan and
                                // just redisplay its fee.
                                if (selectedPayfortInstallment < 0 || payfortInstallment == null) {
                                    selectedPayfortInstallment = 0;
                                    payfortInstallment = payfortInstallmentArrayBaseResponse.getResponse().get(selectedPayfortInstallment);
                                    getPayfortInstallmentValue(payfortInstallment.getProcessing_fees_amount());
                                } else {
                                    getPayfortInstallmentValue(payfortInstallment.getProcessing_fees_amount());
                                }
                                getPayfortTermsText();
                            } else {
                                // An empty list shows the failure text and a system error with the
                                // server message, or "" when there is none.
                                binding.tvPayfortMsg.setText(mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_fail));
                                ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", payfortInstallmentArrayBaseResponse.getMessage() != null ? payfortInstallmentArrayBaseResponse.getMessage() : "");
                            }
                        } else {
                            // A null response shows only the failure text, with no system error.
                            binding.tvPayfortMsg.setText(mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_fail));
                        }
                    }
                });
            }
        }

        /**
         * Clears the view, then appends the prompt text followed by a terms link that opens the
         * terms URL in an external viewer.
         */
        private void getPayfortTermsText() {

            binding.tvPayfortTerms.setText("");
            binding.tvPayfortTerms.setVisibility(View.VISIBLE);
            binding.tvPayfortTerms.append(mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_click_terms));
            SpannableString spanString = new SpannableString(mContext.getString(R.string.lbltermsandconditions2));

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    // The URL comes from the terms_and_conditions_url string resource and is
                    // opened with ACTION_VIEW, so any app that handles it may respond.
                    i.setData(Uri.parse(mContext.getString(R.string.terms_and_conditions_url)));
                    mContext.startActivity(i);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#0052cc"));
                    // The link is coloured but not underlined, unlike the terms link in
                    // bindTermsBuyNowPayLater.
                    ds.setUnderlineText(false);
                }
            };

            spanString.setSpan(clickableSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvPayfortTerms.setMovementMethod(LinkMovementMethod.getInstance());

            binding.tvPayfortTerms.append(spanString);
        }

        /**
         * Divides the fee by 100 for display and shows it with a leading plus. For example, 2500
         * becomes 25.0 and is shown as "+<currency>25.0"; a zero or negative fee shows
         * "+<currency>0.0".
         */
        private void getPayfortInstallmentValue(float fees_amount) {

            binding.tvPayfortMsg.setVisibility(View.VISIBLE);
            float installmentValue = fees_amount > 0 ? fees_amount / 100 : 0;
            String text = "<font color=#42526e><b>+" + AppConfigHelper.getCurrency(mContext) + installmentValue + "</b></font> " + mContext.getResources().getString(R.string.checkout_paywithpayfort_msg_success);
            binding.tvPayfortMsg.setText(Html.fromHtml(text));
        }
    }


    /**
     * Panel for the "mada" code and for card codes whose type is MADA. It offers card entry with
     * live formatting, a brand icon, a CVV info dialog and the total in the buy label.
     */
    public static class MadaItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        MadaDetailsItemLayoutBinding binding;
        Context mContext;
        private float grandTotalValue;

        MadaItemViewHolder(View v, Context c, float grandTotalValue) {
            super(v);
            binding = MadaDetailsItemLayoutBinding.bind(v);
            mContext = c;
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";

        }

        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.madaDetailsLayoutContainer.setVisibility(View.VISIBLE);


            binding.madaBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price, AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));

            // The watchers are registered on every bind; the buy button enables on the first edit
            // of any field.
            setCardFieldsWatchers(binding.madaCardNumber, binding.madaHolderName, binding.madaCvv, binding.madaExpDate, binding.madaBuyNowButton);


            // The info icon opens the CVV help dialog from PaymentFragment.
            binding.madaCvv.setInfoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentFragment.showCvvDialogInfo(mContext, v);
                }
            });


            binding.madaBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    // Passes number, holder name, expiry date, CVV and the save checkbox.
                    mListener.onMadaBuyNow(binding.madaCardNumber, binding.madaHolderName, binding.madaExpDate, binding.madaCvv, binding.saveMadaCheck);
                }
            });
        }

        /**
         * Same formatting and focus rules as the credit card and PayFort forms, plus a brand icon
         * refreshed on every change to the number.
         */
        private void setCardFieldsWatchers(CheckoutInputField madaCardNumber, CheckoutInputField madaHolderName, CheckoutInputField madaCvv, CheckoutInputField madaExpDate, CardView madaBuyNowButton) {

            madaCardNumber.addTextChangedListener(new TextWatcher() {
                private static final char space = ' ';


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Remove spacing char
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        // Backspace over "1234 5" leaves "1234 ", whose trailing space is then
                        // dropped.
                        if (space == s.charAt(s.length() - 1)) {
                            s.delete(s.length() - 1, s.length());
                        }
                    } // Insert char where needed.
                    // Typing "12345" becomes "1234 5"; once three spaces exist no more are added.
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        char c = s.charAt(s.length() - 1);
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                            s.insert(s.length() - 1, String.valueOf(space));
                        }
                    }


                    // Refreshed after formatting so the brand lookup sees the final text.
                    displayCreditCardType(s.toString(), madaCardNumber);

                    if (TextUtils.isEmpty(madaCardNumber.getText())) {
                        madaCardNumber.setError(mContext.getString(R.string.field_required));
                    } else if (LuhnHelper.isCardNumberLengthValid(s.toString()) && LuhnHelper.performLuhnAlgorithm(s.toString())) {

                        // The number is complete and passes Luhn, so focus moves to the expiry
                        // field.
                        madaExpDate.requestFieldFocus();

                    }

                }
            });


            madaExpDate.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Typing the second character appends the slash, so "0" then "7" gives "07/".
                    if (start == 1 && (start + count == 2)) {
                        if (!s.toString().contains("/")) {
                            madaExpDate.append("/");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String enteredValue = s.toString();
                    // "3" becomes "03/", because only "0" and "1" can begin a two-digit month.
                    if (s.length() == 1 && !enteredValue.equals("0") && !enteredValue.equals("1")) {
                        String v = "0" + s + "/";
                        madaExpDate.setText(v);
                        madaExpDate.setSelection(s.length() + 2);
                    } else if (enteredValue.equals("00") || enteredValue.equals("00/")) {
                        madaExpDate.setText("");
                    } else if (s.length() >= 5) {
                        madaHolderName.requestFieldFocus();
                    }

                }
            });


            // Enables the buy button on any edit in the four fields, without checking the values.
            TextWatcher listen = new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int st,
                                              int c, int af) {
                }

                @Override
                public void onTextChanged(CharSequence s, int st, int a, int c) {
                }

                @Override

                public void afterTextChanged(Editable s) {
                    madaBuyNowButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    madaBuyNowButton.setEnabled(true);
                }
            };


            madaCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        madaCardNumber.setError(null);
                    } else if (LuhnHelper.isCardNumberLengthValid(madaCardNumber.getText()) && LuhnHelper.performLuhnAlgorithm(madaCardNumber.getText())) {

                    } else {
                        if (TextUtils.isEmpty(madaCardNumber.getText())) {
                            madaCardNumber.setError(mContext.getString(R.string.field_required));
                        } else if (madaCardNumber.getText().length() < 9) {
                            madaCardNumber.setError(mContext.getString(R.string.incomplete_credit_card_number));
                        } else {
                            madaCardNumber.setError(mContext.getString(R.string.invalid_credit_card_number));
                        }

                    }
                }
            });

            madaHolderName.addTextChangedListener(listen);
            madaExpDate.addTextChangedListener(listen);
            madaCvv.addTextChangedListener(listen);
            madaCardNumber.addTextChangedListener(listen);


            madaCvv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        madaCvv.setError(null);
                    } else {
                        if (TextUtils.isEmpty(madaCvv.getText())) {
                            madaCvv.setError(mContext.getString(R.string.field_required));
                        } else if (LuhnHelper.getCardType(madaCardNumber.getText(), false) == LuhnHelper.CardType.amex) {
                            if (madaCvv.getText().length() != 4) {
                                madaCvv.setError(mContext.getString(R.string.invalid_cvv_number));
                            }
                        } else {
                            if (madaCvv.getText().length() != 3) {
                                madaCvv.setError(mContext.getString(R.string.invalid_cvv_number));
                            }
                        }

                    }
                }
            });


            madaExpDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        madaExpDate.setError(null);
                    } else {
                        if (TextUtils.isEmpty(madaExpDate.getText())) {
                            madaExpDate.setError(mContext.getString(R.string.field_required));
                        } else if (Pattern.matches("(?:0[1-9]|1[0-2])/[0-9]{2}", madaExpDate.getText())) {
                            if (PaymentFragment.isPastExpDate(madaExpDate.getText())) {
                                madaExpDate.setError(mContext.getString(R.string.invalid_past_date));
                            }

                        } else {
                            if (TextUtils.isEmpty(madaExpDate.getText())) {
                                madaExpDate.setError(mContext.getString(R.string.field_required));
                            } else {
                                madaExpDate.setError(mContext.getString(R.string.invalid_date));
                            }
                        }
                    }
                }
            });


        }

        /**
         * Shows the visa, mastercard or amex icon for the number typed so far; a null result or
         * any other type hides it.
         */
        private void displayCreditCardType(String text, CheckoutInputField madaCardNumber) {
            LuhnHelper.CardType cardType = LuhnHelper.getCardType(text, false);
            if (cardType == null) {
                binding.madaTypeImage.setVisibility(View.GONE);
                return;
            }
            switch (cardType) {
                case visa:
                    binding.madaTypeImage.setVisibility(View.VISIBLE);
                    binding.madaTypeImage.setBackgroundResource(R.drawable.ic_visa);
                    break;
                case mastercard:
                    binding.madaTypeImage.setVisibility(View.VISIBLE);
                    binding.madaTypeImage.setBackgroundResource(R.drawable.ic_master_card);
                    break;
                case amex:
                    binding.madaTypeImage.setVisibility(View.VISIBLE);
                    binding.madaTypeImage.setBackgroundResource(R.drawable.ic_american_express);
                    break;
                default:
                    binding.madaTypeImage.setVisibility(View.GONE);
                    break;
            }

        }


    }

    /**
     * Panel for "knet": one buy button that records the selection and calls onKnetBuyNow. The
     * stored context and total are unused by bind.
     */
    public static class KnetItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        KnetDetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue;

        KnetItemViewHolder(View v, Context c, float grandTotalValue) {
            super(v);
            binding = KnetDetailsItemLayoutBinding.bind(v);
            mContext = c;
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";


        }

        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.knetDetailsLayouContianer.setVisibility(View.VISIBLE);

            binding.knetBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    mListener.onKnetBuyNow();
                }
            });


        }
    }

    /**
     * Panel for "jbshowroom". It shows the total and, when present, the method's payment deadline.
     */
    public static class JBShowroomItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        JbShowroomDetailsItemLayoutBinding binding;
        Context mContext;
        float grandTotalValue;

        JBShowroomItemViewHolder(View v, Context c, float grandTotalValue) {
            super(v);
            binding = JbShowroomDetailsItemLayoutBinding.bind(v);
            mContext = c;
            this.grandTotalValue = grandTotalValue;
            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";

        }

        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.showroomDetailsLayoutContainer.setVisibility(View.VISIBLE);
            binding.showroomBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price, AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
            // An invalid deadline leaves whatever text the view already had.
            if (AppConfigHelper.isValid(paymentMethod.getPayment_deadline())) {
                binding.showroomDeadlineText.setText(paymentMethod.getPayment_deadline());
            }
            binding.showroomBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    mListener.onJBShowroomBuyNow();
                }
            });


        }
    }

    /**
     * Panel for "emkan": three fields and a button that are all handed to the listener.
     */
    public static class EmkanItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        EmkanDetailsItemLayoutBinding binding;

        EmkanItemViewHolder(View v) {
            super(v);
            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";
            binding = EmkanDetailsItemLayoutBinding.bind(v);


        }

        private void bind(int viewType, Context mContext, PaymentMethodsModel.PaymentMethod paymentMethod, OnPaymentMethodDetailsListener mListener) {
            binding.emkanDetailsLayoutContainer.setVisibility(View.VISIBLE);

            binding.sendEmkanOtpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    // The iqama, app id and reference fields and the button go to the listener,
                    // which runs the OTP flow.
                    mListener.onInstallmentEmkanOtpSubmit(paymentMethod, binding.emkanIqamaNumber, binding.emkanAppId, binding.emkanReferenceNo, binding.sendEmkanOtpButton);
                }
            });


        }
    }

    /**
     * Panel for card codes whose type is not MADA. It holds a new-card form and a saved-cards area
     * and swaps between them; a saved card can be picked, or pre-selected as the stored default.
     */
    public static class CreditCardItemViewHolder extends RecyclerView.ViewHolder {
        String languageCD = "English";
        CreditCardItemContainerLayoutBinding binding;
        Context mContext;
        float grandTotalValue;
        OrderModelResponse mOrderModelResponse;
        /**
         * Copied from the adapter when this holder is built and passed on to every
         * SavedCardsAdapter.
         */
        String guestPhone, guestEmail;

        CreditCardItemViewHolder(View v, Context c, OrderModelResponse mOrderModelResponse, String guestEmail, String guestPhone, float grandTotalValue) {
            super(v);
            binding = CreditCardItemContainerLayoutBinding.bind(v);
            mContext = c;
            this.mOrderModelResponse = mOrderModelResponse;
            this.guestEmail = guestEmail;
            this.guestPhone = guestPhone;
            this.grandTotalValue = grandTotalValue;

            languageCD = SharedPreferencesManger.getInstance(v.getContext()).isArabic() ? "Arabic" : "English";

        }

        /**
         * Starts with the new-card form visible and puts the total on both buy labels, so either
         * area shows it.
         */
        private void bind(int viewType, PaymentMethodsModel.PaymentMethod paymentMethod, ArrayList<PaymentMethodsModel.PaymentMethod> savedCardsList, OnPaymentMethodDetailsListener mListener) {
            binding.creditCardContainerLayout.setVisibility(View.VISIBLE);
            binding.creditCardDetailsItemLayout.getRoot().setVisibility(View.VISIBLE);
            binding.paymentSavedCardsLayout.lySeparate.getRoot().setVisibility(View.GONE);
            binding.paymentSavedCardsLayout.chooseDifferentLabel.setVisibility(View.GONE);

            binding.paymentSavedCardsLayout.savedBuyNowButton.setText(mContext.getResources().getString(R.string.buy_now_with_price, AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));

            binding.creditCardDetailsItemLayout.buyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price, AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));


            setCardFieldsWatchers(binding.creditCardDetailsItemLayout.creditCardNumber, binding.creditCardDetailsItemLayout.creditHolderName, binding.creditCardDetailsItemLayout.creditCvv, binding.creditCardDetailsItemLayout.creditExpDate, binding.creditCardDetailsItemLayout.buyNowButton);


            // Swaps the form for the saved cards area and builds a fresh adapter from the list
            // captured at bind.
            binding.creditCardDetailsItemLayout.chooseFromSavedCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.creditCardDetailsItemLayout.getRoot().setVisibility(View.GONE);
                    binding.paymentSavedCardsLayout.getRoot().setVisibility(View.VISIBLE);
                    setSavedCardsRecycler(savedCardsList, mListener);

                }
            });

            binding.creditCardDetailsItemLayout.buyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),
                            paymentMethod.getCode(),
                            languageCD,
                            FirebaseEventHelper.Select_payment_method);
                    mListener.onCreditCardBuyNow(binding.creditCardDetailsItemLayout.creditCardNumber, binding.creditCardDetailsItemLayout.creditHolderName, binding.creditCardDetailsItemLayout.creditCvv, binding.creditCardDetailsItemLayout.creditExpDate, binding.creditCardDetailsItemLayout.saveCreditCheck);
                }
            });


            // Returns from the selected-card summary to the list of cards and its title.
            binding.paymentSavedCardsLayout.changeCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.paymentSavedCardsLayout.selectedCardLayout.setVisibility(View.GONE);
                    binding.paymentSavedCardsLayout.cardsRecycler.setVisibility(View.VISIBLE);
                    binding.paymentSavedCardsLayout.title.setVisibility(View.VISIBLE);
                }
            });

            binding.paymentSavedCardsLayout.cvvField.setInfoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentFragment.showCvvDialogInfo(mContext, v);
                }
            });

            // No analytics event is sent for saved-card purchases; only the CVV field goes to the
            // listener.
            binding.paymentSavedCardsLayout.savedBuyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onSavedCreditCardBuyNow(binding.paymentSavedCardsLayout.cvvField);

                }
            });
        }


        /**
         * Builds a new SavedCardsAdapter over the list, gives it the guest details, order and
         * listener, and attaches it with a horizontal layout manager.
         */
        private void setSavedCardsRecycler(ArrayList<PaymentMethodsModel.PaymentMethod> methodsModelArrayList, OnPaymentMethodDetailsListener mListener) {
            SavedCardsAdapter savedCardsAdapter = new SavedCardsAdapter(methodsModelArrayList);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

            // Add the spacing decoration only once, since this runs on every switch to saved cards
            if (binding.paymentSavedCardsLayout.cardsRecycler.getItemDecorationCount() == 0) {
                DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
                itemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.transparent_view_8x1));
                binding.paymentSavedCardsLayout.cardsRecycler.addItemDecoration(itemDecoration);
            }
            binding.paymentSavedCardsLayout.cardsRecycler.setLayoutManager(mLayoutManager);

            // These setters run before setAdapter, and they have to, because rows copy the values
            // when they are created.
            savedCardsAdapter.setGuestEmail(guestEmail);
            savedCardsAdapter.setGuestPhone(guestPhone);
            savedCardsAdapter.setOrderModelResponse(mOrderModelResponse);
            savedCardsAdapter.setListener(mListener);
            binding.paymentSavedCardsLayout.cardsRecycler.setAdapter(savedCardsAdapter);
        }

        /**
         * An inner class, not static: rows read the enclosing holder's binding and context to
         * switch areas and fill the selected-card summary.
         */
        public class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.ViewHolder> {
            /**
             * May be null; getItemCount then reports only the new-card entry.
             */
            private final ArrayList<PaymentMethodsModel.PaymentMethod> cards;
            /**
             * The last card picked, either by a tap or by matching the default card.
             */
            private PaymentMethodsModel.PaymentMethod selectedCardInfo;
            OrderModelResponse mOrderModelResponse;
            String guestEmail;
            String guestPhone;

            public PaymentMethodsModel.PaymentMethod getSelectedCardInfo() {
                return selectedCardInfo;
            }

            public void setSelectedCardInfo(PaymentMethodsModel.PaymentMethod selectedCardInfo) {
                this.selectedCardInfo = selectedCardInfo;
            }

            /**
             * Null until the new-card entry is tapped, which sets it to CREDIT. Rows compare it
             * with SADAD, so while it is null every card row takes the brand-icon path.
             */
            private PaymentFragment.SAVED_CARDS_TYPE type;

            public SavedCardsAdapter(ArrayList<PaymentMethodsModel.PaymentMethod> cards) {
                this.cards = cards;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Values are taken from the adapter's fields at creation time.
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.checkout_saved_cards_item, parent, false), mOrderModelResponse, guestEmail, guestPhone);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                holder.bind(position);
            }

            /**
             * Example: two cards give 3 rows, with positions 0 and 1 for the cards and 2 for the
             * new-card entry.
             */
            @Override
            public int getItemCount() {
                // one extra item for the "new card" entry
                return cards != null ? cards.size() + 1 : 1;
            }

            public OrderModelResponse getOrderModelResponse() {
                return mOrderModelResponse;
            }

            public void setOrderModelResponse(OrderModelResponse mOrderModelResponse) {
                this.mOrderModelResponse = mOrderModelResponse;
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

            public OnPaymentMethodDetailsListener getListener() {
                return mListener;
            }

            public void setListener(OnPaymentMethodDetailsListener mListener) {
                this.mListener = mListener;
            }

            OnPaymentMethodDetailsListener mListener;

            class ViewHolder extends RecyclerView.ViewHolder {
                private final CheckoutSavedCardsItemBinding itemBinding;

                OrderModelResponse mOrderModelResponse;
                String guestEmail;
                String guestPhone;

                public ViewHolder(View itemView, OrderModelResponse mOrderModelResponse, String guestEmail, String guestPhone) {
                    super(itemView);
                    itemBinding = CheckoutSavedCardsItemBinding.bind(itemView);
                    this.mOrderModelResponse = mOrderModelResponse;
                    this.guestEmail = guestEmail;
                    this.guestPhone = guestPhone;
                }

                /**
                 * The last position is always the new-card entry; every other position shows the
                 * card at the same index.
                 */
                void bind(int position) {
                    if (position == getItemCount() - 1) {
                        itemBinding.savedCardContainer.setVisibility(View.GONE);
                        itemBinding.newCardContainer.setVisibility(View.VISIBLE);
                    } else {
                        PaymentMethodsModel.PaymentMethod item = cards.get(position);
                        // A SADAD card shows the logo and only the stored last4digits value, with
                        // no expiry.
                        if (type == PaymentFragment.SAVED_CARDS_TYPE.SADAD) {
                            itemBinding.cardImage.setBackgroundResource(R.drawable.sadad_logo);
                            itemBinding.expDateText.setText("");
                            itemBinding.cardNumberText.setText(item.getAdditional_data().getLast4digits());

                        } else {
                            // Unmatched types set no icon, so the image from the layout or from a
                            // reused row stays.
                            switch (item.getType().toUpperCase()) {
                                case "VISA":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_visa);
                                    break;
                                case "MADA":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_mada);
                                    break;
                                case "MASTERCARD":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_master_card);
                                    break;
                                case "DISCOVER":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_discover);
                                    break;
                                case "AMEX":
                                    itemBinding.cardImage.setImageResource(R.drawable.ic_american_express);
                                    break;

                            }
                            // Example: month "05" and year "2027" give "05 / 27"; the year needs
                            // at least two characters for substring(2).
                            StringBuilder builder = new StringBuilder();
                            builder.append(item.getAdditional_data().getExpiry_month()).append(" / ")
                                    .append(item.getAdditional_data().getExpiry_year().substring(2));
                            itemBinding.expDateText.setText(builder);
                            itemBinding.cardHolderNameText.setText(item.getAdditional_data().getCard_holder_name());
                            itemBinding.cardNumberText.setText("**** " + item.getAdditional_data().getLast4digits());
                        }

                        // Auto-selects a card only in the pay-now flow, and only when the stored
                        // default card ID equals this card's saved card id compared as strings
                        // ignoring case. The selection then runs the same steps as a tap.
                        if (CheckoutCacheManger.getInstance().isFromPayNow() &&
                                SharedPreferencesManger.getInstance(mContext).getDefaultPaymentCardID() != null &&
                                SharedPreferencesManger.getInstance(mContext).getDefaultPaymentCardID().equalsIgnoreCase(String.valueOf(item.getAdditional_data().getJarir_saved_card_id()))) {
                            if (position == getItemCount() - 1) {
                                binding.paymentSavedCardsLayout.getRoot().setVisibility(View.GONE);
                                binding.creditCardDetailsItemLayout.getRoot().setVisibility(View.VISIBLE);
                                if (type == PaymentFragment.SAVED_CARDS_TYPE.DEBIT) {
                                    mListener.onShowMadaDetails();
                                } else if (type == PaymentFragment.SAVED_CARDS_TYPE.CREDIT) {
                                    mListener.onShowCreditCardDetails();
                                } else {
                                    mListener.onShowSadadDetails();
                                }
                            } else {
                                if (type == PaymentFragment.SAVED_CARDS_TYPE.SADAD) {
                                    mContext.startActivity(CheckoutWebViewActivity.getSadadIntent(mContext, item.getAdditional_data().getCard_holder_name(), true, mOrderModelResponse, guestEmail, guestPhone));
                                } else {
                                    // The card is reported to the listener, then the list
                                    // collapses into the selected-card summary.
                                    selectedCardInfo = item;
                                    mListener.onSelectedCardInfo(selectedCardInfo);
                                    binding.paymentSavedCardsLayout.selectedCardLayout.setVisibility(View.VISIBLE);
                                    binding.paymentSavedCardsLayout.cardsRecycler.setVisibility(View.GONE);
                                    binding.paymentSavedCardsLayout.title.setVisibility(View.GONE);
                                    switch (item.getType().toUpperCase()) {
                                        case "VISA":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_visa);
                                            break;
                                        case "MADA":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_mada);
                                            break;
                                        case "MASTERCARD":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_master_card);
                                            break;
                                        case "DISCOVER":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_discover);
                                            break;
                                        case "AMEX":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_american_express);
                                            break;

                                    }
                                    binding.paymentSavedCardsLayout.cardHolderNameText.setText(item.getAdditional_data().getCard_holder_name());
                                    binding.paymentSavedCardsLayout.cardNumberText.setText("**** " + item.getAdditional_data().getLast4digits());
                                    StringBuilder builder1 = new StringBuilder();
                                    builder1.append(item.getAdditional_data().getExpiry_month()).append(" / ")
                                            .append(item.getAdditional_data().getExpiry_year().substring(2));
                                    binding.paymentSavedCardsLayout.expDateText.setText(builder1);
                                }
                            }

                        }
                    }

                    // Set on every bind, capturing the position passed to this bind.
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (position == getItemCount() - 1) {
                                binding.paymentSavedCardsLayout.getRoot().setVisibility(View.GONE);
                                binding.creditCardDetailsItemLayout.getRoot().setVisibility(View.VISIBLE);
                                // Since type has just been set to CREDIT, onShowCreditCardDetails
                                // is the call made.
                                type = PaymentFragment.SAVED_CARDS_TYPE.CREDIT;
                                if (type == PaymentFragment.SAVED_CARDS_TYPE.DEBIT) {
                                    mListener.onShowMadaDetails();
                                } else if (type == PaymentFragment.SAVED_CARDS_TYPE.CREDIT) {
                                    mListener.onShowCreditCardDetails();
                                } else {
                                    mListener.onShowSadadDetails();
                                }
                            } else {
                                PaymentMethodsModel.PaymentMethod item = cards.get(position);
                                if (type == PaymentFragment.SAVED_CARDS_TYPE.SADAD) {
                                    // SADAD cards open a web view with the holder name, order and
                                    // guest details instead of selecting the card.
                                    mContext.startActivity(CheckoutWebViewActivity.getSadadIntent(mContext, item.getAdditional_data().getCard_holder_name(), true, mOrderModelResponse, guestEmail, guestPhone));
                                } else {
                                    selectedCardInfo = item;
                                    mListener.onSelectedCardInfo(selectedCardInfo);
                                    binding.paymentSavedCardsLayout.selectedCardLayout.setVisibility(View.VISIBLE);
                                    binding.paymentSavedCardsLayout.cardsRecycler.setVisibility(View.GONE);
                                    binding.paymentSavedCardsLayout.title.setVisibility(View.GONE);
                                    switch (item.getType().toUpperCase()) {
                                        case "VISA":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_visa);
                                            break;
                                        case "MADA":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_mada);
                                            break;
                                        case "MASTERCARD":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_master_card);
                                            break;
                                        case "DISCOVER":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_discover);
                                            break;
                                        case "AMEX":
                                            binding.paymentSavedCardsLayout.cardImage.setImageResource(R.drawable.ic_american_express);
                                            break;

                                    }
                                    binding.paymentSavedCardsLayout.cardHolderNameText.setText(item.getAdditional_data().getCard_holder_name());
                                    binding.paymentSavedCardsLayout.cardNumberText.setText("**** " + item.getAdditional_data().getLast4digits());
                                    StringBuilder builder1 = new StringBuilder();
                                    builder1.append(item.getAdditional_data().getExpiry_month()).append(" / ")
                                            .append(item.getAdditional_data().getExpiry_year().substring(2));
                                    binding.paymentSavedCardsLayout.expDateText.setText(builder1);
                                }
                            }
                        }

                    });
                }
            }

        }
        /**
         * Input rules for the new-card form. The number is grouped in fours with at most three
         * spaces and shows a brand icon, and the expiry gets an automatic slash and leading zero.
         * Focus hops from number to expiry to holder, the buy button is enabled on any edit, and
         * each field gets an error message when it loses focus.
         */
        private void setCardFieldsWatchers(CheckoutInputField etCardNumber, CheckoutInputField etCardHolderName,
                                           CheckoutInputField etCVV, CheckoutInputField etExpDate, CardView proceedPaymentButton) {
            etCardNumber.addTextChangedListener(new TextWatcher() {

                private static final char space = ' ';

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Remove spacing char
                    if (editable.length() > 0 && (editable.length() % 5) == 0) {
                        // "1234 " after a backspace loses its trailing space.
                        final char c = editable.charAt(editable.length() - 1);
                        if (space == c) {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    }
                    // Insert char where needed.
                    if (editable.length() > 0 && (editable.length() % 5) == 0) {
                        // "12345" becomes "1234 5"; the split count stops growth after three
                        // spaces.
                        char c = editable.charAt(editable.length() - 1);
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(space)).length <= 3) {
                            editable.insert(editable.length() - 1, String.valueOf(space));
                        }
                    }

                    // The icon lookup runs on the formatted text.
                    displayCreditCardType(editable.toString(), etCardNumber);

                    if (TextUtils.isEmpty(etCardNumber.getText())) {
                        etCardNumber.setError(mContext.getString(R.string.field_required));
                    } else if (LuhnHelper.isCardNumberLengthValid(editable.toString())
                            && LuhnHelper.performLuhnAlgorithm(editable.toString())) {
                        etExpDate.requestFieldFocus();
                    }
                }
            });

            etExpDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int index, int i1, int charsCount) {
                    // index is where the change started and charsCount the inserted length, so
                    // this matches typing the second character: "1" then "1" gives "11/".
                    if (index == 1 && index + charsCount == 2 && !charSequence.toString().contains("/")) {
                        etExpDate.append("/");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String mTempExpVal = editable.toString();
                    // "9" becomes "09/", while "1" and "0" are left to wait for a second digit.
                    if (editable.length() == 1 && !mTempExpVal.equals("0") && !mTempExpVal.equals("1")) {
                        etExpDate.setText("0" + mTempExpVal + "/");
                        etExpDate.setSelection(editable.length() + 2);
                    } else if (mTempExpVal.equals("00") || mTempExpVal.equals("00/")) {
                        etExpDate.setText("");
                    } else {
                        if (editable.length() >= 5)
                            etCardHolderName.requestFieldFocus();
                    }
                }
            });
            TextWatcher proceedPaymentTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any edit enables the button; validity is only reported through field errors.
                    proceedPaymentButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
                    proceedPaymentButton.setEnabled(true);
                }
            };
            etCardNumber.addTextChangedListener(proceedPaymentTextWatcher);
            etCardHolderName.addTextChangedListener(proceedPaymentTextWatcher);
            etCVV.addTextChangedListener(proceedPaymentTextWatcher);
            etExpDate.addTextChangedListener(proceedPaymentTextWatcher);
            etCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etCardNumber.setError(null);
                    } else {
                        // The length check counts spaces, so "4111 1111" (9 chars) failing Luhn
                        // gets the invalid error, while "4111" gets the incomplete one.
                        if (!LuhnHelper.isCardNumberLengthValid(etCardNumber.getText())
                                || !LuhnHelper.performLuhnAlgorithm(etCardNumber.getText())) {
                            if (TextUtils.isEmpty(etCardNumber.getText())) {
                                etCardNumber.setError(mContext.getString(R.string.field_required));
                            } else {
                                if (etCardNumber.getText().length() < 9) {
                                    etCardNumber.setError(mContext.getString(R.string.incomplete_credit_card_number));
                                } else {
                                    etCardNumber.setError(mContext.getString(R.string.invalid_credit_card_number));
                                }
                            }
                        }
                    }
                }
            });
            etCVV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etCVV.setError(null);
                    } else {
                        if (TextUtils.isEmpty(etCVV.getText())) {
                            etCVV.setError(mContext.getString(R.string.field_required));
                        } else {
                            // Amex needs 4 digits and all other types need 3.
                            if (LuhnHelper.getCardType(etCardNumber.getText(), false) == LuhnHelper.CardType.amex) {
                                if (etCVV.getText().length() != 4) {
                                    etCVV.setError(mContext.getString(R.string.invalid_cvv_number));
                                }
                            } else if (etCVV.getText().length() != 3) {
                                etCVV.setError(mContext.getString(R.string.invalid_cvv_number));
                            }
                        }
                    }
                }
            });
            etExpDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etExpDate.setError(null);
                    } else {
                        if (TextUtils.isEmpty(etExpDate.getText())) {
                            etExpDate.setError(mContext.getString(R.string.field_required));
                        } else {
                            // "07/29" matches and is then checked by isPastExpDate; "7/29" or
                            // "07-29" get invalid_date.
                            String expDatePattern = "(?:0[1-9]|1[0-2])/[0-9]{2}";
                            if (!Pattern.matches(expDatePattern, etExpDate.getText())) {
                                if (TextUtils.isEmpty(etExpDate.getText())) {
                                    etExpDate.setError(mContext.getString(R.string.field_required));
                                } else {
                                    etExpDate.setError(mContext.getString(R.string.invalid_date));
                                }
                            } else if (PaymentFragment.isPastExpDate(etExpDate.getText())) {
                                etExpDate.setError(mContext.getString(R.string.invalid_past_date));
                            }
                        }
                    }
                }
            });
        }

        /**
         * Same icon rules as MadaItemViewHolder, applied to cardTypeImage.
         */
        private void displayCreditCardType(String text, CheckoutInputField etCardNumber) {
            LuhnHelper.CardType cardType = LuhnHelper.getCardType(text, false);

            if (cardType == null) {
                binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.GONE);
            } else {
                switch (cardType) {
                    case visa:
                        binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.VISIBLE);
                        binding.creditCardDetailsItemLayout.cardTypeImage.setBackgroundResource(R.drawable.ic_visa);
                        break;
                    case mastercard:
                        binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.VISIBLE);
                        binding.creditCardDetailsItemLayout.cardTypeImage.setBackgroundResource(R.drawable.ic_master_card);
                        break;
                    case amex:
                        binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.VISIBLE);
                        binding.creditCardDetailsItemLayout.cardTypeImage.setBackgroundResource(R.drawable.ic_american_express);
                        break;
                    default:
                        binding.creditCardDetailsItemLayout.cardTypeImage.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Panel for "cashondelivery". It shows the total plus any charge, loads translation labels to
     * build the agreement text and description list, and sends the iqama, OTP and agreement views
     * to the listener.
     */
    public static class CashDeliveryItemViewHolder extends RecyclerView.ViewHolder {
        CashDeliveryDetailsItemLayoutBinding binding;
        Context mContext;
        /**
         * Replaced by the list from getTranslationLabels before the description list is built.
         */
        private ArrayList<TransitionLabel> renewals = new ArrayList<>();
        private float grandTotalValue;
        String languageCD = "English";

        CashDeliveryItemViewHolder(View itemView, Context context, float value) {
            super(itemView);
            binding = CashDeliveryDetailsItemLayoutBinding.bind(itemView);
            mContext = context;
            grandTotalValue = value;
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" :"English";
        }

        private void bind(int position, final PaymentMethodsModel.PaymentMethod paymentMethod,final OnPaymentMethodDetailsListener mListener) {
            binding.codDetailsLayoutContainer.setVisibility(View.VISIBLE);

            try {
                // Example: a charge of "15" and a total of 200 give 215.0, which is then
                // formatted; an invalid charge shows the total alone.
                if (AppConfigHelper.isValid(paymentMethod.getCharges())) {
                    double value = Double.parseDouble(paymentMethod.getCharges()) + grandTotalValue;
                    binding.codBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                            , AppConfigHelper.getPriceDecimalValue(String.valueOf(value))));
                } else {
                    binding.codBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                            , AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
                }
            } catch (Exception e) {
                // A charge that Double.parseDouble rejects falls back to the total without the
                // charge.
                binding.codBuyNowText.setText(mContext.getResources().getString(R.string.buy_now_with_price
                        , AppConfigHelper.getPriceDecimalValue(String.valueOf(grandTotalValue))));
                e.printStackTrace();
            }

            // The labels arrive through a callback, and the agreement text and list are built only
            // then.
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
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(paymentMethod.getPayment_group(),paymentMethod.getCode(),languageCD,FirebaseEventHelper.Select_payment_method);
                    mListener.onCashOnDeliveryBuyNow(binding.codIqamaNumber,
                            binding.codOtpNumber, binding.agreementCheckbox);
                }
            });
        }

        private void setCodRecycler() {
            String agreementText = WebServiceManger.buildCodDescriptionTermsMsg(renewals);
            // Falls back to cod_agreement_label when the labels produce null or empty text.
            if (agreementText == null || agreementText.isEmpty())
                agreementText = mContext.getString(R.string.cod_agreement_label);
            binding.agreementCheckbox.setText(agreementText);

            CODAdapter adapter = new CODAdapter(renewals);
            LinearLayoutManager layoutManagerDays = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            // The guard keeps a single divider even when the labels callback fires again.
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
                // The strings are built once from the labels when the adapter is created.
                mList = WebServiceManger.buildCodDescriptions(list);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new StringViewHolder(LayoutInflater.from(mContext).inflate( R.layout.dialog_list_item_renewal_text_view, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
                    // Each string is parsed as HTML, so tags in the labels render as formatting.
                    textView.setText(Html.fromHtml(text));
                }
            }
        }
    }

    /**
     * Panel for "cashoncollection". It shows the total plus any charge and a description built
     * from translation labels, with a buy button that has no inputs.
     */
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
                // Same charge rules as CashDeliveryItemViewHolder: a valid charge is added, and
                // invalid or unparsable ones are ignored.
                if (AppConfigHelper.isValid(paymentMethod.getCharges())) {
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
                    // The description text is built from the labels when the callback fires.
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

    /**
     * Panel for "benefit": one buy button that records the selection and calls onBeneitBuyNow.
     */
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
