package com.dalvitro.mobile_sdk.touch_interception;

import java.util.TimerTask;

public final class IdleTimerTask extends TimerTask {
    /**
     * Runs on the Timer's background thread, not the UI thread.
     */
    @Override
    public void run() {
        // Reports that no touch happened while the timer was running.
        TouchMonitor.updateStatus(TouchStatus.IDLE_WITHOUT_TOUCH);
    }
}
