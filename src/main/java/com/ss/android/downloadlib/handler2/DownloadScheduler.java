package com.ss.android.downloadlib.handler2;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.event.DownloadEventLogger;
import com.ss.android.downloadlib.jump.AppUtils;
import com.ss.android.downloadlib.jump.EventExtraUtils;
import com.ss.android.socialbase.appdownloader.notification.DownloadNotificationItem;
import com.ss.android.socialbase.appdownloader.notification.NotificationIconCache;
import com.ss.android.socialbase.appdownloader.notification.NotificationUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class DownloadScheduler {

    private DownloadScheduler() {
    }

    public static class Holder {
        public static DownloadScheduler INSTANCE = new DownloadScheduler();

        public static DownloadScheduler getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadScheduler getInstance() {
        return Holder.getInstance();
    }

    // The delay is given in seconds.
    private void runStartCheck(@NonNull AdModel model, long millisecond) {
        int id = model.getDownloadId();
        int enable = DownloadSetting.obtain(id).optInt(StringDecoder.decode(""));
        if (enable != 1) {
            return;
        }
        ensureIcon(id);
        TaskExecutor.getInstance().runDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo info = Downloader.getInstance(AdDownloadManager.getContext()).getDownloadInfo(id);
                JSONObject extraJson = new JSONObject();
                AppUtils.putSafely(extraJson, StringDecoder.decode(""), 1);
                EventExtraUtils.appendDownloadInfo(info, extraJson);
                if (info != null && -2 == info.getRealStatus() && !info.isPauseReserveOnWifi()) {
                    dispatchNotification(DownloadScheduler.this,id, model, extraJson);
                } else {
                    AppUtils.putSafely(extraJson, StringDecoder.decode(""), 1001);
                }
                DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), extraJson, model);
            }
        }, millisecond * 1000);
    }

    private void runFailureCheck(@NonNull AdModel model, long millisecond) {
        int id = model.getDownloadId();
        int enable = DownloadSetting.obtain(id).optInt(StringDecoder.decode(""));
        if (enable != 1) {
            return;
        }
        ensureIcon(id);
        TaskExecutor.getInstance().runDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo info = Downloader.getInstance(AdDownloadManager.getContext()).getDownloadInfo(id);
                JSONObject extraJson = new JSONObject();
                AppUtils.putSafely(extraJson, StringDecoder.decode(""), 2);
                EventExtraUtils.appendDownloadInfo(info, extraJson);
                if (AppUtils.isDownloadActive(model)) {
                    AppUtils.putSafely(extraJson, StringDecoder.decode(""), 1002);
                } else {
                    dispatchNotification(DownloadScheduler.this,id, model, extraJson);
                }
                DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), extraJson, model);
            }
        }, millisecond * 1000);
    }

    public void runInstallCheck(@NonNull AdModel model, long millisecond) {
        int id = model.getDownloadId();
        int enable = DownloadSetting.obtain(id).optInt(StringDecoder.decode(""));
        if (enable != 1) {
            return;
        }
        ensureIcon(id);
        TaskExecutor.getInstance().runDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo info = Downloader.getInstance(AdDownloadManager.getContext()).getDownloadInfo(id);
                JSONObject extraJson = new JSONObject();
                AppUtils.putSafely(extraJson, StringDecoder.decode(""), 3);
                EventExtraUtils.appendDownloadInfo(info, extraJson);
                if (AppUtils.isInstalled(model.getPackageName())) {
                    AppUtils.putSafely(extraJson, StringDecoder.decode(""), 1003);
                } else {
                    dispatchNotification(DownloadScheduler.this,id, model, extraJson);
                }
                DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), extraJson, model);
            }
        }, millisecond * 1000);
    }


    private void dispatchNotification(DownloadScheduler downloadScheduler, int id, AdModel model, JSONObject extraJson) {
        downloadScheduler.showNotification(id, model, extraJson);
    }

    private void showNotification(int id, AdModel model, JSONObject extraJson)  {
        if (!NotificationUtils.areNotificationsEnabled()) {
            AppUtils.putSafely(extraJson, StringDecoder.decode(""), 1004);
            return;
        }
        DownloadInfo info = Downloader.getInstance(AdDownloadManager.getContext()).getDownloadInfo(id);
        if (info == null) {
            AppUtils.putSafely(extraJson, StringDecoder.decode(""), 1005);
            return;
        }
        if (DownloadNotificationManager.getInstance().getNotificationItem(id) != null) {
            DownloadNotificationManager.getInstance().cancelNotification(id);
        }
        DownloadNotificationItem item = new DownloadNotificationItem(AdDownloadManager.getContext(),
                id,
                info.getTitle(),
                info.getSavePath(),
                info.getName(),
                info.getExtra());
        item.setCurBytes(info.getCurBytes());
        item.setTotalBytes(info.getTotalBytes());
        item.refreshStatus(info.getStatus(), null, false, false);
        DownloadNotificationManager.getInstance().addNotification(item);
        item.updateNotification(null, false);
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""),
                extraJson, model);
    }

    public void ensureIcon(int id) {
        if (NotificationIconCache.getInstance().getIcon(id) == null) {
            DownloadInfo info = Downloader.getInstance(AdDownloadManager.getContext()).getDownloadInfo(id);
            if (info != null) {
                NotificationIconCache.getInstance().loadIcon(id, info.getIconUrl());
            }
        }
    }

    public void scheduleStartCheck(AdModel model) {
        if (model == null) return;
        runStartCheck(model, DownloadSetting.obtain(model.getDownloadId()).optInt(StringDecoder.decode(""), 5));
    }

    public void scheduleDefaultCheck(AdModel model) {
        runStartCheck(model, 5);
    }

    public void scheduleResumeCheck(@NonNull AdModel model) {
        runFailureCheck(model, DownloadSetting.obtain(model.getDownloadId()).optInt(StringDecoder.decode(""), 5));
    }

    public void scheduleFailureCheck(@NonNull AdModel model) {
        runFailureCheck(model, 5);
    }

    public void scheduleInstallCheck(@NonNull AdModel model) {
        runInstallCheck(model, DownloadSetting.obtain(model.getDownloadId()).optInt(StringDecoder.decode(""), 5));
    }

    public void scheduleRetryCheck(@NonNull AdModel model) {
        runInstallCheck(model, 5);
    }

}
