/*
 * A callback that receives a ChallengeEvent; implementations may throw
 * UnsupportedEncodingException, which callers must handle.
 */
package com.dalvitro.mobile_sdk.web_view_interception;

import java.io.UnsupportedEncodingException;

public interface WebViewListener {
    public void handleInterception(ChallengeEvent event)
            throws UnsupportedEncodingException;
}
