/*
 * Shows a popup explaining how a price splits into installments, choosing its layout and text by
 * installment_type. The Tamara types (1, 5, 7 and 3) and the Tabby types (2, 6, 8) show a one-line
 * per-installment message and two chained CMS blocks. Type 4 instead shows a provider title, a
 * computed monthly-payment line, one CMS block and a button that opens a web page, and any other
 * type closes the dialog. A newInstance overload fills the fields before the dialog is shown;
 * onCreateView then requests translation labels and runs initViews, and both of these can write
 * the Tabby message, which is why tabbyPriceStr is kept in a field.
 */
package com.ixtara.jarirapp.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.databinding.DialogInstallmentPopupLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.newApi.RetrofitClient;

import java.util.ArrayList;
import java.util.Locale;

public class DialogInstallmentPopup extends DialogFragment {
    /**
     * Cart used by the Tamara types to work out the installment count; when it is set, it is
     * checked before elasticProduct.
     */
    private CartResponse mCart;
    private DialogInstallmentPopupLayoutBinding bind;
    /**
     * Every per-installment amount in this dialog is (productPrice + charges) divided by an
     * installment count.
     */
    private double productPrice = 0;
    private double installmentPrice = 0;
    private double charges = 0;
    private ElasticProduct elasticProduct;
    /**
     * Installment count for type 4; it starts at 1 and is overwritten by getInstallmentTagText.
     */
    private int duration = 1;
    ArrayList<TransitionLabel> transitionLabels = new ArrayList<>();
    /**
     * The Tabby pair starts as empty strings, so a Tabby message built before the labels arrive
     * contains no "null" text.
     */
    String tamara_before_amount_popup, tamara_after_amount_popup, tabby_before_amount_popup = "", tabby_after_amount_popup = "";

    private String provider_code;
    /**
     * Last Tabby per-installment amount, kept so the label callback can rebuild the message; it
     * stays null for every other type.
     */
    private String tabbyPriceStr;

    /**
     * Provider terms read by getInstallmentTagText; only the first overload sets it, together with
     * provider_code, so type 4 needs that overload.
     */
    AppConfigurationModel.Configuration.InstallmentConfig item;

    /**
     * Selects the branch taken in initViews; values outside 1 to 8 close the dialog.
     */
    int installment_type = 0;

    /**
     * Full overload for type 4, which supplies the provider terms, provider code and installment
     * count that the other overloads leave unset.
     */
    public static DialogInstallmentPopup newInstance(AppConfigurationModel.Configuration.InstallmentConfig item,double priceInt, double installmentPriceInt, int duration, double charges, String provider_code, int installment_type) {
        DialogInstallmentPopup listPopupFragment = new DialogInstallmentPopup();
        listPopupFragment.productPrice = priceInt;
        listPopupFragment.installmentPrice = installmentPriceInt;
        listPopupFragment.charges = charges;
        listPopupFragment.provider_code = provider_code;
        listPopupFragment.duration = duration;
        listPopupFragment.item = item;
        listPopupFragment.installment_type = installment_type;
        return listPopupFragment;
    }

    /**
     * With no cart or product, the Tamara branches keep a count of 1, so the message shows the
     * whole total as a single amount.
     */
    public static DialogInstallmentPopup newInstance(double priceInt, double charges, int installment_type) {
        DialogInstallmentPopup listPopupFragment = new DialogInstallmentPopup();
        listPopupFragment.productPrice = priceInt;
        listPopupFragment.charges = charges;
        listPopupFragment.installment_type = installment_type;
        return listPopupFragment;
    }

    /**
     * The cart lets the Tamara branches take their installment count from
     * AppConfigHelper.getTamaraDurationfromCart.
     */
    public static DialogInstallmentPopup newInstance(double priceInt, double charges, CartResponse mCart, int installment_type) {
        DialogInstallmentPopup listPopupFragment = new DialogInstallmentPopup();
        listPopupFragment.productPrice = priceInt;
        listPopupFragment.charges = charges;
        listPopupFragment.mCart = mCart;
        listPopupFragment.installment_type = installment_type;
        return listPopupFragment;
    }

