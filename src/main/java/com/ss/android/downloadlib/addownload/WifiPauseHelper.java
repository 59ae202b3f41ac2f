package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.callback.DownloadCallback;
import com.ss.android.downloadlib.addownload.prompt.PromptListener;
import com.ss.android.downloadlib.event.DownloadEventLogger;
import com.ss.android.downloadlib.jump.SettingHelper;
import com.ss.android.downloadlib.log.AppLogger;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class WifiPauseHelper {

    public static PromptListener listener;

    public static PromptListener getListener() {
        return listener;
    }

    public static void setListener(PromptListener listener) {
        WifiPauseHelper.listener = listener;
    }


    public static boolean tryPauseOnWifi(AdModel downloadModel, DownloadInfo info, int status, DownloadCallback callback) {
        if (downloadModel == null) {
            AppLogger.getInstance().logInfo(StringDecoder.decode(""));
            return false;
        }
        if (info == null) {
            AppLogger.getInstance().logInfo(StringDecoder.decode(""));
            return false;
        }
        int downloadId = info.getId();
        boolean settingEnableWifi = SettingHelper.isAdSettingEnabled(downloadModel);
        JSONObject extraData = new JSONObject();
        try {
            extraData.putOpt(StringDecoder.decode(""), settingEnableWifi ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().reportEventWithCallback(StringDecoder.decode(""), extraData, downloadModel);
        if (!settingEnableWifi) {
            return false;
        }
        if (!isPausableStatus(status)) {
            return false;
        }
        Context context = AdDownloadManager.getContext();
        boolean isWifi = DownloadUtils.isWifi(context);
        if (isWifi) {
            return false;
        }
        boolean pauseReserved = info.hasPauseReservedOnWifi();
        if (!pauseReserved) {
            setListener(new PromptListener() {
                @Override
                public void onConfirm() {
                    setListener(null);
                    Context context = AdDownloadManager.getContext();
                    Downloader downloader = Downloader.getInstance(context);
                    DownloadInfo info = downloader.getDownloadInfo(downloadId);
                    if (info != null) {
                        info.startPauseReserveOnWifi();
                        RetryScheduler.getInstance().tryStartScheduleRetry(info);
                        DownloadEventLogger.getInstance().reportEventNoData(StringDecoder.decode(""), downloadModel);
                    }
                    callback.onResult(downloadModel);
                }

                @Override
                public void onCancel() {
                    setListener(null);
                    Context context = AdDownloadManager.getContext();
                    Downloader downloader = Downloader.getInstance(context);
                    DownloadInfo info = downloader.getDownloadInfo(downloadId);
                    if (info != null) {
                        info.stopPauseReserveOnWifi();
                    }
                    DownloadEventLogger.getInstance().reportEventNoData(StringDecoder.decode(""), downloadModel);
                    callback.onResult(downloadModel);
                }
            });
            TTDelegateActivity.startDownloadPrompt(downloadModel);
            return true;
        }

        return false;

    }


    public static boolean isPausableStatus(int status) {
        return status == 1 || status == 2 || status == 3 || status == 4 || status == 5 || status == 7 || status == 8;
    }
}
