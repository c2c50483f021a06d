// Stand-in for the Branch deep-linking SDK (io.branch.sdk.android:library 5.0.0 is served, but it
// needs firebase-appindexing, which Maven Central does not serve, and asks Branch's servers for
// link data): an error from a session start.
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
