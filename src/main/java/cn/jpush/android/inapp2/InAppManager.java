package cn.jpush.android.inapp2;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.jiguang.union.ads.nativ.sdk.download.service.InAppAIReceiver;
import cn.jpush.android.adconfig.AdConfigHolder;
import cn.jpush.android.alive.AniConfigManager;
import cn.jpush.android.alive.BlackPagesConfig;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.cache5.PushCache;
import cn.jpush.android.device2.DeviceInfo;
import cn.jpush.android.device2.DeviceInfo2;
import cn.jpush.android.error.ErrorMessages;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.lifecycle.AppStateReporter;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.unionad.UnionAdBootstrap;
import cn.jpush.android.inapp.UnionAdErrorMessages;

import java.util.Map;

import app.base.common.StringDecoder;

public class InAppManager {

    public volatile static InAppManager instance;
    public DeviceInfo2 cacheManager;
    public DeviceInfo fileManager;
    public static boolean initialized = false;
    public InAppAIReceiver receiver = new InAppAIReceiver();
    public static boolean started = false;

    static {
        // 创建实例以执行其构造逻辑
        new ErrorMessages();
        new UnionAdErrorMessages();
    }


    public static InAppManager getInstance() {
        if (instance == null) {
            synchronized (InAppManager.class) {
                if (instance == null) {
                    instance = new InAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化相关配置
     * @param app 上下文
     */
    private void initConfig(Context app) {
        instance.cacheManager = new DeviceInfo2(app);
        instance.fileManager = new DeviceInfo(app);

        Boolean ignoreRp = Sp.get(app, Key.IgnoreLocalAllowRPConfig());
        if (ignoreRp) {
            boolean allowRP = Sp.get(app, Key.AllowRunningProcess());
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + allowRP);
            AdConfigHolder.getConfig().setAllowRunningProcess(allowRP);

            AppStateReporter.reportFlag(app, allowRP);
        }
    }

    /**
     * 请求相关配置
     * @param applicationContext 上下文
     */
    private void initAnalytics(Context applicationContext) {
        BlackPagesConfig blackPagesConfig = new BlackPagesConfig();
        blackPagesConfig.requestConfig(applicationContext);
        AniConfigManager.getInstance().scheduleUpdate(applicationContext);
    }

    /**
     * 注册广播
     * @param applicationContext 上下文
     */
    private void registerReceiver(Context applicationContext) {
        if (applicationContext == null) {
            return;
        }
        try {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            String perm = applicationContext.getPackageName() + StringDecoder.decode("");
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(""));
            filter.addDataScheme(StringDecoder.decode(""));
            applicationContext.registerReceiver(receiver, filter, perm, null);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * 初始化
     * @param applicationContext 上下文
     */
    public void init(Context applicationContext) {
        try {
            if(started){
                Logger2.debugToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            started=true;
            Logger2.infoToFile(StringDecoder.decode(""), StringDecoder.decode(""));
            ActionChecker.getInstance().reschedule(applicationContext, null, true);
            registerReceiver(applicationContext);
            initAnalytics(applicationContext);
        }catch (Throwable e){
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * 更新应用内的配置
     * @param context 上下文
     * @param config 配置参数
     */
    public void updateConfig(Context context, Map<String, Object> config) {
        if (config == null || context == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + config);
        try {
            String blackPages = (String) config.get(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(blackPages)) {
                BlackPagesConfig.setCustomUrl(blackPages);
            }

            String dataName = (String) config.get(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(dataName)) {
                PushCache.overrideName = dataName;
            }

            String dataType = (String) config.get(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(dataType)) {
                PushCache.overrideType = dataType;
            }
        } catch (Throwable throwable) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }
    }


    /**
     * 初始化
     * @param applicationContext 上下文
     */
    public void initIfEnabled(Context applicationContext, boolean isSdkEnabled) {
        try {
            Logger2.infoToFile(StringDecoder.decode(""), StringDecoder.decode("") + isSdkEnabled);
            /*===================== 判断能否初始化sdk =====================*/
            if (!isSdkEnabled) {
                Logger2.errorToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            if(initialized){
                Logger2.debugToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            initialized = true;

            /*===================== 初始化上下文配置 =====================*/
            AdConfigHolder.setAppContext(applicationContext.getApplicationContext());
            initConfig(applicationContext);
            AppStateReporter.init(applicationContext);
            UnionAdBootstrap.init(applicationContext);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public DeviceInfo2 getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new DeviceInfo2(AdConfigHolder.getAppContext());
        }
        return cacheManager;
    }

    public DeviceInfo getFileManager() {
        if (fileManager == null) {
            fileManager = new DeviceInfo(AdConfigHolder.getAppContext());
        }
        return fileManager;
    }
}
