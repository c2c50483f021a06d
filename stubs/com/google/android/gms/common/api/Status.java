// Stand-in for Google Play services (base), which Maven Central does not serve: a status code with
// an optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status implements Result {
    private final int statusCode;
    private final PendingIntent resolution;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= CommonStatusCodes.SUCCESS;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
