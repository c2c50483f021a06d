package com.dalvitro.mobile_sdk.web_view_interception;

/**
 * Where a web view keeps what the SDK stores in it.
 */
public enum WebViewStorageType {
    COOKIES
}
