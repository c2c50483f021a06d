/*
 * Tracks touch handling; it starts in WAITING_FOR_TOUCHES with an empty, untyped map of pending
 * touches.
 */
package com.dalvitro.mobile_sdk.touch_interception;

import java.util.HashMap;

public final class TouchState {

    public TouchStatus touchState;
    public final HashMap pendingTouches;

    public TouchState() {
        this.touchState = TouchStatus.WAITING_FOR_TOUCHES;
        this.pendingTouches = new HashMap<>();
    }
}
