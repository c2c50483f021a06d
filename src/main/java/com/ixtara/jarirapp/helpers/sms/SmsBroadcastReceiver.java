/*
 * Receives SMS Retriever broadcasts and hands the outcome to a listener. On success it passes on
 * the consent intent taken from the broadcast extras, and on timeout it calls the failure
 * callback.
 */
package com.ixtara.jarirapp.helpers.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Must be assigned before broadcasts arrive; while it is null, every broadcast is ignored.
     */
    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(smsBroadcastReceiverListener != null) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Status codes other than SUCCESS and TIMEOUT match no case, so no callback fires
                // for them.
                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // The listener gets this user-consent intent rather than the message text
                        // itself.
                        Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        smsBroadcastReceiverListener.onSuccess(messageIntent);
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        smsBroadcastReceiverListener.onFailure();
                        break;
                }
            }
        }
    }

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);
        void onFailure();
    }
}
