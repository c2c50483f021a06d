// Stand-in for Google Play services (base), which Maven Central does not serve: the result of a connection attempt.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
