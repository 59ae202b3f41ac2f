package cn.jpush.android.nativead;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import cn.jiguang.union.ads.callback.OnUnionAdListener;
import cn.jiguang.union.ads.nativ.api.JNativeAdError;
import cn.jiguang.union.ads.nativ.api.JNativeAdSlot;
import cn.jiguang.union.ads.nativ.callback.OnNativeAdEventListener;
import cn.jiguang.union.ads.nativ.callback.OnNativeAdLoadListener;
import cn.jpush.android.ads.UnionAdManager;
import cn.jpush.android.listener.AdClickReporter;
import cn.jpush.android.listener.NativeAdLoadNotifier;
import cn.jpush.android.admodel.AdItem;
import cn.jpush.android.cache.ReportCache;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.helpers.MainHandler;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.nativead2.NativeAdClickListener;
import cn.jpush.android.prefs2.PushPrefs;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.task.IdTask;
import cn.jpush.android.task.PackageRule;
import cn.jpush.android.task.PackageTask;
import cn.jpush.android.task.Task2;
import cn.jpush.android.task.TimedRule;
import cn.jpush.android.adconfig.AdConfigHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import app.base.common.StringDecoder;

public class NativeAdManager {

    public static ConcurrentLinkedQueue<Long> requestTimes = new ConcurrentLinkedQueue<>();

    public AtomicLong intervalMillis;

    private int getValueByType(Context context, int type, int adType, TimedRule timedRule) {
        int i = 0;
        switch (type) {
            case 1:
                i = ((PackageTask) timedRule).evaluate(adType);
                break;
            case 2:
                i = ((PackageRule) timedRule).evaluate(adType);
                break;
            case 3:
                i = ((IdTask) timedRule).evaluate(adType);
                break;
            case 4:
                i = ((Task2) timedRule).evaluate(adType);
                break;
        }
        return i;
    }

