package com.zentero.mobile.connect.checkout.dialog;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.checkout.meta.CheckoutValidationResult;

/**
 * Hook of the payment form: validates what the shopper typed as card holder.
 */
public interface IPaymentFormListener extends Parcelable {

    @NonNull
    CheckoutValidationResult onCardHolderValidate(String holder);
}
