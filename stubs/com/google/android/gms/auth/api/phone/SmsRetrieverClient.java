// Stand-in for the SMS User Consent API (Google Play services auth-api-phone), which Maven Central
// does not serve. There is no phone: the consent request starts and no message ever arrives.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Task.forResult(null);
    }
}
