/*
 * Holds the payment method code strings and maps a code to its icon on an ImageView.
 * showPaymentIcons compares the code against these constants by exact, case-sensitive string match
 * and sets one drawable. An invalid code, or a code without a case (for example TABBY_SIX, TAP,
 * KNETV2, HYPER_MOBILE or the package codes), leaves whatever image the view already had. For
 * recycled views, that means an earlier icon stays visible.
 */
package com.ixtara.jarirapp.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

public class PaymentMethodCodes {

    public static final String CASH_ON_DELIVERY = "cashondelivery";
    public static final String JB_SHOWROOM = "jbshowroom";
    public static final String PAYFORT = "payfort_installment";

    public static final String CASH_ON_COLLECTION = "cashoncollection";
    public static final String CREDIT_CARD = "cc";
    public static final String KNET = "knet";
    public static final String MADA = "mada";
    public static final String MOKAFA = "mokafa";
    public static final String BENEFIT = "benefit";
    public static final String EMKAN = "emkan";
    public static final String QITAF = "qitaf";

    public static final String QUARA_FINANCE = "quara";
    public static final String TAMARA = "tamara";
    public static final String TABBY = "tabby";

    public static final String TAMARA_PACKAGE = "tamara_tps";
    public static final String TABBY_PACKAGE = "tabby_tps";
    public static final String QUARA_99 = "q99";

    public static final String TAMARA_SIX_PACKAGE = "tamara_six_tps";
    public static final String TABBY_SIX_PACKAGE = "tabby_six_tps";
    public static final String TAMARA_SIX = "tamara_six";
    public static final String TABBY_SIX = "tabby_six";

    public static final String TAP_BENEFIT = "tap_benefit";
    public static final String TAP_KNET = "tap_knet";
    public static final String TAP = "tap";
    public static final String PAYPAL = "paypal";

    public static final String CHECKOUTCOM = "checkoutcom";
    public static final String CHECKOUTCOMV2 = "checkoutcomv2";

    public static final String HYPER_MOBILE = "hyperpay_mobile";

    public static final String KNETV2 = "knetv2";
    public static final String SADAD = "sadad";

    /**
     * Only Quara Finance reads the context, to choose a language-specific drawable. For Credit
     * Card and the two checkout codes, cardType decides the icon; for every other case cardType is
     * ignored.
     */
    public static void showPaymentIcons(Context context, ImageView imageView, String paymentMethod, String cardType) {

        if (AppConfigHelper.isValid(paymentMethod)) {
            switch (paymentMethod) {
                case PaymentMethodCodes.CASH_ON_DELIVERY:
                    imageView.setImageResource(R.drawable.ic_cash_on_delivery);
                    break;

                case PaymentMethodCodes.PAYFORT:
                    imageView.setImageResource(R.drawable.ic_payfort_installment);
                    break;

                case PaymentMethodCodes.CASH_ON_COLLECTION:
                    imageView.setImageResource(R.drawable.ic_payoncollection);
                    break;

                case PaymentMethodCodes.KNET:
                    imageView.setImageResource(R.drawable.ic_k_net_payment);
                    break;

                case PaymentMethodCodes.MOKAFA:
                    imageView.setImageResource(R.drawable.mokafaa_logo_ar_en);
                    break;

                case PaymentMethodCodes.QUARA_FINANCE:
                    // The Arabic or English variant is chosen from the language stored in
                    // SharedPreferencesManger at the moment of the call.
                    if (SharedPreferencesManger.getInstance(context).isArabic()) {
                        imageView.setImageResource(R.drawable.quara_finance_light_ar);
                    } else {
                        imageView.setImageResource(R.drawable.quara_finance_light_en);
                    }
                    break;

                case PaymentMethodCodes.EMKAN:
                    imageView.setImageResource(R.drawable.ic_emkan);
                    break;

                case PaymentMethodCodes.QITAF:
                    imageView.setImageResource(R.drawable.ic_cart_qitaf);
                    break;

                // For the card codes, any valid cardType, "MADA" in any letter case included,
                // gives the visa drawable. A missing or invalid cardType gives ic_mada.
                case PaymentMethodCodes.CREDIT_CARD:
                case CHECKOUTCOMV2:
                case CHECKOUTCOM:
                    if (AppConfigHelper.isValid(cardType)) {
                        if (cardType.equalsIgnoreCase("MADA")) {
                            imageView.setImageResource(R.drawable.visa);
                        } else {
                            imageView.setImageResource(R.drawable.visa);
                        }
                    } else {
                        imageView.setImageResource(R.drawable.ic_mada);
                    }
                    break;

                case PaymentMethodCodes.JB_SHOWROOM:
                    imageView.setImageResource(R.drawable.ic_payment_showroom);
                    break;

                case PaymentMethodCodes.BENEFIT:
                    imageView.setImageResource(R.drawable.benifit_red);
                    break;

                case PaymentMethodCodes.MADA:
                    imageView.setImageResource(R.drawable.ic_mada);
                    break;

                case PaymentMethodCodes.PAYPAL:
                    imageView.setImageResource(R.drawable.paypal);
                    break;

                case PaymentMethodCodes.TABBY:
                    imageView.setImageResource(R.drawable.ic_tabby_logo);
                    break;

                // TAMARA and TAMARA_SIX share one icon. TABBY_SIX has no case of its own.
                case PaymentMethodCodes.TAMARA:
                case PaymentMethodCodes.TAMARA_SIX:
                    imageView.setImageResource(R.drawable.ic_tamara_logo_small);
                    break;
                case PaymentMethodCodes.QUARA_99:
                    imageView.setImageResource(R.drawable.ic_quara_logo);
                    break;
                case PaymentMethodCodes.SADAD:
                    imageView.setImageResource(R.drawable.sadad_logo);
                    break;
            }
        }
    }
}
