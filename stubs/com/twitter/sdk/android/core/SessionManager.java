// Stand-in for the Twitter Kit (twitter-core), which Maven Central does not serve: holds the active
// session (none until one is set).
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }
}
