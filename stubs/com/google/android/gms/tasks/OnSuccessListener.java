// Stand-in for Google Play services tasks, which Maven Central does not serve.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
