package app.analytics.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

import app.base.common.StringDecoder;
import app.model.DownloadStatusInfo;

import java.util.List;

public class ConnectivityReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null || "".equals(action)) {
            return;
        }
        if (action.equals(StringDecoder.decode(""))) {
            new Thread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    DownloadManager.getManager(context).refresh(true);
                }
            }).start();
            return;
        } else if (action.equals(StringDecoder.decode(""))) {
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(StringDecoder.decode(""));
            if (networkInfo != null && networkInfo.isConnected()) {
                new Thread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        DownloadManager.getManager(context).refresh(true);
                    }
                }).start();
                return;
            }
            return;
        } else {
            DownloadStatusInfo info = (DownloadStatusInfo) intent.getParcelableExtra(StringDecoder.decode(""));
            if (info == null) {
                return;
            }
            DownloadManager manager = DownloadManager.getManager(context);
            dispatch(action, info, manager.getAllListeners());
            List<DownloadListener2> pending = (List) manager.getPendingMap().get(info.key);
            if (pending != null) {
                dispatch(action, info, pending);
            }
        }
    }

    public IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        return filter;
    }

    public final void dispatch(String action, DownloadStatusInfo info, List<DownloadListener2> listeners) {
        for (DownloadListener2 l : listeners) {
            if (l == null) {
                continue;
            }
            if (action.equals(StringDecoder.decode(""))) {
                l.onStarted(info);
            } else if (action.equals(StringDecoder.decode(""))) {
                l.onProgress(info);
            } else if (action.equals(StringDecoder.decode(""))) {
                l.onQueued(info);
            } else if (action.equals(StringDecoder.decode(""))) {
                l.onPaused(info);
            } else if (action.equals(StringDecoder.decode(""))) {
                l.onResumed(info);
            } else if (action.equals(StringDecoder.decode(""))) {
                l.onCompleted(info);
            } else if (action.equals(StringDecoder.decode(""))) {
                l.onFailed(info.key);
            } else if (action.equals(StringDecoder.decode(""))) {
                l.onCancelled(info.key);
            } else if (action.equals(StringDecoder.decode(""))) {
                l.onRemoved(info.key);
            }
        }
    }
}
