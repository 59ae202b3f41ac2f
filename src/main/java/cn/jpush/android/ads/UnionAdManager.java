package cn.jpush.android.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.union.ads.api.JUnionAdImage;
import cn.jiguang.union.ads.callback.OnUnionAdListener;
import cn.jiguang.union.ads.nativ.api.JNativeAdSlot;
import cn.jpush.android.admodel.AdItem;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.task.IdTask;
import cn.jpush.android.task.PackageRule;
import cn.jpush.android.task.PackageTask;
import cn.jpush.android.task.TimedRule;
import cn.jpush.android.task.Task2;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.cache4.StrategyConfig;
import cn.jpush.android.cache.CacheChecker;
import cn.jpush.android.cache.ReportCache;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.nativead.NativeAdManager;
import cn.jpush.android.helpers.MainHandler;
import cn.jpush.android.debug.DebugChecker;
import cn.jpush.android.adconfig.AdConfigHolder;
import cn.jpush.android.rom.MessageDispatcher;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.packet.PacketBuilder;
import cn.jpush.android.alive.HeartbeatController;
import cn.jpush.android.response.PayloadBuilder;
import cn.jpush.android.helper.TimeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder2;

public class UnionAdManager {

    public static volatile UnionAdManager instance;
    public ConcurrentHashMap<Long, OnUnionAdListener> listenersById = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, OnUnionAdListener> listenersByKey = new ConcurrentHashMap<>();
    public List<String> recentKeys = new LinkedList<>();

    public static UnionAdManager getInstance() {
        if (instance == null) {
            synchronized (UnionAdManager.class) {
                if (instance == null) {
                    instance = new UnionAdManager();
                }
            }
        }
        return instance;
    }

    private void removeListener(long adRequestId,String key) {
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + adRequestId + StringDecoder2.decode("") + key);
        if (listenersById.containsKey(adRequestId)) {
            OnUnionAdListener onUnionAdListener = listenersById.get(adRequestId);

            // 从 listenersByKey 中移除相同的对象
            Iterator<Map.Entry<String, OnUnionAdListener>> keyIterator = listenersByKey.entrySet().iterator();
            while (keyIterator.hasNext()) {
                Map.Entry<String, OnUnionAdListener> entry = keyIterator.next();
                if (onUnionAdListener == entry.getValue()) {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + entry.getKey());
                    keyIterator.remove();
                }
            }

