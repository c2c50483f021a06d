/*
 * Signs a user in through Facebook or Twitter, or launches Google sign-in, and hands the outcome
 * to a subclass as a SocialLoginRequest through SocialLoginCallback. Subclasses call
 * initSocialLogin first, then wire a Facebook LoginButton with setupFacebook or a Twitter view
 * with setupTwitter, or call setupGoogle to start the Google screen. The Facebook and Twitter
 * flows run asynchronously, fill the shared profile fields (names, email, mobile, tokens, login
 * type) and end in loginWithFacebook or loginWithTwitter, which build the request and report
 * success. onActivityResult forwards activity results to the SDK clients. For the missing-fields
 * request code, it rebuilds the request from the returned extras for whichever provider logged in
 * last.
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
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.models.model.request.SocialLoginRequest;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

/**
 * Subclasses must call initSocialLogin before any flow completes, because every success and error
 * path calls mCallback without a null check.
 */
public abstract class SocialLoginFragment extends GtmTrackableFragment {

    /**
     * The flag passed to success is false for direct SDK logins and true when the request was
     * rebuilt from the missing-fields result.
     */
    interface SocialLoginCallback {

        void success(String label, SocialLoginRequest request, boolean showProgress);

        void error(String message);

    }

    private static final String TAG = "SocialLoginFragment";

    /**
     * Request code for the Google sign-in intent started in setupGoogle and matched in
     * onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Results with this code carry first_name, last_name, email, mobile and country extras that
     * replace the stored profile fields.
     */
    private static final int REQUEST_CODE_MISSING_FIELDS = 0x221;

    public static final String LOGIN_TYPE_FACEBOOK = "facebook";
    public static final String LOGIN_TYPE_GOOGLE = "google";
    public static final String LOGIN_TYPE_TWITTER = "twitter";

    /**
     * Set by loginWithFacebook or loginWithTwitter. onActivityResult uses it to pick which
     * credentials to resend, and does nothing while it is still null.
     */
    private String mLoginType;

    private CallbackManager mCallbackManager;
    private GoogleApiClient mGoogleApiClient;
    private TwitterAuthClient mTwitterAuthClient;

    private String mFirstName;
    private String mLastName;
    private String mEmail;
    private String mMobile;

    private String mCountry;
    private String mPictureUrl;
    private String mProfileUrl;

    private String mBirthday;
    private String mGender;

    /**
     * Credentials of the last Twitter session, kept so they can be sent again once the missing
     * fields arrive.
     */
    private String mTwitterToken;
    private String mTwitterSocialId;
    private String mTwitterSecret;

    /**
     * These start as "-1" until loginWithFacebook overwrites them with the access token's values.
     */
    private String mFacebookToken = "-1";
    private String mFacebookSocialId = "-1";
    private String mFacebookProfileId;

    private SocialLoginCallback mCallback;

    protected void initSocialLogin(final SocialLoginCallback callback) {

        mCallback = callback;

    }

