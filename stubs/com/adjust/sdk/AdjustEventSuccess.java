// Stand-in for the Adjust attribution SDK (adjust-android), which Maven Central does not serve:
// what a tracked event's success callback gets.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String eventToken;

    @Override
    public String toString() {
        return "Event Success eventToken:" + eventToken;
    }
}
