package com.ss.android.downloadlib.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.NetworkCallback;
import com.ss.android.downloadad.api.model.AdConfig;
import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.addownload.model.AdDownloadEntity;
import com.ss.android.downloadlib.addownload.model.AdDownloadStore;
import com.ss.android.downloadlib.addownload.model.JumpResult;
import com.ss.android.downloadlib.event.DownloadEventLogger;
import com.ss.android.downloadlib.handler.AdDownloadHandler;
import com.ss.android.downloadlib.handler.AdModelChecker;
import com.ss.android.downloadlib.log.AppLogger;
import com.ss.android.downloadlib.support.device.DeviceInfo;
import com.ss.android.downloadlib.support.task.DownloadTaskManager;
import com.ss.android.downloadlib.support.task.DownloadTaskParams;
import com.ss.android.socialbase.appdownloader.util.CipherUtils;
import com.ss.android.socialbase.appdownloader.util.ConfigUtils;
import com.ss.android.socialbase.appdownloader.util.RomUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * 包跳转整体解决方案
 */
public class AppJumper {

    /**
     * 打开应用市场
     */
    public static void openMarket(final Context context, final String url, final String response,
                                  AdDownloadEntity downloadEntity, JSONObject forwardResultObj) {
        openMarketOrFallback(context, url, response, downloadEntity, forwardResultObj);
    }

