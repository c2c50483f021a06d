/*
 * Reply to a mobile-availability check with three strings: status, validation status and message.
 * Gson reads it from JSON, and as a Parcelable it can be passed between Android components. The
 * parcel constructor reads the strings in the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.ixtara.jarirapp.models.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MobileAvailabilityResponse implements Parcelable {
    @SerializedName("status")
    private String status;
    @SerializedName("validation_status")
    private String validationStatus;
    @SerializedName("message")
    private String message;

    public MobileAvailabilityResponse() {

    }

    /**
     * Must read status, validationStatus and message in exactly the order writeToParcel writes
     * them. Swapping the order on one side puts each value into the wrong field.
     */
    protected MobileAvailabilityResponse(Parcel in) {
        status = in.readString();
        validationStatus = in.readString();
        message = in.readString();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValidationStatus() {
        return validationStatus;
    }

    public void setValidationStatus(String validationStatus) {
        this.validationStatus = validationStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(validationStatus);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<MobileAvailabilityResponse> CREATOR = new Creator<MobileAvailabilityResponse>() {
        @Override
        public MobileAvailabilityResponse createFromParcel(Parcel in) {
            return new MobileAvailabilityResponse(in);
        }

        @Override
        public MobileAvailabilityResponse[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable contract
            // expects.
            return new MobileAvailabilityResponse[size];
        }
    };
}
