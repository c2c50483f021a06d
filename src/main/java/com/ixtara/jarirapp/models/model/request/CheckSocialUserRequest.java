/*
 * Bundles a social login's id, type and tokens for a check against the server, and writes them as
 * form fields. Nothing is validated in the constructor, so any value may be null and is passed to
 * add unchanged.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class CheckSocialUserRequest implements Serializable, SerializableModel {

    private String mSocialId;
    private String mSocialType;
    private String mSocialToken;
    private String mOauthToken;
    private String mOauthTokenSecret;

    public CheckSocialUserRequest(String socialId, String socialType, String socialToken, String oauthToken, String oauthTokenSecret) {
        mSocialId = socialId;
        mSocialType = socialType;
        mSocialToken = socialToken;
        mOauthToken = oauthToken;
        mOauthTokenSecret = oauthTokenSecret;
    }

    public String getSocialId() {
        return mSocialId;
    }

    public String getSocialType() {
        return mSocialType;
    }

    public String getSocialToken() {
        return mSocialToken;
    }

    public String getOauthToken() {
        return mOauthToken;
    }

    public String getOauthTokenSecret() {
        return mOauthTokenSecret;
    }

    /**
     * Writes seven keys in a fixed order. The first five come from the constructor arguments;
     * consumer_key and consumer_secret take literal strings written in this method rather than any
     * caller value.
     */
    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        dataMap.add("social_id", mSocialId);
        dataMap.add("sociallogin_type", mSocialType);
        dataMap.add("social_token", mSocialToken);
        dataMap.add("oauth_token", mOauthToken);
        dataMap.add("oauth_token_secret", mOauthTokenSecret);
        dataMap.add("consumer_key", "YOUR_CONSUMER_KEY");
        dataMap.add("consumer_secret", "YOUR_CONSUMER_SECRET");
    }
}
