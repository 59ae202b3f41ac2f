package com.ss.android.downloadlib.event;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdConfig;
import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.DownloadInfoJson;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.addownload.model.AdDownloadStore;
import com.ss.android.downloadlib.addownload.model.AdEventDispatcher;
import com.ss.android.downloadlib.addownload.model.DownloadAdInfo;
import com.ss.android.downloadlib.jump.AppUtils;
import com.ss.android.downloadlib.jump.JumpEventHelper;
import com.ss.android.downloadlib.log.AppLogger;
import com.ss.android.socialbase.appdownloader.check.SupportChecker;
import com.ss.android.socialbase.appdownloader.util.AppDownloadUtils;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import static app.base.common.StringDecoder.decode;

/**
 * 广告事件系统
 */
public class DownloadEventLogger {

    public static DownloadEventLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static DownloadEventLogger instance = new DownloadEventLogger();
        public static DownloadEventLogger getInstance() {
            return instance;
        }
    }

    private DownloadEventLogger() {
    }

    public void reportClickEvent(long adId, int clickAreaType) {
        DownloadAdInfo adInfo = AdDownloadStore.getInstance().getDownloadModel(adId);
        if (adInfo.isInvalid()) {
            AppLogger.getInstance().logInfo(decode(""));
            return;
        }
        if (!adInfo.eventConfig.isEnableClickEvent()) {
            return;
        }

        String tag = clickAreaType == 1 ?
                adInfo.eventConfig.getClickItemTag() : adInfo.eventConfig.getClickButtonTag();
        String label = AppUtils.firstNonEmpty(adInfo.eventConfig.getClickLabel(),decode(""));
        JSONObject extras = new JSONObject();
        try {
            extras.putOpt(decode(""), clickAreaType);
            extras.putOpt(decode(""),
                    SupportChecker.isSupported() ? 1 : 2);
            extras.putOpt(decode(""),
                    DownloadUtils.isNetworkConnected(AdDownloadManager.getContext()) ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportLabelEventWithExtras(tag, label, extras, adInfo);
        if(decode("").equals(label)){
            if(adInfo.downloadModel != null) {
                LogExtraRecorder.getInstance().record(adId, adInfo.downloadModel.getLogExtra());
            }
        }
    }

    public void reportDownloadFailed(DownloadInfo info, BaseException e) {
        if (info == null) return;
        AdModel adModel = AdDownloadStore.getInstance().getAdModel(info);
        if (adModel == null) {
            AppLogger.getInstance().logInfo(decode(""));
            return;
        }
        if (adModel.finished.get()) return;

        JSONObject extraValue = new JSONObject();
        try {
            JumpEventHelper.putDownloadInfo(info, extraValue);
            DownloadInfoJson.putBaseInfo(extraValue, info);
            if (e != null) {
                extraValue.putOpt(decode(""), e.getErrorCode());
                extraValue.putOpt(decode(""), e.getErrorMessage());
                adModel.setErrorCode(e.getErrorCode());
                adModel.setErrorMessage(e.getErrorMessage());
            }
            adModel.updateStatus();
            extraValue.put(decode(""), adModel.getStatus());
            if (info.getTotalBytes() > 0) {
                extraValue.put(decode(""),
                        info.getCurBytes() / (double) info.getTotalBytes());
            }
            extraValue.put(decode(""),
                    adModel.installed.get() ?
                            1 : 2);
            JumpEventHelper.putAdModelInfo(adModel, extraValue);
            extraValue.put(decode(""), adModel.isFirstTime() ? 1 : 2);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        reportLabelEventWithExtras(adModel.getTag(), decode(""), extraValue, adModel);
        AdEventDispatcher.getInstance().dispatch(adModel);
    }
    public void reportDownloadAction(long adId, int action) {
        reportDownloadActionWithInfo(adId, action, null);
    }
    public void reportDownloadActionWithInfo(long adId, int action, DownloadInfo info) {
        DownloadAdInfo adInfo = AdDownloadStore.getInstance().getDownloadModel(adId);
        if (adInfo.isInvalid()) {
            AppLogger.getInstance().logInfo(decode(""));
            return;
        }
        String label = null;

        JSONObject extras = new JSONObject();
        AppUtils.putSafe(extras, decode(""), adInfo.getSceneId());
        switch (action) {
            case 2: //开始下载
                label = AppUtils.firstNonEmpty(adInfo.eventConfig.getClickStartLabel(), decode(""));
                JumpEventHelper.putStartInfo(info, extras);
                break;
            case 4: //继续下载
                label = AppUtils.firstNonEmpty(adInfo.eventConfig.getClickContinueLabel(), decode(""));
                JumpEventHelper.putDownloadInfo(info, extras);
                break;
            case 3: //暂停下载
                label = AppUtils.firstNonEmpty(adInfo.eventConfig.getClickPauseLabel(), decode(""));
                JumpEventHelper.putPauseInfo(info, extras);
                break;
            case 5: //安装
                if (info != null) {
                    try {
                        JumpEventHelper.putDownloadId(extras, info.getId());
                        DownloadInfoJson.putCompleteInfo(extras, info);
                    } catch (Throwable ignored) {
                    }
                }
                label = AppUtils.firstNonEmpty(adInfo.eventConfig.getClickInstallLabel(), decode(""));
                break;
            case 1:
                label = AppUtils.firstNonEmpty(adInfo.eventConfig.getStorageDenyLabel(), decode(""));
                break;
        }
        sendEvent(null, label, extras, 0, 1, adInfo);
    }

    public void reportDownloadResult(long adId, BaseException e) {
        DownloadAdInfo adInfo = AdDownloadStore.getInstance().getDownloadModel(adId);
        JSONObject extraValue = new JSONObject();
        try {
            extraValue.putOpt(decode(""), 0);
            if (e != null) {
                extraValue.putOpt(decode(""), e.getErrorCode());
                extraValue.putOpt(decode(""), e.getErrorMessage());
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        reportEventWithExtras(decode(""), extraValue, adInfo);
    }


    public void reportDownloadBegin(DownloadInfo info) {
        AdModel adModel = AdDownloadStore.getInstance().getAdModel(info);
        if (adModel == null) return;
        try {
            JSONObject extraValue = new JSONObject();
            JumpEventHelper.putDownloadInfo(info, extraValue);
            adModel.setDownloadTime(System.currentTimeMillis());
            reportLabelEventWithExtras(adModel.getTag(), decode(""), extraValue, adModel);
            AdEventDispatcher.getInstance().dispatch(adModel);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void reportDownloadFinish(DownloadInfo info, BaseException e) {
        if (info == null) return;
        AdModel adModel = AdDownloadStore.getInstance().getAdModel(info);
        if (adModel == null) {
            return;
        }
        if (adModel.finished.get()) return;
        JSONObject extraValue = new JSONObject();
        try {
            DownloadInfoJson.putBaseInfo(extraValue, info);
            extraValue.putOpt(decode(""), adModel.getErrorCode());
            extraValue.putOpt(decode(""), adModel.getErrorMessage());
            extraValue.put(decode(""), adModel.getStatus());
            if (info.getTotalBytes() > 0) {
                extraValue.put(decode(""), info.getCurBytes() / (double) info.getTotalBytes());
            }
            extraValue.put(decode(""), info.getRealStatus());
            long now = System.currentTimeMillis();
            if (adModel.getStartTime() > 0) {
                extraValue.put(decode(""), now -
                        adModel.getStartTime());
            }
            if (adModel.getResumeTime() > 0) {
                extraValue.put(decode(""), now -
                        adModel.getResumeTime());
            }
            extraValue.put(decode(""), adModel.isFirstTime() ? 1 : 2);
            extraValue.put(decode(""), SupportChecker.isSupported() ? 1 : 2);
            extraValue.put(decode(""),
                    adModel.installed.get() ?
                            1 : 2);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        reportLabelEventWithExtras(adModel.getTag(), decode(""), extraValue, adModel);
    }


    /**
     * 给某一个对象上报事件
     *
     * @param tag    事件的tag
     * @param adConfig 广告模型
     */
    public void reportEventWithLabel(String tag, String label, AdConfig adConfig) {
        reportLabelEventWithExtras(tag, label, null, adConfig);
    }

    /**
     * 给某一个广告模型上报事件
     *
     * @param tag        事件的tag
     * @param extraValue 附加信息
     */
    public void reportEventWithExtras(String tag, JSONObject extraValue, AdConfig adConfig) {
        reportLabelEventWithExtras(null, tag, extraValue, adConfig);
    }

    /**
     * 给某一个广告模型上报事件
     *
     * @param tag        总的 tag
     * @param label      事件的tag
     * @param extraValue 附加信息
     */
    public void reportLabelEventWithExtras(String tag, String label, JSONObject extraValue, AdConfig adConfig) {
        sendEvent(tag, label, extraValue, 0, 0, adConfig);
    }

    /**
     * 给某一个对象上报事件
     *
     * @param tag    事件的tag
     * @param adConfig 广告模型
     */
    public void reportEventNoData(String tag, AdConfig adConfig) {
        reportEventWithLabel(null, tag, adConfig);
    }

    /**
     * 给某一个对象上报事件，同时携带一个值
     *
     * @param label     事件的label
     * @param errorCode 上报的值
     */
    public void reportEventWithCode(String label, int errorCode, DownloadAdInfo adConfig) {
        sendEvent(null, label, null, errorCode, 0,adConfig);
    }

    /**
     * 仅用来发送某个事件
     * @param tag 事件的tag
     * @param label 事件的label
     * @param extraValue 详细的数据参数集
     * @param value 事件的值，不大于0时使用广告模型的值
     * @param type 事件类型，不大于0时为2
     * @param adConfig 广告的额外参数
     */
    private void sendEvent(String tag, String label, JSONObject extraValue, long value, int type, AdConfig adConfig) {
        if (adConfig == null) {
            AppLogger.getInstance().logInfo(decode(""));
            return;
        }
        if(adConfig instanceof DownloadAdInfo){
            if(((DownloadAdInfo) adConfig).isInvalid()){
                AppLogger.getInstance().logInfo(decode(""));
                return;
            }
        }
        try {
            sendModel(new DownloadEventModel.Builder()
                    .setTag(AppUtils.firstNonEmpty(tag, adConfig.getTag(), decode("")))
                    .setLabel(label)
                    .setRefer(adConfig.getRefer())
                    .setExtra(adConfig.getExtra())
                    .setSource(adConfig.getSource())
                    .setValue(value > 0 ? value : adConfig.getModelId())
                    .setVersion(adConfig.getVersion())
                    .setPackageName(adConfig.getPackageName())
                    .setExtraJson(AppUtils.mergeAll(buildEventJson(adConfig), extraValue))
                    .setCategory(adConfig.getCategory())
                    .setDeepLinkUrl(adConfig.getDeepLinkUrl())
                    .setEventType(type > 0 ? type : 2)
                    .setAsync(adConfig.isAsync())
                    .build());
        } catch (Exception e) {
            AppLogger.getInstance().onException(e, decode(""));
        }
    }

    private JSONObject buildEventJson(AdConfig adConfig) {
        JSONObject eventJson = new JSONObject();
        try {
            AppUtils.mergeJson(adConfig.getExtraParams(), eventJson);
            AppUtils.mergeJson(adConfig.getAppParams(), eventJson);
            eventJson.putOpt(decode(""), adConfig.getAdType());
            eventJson.putOpt(decode(""), adConfig.getAppName());
            eventJson.putOpt(decode(""), Build.VERSION.SDK_INT);
            eventJson.putOpt(decode(""), AppDownloadUtils.getAppVersionName());
            eventJson.putOpt(decode(""), AppDownloadUtils.getAppId());
            eventJson.putOpt(decode(""), 1);
            eventJson.putOpt(decode(""),adConfig.getDownloadMode());
            if (adConfig.getDownloadMode() == 2) {
                JumpEventHelper.putQuickAppInfo(eventJson, adConfig);
            }
            if (AppDownloadUtils.isDownloadSupported()) {
                JumpEventHelper.putPermissionInfo(eventJson);
            }
        } catch (Exception e) {
            AdDownloadManager.getInstance().logException(e, decode(""));
        }
        return eventJson;
    }

    private void sendModel(DownloadEventModel model) {
        if (AdDownloadManager.getEventSender() == null) return;
        if (model.isAsync()) {
            AdDownloadManager.getEventSender().sendNow(model);
        } else {
            AdDownloadManager.getEventSender().sendDeferred(model);
        }
    }

    public void reportCallbackEvent(String tag, AdConfig adConfig) {
        reportEventWithCallback(tag, null, adConfig);
    }

    public void reportEventWithCallback(String tag, JSONObject extraValue, AdConfig adConfig) {
        JSONObject eventJson = new JSONObject();
            AppUtils.putSafe(eventJson, decode(""), tag);
            reportLabelEventWithExtras(decode(""), decode(""), AppUtils.mergeJson(extraValue, eventJson), adConfig);
    }

    public void reportModelEvent(String tag, @NonNull DownloadModel downloadModel,
                                 @NonNull DownloadEventConfig downloadEventConfig,
                                 @NonNull DownloadController downloadController) {
        DownloadAdInfo adInfo = new DownloadAdInfo(downloadModel.getId(), downloadModel,
                downloadEventConfig, downloadController);
        reportEventNoData(tag, adInfo);
    }

    public void reportEventWithJson(JSONObject extraValue, @NonNull AdModel adModel) {
        reportLabelEventWithExtras(adModel.getTag(), decode(""), extraValue, adModel);
    }

    public void reportQuickAppEvent(long adId, boolean success, int script) {
        DownloadAdInfo adInfo = AdDownloadStore.getInstance().getDownloadModel(adId);
        if (adInfo.isInvalid()) {
            AppLogger.getInstance().logInfo(decode(""));
            return;
        }
        if (adInfo.downloadModel.getQuickAppModel() == null) {
            return;
        }
        if (adInfo.downloadModel instanceof AdDownloadModel) {
            ((AdDownloadModel) adInfo.downloadModel).setFunnelType(3);
        }
        JSONObject value = new JSONObject();
        try {
            value.putOpt(decode(""), script);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEventWithExtras(success ?
                decode("") : decode(""), value, adInfo);
    }

    public void reportEventForDownloadId(String tag,long downloadId){
        AdModel adModel = AdDownloadStore.getInstance().getAdModelById(downloadId);
        if(adModel != null) {
            reportEventNoData(tag,adModel);
        }else{
            reportEventNoData(tag,AdDownloadStore.getInstance().getDownloadModel(downloadId));
        }
    }

    public void reportEventForId(String tag, JSONObject extra,long downloadId) {
        AdModel adModel = AdDownloadStore.getInstance().getAdModelById(downloadId);
        if(adModel != null) {
            reportEventWithCallback(tag,extra,adModel);
        }else{
            DownloadAdInfo adInfo = AdDownloadStore.getInstance().getDownloadModel(downloadId);
            if (adInfo.isInvalid()) {
                AppLogger.getInstance().logInfo(decode(""));
                return;
            }
            reportEventWithCallback(tag,extra,adInfo);
        }
    }
}
