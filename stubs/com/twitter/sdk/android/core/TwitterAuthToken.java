// Stand-in for the Twitter Kit (twitter-core), which Maven Central does not serve: an OAuth token
// and secret.
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
