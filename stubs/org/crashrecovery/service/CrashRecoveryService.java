/*
 * Stand-in for the crash-recovery library's service (org.crashrecovery, not in the tree and not to be had):
 * the crash handler hands it each report (an extra of the intent); here it only stops.
 */
package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CrashRecoveryService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
