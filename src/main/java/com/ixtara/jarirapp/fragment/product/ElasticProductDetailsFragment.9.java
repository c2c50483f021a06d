package com.ixtara.jarirapp.fragment.product;

import android.text.Html;
import android.view.View;
import androidx.lifecycle.Observer;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.customview.ElasticAddToCartButton;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.Payment.PaymentCharges;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.Stock;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.PaymentViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import java.util.ArrayList;

public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {

    private ProductDetailsFragmentBinding binding;
    private ProductViewModel productViewModel;
    private ElasticProduct mProduct;
    boolean isPaymentChargeCalculated;
    private PaymentViewModel paymentViewModel;

    private double paymentChargesTamara;
    private double paymentChargesTabby;
    double productFinalPrice;

    private void getPaymentCharges(int type, ElasticProduct mProduct) {
        paymentViewModel.getPaymentCharges().observe(getActivity_2(), new Observer<ArrayBaseResponse<PaymentCharges>>() {
            @Override
            public void onChanged(ArrayBaseResponse<PaymentCharges> arrayBaseResponse) {
                // A null or empty response still reaches the Tabby text, the dialog and the flag
                // below, and reuses whatever charges were stored before.
                if (arrayBaseResponse != null && arrayBaseResponse.getResponse() != null) {
                    if (!arrayBaseResponse.getResponse().isEmpty()) {
                        for (PaymentCharges paymentCharges : arrayBaseResponse.getResponse()) {
                            if (AppConfigHelper.isValid(paymentCharges.getMin_gt()) && AppConfigHelper.isValid(paymentCharges.getMax_gt())) {
                                double minGt = Double.parseDouble(paymentCharges.getMin_gt());
                                double maxGt = Double.parseDouble(paymentCharges.getMax_gt());

                                // The bounds are inclusive. Codes match case-insensitively, and a
                                // later matching entry overwrites an earlier one for the same
                                // method.
                                if (productFinalPrice >= minGt && productFinalPrice <= maxGt) {

                                    if (paymentCharges.getPayment_method_code().equalsIgnoreCase("tamara")) {
                                        paymentChargesTamara = paymentCharges.getPayment_charges();
                                    } else if (paymentCharges.getPayment_method_code().equalsIgnoreCase("tabby")) {
                                        paymentChargesTabby = paymentCharges.getPayment_charges();
                                    }
                                }
                            }
                        }
                    }
                }
                int tabbyInstallmentCount = SharedPreferencesManger.getInstance(getActivity_2()).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby().getTabbyDuration();
                if (tabbyInstallmentCount != 0){
                    // The tabby count comes from the stored app configuration. A count of 0 skips
                    // the text, so the division never runs with a zero divisor. Example: price
                    // 1000 and charge 20 over 4 installments gives 255 per month.
                    double installmentPerMonth = (productFinalPrice + paymentChargesTabby) / tabbyInstallmentCount;
                    String priceFormatted = AppConfigHelper.getPriceDecimalValue(String.valueOf(installmentPerMonth));
                    binding.pdpTabbyLayout.tvTabby.setText(tabby_before_amount_pdp + " " + priceFormatted + " " + tabby_after_amount_pdp);

                }

                // 2 requests the Tabby dialog once charges are known
                if (type == 2) {
                    showTabbyDialog();
                }
                isPaymentChargeCalculated = true;

            }
        });
    }

    String tabby_before_amount_pdp, tabby_after_amount_pdp;

    private void showInstallmentTag(AppConfigurationModel.Configuration.InstallmentConfig element) {

        int days1 = element.getHigestTuner_option();
        double ar1 = element.getMonthly_interest();
        double price1 = productFinalPrice;
        // The down payment is taken off the price first, and monthly interest applies only to the
        // remainder. Example: price 1200 with 25% down gives 300 down and 900 remaining. At 1%
        // monthly that is 9 per month, or 108 over 12 months.
        double sedb1 = (Double.valueOf(element.getDown_payment_percent()) / 100);
        double dowpay1 = price1 * sedb1;
        double remnpay1 = price1 - dowpay1;
        double intrst1 = (ar1 / 100) * remnpay1;
        double finalinstr1 = intrst1 * days1;

        int doorValue=0;
        // A down payment counts as one extra installment. With 12 months and a down payment the
        // tag shows 13; without one it shows 12.
        if ((dowpay1 > 0 ) || (Double.valueOf(element.getDown_payment_percent()) > 0)) {
            doorValue= element.getHigestTuner_option()+1;
        } else if ((dowpay1 == 0) && (Double.valueOf(element.getDown_payment_percent()) == 0)) {
            doorValue = element.getHigestTuner_option();
        } else {
            doorValue = element.getHigestTuner_option();
        }

        if (doorValue!=0) {
            int emikaninstallmentCount = doorValue;

            // emi
            double calculatedPrice = Double.parseDouble(String.valueOf((remnpay1 + finalinstr1) / element.getHigestTuner_option()));
            String priceFormatted = AppConfigHelper.getPriceDecimalValue(String.valueOf(calculatedPrice));

            // The text is cleared first so that appending does not stack onto an earlier tag.
            binding.pdpEmkanLayout.tvEmkan.setText("");
            String appendText = "";
            appendText = AppConfigHelper.getCurrency(getContext()) +
                    "<font color=#d4070e><b>" + priceFormatted + " </b></font>" + getText(R.string.checkout_lbl_installment_tagstr1) + " " + emikaninstallmentCount +
                    " " + (emikaninstallmentCount >= 11 ? getText(R.string.checkout_lbl_installment_tagstr3) : getText(R.string.checkout_lbl_installment_tagstr2));

            binding.pdpEmkanLayout.tvEmkan.append(Html.fromHtml(appendText));

        }

    }

    private void checkAvailability(ElasticProduct mProduct, int quantity) {

        // With no product, SKU or button value, nothing is bound and the current views stay as
        // they are.
        if (mProduct == null)
            return;
        try {
            if (!AppConfigHelper.isValid(mProduct.getSku()))
                return;
            if (!AppConfigHelper.isValid(mProduct.getDisplayButtonValue()))
                return;
            // Unavailable states are bound as they are, without a stock query.
            if (mProduct.getDisplayButtonValue().equals("SOLD_OUT") || mProduct.getDisplayButtonValue().equals("OX_SOLD_OUT") || mProduct.getDisplayButtonValue().equals("NO_BUTTON") ||mProduct.getDisplayButtonValue().equals("NOT_ONLINE")) {
                bindAddToCart(mProduct);
                bindAvailability(mProduct);
                return;
            }
            if(AppConfigHelper.isValid(mProduct.getFulfilment_type())) {
                if (mProduct.getFulfilment_type().equalsIgnoreCase("digital")) {
                    bindAddToCart(mProduct);
                    bindAvailability(mProduct);
                    return;
                } else if (mProduct.getFulfilment_type().equalsIgnoreCase("POD") || mProduct.getFulfilment_type().equalsIgnoreCase("Dropshipping")) {
                    mProduct.setDisplayButtonValue("ADD_TO_CART");
                    bindAddToCart(mProduct);
                    bindAvailability(mProduct);
                    return;

                }
            }
            // Only the first returned stock entry is used. An empty list binds nothing, and an
            // unrecognized status keeps the current button value.
            productViewModel.getProductAvailability(mProduct.getSku(), new int[]{quantity})
                    .observe(getActivity_2(), new Observer<ArrayList<Stock>>() {
                        @Override
                        public void onChanged(ArrayList<Stock> stocks) {


                            String displayButtonValue=mProduct.getDisplayButtonValue();
                            if (!stocks.isEmpty()) {
                                Stock stock = stocks.get(0);
                                switch (stock.getStock_availablity()) {
                                    case "AVAILABLE":
                                        // OX items keep their OX-prefixed variants so the button
                                        // stays in that flow.
                                        if(displayButtonValue.equals("OX_ITEM"))
                                           displayButtonValue="OX_ADD_TO_CART";
                                        else
                                           displayButtonValue="ADD_TO_CART";
                                        break;

                                    case "BACKORDER":
                                        displayButtonValue="RESERVE";
                                        break;
                                    case "OUTOFSTOCK":
                                        if(displayButtonValue.equals("OX_ITEM"))
                                            displayButtonValue="OX_SOLD_OUT";
                                        else
                                           displayButtonValue="NOT_ONLINE";
                                        InsiderHelper.sendUserAttribute("product_status", "not_available");
                                        break;
                                    case "PREORDER":
                                        displayButtonValue="PREORDER";
                                        break;
                                }
                                String text=displayButtonValue;
                                // This check is case-sensitive and matches substrings, unlike the
                                // earlier equalsIgnoreCase checks. Any type containing these words
                                // shows ADD_TO_CART whatever the stock status.
                                if(AppConfigHelper.isValid(mProduct.getFulfilment_type()) && (mProduct.getFulfilment_type().contains("POD") || mProduct.getFulfilment_type().contains("Dropshipping")))
                                    text="ADD_TO_CART";
                                mProduct.setDisplayButtonValue(text);
                                bindAddToCart(mProduct);
                                bindAvailability(mProduct);
                                bindCustomDuties(ElasticProductDetailsFragment.this.mProduct,stocks.get(0).getSeller_name());

                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void bindAddToCart(ElasticProduct mProduct) {

        if (mProduct == null)
            return;

        // When the selling option is not "Selling", or the master tag is 7, the whole purchase
        // area is hidden. A non-numeric master tag throws NumberFormatException here.
        if (!SharedPreferencesManger.getInstance(getActivity_2()).getSellingOption().equalsIgnoreCase("Selling") ||
                (AppConfigHelper.isValid(mProduct.getJarirMasterTag()) && Integer.parseInt(mProduct.getJarirMasterTag()) == 7)){
            binding.pdpAvailabilityLayout.pdpAvailabilityMainLayout.setVisibility(View.GONE);
            binding.addToCartContainer.pdpAddToCartStickyLayout.setVisibility(View.GONE);
            binding.pdpBenefitsLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        if (checkDisplayButtonNotShown(mProduct)) {
            //don't show add to cart
            binding.addToCartContainer.pdpStickyAddToCartAction.setVisibility(View.GONE);
            binding.addToCartContainer.btnNotifyMe.setVisibility(View.VISIBLE);
            // When isNotifyMe is already set, the notify request is sent right away, not only when
            // the button is clicked.
            if(isNotifyMe)
                notifyMe(mProduct);
            binding.addToCartContainer.btnNotifyMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyMe(mProduct);
                }
            });

        } else {
            binding.addToCartContainer.btnNotifyMe.setVisibility(View.GONE);
            binding.addToCartContainer.pdpStickyAddToCartAction.setVisibility(View.VISIBLE);
            //show add to cart
            binding.addToCartContainer.pdpStickyAddToCartAction.setProduct(mProduct);
            binding.addToCartContainer.pdpStickyAddToCartAction.setFromListing(false);
            binding.addToCartContainer.pdpStickyAddToCartAction.invalidate();

            binding.addToCartContainer.pdpStickyAddToCartAction.setOnProductAddedToCart(new ElasticAddToCartButton.OnProductAddedToCart() {
                @Override
                public void onProductAdded(String id) {
                    // A successful add from the sticky button is mirrored on the quantity control
                    // in the availability layout.
                    binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.addedToCart(false);
                }

                @Override
                public void onProductAddedError(Message message) {

                }
            });

        }
        // The quantity picker is wired in both branches, including when only Notify Me is shown.
        binding.addToCartContainer.pdpStickyQuantitySelectedValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQuantityPicker(mProduct);
            }
        });
    }


    boolean isNotifyMe;

}
