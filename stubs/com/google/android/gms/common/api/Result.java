// Stand-in for Google Play services (base), which Maven Central does not serve: a result that carries a Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