    /**
     * The success callback ignores its result and reads the active session from TwitterCore's
     * session manager, then asks for the email before logging in.
     */
    protected void setupTwitter(View view) {

        mTwitterAuthClient = new TwitterAuthClient();

        final Callback<TwitterSession> twitterSessionCallback = new Callback<TwitterSession>() {

            @Override
            public void success(Result<TwitterSession> result) {

                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();

                requestEmailFromTwitter(session);

            }

            @Override
            public void failure(TwitterException exception) {

                mCallback.error("setupTwitter failure: " + exception.getMessage());

            }

        };

        // The authorization result comes back through onActivityResult, which forwards it to
        // mTwitterAuthClient, so the client is kept in a field.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mTwitterAuthClient.authorize(getActivity(), twitterSessionCallback);

            }

        });

    }

    /**
     * Any earlier client is disconnected before a new one is built, so repeated calls do not leave
     * an old client connected. The sign-in screen starts at once and returns with RC_SIGN_IN.
     */
    protected void setupGoogle() {

        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();

        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);

    }

    /**
     * A failed email request does not stop the login; it continues with an empty email.
     */
    private void requestEmailFromTwitter(final TwitterSession session) {

        TwitterAuthClient authClient = new TwitterAuthClient();

        authClient.requestEmail(session, new Callback<String>() {

            @Override
            public void success(Result<String> result) {

                loginWithTwitter(session, result.data);

            }

            @Override
            public void failure(TwitterException exception) {

                loginWithTwitter(session, "");

            }

        });

    }

    /**
     * The shared fields are set before the token check, so mLoginType is "twitter" even when the
     * method returns early without calling the callback.
     */
    private void loginWithTwitter(TwitterSession session, String email) {

        TwitterAuthToken authToken = session.getAuthToken();

        mTwitterToken = authToken.token;
        mTwitterSecret = authToken.secret;

        session.getUserName();

        mTwitterSocialId = String.valueOf(session.getUserId());
        mLoginType = LOGIN_TYPE_TWITTER;

        mFirstName = "";
        mLastName = "";

        mEmail = email;
        mMobile = "";

        if (mTwitterToken == null || mTwitterSecret == null) return;

        // The Twitter session supplies no first or last name, so both are sent empty.
        SocialLoginRequest request = new SocialLoginRequest(mFirstName, mLastName, mEmail, mMobile,
                mTwitterToken, mTwitterSecret, "TWITTER_CONSUMER_KEY_PLACEHOLDER", "TWITTER_CONSUMER_SECRET_PLACEHOLDER", mTwitterSocialId);

        // The flag is false because this request comes straight from the SDK rather than from the
        // missing-fields screen.
        mCallback.success("call social login", request, false);

    }

    /**
     * Returns silently when there is no current Profile; checkAccessToken sets one before calling
     * this. The profile is captured before the asynchronous /me request, which asks only for
     * email, gender, birthday and location.
     */
    protected void requestDataFromFacebook(final AccessToken accessToken) {

        if (Profile.getCurrentProfile() == null) return;

        final Profile profile = Profile.getCurrentProfile();

        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {

            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {

                Log.i(TAG, " GraphResponse = " + response.toString());

                getData(object);

                // A null graph object gives an empty email, and loginWithFacebook still runs.
                String email = object != null ? object.optString("email") : "";

                loginWithFacebook(email, accessToken, profile);

            }

        });

        Bundle params = new Bundle();
        params.putString("fields", "email, gender, birthday, location");
        request.setParameters(params);
        request.executeAsync();

    }

    private void getData(JSONObject object) {

        if (object == null) return;

        try {

            String id = object.getString("id");

            try {

                URL profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150");

                mPictureUrl = profile_pic.toString();

            } catch (MalformedURLException e) {

                e.printStackTrace();

            }

            if (object.has("gender")) {

                mGender = object.getString("gender");

            }

            if (object.has("birthday")) {

                mBirthday = object.getString("birthday");

            }

            if (object.has("location")) {

                // The location's "name" is stored as the country. If that key is absent, getString
                // throws and the outer catch logs the error.
                JSONObject location = object.getJSONObject("location");
                mCountry = location.getString("name");

            }

        } catch (Exception ignored) {

            Log.d(TAG, "Error parsing JSON");

        }

    }

    private void loginWithFacebook(String email, AccessToken accessToken, Profile profile) {

        // A null token or profile is reported as an error. A null user id or token further down
        // returns without any callback.
        if (accessToken == null || profile == null) {

            mCallback.error("loginWithFacebook: wrong data fetch");

            return;

        }

        mFacebookToken = accessToken.getToken();
        mFacebookSocialId = accessToken.getUserId();
        mLoginType = LOGIN_TYPE_FACEBOOK;

        mFirstName = profile.getFirstName();
        mLastName = profile.getLastName();
        mMobile = "";

        mEmail = email;

        mFacebookProfileId = profile.getId();
        // String.valueOf turns a null link Uri into the text "null" rather than null.
        mProfileUrl = String.valueOf(profile.getLinkUri());

        if (mFacebookSocialId == null || mFacebookToken == null) {

            return;

        }

        SocialLoginRequest request = new SocialLoginRequest(mFirstName, mLastName, mEmail, mMobile, mFacebookSocialId, mFacebookToken);

        mCallback.success("call social login", request, false);

    }

    /**
     * Returns true only when the first name, last name, email and mobile are all non-null and
     * non-empty; country is not checked.
     */
    private boolean checkSocialLoginFields() {

        boolean check = true;

        if (mFirstName == null || mFirstName.isEmpty()) check = false;
        if (mLastName == null || mLastName.isEmpty()) check = false;
        if (mEmail == null || mEmail.isEmpty()) check = false;
        if (mMobile == null || mMobile.isEmpty()) check = false;

        return check;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The CallbackManager routes Facebook login results to the LoginButton callback, and the
        // Twitter client routes results to the authorize callback.
        if (mCallbackManager != null) mCallbackManager.onActivityResult(requestCode, resultCode, data);
        if (mTwitterAuthClient != null) mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);

        // google
        if (resultCode == Activity.RESULT_OK && requestCode == RC_SIGN_IN) {

            Auth.GoogleSignInApi.getSignInResultFromIntent(data).isSuccess();

        }

        // Replaces the stored names, email, mobile and country with the extras returned by the
        // missing-fields screen.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_MISSING_FIELDS) {

            if (mLoginType == null) return;

            mFirstName = data.getStringExtra("first_name");
            mLastName = data.getStringExtra("last_name");
            mEmail = data.getStringExtra("email");
            mMobile = data.getStringExtra("mobile");

            mCountry = data.getStringExtra("country");

            // A request is sent only when all four checked fields are filled. mLoginType decides
            // whether the Facebook id and token or the Twitter token and secret go into it;
            // otherwise the callback is not called.
            if (checkSocialLoginFields() && mLoginType.equals(LOGIN_TYPE_FACEBOOK)) {

                SocialLoginRequest request = new SocialLoginRequest(mFirstName, mLastName, mEmail,
                        mMobile, mFacebookSocialId, mFacebookToken);

                mCallback.success("call socialLogin ", request, true);

            } else if (checkSocialLoginFields() && mLoginType.equals(LOGIN_TYPE_TWITTER)) {

                SocialLoginRequest request = new SocialLoginRequest(mFirstName, mLastName,
                        mEmail, mMobile, mTwitterToken, mTwitterSecret,
                        "TWITTER_CONSUMER_KEY_PLACEHOLDER","TWITTER_CONSUMER_SECRET_PLACEHOLDER", mTwitterSocialId);

                mCallback.success("call social login", request, true);

            }

        }

    }

    /**
     * setReadPermissions asks only for email. setFragment makes the login result come back through
     * this fragment's onActivityResult. Cancel does nothing, and errors show a toast instead of
     * calling mCallback.error.
     */
    protected void setupFacebook(final LoginButton fbConnectButton) {

        fbConnectButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        fbConnectButton.setReadPermissions("email");
        fbConnectButton.setFragment(this);

        mCallbackManager = CallbackManager.Factory.create();

        fbConnectButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {

                checkAccessToken();

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

                Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();

            }

        });

    }

    /**
     * Fetches /me with Facebook's cached Graph request and builds a Profile from the id, names and
     * link. It then requests the extra fields; nothing happens if there is no current access
     * token.
     */
    private void checkAccessToken() {

        final AccessToken accessToken = AccessToken.getCurrentAccessToken();

        if (accessToken == null) return;

        Utility.getGraphMeRequestWithCacheAsync(accessToken.getToken(), new Utility.GraphMeRequestWithCacheCallback() {

            @Override
            public void onSuccess(JSONObject userInfo) {

                String socialId = userInfo.optString("id");

                if (socialId == null) return;

                String link = userInfo.optString("link");

                Profile profile;

                profile = new Profile(
                        socialId,
                        userInfo.optString("first_name"),
                        userInfo.optString("middle_name"),
                        userInfo.optString("last_name"),
                        userInfo.optString("name"),
                        link != null ? Uri.parse(link) : null
                );

                // This must come before requestDataFromFacebook, which returns early while the
                // current Profile is null.
                Profile.setCurrentProfile(profile);

                requestDataFromFacebook(accessToken);

            }

            @Override
            public void onFailure(FacebookException error) {

                mCallback.error("checkAccessToken failure: " + error.getMessage());

            }

        });

    }

    /**
     * Clears only the Facebook login state; Twitter and Google sessions and this fragment's fields
     * are left unchanged.
     */
    public static void logoutFacebook() {

        LoginManager.getInstance().logOut();

    }

}
