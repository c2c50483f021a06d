// Stand-in for the Adjust attribution SDK (adjust-android), which Maven Central does not serve:
// what a tracked event's failure callback gets.
package com.adjust.sdk;

public class AdjustEventFailure {
    public String eventToken;
    public String message;

    @Override
    public String toString() {
        return "Event Failure eventToken:" + eventToken + " message:" + message;
    }
}
