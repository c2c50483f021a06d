/*
 * Names the social network to unlink and writes it into a multi-value map under network_name.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class SocialDisconnectRequest implements Serializable, SerializableModel {

    /**
     * These network names are the same strings as in SocialLoginRequest, but the constructor does
     * not check its argument against them.
     */
    public static final String LOGIN_TYPE_FACEBOOK = "facebook";
    public static final String LOGIN_TYPE_GOOGLE = "google";
    public static final String LOGIN_TYPE_TWITTER = "twitter";

    private String mLoginType;
    private String mSocialId;

    public SocialDisconnectRequest(String loginType) {
        mLoginType = loginType;
    }


    public String getLoginType() {
        return mLoginType;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> map) {
        // A null map fails with IllegalArgumentException.
        Assert.notNull(map);
        map.add("network_name", mLoginType);
    }
}