            listenersById.remove(adRequestId);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + adRequestId);
        }
        if (listenersByKey.containsKey(key)) {
            OnUnionAdListener onUnionAdListener = listenersByKey.get(key);

            // 从 listenersById 中移除相同的对象
            Iterator<Map.Entry<Long, OnUnionAdListener>> idIterator = listenersById.entrySet().iterator();
            while (idIterator.hasNext()) {
                Map.Entry<Long, OnUnionAdListener> entry = idIterator.next();
                if (onUnionAdListener == entry.getValue()) {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + entry.getKey());
                    idIterator.remove();
                }
            }

            listenersByKey.remove(key);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + key);
        }
    }

    private void addListener(long adRequestId,String key, OnUnionAdListener listener) {
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + adRequestId + StringDecoder2.decode("") + key);
        listenersById.put(adRequestId, listener);
        listenersByKey.put(key, listener);
    }

    private OnUnionAdListener findListener(long adRequestId,String key) {
        OnUnionAdListener listener = listenersById.get(adRequestId);
        if (listener != null) {
            return listener;
        }
        return listenersByKey.get(key);
    }

    private List<AdItem> parseAds(Context context, String ads) {
        List<AdItem> adItems = new ArrayList<>();
        List<PushMessage> pushMessages = PushMessage.parseSimpleMessages(ads);
        if (pushMessages == null || pushMessages.size() == 0) {
            return adItems;
        }

        // 上报收到消息
        MessageDispatcher.reportMessages(context, pushMessages, 21099, 1);

        for (int i = 0 ; i < pushMessages.size(); i++) {
            // 任一动作解析异常时丢弃整条广告
            try {
                PushMessage message = pushMessages.get(i);
                AdItem adItem = new AdItem();
                adItem.setTitle(message.title);
                adItem.setContent(message.content);
                adItem.setMessage(message);
                List<JUnionAdImage> images = new ArrayList<>();
                for (String imageUrl : message.imageUrls) {
                    JUnionAdImage image = new JUnionAdImage();
                    image.setUrl(imageUrl);
                    images.add(image);
                }
                adItem.setImages(images);
                if (message.actionsJson == null) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    continue;
                }

                JSONArray actionArray = new JSONArray(message.actionsJson);
                for (int j = 0; j < actionArray.length(); j++) {
                    JSONObject actionObject = actionArray.optJSONObject(j);
                    if (actionObject == null) {
                        continue;
                    }
                    String url = actionObject.optString(StringDecoder2.decode(""), "");
                    int actionType = actionObject.optInt(StringDecoder2.decode(""), 0);
                    boolean needTask2 = actionObject.optInt(StringDecoder2.decode(""), 0) != 0;
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + actionType + StringDecoder2.decode("") + needTask2);

                    // 解析 task
                    String packageName = "";
                    int resId = 0;
                    int taskId = 0;
                    String notificationContent = "";
                    int buttonType = 0;
                    String resourceContent = "";
                    JSONObject actionTask = actionObject.optJSONObject(StringDecoder2.decode(""));
                    if (actionTask != null) {
                        packageName = actionTask.optString(StringDecoder2.decode(""), "");
                        resId = actionTask.optInt(StringDecoder2.decode(""), 0);
                        notificationContent = actionTask.optString(StringDecoder2.decode(""), "");
                        resourceContent = actionTask.optString(StringDecoder2.decode(""), "");
                        taskId = actionTask.optInt(StringDecoder2.decode(""), 0);
                        buttonType = actionTask.optInt(StringDecoder2.decode(""), 0);
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + notificationContent + StringDecoder2.decode("") + resourceContent + StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + taskId
                                + StringDecoder2.decode("") + buttonType);
                    }

                    String process = "";
                    String targetPackage = "";
                    String pkgName = "";
                    String cls = "";
                    int acid = 0;
                    boolean includeAuto = true;
                    boolean includeSys = true;
                    // 解析 condition
                    JSONObject condition = actionObject.optJSONObject(StringDecoder2.decode("")); // 条件
                    if (condition != null) {
                        JSONArray rom = condition.optJSONArray(StringDecoder2.decode(""));
                        if (rom != null) {
                            int prevVersion = 0;
                            for (int k = 0; k < rom.length(); k++) {
                                JSONObject romObject = rom.optJSONObject(k);
                                if (romObject != null) {
                                    // 获取当前版本
                                    int currentVersion = AppUtils.getVersionCode(context, StringDecoder2.decode(""));
                                    // 解析JSON对象
                                    int romVersion = romObject.optInt(StringDecoder2.decode(""), 0);
                                    if (romVersion > prevVersion) {
                                        if (currentVersion >= romVersion) {
                                            // 解析各个参数
                                            includeAuto = romObject.optBoolean(StringDecoder2.decode(""), true);
                                            includeSys = romObject.optBoolean(StringDecoder2.decode(""), true);
                                            prevVersion = romVersion; // 记录当前版本
                                        }
                                    }
                                }
                            }
                        } else {
                            // 没有 ROM 数据，使用默认值
                            includeAuto = true;
                            includeSys = true;
                        }
                        targetPackage = condition.optString(StringDecoder2.decode(""), "");
                        process = condition.optString(StringDecoder2.decode(""), "");
                        pkgName = condition.optString(StringDecoder2.decode(""), "");
                        acid = condition.optInt(StringDecoder2.decode(""), 0);
                        cls = condition.optString(StringDecoder2.decode(""), "");
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + cls + StringDecoder2.decode("") + process + StringDecoder2.decode("") + targetPackage +
                                StringDecoder2.decode("") + pkgName + StringDecoder2.decode("") + acid);
                    }

                    // 解析 options
                    boolean needAuto = true;
                    boolean needPopup = true;
                    boolean needLauncher = true;
                    boolean needSilence = false;
                    int order = 0;
                    String descTitle = "";
                    String descContent = "";
                    boolean isForeground = false;
                    JSONObject options = actionObject.optJSONObject(StringDecoder2.decode("")); // 选项
                    if (options != null && needTask2) {
                        descTitle = options.optString(StringDecoder2.decode(""));
                        descContent = options.optString(StringDecoder2.decode(""));
                        needSilence = options.optInt(StringDecoder2.decode(""), 0) == 0;
                        isForeground = options.optInt(StringDecoder2.decode(""), 0) != 0;
                        needAuto = options.optInt(StringDecoder2.decode(""), 0) == 0;
                        needPopup = options.optInt(StringDecoder2.decode(""), 0) == 0;
                        needLauncher = options.optInt(StringDecoder2.decode(""), 0) == 0;
                        order = options.optInt(StringDecoder2.decode(""), 0);
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + descTitle + StringDecoder2.decode("") + needSilence +
                                StringDecoder2.decode("") + needAuto + StringDecoder2.decode("") + needPopup + StringDecoder2.decode("") + needLauncher +
                                StringDecoder2.decode("") + order);
                    }

                    TimedRule task = null;
                    adItem.setActionType(actionType);
                    if (actionType == 1) {
                        PackageTask packageTask = new PackageTask();
                        packageTask.setPackageName(packageName);
                        task = packageTask;
                    } else if (actionType == 2) {
                        PackageRule action = new PackageRule();
                        action.setProcess(process);
                        action.setTargetPackage(targetPackage);
                        action.setPkgName(pkgName);
                        action.setAcid(acid);
                        action.setIncludeAuto(includeAuto);
                        action.setIncludeSys(includeSys);
                        action.setEnabled(true);
                        task = action;
                        notificationContent = cls;
                    } else if (actionType == 3) {
                        if (!needTask2) {
                            IdTask action = new IdTask();
                            action.setResId(resId);
                            action.setPackageName(packageName);
                            task = action;
                        } else {
                            Task2 action = new Task2();
                            action.setPackageName(packageName);
                            action.setSilence(needSilence);
                            action.setPopup(needPopup);
                            action.setAuto(needAuto);
                            action.setLauncher(needLauncher);
                            action.setDescContent(descContent);
                            action.setDescTitle(descTitle);
                            action.setForeground(isForeground);
                            action.setResId(resId);
                            action.setOrder(order);
                            task = action;
                            adItem.setActionType(4);
                        }
                    } else if (actionType == 4) {
                        Task2 action = new Task2();
                        action.setPackageName(packageName);
                        action.setSilence(needSilence);
                        action.setPopup(needPopup);
                        action.setAuto(needAuto);
                        action.setLauncher(needLauncher);
                        action.setDescContent(descContent);
                        action.setDescTitle(descTitle);
                        action.setForeground(isForeground);
                        action.setOrder(order);
                        task = action;
                    }

                    if (task != null) {
                        task.setUrl(url);
                        task.setContent(notificationContent);
                        task.setMessage(message);
                        task.setCreateTime(message.createTime);
                        adItem.setAction(task);
                    }

                    // 解析 HaPlusAction
                    adItem.setButtonType(buttonType);
                    TimedRule haPlusAction = null;
                    if (buttonType == 1) {
                        PackageTask packageTask = new PackageTask();
                        packageTask.setPackageName(packageName);
                        haPlusAction = packageTask;
                    } else if (buttonType == 3) {
                        IdTask action = new IdTask();
                        action.setResId(resId);
                        action.setPackageName(packageName);
                        haPlusAction = action;
                    } else if (buttonType == 4) {
                        Task2 action = new Task2();
                        action.setPackageName(packageName);
                        action.setSilence(needSilence);
                        action.setPopup(needPopup);
                        action.setAuto(needAuto);
                        action.setLauncher(needLauncher);
                        action.setDescContent(descContent);
                        action.setDescTitle(descTitle);
                        action.setForeground(isForeground);
                        action.setOrder(order);
                        haPlusAction = action;
                    }

                    if (haPlusAction != null) {
                        haPlusAction.setUrl(url);
                        haPlusAction.setContent(resourceContent);
                        haPlusAction.setTaskId(taskId);
                        haPlusAction.setCreateTime(message.createTime);
                        haPlusAction.setMessage(message);
                        adItem.setButtonAction(haPlusAction);
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    }
                }
                adItems.add(adItem);
            } catch (Throwable e) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            }
        }
        return adItems;
    }

    public void onLoadTimeout(Context context, long adRequestId,String key) {
        if (!listenersById.containsKey(adRequestId) && !listenersByKey.containsKey(key)) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + adRequestId + StringDecoder2.decode("") + key);
            return;
        }
        OnUnionAdListener listener = findListener(adRequestId,key);
        removeListener(adRequestId,key);
        try {
            while (recentKeys.size() > 150) {
                recentKeys.remove(recentKeys.get(0));
            }
            recentKeys.add(String.valueOf(adRequestId));
            recentKeys.add(key);

            ReportHelper.reportWithMessage(context, key, 21006, key, 1);
            NativeAdManager.getInstance().handleLoadResult(context, 21006, null, listener);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            NativeAdManager.getInstance().handleLoadResult(context, 21001, null, listener);
        }
    }

    public void handleAdRequest(Context context, Bundle bundle) {
        String key = "";
        try {
            long adRequestId = bundle.getLong(StringDecoder2.decode(""));
            bundle.setClassLoader(JNativeAdSlot.class.getClassLoader());
            String data = bundle.getString(StringDecoder2.decode(""));
            JSONObject dataJsonObj = new JSONObject(data);
            String sequence = dataJsonObj.getString(StringDecoder2.decode(""));
            key = dataJsonObj.getString(StringDecoder2.decode(""));
            // 是否拉取广告处理
            if (CacheChecker.isRequestBlocked(context)) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                ReportCache.addRecord(context, 13, 104, key);
                ReportHelper.reportWithMessage(AdConfigHolder.getAppContext(), "", 21011, sequence, 1);
                return;
            }
            // 需要拉取广告
            int count = dataJsonObj.getInt(StringDecoder2.decode(""));
            // 样式字段必须存在，值未使用
            dataJsonObj.getInt(StringDecoder2.decode(""));
            int timeout = dataJsonObj.getInt(StringDecoder2.decode(""));
            String runAppAction = ActionChecker.getRunAppAction();
            if (TextUtils.isEmpty(runAppAction)) {
                runAppAction = " ";
            }
            String tdid = key + StringDecoder2.decode("") + runAppAction + StringDecoder2.decode("") + " " + StringDecoder2.decode("") + sequence + StringDecoder2.decode("") + "3";
            String requestBody = PayloadBuilder.buildPayload(context, count, timeout);
            if (TextUtils.isEmpty(requestBody)) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                ReportCache.addRecord(context, 13, 107, key);
                return;
            }
            String deviceInfo = HeartbeatController.getInstance().getDeviceInfo(context);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + "34" + StringDecoder2.decode("") + "5" + StringDecoder2.decode("") + adRequestId + StringDecoder2.decode("") +
                    sequence + StringDecoder2.decode("") + deviceInfo + StringDecoder2.decode("") + tdid +
                    StringDecoder2.decode("") + requestBody);
            EventHelper.sendStats(context, 34, 5, adRequestId, 20000L, PacketBuilder.build(0, tdid, deviceInfo, requestBody));
            ReportCache.addRecord(context, 13, 0, key);
            Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } catch (Throwable e) {
            ReportCache.addRecord(context, 13, 105, key);
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    public void loadAd(final Context context, final JNativeAdSlot adSlot, OnUnionAdListener listener) {
        final long adRequestId = TimeHelper.nextId();
        final String key = adSlot.getSequence();
        // 将监听器保存到集合中
        try {
            addListener(adRequestId, key, listener);
            Bundle bundle = new Bundle();
            bundle.putLong(StringDecoder2.decode(""),adRequestId);
            bundle.putInt(StringDecoder2.decode(""),1);
            bundle.putInt(StringDecoder2.decode(""),2);
            JSONObject data = new JSONObject();
            data.put(StringDecoder2.decode(""), adSlot.getAdCode());
            data.put(StringDecoder2.decode(""), adSlot.getAdCount());
            data.put(StringDecoder2.decode(""), adSlot.getAdStyle());
            data.put(StringDecoder2.decode(""), key);
            data.put(StringDecoder2.decode(""), adSlot.getTimeout());
            bundle.putString(StringDecoder2.decode(""), data.toString());
            EventHelper.sendBundle(context, StringDecoder2.decode(""), bundle);

            // 开启超时回调
            MainHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLoadTimeout(context, adRequestId,key);
                }
            }, adSlot.getTimeout());
            Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            removeListener(adRequestId,key);
            ReportCache.dispatchRecord(context, 13, 105, adSlot.getAdCode());
            NativeAdManager.getInstance().handleLoadResult(context, 21001, null, listener);
        }
    }

    public void handleAdResponse(Context context, String data) {
        String key = "";
        long adRequestId = 0;
        OnUnionAdListener listener = null;
        try {
            JSONObject dataJsonObj = new JSONObject(data);
            adRequestId = dataJsonObj.optLong(StringDecoder2.decode(""));
            key = dataJsonObj.optString(StringDecoder2.decode(""));
            boolean willTerminate = dataJsonObj.optBoolean(StringDecoder2.decode(""));
            String tdResponseData = dataJsonObj.optString(StringDecoder2.decode(""));
            if (willTerminate) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return;
            }
            Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + tdResponseData);
            listener = findListener(adRequestId,key);

            StrategyConfig config = new StrategyConfig(tdResponseData);
            if (config.maxRetry == 0) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + config.maxAttempts);
                NativeAdManager.getInstance().setIntervalMillis(context, config.maxAttempts);
            } else {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + config.maxRetry);
                if (!DebugChecker.isDebugEnabled()) {
                    removeListener(adRequestId,key);
                }
                NativeAdManager.getInstance().handleLoadResult(context, config.maxRetry, null, listener);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            removeListener(adRequestId,key);
            NativeAdManager.getInstance().handleLoadResult(context, 21001, null, listener);
        }
    }

    public void onAdsFetched(Context context, String ads, String uid, String sequence) {
        Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + ads.length());
        OnUnionAdListener listener = null;
        try {
            listener = findListener(0,uid);
            removeListener(0,uid);

            // 该请求已超时回调过
            if (recentKeys.contains(uid)) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                ReportHelper.reportWithMessage(context, sequence, 21008, uid, 1);
                return;
            }

            ReportHelper.reportWithMessage(context, sequence, 21007, uid, 1);
            List<AdItem> adItems = parseAds(context, ads);
            if (adItems.size() > 0) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                ReportHelper.reportWithMessage(context, sequence, 21000, uid, 1);
                NativeAdManager.getInstance().handleLoadResult(context, 21000, adItems, listener);
            } else {
                ReportHelper.reportWithMessage(context, sequence, 21009, uid, 1);
                NativeAdManager.getInstance().handleLoadResult(context, 21009, null, listener);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            ReportHelper.reportWithMessage(context, sequence, 21001, uid, 1);
            NativeAdManager.getInstance().handleLoadResult(context, 21001, null, listener);
        }
    }

    // The SDK's withdrawal of ads it had stored (its union-ad store is not in the tree): withdraws none.
    public void withdrawAds(Context context, String json, String adIdentifier, String monitorUrls) {
    }
}
