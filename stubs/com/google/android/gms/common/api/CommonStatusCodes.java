// Stand-in for Google Play services (base), which Maven Central does not serve: status codes.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int TIMEOUT = 15;
}
