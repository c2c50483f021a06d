/*
 * Wraps the discount-card info response. Gson fills the single status field from the "status" key,
 * and the Parcelable methods nest that CardInfoStatus so the whole result can be placed in an
 * Intent or Bundle.
 */
package com.ixtara.jarirapp.models.discount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DiscountCardInfo implements Parcelable {
    public static final Creator<DiscountCardInfo> CREATOR = new Creator<DiscountCardInfo>() {
        @Override
        public DiscountCardInfo createFromParcel(Parcel in) {
            return new DiscountCardInfo(in);
        }

        @Override
        public DiscountCardInfo[] newArray(int size) {
            return new DiscountCardInfo[size];
        }
    };
    @SerializedName("status")
    private CardInfoStatus status;

    /**
     * The constructor is protected, but Gson can still call it through reflection when it creates
     * the object.
     */
    protected DiscountCardInfo() {
    }

    public CardInfoStatus getStatus() {
        return status;
    }

    public void setStatus(CardInfoStatus status) {
        this.status = status;
    }

    /**
     * Reads the nested CardInfoStatus with that class's own class loader, to match
     * writeParcelable. A status that was null when written comes back as null.
     */
    protected DiscountCardInfo(Parcel in) {
        status = in.readParcelable(CardInfoStatus.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(status, flags);
    }
}
