/*
 * Parcelable payment-form listener that checks the card holder name and carries no state. Its
 * parcel round trip writes nothing and reads nothing back.
 */
package com.velnonia.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.checkout.dialog.IPaymentFormListener;
import com.zentero.mobile.connect.checkout.meta.CheckoutValidationResult;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;

public class CustomFormListener implements IPaymentFormListener {

    @NonNull
    @Override
    public CheckoutValidationResult onCardHolderValidate(String s) {
        // Null and empty names are rejected here, so CardPaymentParams.isHolderValid only ever
        // receives a non-empty string. For example, "" returns NOT_VALID without reaching that
        // call.
        if(s == null){
            return CheckoutValidationResult.NOT_VALID;
        }
        if(s.isEmpty()){
            return CheckoutValidationResult.NOT_VALID;
        }
        boolean valid = CardPaymentParams.isHolderValid(s);
        if(valid){
            return CheckoutValidationResult.VALID;
        }
        return CheckoutValidationResult.NOT_VALID;
    }

    /**
     * Reads nothing from the parcel because writeToParcel writes nothing; both sides must change
     * together if fields are ever added.
     */
    private CustomFormListener(Parcel in){
    }

    public CustomFormListener(){
    }

    public static final Parcelable.Creator<CustomFormListener> CREATOR = new Parcelable.Creator<CustomFormListener>() {
        @Override
        public CustomFormListener createFromParcel(Parcel in) {
            return new CustomFormListener(in);
        }

        @Override
        public CustomFormListener[] newArray(int size) {
            return new CustomFormListener[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel content carries no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Left empty because the listener has no fields to serialize.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {

    }
}
