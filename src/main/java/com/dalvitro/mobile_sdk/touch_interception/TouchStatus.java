package com.dalvitro.mobile_sdk.touch_interception;

/**
 * The state of touch monitoring.
 */
public enum TouchStatus {
    WAITING_FOR_TOUCHES,
    IDLE_WITHOUT_TOUCH
}
