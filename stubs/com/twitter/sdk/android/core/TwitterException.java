// Stand-in for the Twitter Kit (twitter-core), which Maven Central does not serve.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
