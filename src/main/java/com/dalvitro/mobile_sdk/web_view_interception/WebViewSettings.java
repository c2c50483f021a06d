/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalvitro.mobile_sdk.web_view_interception;

public final class WebViewSettings {}
