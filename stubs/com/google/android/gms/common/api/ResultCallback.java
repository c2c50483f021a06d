// Stand-in for Google Play services (base), which Maven Central does not serve.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
