// Stand-in for the Twitter Kit (twitter-core), which Maven Central does not serve. There is no
// Twitter app or account here: authorising and the email request fail at once.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    public void requestEmail(TwitterSession session, Callback<String> callback) {
        callback.failure(new TwitterException("No email for this session"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
