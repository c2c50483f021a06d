/*
 * Holds the details for linking a social account and writes them into a multi-value map, choosing
 * which token fields to add from the login type. Login type, social id and email are sent for
 * every type. After that, Facebook adds its social token, Twitter adds four OAuth values and
 * Google adds nothing more. The login type constants come from SocialLoginRequest.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class SocialConnectRequest implements Serializable, SerializableModel {

    private String mLoginType;
    private String mEmail;
    private String mSocialId;
    private String mSocialToken;

    private String mAuthToken;
    private String mAuthTokenSecret;
    private String mConsumerKey;
    private String mConsumerSecret;

    /**
     * Fills the four OAuth fields and leaves the social token null.
     */
    public SocialConnectRequest(String loginType, String email, String socialId, String authToken, String authTokenSecret, String consumerKey, String consumerSecret) {
        mLoginType = loginType;
        mEmail = email;
        mSocialId = socialId;
        mAuthToken = authToken;
        mAuthTokenSecret = authTokenSecret;
        mConsumerKey = consumerKey;
        mConsumerSecret = consumerSecret;

    }

    /**
     * Fills only the social token and leaves the four OAuth fields null.
     */
    public SocialConnectRequest(String loginType, String email, String socialId, String socialToken) {
        mLoginType = loginType;
        mEmail = email;
        mSocialId = socialId;
        mSocialToken = socialToken;
    }

    public String getLoginType() {
        return mLoginType;
    }

    public String getEmail() {
        return mEmail;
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
        Assert.notNull(map);
        map.add("login_type", mLoginType);
        map.add("social_id", mSocialId);
        map.add("email", mEmail);
        // Switching on a null String throws NullPointerException, and by then the three common
        // fields are already in the map; a login type that matches no case adds nothing further.
        switch (mLoginType) {
            case SocialLoginRequest.LOGIN_TYPE_FACEBOOK:
                map.add("social_token", mSocialToken);
                break;
            case SocialLoginRequest.LOGIN_TYPE_GOOGLE:
                break;
            case SocialLoginRequest.LOGIN_TYPE_TWITTER:
                map.add("oauth_token", mAuthToken);
                map.add("oauth_token_secret", mAuthTokenSecret);
                map.add("consumer_key", mConsumerKey);
                map.add("consumer_secret", mConsumerSecret);
                break;
        }
    }
}