    /**
     * The product's Tamara flags decide which configured Tamara duration and duration text are
     * used.
     */
    public static DialogInstallmentPopup newInstance(double priceInt, double charges, ElasticProduct elasticProduct, int installment_type) {
        DialogInstallmentPopup listPopupFragment = new DialogInstallmentPopup();
        listPopupFragment.productPrice = priceInt;
        listPopupFragment.charges = charges;
        listPopupFragment.elasticProduct = elasticProduct;
        listPopupFragment.installment_type = installment_type;
        return listPopupFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog closes on back press or an outside tap, using the app's base dialog theme.
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is stored before the label request below, because that request's callback
        // null-checks it before writing to it.
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_installment_popup_layout, container, false);
        View view = bind.getRoot();


        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> labels) {
                // The callback can arrive after the fragment has detached; it returns early here,
                // before any getActivity() call that would fail.
                if (getActivity() == null) return;
                transitionLabels = labels;

                tamara_after_amount_popup = WebServiceManger.getLabelsText(labels, "tamara_after_amount_popup");
                tamara_before_amount_popup = WebServiceManger.getLabelsText(labels, "tamara_before_amount_popup");
                tabby_after_amount_popup = WebServiceManger.getLabelsText(labels, "tabby_after_amount_popup");
                tabby_before_amount_popup = WebServiceManger.getLabelsText(labels, "tabby_before_amount_popup");

                // When no valid before-text is found, both providers fall back to the same string
                // resource, and the after-text is cleared so no stale label is shown.
                if (!AppConfigHelper.isValid(tamara_before_amount_popup)) {
                    tamara_before_amount_popup = getActivity().getResources().getString(R.string.checkout_paywithstepstamara1);
                    tamara_after_amount_popup = "";
                }

                if (!AppConfigHelper.isValid(tabby_before_amount_popup)) {
                    tabby_before_amount_popup = getActivity().getResources().getString(R.string.checkout_paywithstepstamara1);
                    tabby_after_amount_popup = "";
                }

                // This rewrites the message only when the Tabby branch has already stored its
                // amount. If the labels arrive first instead, initViews reads the updated Tabby
                // fields itself, so either order ends with the labelled text.
                if (bind != null && tabbyPriceStr != null) {
                    bind.tvPaymentMessage.setText(tabby_before_amount_popup + " " + tabbyPriceStr + " " + tabby_after_amount_popup);
                }

            }
        });


        initViews();
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return view;
    }

    /**
     * Configures the views for the current installment_type. Any exception thrown during setup is
     * printed and ends setup early, leaving the dialog partly filled.
     */
    private void initViews() {
        try {

            bind.ivClose.setOnClickListener(view1 -> DialogInstallmentPopup.this.dismiss());

            bind.rvTitle.setLayoutManager(new LinearLayoutManager(getActivity()));
            bind.ivClose.setVisibility(View.VISIBLE);

            // The installment count defaults to 1 and is only replaced by a non-zero value, so the
            // divisions below never divide by zero.
            int _durationPrice = 1;
            switch (installment_type) {
                case 1:
                case 5:
                case 7:
                    bind.tvPaymentDetails.setVisibility(View.GONE);
                    bind.tvPaymentTitle.setVisibility(View.GONE);
                    bind.tvPaymentMessage.setVisibility(View.VISIBLE);
                    bind.applyForInstallmentButton.setVisibility(View.GONE);
                    // The body block is requested only inside the title block's callback, so the
                    // progress indicator hides after both blocks have loaded.
                    new CmsHelper(getActivity(), "tamara-before-pdp-popup", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter newAdapter) {

                            newAdapter.setFromTamara(true);
                            newAdapter.notifyDataSetChanged();

                            bind.rvTitle.setAdapter(newAdapter);

                            // An empty title block hides the title list instead of leaving a blank
                            // area.
                            if (newAdapter.getmCmsItemList().isEmpty()) {
                                bind.rvTitle.setVisibility(View.GONE);
                            } else {
                                bind.rvTitle.setVisibility(View.VISIBLE);
                            }

                            bind.rvBody.setLayoutManager(new LinearLayoutManager(getActivity()));
                            new CmsHelper(getActivity(), "tamara-after-pdp-popup", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                                @Override
                                public void onCmsContent(CmsAdapter newAdapter) {
                                    bind.rvBody.setAdapter(newAdapter);
                                    bind.progress.setVisibility(View.GONE);
                                }

                                @Override
                                public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                                }
                            });


                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                        }
                    });

                    String _durationText = getText(R.string.checkout_lbltamaratagstr3).toString();

                    if (mCart != null) {
                        _durationPrice = AppConfigHelper.getTamaraDurationfromCart(getActivity(), mCart);
                    } else if (elasticProduct != null) {
                        // The tamara_six flag is checked before the tamara flag, so a product with
                        // both flags gets the six-installment duration and text. A configured
                        // duration of 0 keeps the default of 1.
                        if (elasticProduct.getTamara_six_enable() == 1) { // tamara 6 installment
                            _durationPrice = (SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara_six().getTamara_duration() != 0) ? SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara_six().getTamara_duration() : _durationPrice;
                            _durationText = getText(R.string.checkout_lbltamaraSixtagstr3).toString();
                        } else if (elasticProduct.getTamara_enable() == 1) {
                            _durationPrice = (SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara().getDefaultTamaraDuration() != 0) ? SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara().getDefaultTamaraDuration() : _durationPrice;
                            _durationText = getText(R.string.checkout_lbltamaratagstr3).toString();

                        }
                    }

                    // For example, a product price of 300, charges of 0 and a count of 3 give 300
                    // / 3 = 100, which is formatted by getPriceDecimalValue.
                    String tamaraPriceStr = AppConfigHelper.getPriceDecimalValue(String.valueOf((productPrice + charges) / _durationPrice));

                    bind.tvPaymentMessage.setText(getText(R.string.checkout_lbltamaratagstr1) + " " + _durationPrice + " " + getText(R.string.checkout_lbltamaratagstr2) + " " + tamaraPriceStr + " " + _durationText);


                    break;
                // Same CMS blocks as types 1, 5 and 7, but the duration text used in the message
                // is always the tamara_six text.
                case 3:
                    bind.tvPaymentDetails.setVisibility(View.GONE);
                    bind.tvPaymentTitle.setVisibility(View.GONE);
                    bind.tvPaymentMessage.setVisibility(View.VISIBLE);
                    bind.applyForInstallmentButton.setVisibility(View.GONE);

                    new CmsHelper(getActivity(), "tamara-before-pdp-popup", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter newAdapter) {

                            newAdapter.setFromTamara(true);
                            newAdapter.notifyDataSetChanged();

                            bind.rvTitle.setAdapter(newAdapter);

                            if (newAdapter.getmCmsItemList().isEmpty()) {
                                bind.rvTitle.setVisibility(View.GONE);
                            } else {
                                bind.rvTitle.setVisibility(View.VISIBLE);
                            }

                            bind.rvBody.setLayoutManager(new LinearLayoutManager(getActivity()));
                            new CmsHelper(getActivity(), "tamara-after-pdp-popup", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                                @Override
                                public void onCmsContent(CmsAdapter newAdapter) {
                                    bind.rvBody.setAdapter(newAdapter);
                                    bind.progress.setVisibility(View.GONE);
                                }

                                @Override
                                public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                                }
                            });


                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                        }
                    });

                    if (mCart != null) {
                        _durationPrice = AppConfigHelper.getTamaraDurationfromCart(getActivity(), mCart);
                        _durationText = getText(R.string.checkout_lbltamaratagstr3).toString();


                    } else if (elasticProduct != null) {
                        // The count is reset to 1 here, so a product with neither Tamara flag
                        // shows the whole total as one amount.
                        _durationPrice = 1;
                        _durationText = getText(R.string.checkout_lbltamaratagstr3).toString();
                        if (elasticProduct.getTamara_six_enable() == 1) { // tamara 6 installment
                            _durationPrice = (SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara_six().getTamara_duration() != 0) ? SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara_six().getTamara_duration() : _durationPrice;
                            _durationText = getText(R.string.checkout_lbltamaraSixtagstr3).toString();
                        } else if (elasticProduct.getTamara_enable() == 1) {
                            _durationPrice = (SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara().getDefaultTamaraDuration() != 0) ? SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara().getDefaultTamaraDuration() : _durationPrice;
                            _durationText = getText(R.string.checkout_lbltamaratagstr3).toString();

                        }

                    }
                    _durationText = getText(R.string.checkout_lbltamaraSixtagstr3).toString();

                    String _tamaraPriceStr = AppConfigHelper.getPriceDecimalValue(String.valueOf((productPrice + charges) / _durationPrice));

                    bind.tvPaymentMessage.setText(getText(R.string.checkout_lbltamaratagstr1) + " " + _durationPrice + " " + getText(R.string.checkout_lbltamaratagstr2) + " " + _tamaraPriceStr + " " + _durationText);


                    break;
                // Tabby types use the Tabby CMS blocks; their title adapter is still passed
                // setFromTamara(true).
                case 2:
                case 6:
                case 8:
                    bind.tvPaymentDetails.setVisibility(View.GONE);
                    bind.tvPaymentTitle.setVisibility(View.GONE);
                    bind.tvPaymentMessage.setVisibility(View.VISIBLE);
                    bind.applyForInstallmentButton.setVisibility(View.GONE);

                    new CmsHelper(getActivity(), "tabby-before-pdp-popup", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter newAdapter) {

                            newAdapter.setFromTamara(true);
                            newAdapter.notifyDataSetChanged();

                            bind.rvTitle.setAdapter(newAdapter);

                            if (newAdapter.getmCmsItemList().isEmpty()) {
                                bind.rvTitle.setVisibility(View.GONE);
                            } else {
                                bind.rvTitle.setVisibility(View.VISIBLE);
                            }

                            bind.rvBody.setLayoutManager(new LinearLayoutManager(getActivity()));
                            new CmsHelper(getActivity(), "tabby-after-pdp-popup", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                                @Override
                                public void onCmsContent(CmsAdapter newAdapter) {
                                    bind.rvBody.setAdapter(newAdapter);
                                    bind.progress.setVisibility(View.GONE);
                                }

                                @Override
                                public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                                }
                            });


                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                        }
                    });

                    // The Tabby count comes only from the app configuration, not from the cart or
                    // product; a configured value of 0 keeps a count of 1.
                    _durationPrice = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby().getTabbyDuration() != 0 ? SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby().getTabbyDuration() : _durationPrice;

                    String _tabbyPriceStr = AppConfigHelper.getPriceDecimalValue(String.valueOf((productPrice + charges) / _durationPrice));
                    // Stored so a label callback that arrives later can rebuild the same message
                    // with the loaded labels.
                    tabbyPriceStr = _tabbyPriceStr;

                    bind.tvPaymentMessage.setText(tabby_before_amount_popup + " " + _tabbyPriceStr + " " + tabby_after_amount_popup);

                    break;

                // Provider view: it shows the title, details and apply button and hides the
                // one-line message.
                case 4:
                    bind.tvPaymentDetails.setVisibility(View.VISIBLE);
                    bind.tvPaymentTitle.setVisibility(View.VISIBLE);
                    bind.tvPaymentMessage.setVisibility(View.GONE);
                    bind.applyForInstallmentButton.setVisibility(View.VISIBLE);

                    bind.applyForInstallmentButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The page path includes the store parameter, except in Arabic, where
                            // the path has no store segment; the provider code is appended as a
                            // query parameter when it is valid.
                            String url = "https://www.store.example/" + RetrofitClient.getBaseStoreParam() + "/installment-service-methods";
                            if (SharedPreferencesManger.getInstance(App.getContext()).isArabic(

                            )) {
                                url = "https://www.store.example/installment-service-methods";
                            }
                            if (AppConfigHelper.isValid(provider_code)){
                                url = url + "?provider=" + provider_code;
                            }

                            if (AppConfigHelper.isValid(url) && getActivity() != null) {

                                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                browserIntent.setData(Uri.parse(url));
                                // The browser is started only if some activity can handle the view
                                // intent, so a device with no browser does nothing on tap.
                                if (browserIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    startActivity(browserIntent);
                                }
                            }
                        }
                    });


                    bind.rvBody.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The CMS block key is built from the provider code, so each provider shows
                    // its own block; the title list is hidden for this type.
                    new CmsHelper(getActivity(), provider_code + "-installment-pdp-cart-popup-block", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter newAdapter) {
                            newAdapter.notifyDataSetChanged();
                            bind.rvBody.setAdapter(newAdapter);
                            bind.rvTitle.setVisibility(View.GONE);
                            bind.progress.setVisibility(View.GONE);

                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                        }
                    });

                    String priceStr = AppConfigHelper.getPriceDecimalValue(String.valueOf((productPrice + charges) / duration));

                    // getProviderName returns a string resource id, so this uses the resource
                    // overload of setText.
                    bind.tvPaymentTitle.setText(getProviderName(provider_code));
                    bind.tvPaymentDetails.setText(getInstallmentTagText(getContext(), item));

                    break;
                // An unknown type has nothing to show, so the dialog closes itself.
                default:
                    dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the monthly line from the provider terms and stores the displayed installment count
     * in duration. For example, a price of 1000, a 10% down payment, a 1% monthly interest rate
     * and a highest tenor of 12 give: down payment 100, interest (1000 - 100) × 0.01 × 12 = 108,
     * payment 900 + 108 = 1008, and 1008 / 12 = 84 per month. The count shown is 13 because a down
     * payment exists, and 13 ≥ 11 selects the tagstr3 wording.
     */
    private String getInstallmentTagText(Context context, AppConfigurationModel.Configuration.InstallmentConfig item) {
        double temppayment;

        duration = item.getHigestTuner_option();
        double interest_rate = item.getMonthly_interest();
        double dwnpriceamount = productPrice * (Double.valueOf(item.getDown_payment_percent()) / 100);
        double interestpriceamount = 0.0;

        // Interest is simple monthly interest on the amount remaining after the down payment,
        // multiplied by the highest tenor, not by the adjusted count.
        interestpriceamount = ((productPrice - dwnpriceamount) * (interest_rate / 100)) * duration;

        // A down payment counts as one extra installment in the displayed count, while the monthly
        // amount below is still divided by the highest tenor alone.
        if (dwnpriceamount > 0 || Double.valueOf(item.getDown_payment_percent()) > 0) {
            duration = item.getHigestTuner_option() + 1;
        } else if (dwnpriceamount == 0 && (Double.valueOf(item.getDown_payment_percent()) == 0)) {
            duration = item.getHigestTuner_option();
        } else {
            duration = item.getHigestTuner_option();
        }
        // A count of 0 can only occur with no down payment and a highest tenor of 0; it returns
        // the fixed text instead of dividing by zero.
        if (duration != 0) {
            temppayment = (productPrice - dwnpriceamount) + interestpriceamount;
            String priceStr = AppConfigHelper.getPriceDecimalValue(String.valueOf((temppayment) / (item.getHigestTuner_option())));
            // Counts of 11 or more use the tagstr3 wording and smaller counts use tagstr2.
            return AppConfigHelper.getCurrency(context) + " " + priceStr + "  " + context.getText(R.string.checkout_lbl_installment_tagstr1) + " " + duration + " " + (duration >= 11 ? context.getText(R.string.checkout_lbl_installment_tagstr3) : context.getText(R.string.checkout_lbl_installment_tagstr2));


        } else {
            return "please check";
        }
    }

    /**
     * Maps a provider code, trimmed of surrounding spaces, to its display-name string resource;
     * "q99" and "quara" share one name.
     */
    int getProviderName(String code) {
        switch (code.trim()) {
            case "sab_installment":
                return R.string.Sab_installments;

            case "emkan":
                return R.string.emkan_Finance;

            case "q99":
            case "quara":
                return R.string.quara_finance;

            case "tamara":
                return R.string.Tamara;
            case "tamara_six":
                return R.string.Tamara_Six;

            case "tabby":
                return R.string.Tabby;

            case "wataniya":
                return R.string.wataniya;

        }
        // Any unknown code falls back to the Sab_installments name.
        return R.string.Sab_installments;
    }

    /**
     * Formats a charge with one decimal in an English locale, dropping a zero decimal. For
     * example, 12.0 gives "12.0", which contains ".0", so it is re-formatted as "12"; 12.5 stays
     * "12.5". Either result then goes through AppConfigHelper.getPriceValue.
     */
    public static String getTamaraFinalCharge(double number) {

        String tamaraFinalCharges = String.format(new Locale("en"), "%.1f", number);
        if (tamaraFinalCharges.contains(".0") || tamaraFinalCharges.contains(".00") || tamaraFinalCharges.contains(".000")) {
            tamaraFinalCharges = AppConfigHelper.getPriceValue(String.format(new Locale("en"), "%.0f", number));
        } else {
            tamaraFinalCharges = AppConfigHelper.getPriceValue(tamaraFinalCharges);
        }

        return tamaraFinalCharges;

    }

}
