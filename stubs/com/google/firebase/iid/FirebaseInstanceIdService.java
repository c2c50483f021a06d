// Stand-in for the legacy Firebase Instance ID service, which Maven Central does not serve: a
// service whose token-refresh hook does nothing (there are no push tokens here).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
