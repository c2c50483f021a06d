package com.dalvitro.mobile_sdk.web_view_interception;

/**
 * An event of the challenge page that a {@link WebViewListener} is handed.
 */
public final class ChallengeEvent {
}
