// Stand-in for the Twitter Kit (twitter-core), which Maven Central does not serve.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
