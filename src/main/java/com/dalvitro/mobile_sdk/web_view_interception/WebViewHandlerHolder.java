/*
 * Pairs a WebViewListener with a ChallengeEvent; both fields stay null until assigned.
 */
package com.dalvitro.mobile_sdk.web_view_interception;

public final class WebViewHandlerHolder {
    public WebViewListener listener;
    public ChallengeEvent response;
}
