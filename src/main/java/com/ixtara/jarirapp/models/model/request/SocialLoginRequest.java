/*
 * Gathers profile details and social credentials for signing in with Facebook or Twitter and
 * writes them into a multi-value map as form fields. The constructor chosen fixes the login type,
 * and serializeToMap uses that type to decide which credential fields follow the six common
 * profile fields. Every field has a getter and none has a setter, so a built request does not
 * change.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class SocialLoginRequest implements Serializable, SerializableModel {

    /**
     * Login type values; SocialConnectRequest switches on these same constants.
     */
    public static final String LOGIN_TYPE_FACEBOOK = "facebook";
    public static final String LOGIN_TYPE_GOOGLE = "google";
    public static final String LOGIN_TYPE_TWITTER = "twitter";

    private String mLoginType;
    private String mFirstName;
    private String mLastName;
    private String mEmail;
    private String mMobile;
    private String mSocialId;
    private String mSocialToken;
    private String mAuthToken;
    private String mAuthTokenSecret;
    private String mConsumerKey;
    private String mConsumerSecret;

    /**
     * Facebook variant: the login type is set to LOGIN_TYPE_FACEBOOK and the four OAuth fields
     * stay null.
     */
    public SocialLoginRequest(String firstName, String lastName, String email, String mobile,
                              String socialId, String socialToken) {
        mLoginType = LOGIN_TYPE_FACEBOOK;
        mFirstName = firstName;
        mLastName = lastName;
        mEmail = email;
        mMobile = mobile;
        mSocialId = socialId;
        mSocialToken = socialToken;
    }

    /**
     * Twitter variant: the social id comes last here, after the four OAuth values, unlike the
     * Facebook constructor where it comes before the token; the social token stays null.
     */
    public SocialLoginRequest(String firstName,
                              String lastName,
                              String email,
                              String mobile,
                              String authToken,
                              String authTokenSecret,
                              String consumerKey,
                              String consumerSecret,
                              String socialId) {
        mLoginType = LOGIN_TYPE_TWITTER;
        mFirstName = firstName;
        mLastName = lastName;
        mEmail = email;
        mMobile = mobile;
        mSocialId = socialId;
        mAuthToken = authToken;
        mAuthTokenSecret = authTokenSecret;
        mConsumerKey = consumerKey;
        mConsumerSecret = consumerSecret;
    }


    public String getLoginType() {
        return mLoginType;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getSocialId() {
        return mSocialId;
    }

    public String getSocialToken() {
        return mSocialToken;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    public String getAuthTokenSecret() {
        return mAuthTokenSecret;
    }

    public String getConsumerKey() {
        return mConsumerKey;
    }

    public String getConsumerSecret() {
        return mConsumerSecret;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> map) {
        map.add("social_id", mSocialId);
        map.add("login_type", mLoginType);
        map.add("email", mEmail);
        map.add("first_name", mFirstName);
        map.add("last_name", mLastName);
        map.add("mobile", mMobile);
        // The login type is always one of the two constants set by the constructors, so equals is
        // never called on null. Facebook adds only the social token, and Twitter adds the four
        // OAuth values.
        if (mLoginType.equals(LOGIN_TYPE_FACEBOOK)) {
            map.add("social_token", mSocialToken);
        } else if (mLoginType.equals(LOGIN_TYPE_TWITTER)) {
            map.add("oauth_token", mAuthToken);
            map.add("oauth_token_secret", mAuthTokenSecret);
            map.add("consumer_key", mConsumerKey);
            map.add("consumer_secret", mConsumerSecret);
        }
    }
}
