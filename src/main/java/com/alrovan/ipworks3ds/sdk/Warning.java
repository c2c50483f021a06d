/*
 * Carries a warning's message, detail and severity, and lets Android pass it between components as
 * a Parcel. writeToParcel writes two strings and then the severity's ordinal, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.alrovan.ipworks3ds.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Warning implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild warnings and
     * warning arrays from a Parcel.
     */
    public static final Creator<Warning> CREATOR = new Creator<Warning>() {
        @Override
        public Warning createFromParcel(Parcel in) {
            return new Warning(in);
        }

        @Override
        public Warning[] newArray(int size) {
            return new Warning[size];
        }
    };
    @NonNull
    public String message = "";

    public String getMessage() {
        return message;
    }

    public enum Severity {
        LOW,
        MEDIUM,
        HIGH;

        Severity() {
        }
    }

    @NonNull
    public String detail = "";
    @NonNull
    public Severity severity;

    public Warning(@NonNull String message, @NonNull String detail, @NonNull Severity severity) {
        this.message = message;
        this.detail = detail;
        this.severity = severity;
    }

    public Warning(Parcel in) {

        severity = Severity.HIGH;

        message = in.readString();
        detail = in.readString();
        // The ordinal maps back through values(), so reordering or inserting Severity constants
        // changes how existing parcels decode. An ordinal outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        severity = Severity.values()[in.readInt()];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Warning warning = (Warning) o;

        if (!message.equals(warning.message)) return false;
        if (!detail.equals(warning.detail)) return false;
        return severity == warning.severity;
    }

    @Override
    public int hashCode() {
        int result = message.hashCode();
        result = 31 * result + detail.hashCode();
        // Enum hashCode is identity-based, so this hash stays stable only within one process.
        result = 31 * result + severity.hashCode();
        return result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(detail);
        dest.writeInt(severity.ordinal());
    }

    /**
     * Message and detail keep their empty-string initializers, and severity defaults to HIGH.
     */
    public Warning() {
        severity = Severity.HIGH;
    }
}
