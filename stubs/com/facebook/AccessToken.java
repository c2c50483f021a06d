// Stand-in for the Facebook SDK (facebook-core/-login 8.2.0 are served, but they can't run here:
// uninitialised, LoginManager.getInstance() throws; initialised, the SDK calls Facebook's servers):
// the signed-in user's token; there is none until a login succeeds, and no login can here.
package com.facebook;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