    /**
     * 打开专有应用市场
     *
     * @param context 上下文
     * @param marketUrl   要打开应用的 url 链接
     * @return 是否打开成功
     */
    public static JumpResult openInMarket(@NonNull Context context, @NonNull String marketUrl) {
        try {
            Uri dataUri = Uri.parse(StringDecoder.decode("") + marketUrl);
            Intent marketIntent = new Intent();
            marketIntent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            marketIntent.setData(dataUri);
            if (!(context instanceof Activity)) {
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            marketIntent.putExtra(StringDecoder.decode(""), true);
            context.startActivity(marketIntent);
            return new JumpResult(5);
        } catch (Exception e) {
            return new JumpResult(6, 14);
        }
    }

    public static void reportInBackground(final Context context, final AdDownloadEntity downloadEntity, final String appUrl) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject taskStatusSetting = AdDownloadManager.getSettings();
                String host = taskStatusSetting.optString(StringDecoder.decode(""));
                JSONObject forwardResultObj = new JSONObject();
                String taskStatusHost = CipherUtils.decrypt(taskStatusSetting.optString(StringDecoder.decode("")), host);
                JSONObject taskStatusParams = new JSONObject();
                AppUtils.putValue(taskStatusParams, StringDecoder.decode(""), appUrl);
                AppUtils.putValue(taskStatusParams, StringDecoder.decode(""), Build.VERSION.INCREMENTAL);
                AppUtils.putValue(taskStatusParams, StringDecoder.decode(""), Build.MODEL);
                AppUtils.putValue(taskStatusParams, StringDecoder.decode(""), DeviceInfo.getDeviceId(context));
                AppUtils.putValue(taskStatusParams, StringDecoder.decode(""), DeviceInfo.getInstallId(context));
                AppUtils.putValue(taskStatusParams, StringDecoder.decode(""), StringDecoder.decode(""));
                byte[] body = taskStatusParams.toString().getBytes();
                byte[] bytes = AdDownloadManager.getEncryptor().encrypt(body, body.length);
                AdDownloadManager.getNetwork().upload(taskStatusHost, bytes, StringDecoder.decode(""), 0, new NetworkCallback() {
                    @Override
                    public void onResponse(String response) {
                        openWithTracking(context, appUrl, response, downloadEntity, forwardResultObj, taskStatusSetting, host);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AdDownloadHandler.handleStatusEvent(openUri(context, Uri.parse(StringDecoder.decode("") + appUrl)), downloadEntity, true);
                        AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), e != null ? e.getMessage() : StringDecoder.decode(""));
                        AppJumper.forwardResult(downloadEntity, forwardResultObj, 4, 1, StringDecoder.decode("") + appUrl);
                    }
                });
            }
        });
    }

    public static void openWithTracking(final Context context, final String appUrl, final String response, final AdDownloadEntity downloadEntity, JSONObject forwardResultObj, JSONObject taskStatusSetting, String host) {
        openMarketAndTrack(context, appUrl, response, downloadEntity, forwardResultObj, taskStatusSetting, host);
    }

    public static void openMarketAndTrack(Context context, String appUrl, String response, @NonNull AdDownloadEntity downloadEntity,
                                          @NonNull JSONObject forwardResultObj, @NonNull JSONObject switchSetting, String host) {
        AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), 1);
        try {
            String response1 = new JSONObject(response).optString(StringDecoder.decode(""));
            String taskStatusHost = CipherUtils.decode(response1);

            taskStatusHost = replaceTemplate(taskStatusHost, switchSetting, host);
            AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), taskStatusHost);
            if (startViewIntent(context, taskStatusHost)) {
                recordResult(downloadEntity, forwardResultObj, -1, 1, taskStatusHost);
                AdDownloadHandler.sendDownloadEvent(StringDecoder.decode(""), forwardResultObj, downloadEntity, true);
            } else {
                AdDownloadHandler.handleStatusEvent(openUri(context, Uri.parse(StringDecoder.decode("") + appUrl)), downloadEntity, true);
                recordResult(downloadEntity, forwardResultObj, 2, 1, StringDecoder.decode("") + appUrl);
            }
        } catch (Exception e) {
            AdDownloadHandler.handleStatusEvent(openUri(context, Uri.parse(StringDecoder.decode("") + appUrl)), downloadEntity, true);
            recordResult(downloadEntity, forwardResultObj, 3, 1, StringDecoder.decode("") + appUrl);
        }
    }

    public static void forwardResult(AdDownloadEntity downloadEntity, JSONObject forwardResultObj, int type, int scene, String result) {
        recordResult(downloadEntity, forwardResultObj, type, scene, result);
    }

    /**
     * 打开应用链接
     *
     * @param context 上下文
     * @param uri     要打开应用的 Uri 链接
     * @return 是否打开成功
     */
    public static JumpResult openUri(Context context, Uri uri) {
        if (context == null || uri == null || !StringDecoder.decode("").equals(uri.getScheme())) {
            return new JumpResult(6, 12);
        }
        try {
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            if (!AppUtils.canResolveIntent(context, intent)) {
                return new JumpResult(6, 13);
            }
            String defaultMarketPackageName = RomUtils.getMarketPackageName();
            if (AppUtils.isInstalled(context, defaultMarketPackageName) && !RomUtils.hasOwnMarket()) {
                intent.setPackage(defaultMarketPackageName);
            }
            if (DownloadSetting.obtainGlobal().optBugFix(StringDecoder.decode(""))) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (DownloadSetting.obtainGlobal().optInt(StringDecoder.decode("")) == 1) {
                AppLogger.getInstance().logInfo(false, StringDecoder.decode(""));
                return new JumpResult(6, 25);
            }
            intent.putExtra(StringDecoder.decode(""), true);
            context.startActivity(intent);
            return new JumpResult(5);
        } catch (Exception e) {
            return new JumpResult(6, 14);
        }
    }

    public static void openWithDelay(final Context context, final AdDownloadEntity downloadEntity, final String appUrl) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AdDownloadHandler.handleStatusEvent(openUri(context, Uri.parse(StringDecoder.decode("") + appUrl)), downloadEntity, true);
                JSONObject forwardResultObj = new JSONObject();
                try {
                    JSONObject taskStatusSetting = AdDownloadManager.getSettings();
                    Thread.sleep(taskStatusSetting.optInt(StringDecoder.decode(""), 1000));
                    DownloadTaskManager.getInstance().prepare(context, true);
                    DownloadTaskParams taskStatusParams = new DownloadTaskParams();
                    taskStatusParams.type = 1;
                    taskStatusParams.flag = 0;
                    String host = taskStatusSetting.optString(StringDecoder.decode(""));
                    String taskStatusUrl = CipherUtils.decrypt(taskStatusSetting.optString(StringDecoder.decode("")), host);
                    taskStatusParams.content = String.format(taskStatusUrl, appUrl);
                    DownloadTaskManager.getInstance().addTask(taskStatusParams, null);
                    DownloadTaskManager.getInstance().execute();
                    forwardResult(downloadEntity, forwardResultObj, -1, 2, String.format(taskStatusUrl, appUrl));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    forwardResult(downloadEntity, forwardResultObj, 1, 2, StringDecoder.decode("") + appUrl);
                }
            }
        });
    }

    public static boolean startViewIntent(Context context, String url) {
        if (context == null) {
            context = AdDownloadManager.getContext();
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Intent intent = new Intent(StringDecoder.decode(""));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (DownloadSetting.obtainGlobal().optBugFix(StringDecoder.decode(""))) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // 清除任务栈
            }
        }
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode(""), true);

        String defaultMarketPackageName = RomUtils.getMarketPackageName();
        if (AppUtils.isInstalled(AdDownloadManager.getContext(), defaultMarketPackageName)) {
            intent.setPackage(defaultMarketPackageName);
        }
        if (AppUtils.canResolveIntent(AdDownloadManager.getContext(), intent)) {
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static JumpResult openJumpActivity(Context context, AdDownloadEntity downloadEntity, final String appUrl) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), appUrl);
        intent.putExtra(StringDecoder.decode(""), downloadEntity.id);
        intent.putExtra(StringDecoder.decode(""), true);
        JSONObject forwardResultObj = new JSONObject();
        try {
            context.startActivity(intent);
            return new JumpResult(7, StringDecoder.decode(""));
        } catch (Throwable throwable) {
            recordResult(downloadEntity, forwardResultObj, 1, 3, StringDecoder.decode("") + appUrl);
            return openUri(context, Uri.parse(StringDecoder.decode("") + appUrl));
        }
    }

    public static JumpResult openAppLink(Context context, AdDownloadEntity downloadEntity, final String appUrl) {
        if (context != null && !TextUtils.isEmpty(appUrl)) {
            if (RomUtils.hasOwnMarket() && AppUtils.isInstalled(context, StringDecoder.decode(""))) {
                return openInMarket(context, appUrl);
            }
            if (!downloadEntity.adModel.isAd() || !downloadEntity.adConfig.enableAM()) {
                return openUri(context, Uri.parse(StringDecoder.decode("") + appUrl));
            }
            // 按机型和配置依次选择跳转方式
            JSONObject taskStatusSetting = AdDownloadManager.getSettings();
            JSONArray jsonArray = taskStatusSetting.optJSONArray(StringDecoder.decode(""));
            if (RomUtils.supportsMarketRedirect() && ConfigUtils.contains(jsonArray, StringDecoder.decode(""))) {
                reportInBackground(context, downloadEntity, appUrl);
                return new JumpResult(7, StringDecoder.decode(""));
            } else if (RomUtils.supportsJumpActivity() && ConfigUtils.contains(jsonArray, StringDecoder.decode(""))) {
                return openJumpActivity(context, downloadEntity, appUrl);
            } else if (RomUtils.supportsDelayedJump() && ConfigUtils.contains(jsonArray, StringDecoder.decode(""))) {
                openWithDelay(context, downloadEntity, appUrl);
                return new JumpResult(7, StringDecoder.decode(""));
            } else if (RomUtils.supportsMarketRedirect() && ConfigUtils.contains(jsonArray, StringDecoder.decode(""))) {
                return openUri(context, buildAppUri(downloadEntity));
            } else if (RomUtils.supportsAsyncJump() && ConfigUtils.contains(jsonArray, StringDecoder.decode(""))) {
                openAsync(context, downloadEntity, appUrl);
                return new JumpResult(7, StringDecoder.decode(""));
            } else {
                return openUri(context, Uri.parse(StringDecoder.decode("") + appUrl));
            }
        }
        return new JumpResult(6, 11);
    }

    public static Uri buildAppUri(AdDownloadEntity downloadEntity) {
        String id = downloadEntity.getLogExtra();
        Uri.Builder builder = new Uri.Builder();
        JSONObject forwardResultObj = new JSONObject();
        JSONObject taskStatusSetting = AdDownloadManager.getSettings();
        String host = taskStatusSetting.optString(StringDecoder.decode(""));
        String uriScheme = StringDecoder.decode("");
        String appHost = CipherUtils.decrypt(taskStatusSetting.optString(StringDecoder.decode("")), host);
        builder.scheme(uriScheme).authority(StringDecoder.decode("")).appendQueryParameter(StringDecoder.decode(""), id);
        if (!TextUtils.isEmpty(appHost)) {
            builder.appendPath(appHost);
        }
        Uri uri = builder.build();
        recordResult(downloadEntity, forwardResultObj, -1, 6, uri.toString());
        return uri;
    }

    public static void openAsync(final Context context, final AdDownloadEntity downloadEntity, final String appUrl) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject taskStatusSetting = AdDownloadManager.getSettings();
                String host = taskStatusSetting.optString(StringDecoder.decode(""));
                final JSONObject forwardResultObj = new JSONObject();
                String taskStatusHost = CipherUtils.decrypt(taskStatusSetting.optString(StringDecoder.decode("")),
                        host);
                JSONObject taskStatusParams = new JSONObject();
                AppUtils.putValue(taskStatusParams, StringDecoder.decode(""),
                        StringDecoder.decode(""));
                AppUtils.putValue(taskStatusParams, StringDecoder.decode(""), appUrl);
                byte[] body = taskStatusParams.toString().getBytes();
                byte[] bytes = AdDownloadManager.getEncryptor().encrypt(body, body.length);
                AdDownloadManager.getNetwork().upload(taskStatusHost, bytes,
                        StringDecoder.decode(""),
                        0, new NetworkCallback() {
                            @Override
                            public void onResponse(String response) {
                                openMarket(context, appUrl, response, downloadEntity, forwardResultObj);
                            }

                            @Override
                            public void onError(Throwable e) {
                                AdDownloadHandler.handleStatusEvent(
                                        openUri(context, Uri.parse(StringDecoder.decode("") + appUrl)), downloadEntity, true);
                                AppUtils.putValue(forwardResultObj,
                                        StringDecoder.decode(""),
                                        e != null ? e.getMessage() : StringDecoder.decode(""));
                                forwardResult(
                                        downloadEntity, forwardResultObj,
                                        7,
                                        5,
                                        StringDecoder.decode("") + appUrl);
                            }
                        });
            }
        });
    }

    public static JumpResult openUrl(Context context, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            if (RomUtils.hasOwnMarket() && AppUtils.isInstalled(context, StringDecoder.decode(""))) {
                return openInMarket(context, url);
            }
            return openUri(context, Uri.parse(StringDecoder.decode("") + url));
        }
        return new JumpResult(6, 11);
    }

    public static void recordResult(AdDownloadEntity downloadEntity, JSONObject forwardResultObj, int resultType, int jumpType, String uri) {
        String event = StringDecoder.decode("");

        AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), resultType);
        AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), jumpType);
        AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), uri);
        AppUtils.putValue(forwardResultObj, RomUtils.getMarketPackageName(), AppUtils.getVersionCode(AdDownloadManager.getContext(), RomUtils.getMarketPackageName()));
        DownloadEventLogger.getInstance().reportEventWithExtras(event, forwardResultObj, downloadEntity);
    }

    public static JumpResult openMarketApp(Context context, String appPackageName) {
        if (TextUtils.isEmpty(appPackageName)) {
            return new JumpResult(4, 11);
        }
        if (context == null) {
            context = AdDownloadManager.getContext();
        }
        Intent intent = AppUtils.getLaunchIntent(context, appPackageName);
        if (intent == null) {
            return new JumpResult(4, 22);
        }
        intent.putExtra(StringDecoder.decode(""), true);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return new JumpResult(4, 23);
        }
        return new JumpResult(3);
    }

    public static boolean startUriIntent(Context context, String url) {
        if (context == null) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), true);
            context.startActivity(intent);
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    public static JumpResult openIntentWithCallback(Context context, String appUrl, AdConfig adConfig) {
        Intent intent = AppUtils.getLaunchIntent(context, appUrl);
        if (intent == null) {
            return new JumpResult(4, 22);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AdDownloadManager.getSettings().optInt(StringDecoder.decode("")) == 1 && AdDownloadManager.getDownloadProvider() != null && AdDownloadManager.getDownloadProvider().isEnabled() && adConfig.isDirectOpen()) {
            TTDelegateActivity.openApp(appUrl, adConfig);
            return new JumpResult(3);
        }
        intent.putExtra(StringDecoder.decode(""), true);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return new JumpResult(4, 23);
        }
        return new JumpResult(3);
    }

    public static void openMarketOrFallback(final Context context, final String url, final String response, @NonNull final AdDownloadEntity downloadEntity, @NonNull JSONObject forwardResultObj) {
        AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), 5);
        try {
            JSONObject redirectObj = new JSONObject(response);
            String updatedUrl = CipherUtils.decode(redirectObj.optString(StringDecoder.decode("")));
            if (!TextUtils.isEmpty(updatedUrl)) {
                TTDelegateActivity.openMarketUrl(url, downloadEntity.id,
                        updatedUrl, forwardResultObj);
            } else {
                AdDownloadHandler.handleStatusEvent(openUri(context, Uri.parse(StringDecoder.decode("") + url)), downloadEntity, true);
                recordResult(downloadEntity, forwardResultObj, 5, 5, StringDecoder.decode("") + url);
            }
        } catch (Exception e) {
            AdDownloadHandler.handleStatusEvent(openUri(context, Uri.parse(StringDecoder.decode("") + url)), downloadEntity, true);
            recordResult(downloadEntity, forwardResultObj, 6, 5, StringDecoder.decode("") + url);
        }
    }

    public static boolean openWithParams(@NonNull Activity activity, @NonNull String appPackageName, @NonNull HashMap<String, String> params) {
        Intent intent = new Intent(StringDecoder.decode(""));

        Uri uri = Uri.parse(StringDecoder.decode("") + appPackageName);
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.putExtra(StringDecoder.decode(""), params);
        String defaultMarketPackageName = RomUtils.getMarketPackageName();
        if (AppUtils.isInstalled(AdDownloadManager.getContext(), defaultMarketPackageName)) {
            intent.setPackage(defaultMarketPackageName);
        }
        if (AppUtils.canResolveIntent(AdDownloadManager.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                AppLogger.getInstance().onException(e, StringDecoder.decode(""));
                return false;
            }
        }
        return false;
    }

    public static void openAppWithReport(@NonNull Activity activity, String appPackageName, long downloadId, String params, String extraReport) {
        JSONObject jumpObj;
        try {
            jumpObj = new JSONObject(extraReport);
        } catch (JSONException e) {
            jumpObj = new JSONObject();
        }
        AdDownloadEntity downloadEntity = AdDownloadStore.getInstance().getEntity(downloadId);
        try {
            final JSONObject taskStatusSetting = AdDownloadManager.getSettings();
            final String host = taskStatusSetting.optString(StringDecoder.decode(""));
            final String openUrl = CipherUtils.decrypt(taskStatusSetting.optString(
                    StringDecoder.decode("")), host);
            boolean openApp = ConfigUtils.isMatched(taskStatusSetting, activity, openUrl);
            HashMap<String, String> paramsMap = AppUtils.toMap(new JSONObject(params));
            if (openApp && !paramsMap.isEmpty()) {
                if (openWithParams(activity, appPackageName, paramsMap)) {
                    recordResult(downloadEntity, jumpObj,
                            -1,
                            5,
                            StringDecoder.decode("") + appPackageName);
                    AdDownloadHandler.sendDownloadEvent(StringDecoder.decode(""), jumpObj,
                            downloadEntity, true);
                } else {
                    recordResult(downloadEntity, jumpObj,
                            2,
                            5,
                            StringDecoder.decode("") + appPackageName);
                    AdDownloadHandler.handleStatusEvent(
                            openUri(activity, Uri.parse(StringDecoder.decode("") + appPackageName)), downloadEntity, true);
                }
            } else {
                int jumpType;
                if (!openApp) {
                    jumpType = 3;
                } else if (paramsMap.isEmpty()) {
                    jumpType = 1;
                } else {
                    jumpType = 2;
                }
                recordResult(downloadEntity, jumpObj,
                        jumpType,
                        5,
                        StringDecoder.decode("") + appPackageName);
                AdDownloadHandler.handleStatusEvent(
                        openUri(activity, Uri.parse(StringDecoder.decode("") + appPackageName)), downloadEntity, true);
            }

        } catch (Exception e) {
            AdDownloadHandler.handleStatusEvent(openUri(AdDownloadManager.getContext(), Uri.parse(StringDecoder.decode("") + appPackageName)), downloadEntity, true);
            recordResult(downloadEntity, jumpObj, 4, 5, StringDecoder.decode("") + appPackageName);
        }
    }

    public static JumpResult openWithCallback(String appUrl, AdConfig adConfig) {
        return openIntentWithCallback(AdDownloadManager.getContext(), appUrl, adConfig);
    }

    public static JumpResult openWithFallback(@NonNull AdModel adModel, String appUrl, String fallbackUrl) {
        JumpResult result = openDeepLinkWithCallback(appUrl, adModel);
        if (!AdModelChecker.isValid(adModel)) {
            return result;
        }
        // 深度链接打开失败时改用备用地址
        if (result.getType() == 2) {
            return openWithCallback(fallbackUrl, adModel);
        }
        return result;
    }

    public static JumpResult openDeepLinkWithCallback(String appUrl, @NonNull AdConfig adConfig) {
        if (TextUtils.isEmpty(appUrl)) {
            return new JumpResult(2, 21);
        }
        Context context = AdDownloadManager.getContext();
        Uri uri = Uri.parse(appUrl);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), appUrl);
        intent.putExtra(StringDecoder.decode(""), true);
        if (DownloadSetting.obtainGlobal().optBugFix(StringDecoder.decode(""))) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (AppUtils.canHandleIntent(context, intent)) {
            if (AdDownloadManager.getSettings().optInt(StringDecoder.decode("")) == 0 && AdDownloadManager.getDownloadProvider() != null && AdDownloadManager.getDownloadProvider().isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && adConfig.isDirectOpen()) {
                TTDelegateActivity.openDeepLink(appUrl, adConfig);
            } else {
                try {
                    AdDownloadManager.getContext().startActivity(intent);
                } catch (Exception e) {
                    return new JumpResult(2);
                }
            }
            return new JumpResult(1);
        } else {
            return new JumpResult(2, 24);
        }
    }

    public static String replaceTemplate(String url, @NonNull JSONObject switchSetting, String host) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String toReplace = CipherUtils.decrypt(switchSetting.optString(StringDecoder.decode("")), host);
        String replacement = CipherUtils.decrypt(switchSetting.optString(StringDecoder.decode("")), host);
        if (!TextUtils.isEmpty(toReplace) && !TextUtils.isEmpty(replacement)) {
            url = url.replace(toReplace, replacement);
        }
        return url;
    }

    public static void reportDownloadEvent(Context context, String url, long downloadId, boolean remainDialog) {
        JSONObject forwardResultObj = new JSONObject();
        AdDownloadEntity downloadEntity = AdDownloadStore.getInstance().getEntity(downloadId);
        try {
            JSONObject taskStatusSetting = AdDownloadManager.getSettings();
            String host = taskStatusSetting.optString(StringDecoder.decode(""));
            String taskStatusUrl = CipherUtils.decrypt(taskStatusSetting.optString(StringDecoder.decode("")), host);
            String openUrl = CipherUtils.decrypt(taskStatusSetting.optString(StringDecoder.decode("")), host);
            String climbUrl = CipherUtils.decrypt(taskStatusSetting.optString(StringDecoder.decode("")), host);

            boolean openApp = ConfigUtils.isMatched(taskStatusSetting, context, openUrl);

            StringBuilder taskStatusBuilder = new StringBuilder(String.format(taskStatusUrl, url, climbUrl, openUrl));

            Intent intent = new Intent(StringDecoder.decode(""));
            String defaultMarketPackageName = RomUtils.getMarketPackageName();
            if (AppUtils.isInstalled(context, defaultMarketPackageName)) {
                intent.setPackage(defaultMarketPackageName);
            }
            if (remainDialog) {
                String successorFailTaskStatusHost = CipherUtils.decrypt(taskStatusSetting.optString(StringDecoder.decode("")), host);
                taskStatusBuilder.append(successorFailTaskStatusHost);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), openApp);
            AppUtils.putValue(forwardResultObj, StringDecoder.decode(""), remainDialog);
            intent.setData(Uri.parse(taskStatusBuilder.toString()));
            intent.putExtra(StringDecoder.decode(""), true);
            context.startActivity(intent);

            AdDownloadHandler.sendDownloadEvent(StringDecoder.decode(""), forwardResultObj, downloadEntity, true);
            if (openApp) {
                recordResult(downloadEntity, forwardResultObj, -1, 3, taskStatusBuilder.toString());
            } else {
                recordResult(downloadEntity, forwardResultObj, 3, 3, taskStatusBuilder.toString());
            }
        } catch (Exception e) {
            AdDownloadHandler.handleStatusEvent(openUri(AdDownloadManager.getContext(), Uri.parse(StringDecoder.decode("") + url)), downloadEntity, true);
            recordResult(downloadEntity, forwardResultObj, 2, 3, StringDecoder.decode("") + url);
        }
    }
}
