// Stand-in for the Facebook SDK (facebook-core/-login 8.2.0 are served, but they can't run here:
// uninitialised, LoginManager.getInstance() throws; initialised, the SDK calls Facebook's servers).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
