// Stand-in for the Twitter Kit (twitter-core), which Maven Central does not serve: a successful
// call's value.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
