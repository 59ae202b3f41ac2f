package com.ss.android.downloadlib.handler;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdConfig;
import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.addownload.DownloadChecker;
import com.ss.android.downloadlib.addownload.model.AdDownloadStore;
import com.ss.android.downloadlib.addownload.model.DownloadTask;
import com.ss.android.downloadlib.addownload.model.HandleResult;
import com.ss.android.downloadlib.event.DownloadConfig;
import com.ss.android.downloadlib.event.DownloadEventLogger;
import com.ss.android.downloadlib.jump.AppUtils;
import com.ss.android.downloadlib.jump.JsonBuilder;
import com.ss.android.downloadlib.jump.ResultResolver;
import com.ss.android.downloadlib.log.AppLogger;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * 1.包含动作执行以及埋点的能力
 * 2.对于 DownloadTask 和 AdConfig 进行分发处理
 */
public class AdDownloadHandler {

    public static boolean handleDownloadClick(@NonNull DownloadTask task) {
        String openUrl = null;
        if (task.model.getDeepLink() != null) {
            openUrl = task.model.getDeepLink().getOpenUrl();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject = JsonBuilder.build(jsonObject, task);
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), StringDecoder.decode(""));
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, task);
        HandleResult result = ResultResolver.resolve(openUrl, task);
        if (result.getType() == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                logAdTypeEvent(StringDecoder.decode(""), result, jsonObject, task);
            }
            //按包名重新解析
            result = ResultResolver.resolve(AdDownloadManager.getContext(), task.model.getPackageName(), task);
        }
        boolean handled = false;
        boolean onlyActivation = hasNoDownloadInfo(task.downloadId) && AdDownloadManager.getSettings().optInt(StringDecoder.decode("")) == 1;
        if (onlyActivation) {
            if (task.model instanceof AdDownloadModel) {
                ((AdDownloadModel) task.model).setFunnelType(4);
            }
            DownloadEventLogger.getInstance().reportClickEvent(task.downloadId, 0);
        }
        switch (result.getType()) {
            case 1:
                handled = true;
                launchAdAction(StringDecoder.decode(""), jsonObject, task);
                break;
            case 3:
                handled = true;
                dispatchAdAction(StringDecoder.decode(""), jsonObject, task);
                break;
            case 4:
                logAdResultEvent(StringDecoder.decode(""), result, jsonObject, task);
                break;
            default:
                AppLogger.getInstance().reportWarning(StringDecoder.decode(""));
        }
        if (handled && !onlyActivation
                && ((DownloadConfig.getInstance().isEnabled() && !DownloadConfig.getInstance().isEnabled(task.downloadId, task.model.getLogExtra()))
                || DownloadConfig.getInstance().isStrict())) {
            DownloadEventLogger.getInstance().reportClickEvent(task.downloadId, 2);
        }
        return handled;
    }

    public static void handleAdClick(AdModel model) {
        if (model == null) return;
        String openUrl = null;
        boolean enable = DownloadSetting.obtainGlobal().optInt(StringDecoder.decode("")) == 1;
        if (enable) openUrl = model.getOpenUrl();
        JSONObject jsonObject = new JSONObject();
        jsonObject = JsonBuilder.build(jsonObject, model);
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), StringDecoder.decode(""));
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, model);
        HandleResult result = ResultResolver.resolve(openUrl, model);
        if (result.getType() == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                logAdTypeEvent(StringDecoder.decode(""), result, jsonObject, model);
            }
            //按包名重新解析
            result = ResultResolver.resolve(AdDownloadManager.getContext(), model.getPackageName(), model);
        }
        switch (result.getType()) {
            case 1:
                launchAdAction(StringDecoder.decode(""), jsonObject, model);
                break;
            case 3:
                dispatchAdAction(StringDecoder.decode(""), jsonObject, model);
                break;
            case 4:
                logAdResultEvent(StringDecoder.decode(""), result, jsonObject, model);
                break;
            default:
                AppLogger.getInstance().reportWarning(StringDecoder.decode(""));
        }

    }

    /**
     * 事件打点，并直接执行或经检查回调后执行
     */
    public static void launchAdAction(String dispatchTag, @NonNull JSONObject jsonObject, @NonNull AdConfig config) {
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), dispatchTag);
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), config.getId());
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, config);
        if (dispatchTag.equals(StringDecoder.decode(""))
                || dispatchTag.equals(StringDecoder.decode(""))
                || dispatchTag.equals(StringDecoder.decode(""))
                || dispatchTag.equals(StringDecoder.decode(""))) {
            String continueKey = StringDecoder.decode("");
            String newType = StringDecoder.decode("");
            int doType = AdDownloadManager.getSettings().optInt(continueKey);

            if ((doType & 1) != 0) {
                AppUtils.putJson(jsonObject, newType, 1);
                PermissionChecker.getInstance().addCallback(new ChunkDownloader() {
                    @Override
                    public void onResult(boolean value) {
                        DownloadEventLogger.getInstance().reportEventWithExtras(value ? StringDecoder.decode("") : StringDecoder.decode(""), jsonObject, config);
                        if (value) {
                            AdDownloadManager.getShowChecker().show(AdDownloadManager.getContext(), config.getAdId(), config.getExtra(), config.getLogExtra(), config.getPackageName(), 0);
                        }
                    }
                });
            } else {
                AdDownloadManager.getDownloader().start(AdDownloadManager.getContext(), config.getAdId(), config.getExtra(), config.getLogExtra(), config.getPackageName(), dispatchTag);
            }
        }
    }

    public static void handleAdOpenClick(AdModel model) {
        String openUrl;
        openUrl = model.getOpenUrl();
        JSONObject jsonObject = new JSONObject();
        jsonObject = JsonBuilder.build(jsonObject, model);
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), StringDecoder.decode(""));
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, model);
        HandleResult result = ResultResolver.resolve(openUrl, model);
        if (result.getType() == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                logAdTypeEvent(StringDecoder.decode(""), result, jsonObject, model);
            }
            //按包名重新解析
            result = ResultResolver.resolve(AdDownloadManager.getContext(), model.getPackageName(), model);
        }
        switch (result.getType()) {
            case 1:
                launchAdAction(StringDecoder.decode(""), jsonObject, model);
                break;
            case 3:
                dispatchAdAction(StringDecoder.decode(""), jsonObject, model);
                break;
            case 4:
                logAdResultEvent(StringDecoder.decode(""), result, jsonObject, model);
                break;
            default:
                AppLogger.getInstance().reportWarning(StringDecoder.decode(""));
        }
    }

    /**
     * 记录广告事件打点
     */
    public static void logAdTypeEvent(String actOn, @NonNull HandleResult result, @NonNull JSONObject jsonObject, @NonNull AdConfig config) {
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), actOn);
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), result.getCode());
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), config.getId());
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, config);
    }

    /**
     * 处理通知栏action
     */
    public static boolean handleNotificationAction(String action, @NonNull AdModel adModel) {
        if (!DownloadChecker.isValid(adModel.getDownloadUrl())) {
            return false;
        }
        if (TextUtils.isEmpty(adModel.getOpenUrl()) && TextUtils.isEmpty(action)) {
            return false;
        }
        boolean handled = false;
        DownloadNotificationManager.getInstance().cancelNotification(adModel.getNotificationId());
        JSONObject extra = new JSONObject();
        JsonBuilder.build(extra, adModel);
        AppUtils.putJson(extra, StringDecoder.decode(""), StringDecoder.decode(""));
        DownloadEventLogger.getInstance().reportEventNoData(StringDecoder.decode(""), adModel);
        HandleResult linkResult = ResultResolver.resolve(adModel, adModel.getOpenUrl(), adModel.getPackageName());
        switch (linkResult.getType()) {
            case 1:
                handled = true;
                launchAdAction(StringDecoder.decode(""), extra, adModel);
                break;
            case 3:
                handled = true;
                dispatchAdAction(StringDecoder.decode(""), extra, adModel);
                break;
            case 2:
                logAdTypeEvent(StringDecoder.decode(""), linkResult, extra, adModel);
                break;
            case 4:
                logAdResultEvent(StringDecoder.decode(""), linkResult, extra, adModel);
                break;
        }
        return handled;
    }

    /**
     * 记录广告打点，并直接执行或经检查回调后执行
     */
    public static void dispatchAdAction(String actOn, @NonNull JSONObject jsonObject, @NonNull AdConfig config) {
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), actOn);
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), config.getId());
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, config);
        if (actOn.equals(StringDecoder.decode(""))
                || actOn.equals(StringDecoder.decode(""))
                || actOn.equals(StringDecoder.decode(""))
                || actOn.equals(StringDecoder.decode(""))) {
            String continueKey = StringDecoder.decode("");
            String newType = StringDecoder.decode("");
            int doType = AdDownloadManager.getSettings().optInt(continueKey);
            if ((doType & 1) != 0) {
                AppUtils.putJson(jsonObject, newType, 1);
                PermissionChecker.getInstance().addCallback(new ChunkDownloader() {
                    @Override
                    public void onResult(boolean value) {
                        DownloadEventLogger.getInstance().reportEventWithExtras(value ? StringDecoder.decode("") : StringDecoder.decode(""), jsonObject, config);
                        if (value) {
                            AdDownloadManager.getShowChecker().show(AdDownloadManager.getContext(), config.getAdId(), config.getExtra(), config.getLogExtra(), config.getPackageName(), 0);
                        }
                    }
                });
            } else {
                AdDownloadManager.getDownloader().start(AdDownloadManager.getContext(), config.getAdId(), config.getExtra(), config.getLogExtra(), config.getPackageName(), actOn);
            }
        }
    }

    /**
     * 记录广告打点
     */
    public static void logAdResultEvent(String actOn, @NonNull HandleResult result, @NonNull JSONObject jsonObject, @NonNull AdConfig config) {
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), actOn);
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), result.getCode());
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), config.getId());
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, config);
    }

    /**
     * 对于 DownloadTask 进行处理，并且最终输出路由分发方式
     */
    public static boolean handleModelAction(@NonNull DownloadTask downloadTask, int clickButtonType) {
        JSONObject jsonObject = new JSONObject();
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), downloadTask.getId());
        DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, downloadTask);
        HandleResult result = ResultResolver.resolve(AdDownloadManager.getContext(), downloadTask, downloadTask.model.getPackageName());
        String jumpUrl = AppUtils.join(result.getUrl(), StringDecoder.decode(""));
        switch (result.getType()) {
            case 5:
                sendDownloadEvent(jumpUrl, jsonObject, downloadTask, true);
                //继续执行点击上报
            case 7:
                DownloadEventLogger.getInstance().reportClickEvent(downloadTask.downloadId, clickButtonType);
                return true;
            case 6:
                AppUtils.putJson(jsonObject, StringDecoder.decode(""), result.getCode());
                AppUtils.putJson(jsonObject, StringDecoder.decode(""), downloadTask.getId());
                DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, downloadTask);
                return false;
            default:
                return false;
        }
    }

    /**
     * 下载器打点+下载+下载模型
     */
    public static void sendDownloadEvent(String event, @Nullable JSONObject jsonObject, DownloadTask downloadTask, boolean isClick) {
        try {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            AppUtils.putJson(jsonObject, StringDecoder.decode(""), event);
            AppUtils.putJson(jsonObject, StringDecoder.decode(""), downloadTask.getId());
            if (isClick)
                DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, downloadTask);
            int doType = AdDownloadManager.getSettings().optInt(StringDecoder.decode(""));
            if ((doType & 4) != 0) {
                JSONObject extras = jsonObject;
                PermissionChecker.getInstance().checkCallback(new ChunkDownloader() {
                    @Override
                    public void onResult(boolean value) {
                        if (!value && !StringDecoder.decode("").equals(event)) {
                            HandleResult handleResult = ResultResolver.resolve(AdDownloadManager.getContext(), Uri.parse(StringDecoder.decode("") + downloadTask.getPackageName()));
                            handleStatusEvent(handleResult, downloadTask, false);
                        }
                        DownloadEventLogger.getInstance().reportEventWithCallback(value ? StringDecoder.decode("") : StringDecoder.decode(""), extras, downloadTask);
                        if (value) {
                            AdDownloadManager.getShowChecker().show(AdDownloadManager.getContext(), downloadTask.model, downloadTask.adId, downloadTask.logExtra, downloadTask.model.getPackageName(), 2);
                        }
                    }

                });
            } else {
                AdDownloadManager.getDownloader().start(AdDownloadManager.getContext(), downloadTask.model, downloadTask.adId, downloadTask.logExtra, downloadTask.model.getPackageName(), event);
            }
            AdModel adModel = new AdModel(downloadTask.model, downloadTask.logExtra, downloadTask.adId);
            adModel.setType(2);
            adModel.setTimestamp(System.currentTimeMillis());
            adModel.setStatus(4);
            adModel.setSource(2);
            AdDownloadStore.getInstance().saveModel(adModel);
        } catch (Exception e) {
            AppLogger.getInstance().logError(e, StringDecoder.decode(""));
        }

    }

    public static void handleStatusEvent(@NonNull HandleResult result, @NonNull DownloadTask downloadTask, boolean isClick) {
        String jumpUrl = AppUtils.join(result.getUrl(), StringDecoder.decode(""));
        JSONObject jsonObject = new JSONObject();
        AppUtils.putJson(jsonObject, StringDecoder.decode(""), StringDecoder.decode(""));
        switch (result.getType()) {
            case 5:
                sendDownloadEvent(jumpUrl, jsonObject, downloadTask, isClick);
                break;
            case 6:
                AppUtils.putJson(jsonObject, StringDecoder.decode(""), result.getCode());
                AppUtils.putJson(jsonObject, StringDecoder.decode(""), downloadTask.getId());
                DownloadEventLogger.getInstance().reportEventWithExtras(StringDecoder.decode(""), jsonObject, downloadTask);
                break;
        }
    }

    public static boolean hasNoDownloadInfo(long downloadId) {
        return AdDownloadStore.getInstance().getModel(downloadId) == null;
    }
}
