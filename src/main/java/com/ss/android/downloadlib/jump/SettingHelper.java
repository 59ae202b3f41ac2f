package com.ss.android.downloadlib.jump;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdConfig;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class SettingHelper {
    @Nullable
    public static JSONObject getGlobalSettingsJson() {
        return AdDownloadManager.getSettingsJson().optJSONObject(StringDecoder.decode(""));
    }

    public static boolean isTimeoutFlagEnabled(int downloadId) {
        return DownloadSetting.obtain(downloadId).optLong(StringDecoder.decode(""), 0) == 1;
    }

    @NonNull
    public static DownloadSetting getModelSetting(DownloadModel downloadModel) {
        return DownloadSetting.obtain(getModelSettingsJson(downloadModel));
    }

    public static int getModelSettingValue(@NonNull DownloadModel downloadModel) {
        return getSettingIntValue(getModelSetting(downloadModel));
    }

    public static boolean isLongFlagEnabled(int downloadId) {
        return DownloadSetting.obtain(downloadId).optLong(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isIntOptionEnabled(int downloadId) {
        return DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isOptionEnabled(int downloadId) {
        return DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode(""), 0) == 1;
    }

    public static JSONObject getModelSettingsJson(DownloadModel downloadModel) {
        if (downloadModel == null) {
            return null;
        }
        return downloadModel.isAd() ? getGlobalSettingsJson() : downloadModel.getDownloadSettings();
    }

    public static long getDefaultWaitMillis() {
        long optLong = AdDownloadManager.getSettingsJson().optLong(StringDecoder.decode(""));
        if (optLong == 0) {
            return 300000;
        }
        return optLong;
    }

    public static boolean isAdSettingEnabled(AdConfig adConfig) {
        return getAdDownloadSetting(adConfig).optInt(StringDecoder.decode(""), 0) == 1 && adConfig.isEnabled();
    }

    public static long getDefaultIntervalMillis() {
        long optLong = AdDownloadManager.getSettingsJson().optLong(StringDecoder.decode(""));
        if (optLong == 0) {
            return 10000;
        }
        return optLong;
    }

    public static long getDefaultDelayMillis(int downloadId) {
        return DownloadSetting.obtain(downloadId).optLong(StringDecoder.decode(""), 800);
    }

    public static long getLongSettingValue(int downloadId) {
        return DownloadSetting.obtain(downloadId).optLong(StringDecoder.decode(""), 0);
    }

    public static boolean isGlobalFlagEnabled() {
        return AdDownloadManager.getSettingsJson().optInt(StringDecoder.decode("")) == 1;
    }

    @NonNull
    public static DownloadSetting getAdDownloadSetting(AdConfig adConfig) {
        if (adConfig == null) {
            return DownloadSetting.obtainGlobal();
        } else if (adConfig.getDownloadId() != 0) {
            return DownloadSetting.obtain(adConfig.getDownloadId());
        } else {
            if (adConfig.isAd()) {
                return DownloadSetting.obtain(getGlobalSettingsJson());
            }
            if (adConfig.getSettingsJson() != null) {
                return DownloadSetting.obtain(adConfig.getSettingsJson());
            }
            return DownloadSetting.obtainGlobal();
        }
    }

    public static boolean isSettingFlagEnabled(DownloadSetting downloadSetting) {
        return downloadSetting != null && downloadSetting.optInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isBugFixEnabled() {
        return DownloadSetting.obtainGlobal().optBugFix(StringDecoder.decode("")) == true;
    }

    public static int getSettingIntValue(@NonNull DownloadSetting downloadSetting) {
        return downloadSetting.optInt(StringDecoder.decode(""), 0);
    }

    public static double getDoubleSettingValue(int downloadId) {
        return DownloadSetting.obtain(downloadId).optDouble(StringDecoder.decode(""), 0.0d);
    }
}