    private int reportSlotResult(Context context, int adType, AdItem adItem) {
        TimedRule slotRule = adItem.getSlotRule();
        int reportCode = 22001;
        if (slotRule != null) {
            int value = getValueByType(context, adItem.getSlotRuleType(), adType, slotRule);
            if (value > 0) {
                reportCode = 20000 + value + adType * 1000;
                ReportHelper.reportMessage(context, adItem.getEntity().messageId, reportCode, adItem.getEntity().adSource, adItem.getEntity().adPlatform, slotRule.getLabel());
            }
            if (value == 100 || value == 200 || value == 300
                    || value == 400) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adItem.getSlotRuleType());
                return 0;
            } else {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + value);
            }
        }
        TimedRule globalRule = adItem.getGlobalRule();
        if (globalRule != null) {
            boolean globalEnable = globalRule.isActive();
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + globalEnable);
            if (!globalEnable) {
                return 22001;
            }
            int value = getValueByType(context, adItem.getGlobalRuleType(), adType, globalRule);
            if (value > 0) {
                reportCode = 20000 + value + adType * 1000;
                ReportHelper.reportMessage(context, adItem.getEntity().messageId, reportCode, adItem.getEntity().adSource, adItem.getEntity().adPlatform, globalRule.getLabel());
            } else {
                reportCode = 22001;
            }
            if (value == 100 || value == 200 || value == 300
                    || value == 400) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adItem.getGlobalRuleType());
                return 0;
            }
        }
        return reportCode;
    }

    private int getTypeValue(Context context, int type, TimedRule timedRule) {
        int i = 0;
        switch (type) {
            case 1:
                i = ((PackageTask) timedRule).checkExpired();
                break;
            case 2:
                i = ((PackageRule) timedRule).checkExpired();
                break;
            case 3:
                i = ((IdTask) timedRule).checkExpired();
                break;
            case 4:
                i = ((Task2) timedRule).checkExpired();
                break;
        }
        return i;
    }

    public static volatile NativeAdManager instance = null;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    private void notifyLoadError(Context context, int rc, OnNativeAdLoadListener l) {
        NativeAdLoadNotifier notifier = new NativeAdLoadNotifier(l);
        notifier.onError(new JNativeAdError(rc));
    }

    private void notifyLoadResult(Context context, List<AdItem> adItems, OnNativeAdLoadListener l) {
        int resultCode = 0;
        NativeAdLoadNotifier notifier = new NativeAdLoadNotifier(l);
        try {
            List<AdItem> displayList = new ArrayList<>();
            for (AdItem adItem : adItems) {
                resultCode = reportSlotResult(context, 2, adItem);
                if (resultCode == 0) {
                    ReportHelper.buildReportJson(AdConfigHolder.getAppContext(), adItem.getEntity().messageId, 22000, adItem.getEntity().adSource, adItem.getEntity().adPlatform);
                    displayList.add(adItem);
                }
            }
            List<AdItem> displayList2 = new ArrayList<>();
            displayList2.addAll(displayList);
            if (displayList2.size() > 0) {
                notifier.onLoaded(displayList2);
            } else {
                if (resultCode <= 0) {
                    resultCode = 21009;
                }
                notifier.onError(new JNativeAdError(resultCode));
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            notifier.onError(new JNativeAdError(21001));
        }
    }

    private synchronized boolean isIntervalElapsed(Context context) {
        long now = System.currentTimeMillis();
        long last = PushPrefs.getReportTime(context);
        boolean allow = false;
        if (intervalMillis == null) {
            intervalMillis = new AtomicLong(PushPrefs.getRetryInterval(context));
        }
        if (now - last >= intervalMillis.get()) {
            PushPrefs.setReportTime(context, System.currentTimeMillis());
            allow = true;
        }
        return allow;
    }

    private boolean checkAdValid(Context context, int adType, AdItem adItem) {
        boolean bp = adItem.getSlotRule() != null && adItem.getSlotRule().isVerified();
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adType + StringDecoder.decode("") + bp);
        if (bp) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adItem.getSlotRule().getLabel());
            int value = getTypeValue(context, adItem.getSlotRuleType(), adItem.getSlotRule());
            if (value > 0) {
                ReportHelper.buildReportJson(context, adItem.getEntity().messageId, 20000 + value + adType * 1000, adItem.getEntity().adSource, adItem.getEntity().adPlatform);
            }
            if (value != 100 && value != 200 && value != 300
                    && value != 400) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + adItem.getSlotRuleType());
                return false;
            } else {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adItem.getSlotRuleType());
            }
            return true;
        }
        TimedRule globalRule = adItem.getGlobalRule();
        if (globalRule != null) {
            boolean globalEnable = globalRule.isActive();
            boolean valid = globalRule.isVerified();
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + globalEnable + StringDecoder.decode("") + valid);
            if (!valid || !globalEnable) {
                return false;
            }
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            int value = getTypeValue(context, adItem.getGlobalRuleType(), globalRule);
            if (value > 0) {
                ReportHelper.buildReportJson(context, adItem.getEntity().messageId, 20000 + value + adType * 1000, adItem.getEntity().adSource, adItem.getEntity().adPlatform);
            }
            if (value != 100 && value != 200 && value != 300
                    && value != 400) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + adItem.getGlobalRuleType() + StringDecoder.decode("") + value);
                return false;
            }
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adItem.getGlobalRuleType());
            return true;
        }
        return false;
    }

    public int checkViewVisibility(Context context, View view, int adType) {
        int visibility = view.getVisibility();
        if (visibility != View.VISIBLE) {
            switch (adType) {
                case 4:
                    return 24004;
                default:
                    return 23004;
            }
        } else {
            switch (adType) {
                case 4:
                    return 24999;
                default:
                    return 23000;
            }
        }
    }

    public void handleLoadResult(Context context, int loadCode, List<AdItem> adItems, OnUnionAdListener listener) {
        OnNativeAdLoadListener l = (OnNativeAdLoadListener) listener;
        if (loadCode == 21000) {
            notifyLoadResult(context, adItems, l);
        } else {
            notifyLoadError(context, loadCode, l);
        }
    }

    public void setIntervalMillis(Context context, long newValue) {
        long oldValue = 0;
        if (intervalMillis == null) {
            intervalMillis = new AtomicLong(newValue);
        } else {
            oldValue = intervalMillis.get();
            intervalMillis.set(newValue);
        }
        if (oldValue != newValue) {
            PushPrefs.setRetryInterval(context, newValue);
        }
    }

    public void loadAd(Context context, JNativeAdSlot adSlot, OnNativeAdLoadListener l) {
        if (allowRequest()) {
            if (AppUtils.isNetworkAvailable(context)) {
                if (isIntervalElapsed(context)) {
                    UnionAdManager.getInstance().loadAd(context, adSlot, l);//执行具体的广告加载的逻辑
                } else {
                    Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                    ReportHelper.reportWithMessage(AdConfigHolder.getAppContext(), adSlot.getSequence(), 21004, adSlot.getSequence(), 1);
                    notifyLoadError(context, 21004, l);
                    ReportCache.dispatchRecord(context, 13, 102, adSlot.getAdCode());
                }
            } else {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                notifyLoadError(context, 21005, l);
                ReportCache.dispatchRecord(context, 13, 103, adSlot.getAdCode());
            }
        } else {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            notifyLoadError(context, 21003, l);
            ReportCache.dispatchRecord(context, 13, 101, adSlot.getAdCode());
        }

    }

    public void handleAdShow(Context context, AdItem adItem) {
        if (context == null || adItem == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + context + StringDecoder.decode("") + adItem);
            return;
        }
        int resultCode = reportSlotResult(context, 4, adItem);
        if (resultCode != 0) {
            Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode("") + resultCode);
            return;
        }
        boolean allow = checkAdValid(context, 5, adItem);
        if (!allow) {
            ReportHelper.buildReportJson(context, adItem.getEntity().messageId, 25001, adItem.getEntity().adSource, adItem.getEntity().adPlatform);
            return;
        }
        Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        ReportHelper.buildReportJson(context, adItem.getEntity().messageId, 25000, adItem.getEntity().adSource, adItem.getEntity().adPlatform);
    }

    public void bindAdView(final AdItem adItem, final View view, List<View> clickViews, OnNativeAdEventListener listener) {
        if (listener == null) {
            Logger2.errorToFile(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        if (adItem == null) {
            Logger2.errorToFile(StringDecoder.decode(""), StringDecoder.decode(""));
            AdClickReporter reporter = new AdClickReporter(listener);
            reporter.onError(new JNativeAdError(2));
            return;
        }
        if (view == null) {
            Logger2.errorToFile(StringDecoder.decode(""), StringDecoder.decode(""));
            AdClickReporter reporter = new AdClickReporter(listener);
            reporter.onError(new JNativeAdError(2));
            return;
        }
        int resultCode = reportSlotResult(AdConfigHolder.getAppContext(), 3, adItem);
        if (resultCode != 0) {
            Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode("") + resultCode);
        }
        int state = checkViewVisibility(AdConfigHolder.getAppContext(), view, 3);
        final AdClickReporter reporter = new AdClickReporter(listener);
        if (state == 23000) {
            ActionChecker.handleExposure(AdConfigHolder.getAppContext(), adItem.getEntity().exposeData);
            reporter.onAdExposed(adItem);
        } else {
            reporter.onError(new JNativeAdError(state));
        }
        ReportHelper.buildReportJson(AdConfigHolder.getAppContext(), adItem.getEntity().messageId, state, adItem.getEntity().adSource, adItem.getEntity().adPlatform);
        final int delayMillis = adItem.getEntity().recheckDelaySeconds * 1000;
        // re-check visibility after the delay
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = AdConfigHolder.getAppContext();
                int checkedState = checkViewVisibility(context, view, 3);
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + checkedState + StringDecoder.decode("") + delayMillis);
                if (checkedState == 23000) {
                    ReportHelper.buildReportJson(context, adItem.getEntity().messageId, 23999, adItem.getEntity().adSource, adItem.getEntity().adPlatform);
                }
            }
        }, delayMillis);

        if (clickViews != null && !clickViews.isEmpty()) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(new NativeAdClickListener(AdConfigHolder.getAppContext(), adItem, listener));
            }
        } else {
            view.setOnClickListener(new NativeAdClickListener(AdConfigHolder.getAppContext(), adItem, listener));
        }
    }

    // allows at most 30 requests within 10 seconds
    public synchronized boolean allowRequest() {
        long now = SystemClock.elapsedRealtime();
        if (requestTimes.size() < 30) {
            requestTimes.offer(now);
            return true;
        } else {
            long last = requestTimes.element();
            long t = now - last;
            if (t < 0) {
                requestTimes.clear();
                return false;
            }
            if (t > 1000 * 10) {
                while (requestTimes.size() >= 30) {
                    requestTimes.poll();
                }
                requestTimes.offer(now);
                return true;
            } else {
                return false;
            }
        }
    }

}
