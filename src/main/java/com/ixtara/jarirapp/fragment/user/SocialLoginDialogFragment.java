/*
 * Abstract dialog base that gives subclasses Facebook, Google and Twitter sign-in. Facebook and
 * Twitter results are turned into a SocialLoginRequest and passed to a SocialLoginCallback.
 * Subclasses call initSocialLogin first, then the matching setup method. Facebook success runs
 * checkAccessToken, which sets the current Profile and calls requestDataFromFacebook; that method
 * asks the Graph API for extra fields, and getData and loginWithFacebook store them and emit the
 * request. Twitter authorization leads to an email request and then loginWithTwitter. Identity
 * values are kept in fields so that an OK result under REQUEST_CODE_MISSING_FIELDS can rebuild the
 * request with user-supplied details.
 */
package com.ixtara.jarirapp.fragment.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.internal.Utility;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableDialogFragment;
import com.ixtara.jarirapp.models.model.request.SocialLoginRequest;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public abstract class SocialLoginDialogFragment extends GtmTrackableDialogFragment {

    private static final String TAG = SocialLoginDialogFragment.class.getSimpleName();
    /**
     * Request code for the Google sign-in intent, matched in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Request code whose OK result is read for first_name, last_name, email, mobile and country
     * extras.
     */
    private static final int REQUEST_CODE_MISSING_FIELDS = 545;

    /**
     * Set by initSocialLogin; the success and error paths call it without a null check, so it must
     * be set before any login starts.
     */
    private SocialLoginCallback mCallback;
    private CallbackManager mCallbackManager;
    private GoogleApiClient mGoogleApiClient;
    private TwitterAuthClient mTwitterAuthClient;
    /**
     * Shared by all providers: the latest login overwrites them, and missing-fields extras
     * overwrite them again.
     */
    private String mFirstName, mLastName, mEmail, mMobile, mCountry;
    private String mTwitterToken, mTwitterSecret, mTwitterSocialId;
    /**
     * Holds "-1" until loginWithFacebook stores the real token and user id.
     */
    private String mFacebookToken = "-1";
    private String mFacebookSocialId = "-1";
    private String mGender, mProfileUrl;
    /**
     * Chooses which request form onActivityResult rebuilds; if it is still null, a missing-fields
     * result is ignored.
     */
    private String mLoginType;
    private String mPictureUrl;
    private String mBirthday;
    private String mFacebookProfileId;

    public static final String LOGIN_TYPE_FACEBOOK = "facebook";
    public static final String LOGIN_TYPE_GOOGLE = "google";
    public static final String LOGIN_TYPE_TWITTER = "twitter";

    protected void initSocialLogin(SocialLoginCallback callback) {
        mCallback = callback;
    }

    /**
     * The client is stored so that onActivityResult can forward results to it; without that,
     * authorize never reaches the callback.
     */
    protected void setupTwitter(View btnTwitter) {
        mTwitterAuthClient = new TwitterAuthClient();
        final Callback<TwitterSession> callback = new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The session is read from the session manager's active session, not from
                // result.data.
                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                requestEmailFromTwitter(session);
            }

            @Override
            public void failure(TwitterException e) {
                mCallback.error("setupTwitter failure: " + e.getMessage());
            }
        };
        btnTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTwitterAuthClient.authorize(getActivity(), callback);
            }
        });
    }

    protected void setupGoogle() {
        // Disconnects any client from an earlier call before a new one replaces it.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void requestEmailFromTwitter(final TwitterSession session) {
        TwitterAuthClient authClient = new TwitterAuthClient();
        // Failing to get the email is not fatal: the login continues with an empty email.
        authClient.requestEmail(session, new Callback<String>() {
            @Override
            public void success(Result<String> result) {
                loginWithTwitter(session, result.data);
            }

            @Override
            public void failure(TwitterException e) {
                loginWithTwitter(session, "");
            }
        });
    }

    /**
     * Token, secret and id are kept in fields so the missing-fields path in onActivityResult can
     * rebuild the request. First and last name are sent empty. A null token or secret
     * ends the login with no callback.
     */
    private void loginWithTwitter(TwitterSession session, String email) {
        final TwitterAuthToken authToken = session.getAuthToken();
        mTwitterToken = authToken.token;
        mTwitterSecret = authToken.secret;
        session.getUserName();
        mTwitterSocialId = String.valueOf(session.getUserId());
        mFirstName = "";
        mLastName = "";
        mEmail = email;
        mMobile = "";
        mLoginType = LOGIN_TYPE_TWITTER;
        // All fields, including mLoginType, are assigned before these checks, so a missing token
        // or secret still leaves the Twitter state behind.
        if (mTwitterToken == null)
            return;
        if (mTwitterSecret == null)
            return;
        // Uses the token/secret form of the request; false tells the callback that no
        // missing-fields data was involved.
        SocialLoginRequest valueP = new SocialLoginRequest(mFirstName, mLastName, mEmail, mMobile, mTwitterToken, mTwitterSecret,
                "YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET", mTwitterSocialId);
        mCallback.success("call social login", valueP, false);
    }

    protected void requestDataFromFacebook(final AccessToken accessToken) {
        // Without a current Profile this returns silently, with no error callback.
        if (Profile.getCurrentProfile() == null) {
            return;
        }
        final Profile profile = Profile.getCurrentProfile();
        // The profile is captured now and passed on when the asynchronous Graph call completes.
        final GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                Log.i(TAG, " GraphResponse = " + response.toString());
                if (object == null) {
                    mCallback.error("requestDataFromFacebook: no data returned");
                    return;
                }
                getData(object);
                // optString returns an empty string when the response has no email.
                loginWithFacebook(object.optString("email"), accessToken, profile);
            }
        });
        Bundle parameters = new Bundle();
        // These are the fields getData looks for; any that are absent keep their previous values.
        parameters.putString("fields", "email, gender, birthday, location");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void getData(JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            // getString throws when id is missing; the outer catch then skips the picture, gender,
            // birthday and location.
            String id = object.getString("id");
            try {
                // Builds a 200x150 picture URL from the returned id.
                URL profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150");
                mPictureUrl = profile_pic.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (object.has("gender"))
                mGender = object.getString("gender");
            if (object.has("birthday"))
                mBirthday = object.getString("birthday");
            if (object.has("location")) {
                // The location's name is stored as the country, and a non-object location throws
                // into the catch below.
                mCountry = object.getJSONObject("location").getString("name");
            }
        } catch (Exception e) {
            Log.d(TAG, "Error parsing JSON");
        }
    }

    private void loginWithFacebook(String email, AccessToken accessToken, Profile profile) {
        // A missing token or profile is reported through the error callback.
        if (accessToken == null || profile == null) {
            mCallback.error("loginWithFacebook: wrong data fetch");
            return;
        }
        mFacebookToken = accessToken.getToken();
        mFacebookSocialId = accessToken.getUserId();
        mFirstName = profile.getFirstName();
        mLastName = profile.getLastName();
        mMobile = "";
        mEmail = email;
        mFacebookProfileId = profile.getId();
        // String.valueOf turns a null link Uri into the text "null" rather than null.
        mProfileUrl = String.valueOf(profile.getLinkUri());
        mLoginType = LOGIN_TYPE_FACEBOOK;
        // A null user id or token ends the login without any callback.
        if (mFacebookSocialId == null)
            return;
        if (mFacebookToken == null)
            return;
        // Uses the id/token form of the request.
        SocialLoginRequest valueP = new SocialLoginRequest(mFirstName, mLastName, mEmail, mMobile, mFacebookSocialId, mFacebookToken);
        mCallback.success("call social login", valueP, false);
    }

    /**
     * Returns true only if first name, last name, email and mobile are all non-null and non-empty.
     * For example, after a Twitter login the first name is "", so the result is false until the
     * missing-fields extras fill it in.
     */
    private boolean checkSocialLoginFields() {
        boolean success = true;
        if (mFirstName == null || mFirstName.isEmpty()) {
            success = false;
        }
        if (mLastName == null || mLastName.isEmpty()) {
            success = false;
        }
        if (mEmail == null || mEmail.isEmpty()) {
            success = false;
        }
        if (mMobile == null || mMobile.isEmpty()) {
            success = false;
        }
        return success;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to the Facebook and Twitter clients whatever the request code, and each
        // client picks out its own.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (mTwitterAuthClient != null) {
            mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_SIGN_IN) {
                Auth.GoogleSignInApi.getSignInResultFromIntent(data).isSuccess();
            }
            if (requestCode == REQUEST_CODE_MISSING_FIELDS) {
                // No provider login has stored state yet, so there is nothing to rebuild.
                if (mLoginType == null) {
                    return;
                }
                // The extras replace the name, email, mobile and country, while the token, secret
                // and id saved by the earlier login are reused.
                mFirstName = data.getStringExtra("first_name");
                mLastName = data.getStringExtra("last_name");
                mEmail = data.getStringExtra("email");
                mMobile = data.getStringExtra("mobile");
                mCountry = data.getStringExtra("country");
                // true is passed as clearMissingFields; if the fields are still incomplete,
                // neither branch calls back.
                if (checkSocialLoginFields() && mLoginType.equals(LOGIN_TYPE_FACEBOOK)) {
                    SocialLoginRequest valueP = new SocialLoginRequest(mFirstName, mLastName, mEmail, mMobile, mFacebookSocialId, mFacebookToken);
                    mCallback.success("call socialLogin ", valueP, true);
                } else if (checkSocialLoginFields() && mLoginType.equals(LOGIN_TYPE_TWITTER)) {
                    SocialLoginRequest valueP = new SocialLoginRequest(mFirstName, mLastName, mEmail, mMobile,
                            mTwitterToken, mTwitterSecret, "YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET",
                            mTwitterSocialId);
                    mCallback.success("call social login", valueP, true);
                }
            }
        }
    }

    protected void setupFacebook(LoginButton facebookButton) {
        facebookButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Only the email read permission is requested.
        facebookButton.setReadPermissions("email");
        // Binding the button to this fragment routes its result to onActivityResult, which
        // forwards it to mCallbackManager.
        facebookButton.setFragment(this);
        mCallbackManager = CallbackManager.Factory.create();
        facebookButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The token is read back from AccessToken's current value rather than from
                // loginResult.
                checkAccessToken();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {
                // Errors are only shown as a toast, not passed to mCallback; a cancel does
                // nothing.
                Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Does nothing when there is no current access token. Graph request failures are reported
     * through the error callback.
     */
    private void checkAccessToken() {
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            Utility.getGraphMeRequestWithCacheAsync(accessToken.getToken(), new Utility.GraphMeRequestWithCacheCallback() {
                @Override
                public void onSuccess(JSONObject userInfo) {
                    Profile profile = null;
                    String fbUserID = userInfo.optString("id");
                    if (fbUserID == null) {
                        return;
                    } else {
                        String link = userInfo.optString("link");
                        // Builds a Profile from the cached me-response fields; a missing link is
                        // turned into an empty Uri rather than null.
                        profile = new Profile(
                                fbUserID,
                                userInfo.optString("first_name"),
                                userInfo.optString("middle_name"),
                                userInfo.optString("last_name"),
                                userInfo.optString("name"),
                                link != null ? Uri.parse(link) : null);
                    }
                    // Must come before requestDataFromFacebook, which returns early when there is
                    // no current profile.
                    Profile.setCurrentProfile(profile);
                    requestDataFromFacebook(accessToken);
                }

                @Override
                public void onFailure(FacebookException e) {
                    mCallback.error("checkAccessToken failure: " + e.getMessage());
                }
            });
        }
    }

    public static void logoutFacebook() {
        // Static, so it clears the Facebook login state without needing a dialog instance.
        LoginManager.getInstance().logOut();
    }

    /**
     * Implemented by subclasses; clearMissingFields is true only when the request was completed
     * from a missing-fields result.
     */
    interface SocialLoginCallback {
        void success(String message, SocialLoginRequest data, boolean clearMissingFields);

        void error(String error);
    }
}
