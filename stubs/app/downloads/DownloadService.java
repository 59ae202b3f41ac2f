/*
 * Stand-in for the download library's service (the library that runs the rows of its download table
 * is not in the tree and can't be had). DownloadManager starts it by class (AppContextHolder.ServiceClasses);
 * here it has nothing to run and stops at once.
 */
package app.downloads;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {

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
