package cn.jpush.android.alive;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.storage.FileUtils;
import cn.jpush.android.storage.CryptoUtils;
import cn.jpush.android.storage.CryptoKeys;
import cn.jpush.android.storage.BaseTask;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.http2.HttpHelper;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.net.config.ServerUrls;
import cn.jpush.android.notification.NotificationHelper;
import cn.jpush.android.adconfig.AdConfigHolder;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * 黑名单相关配置管理类
 * 负责黑名单页面、包名的加载、解析与持久化；以及从服务端拉取配置
 */
public class BlackPagesConfig {

    // 自定义请求地址（支持外部覆盖）
    public static String customUrl = "";

    // 黑名单页面
    public static volatile List<String> blackPages = new LinkedList<>();
    // 黑名单包名
    public static volatile List<String> blackPackages = new LinkedList<>();

    public static AtomicBoolean loaded = new AtomicBoolean(false);

    public static AtomicBoolean getLoaded() {
        return loaded;
    }

    // 写入本地并解析处理的组合操作
    public static void saveConfig(Context context, String content) {
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }

        synchronized (StringDecoder.decode("")) {
            File configFile = new File(context.getFilesDir(), StringDecoder.decode(""));
            FileUtils.write(configFile, content);

            parseConfig(context, content);
        }
    }

    public static void setCustomUrl(String url) {
        customUrl = url;
    }

    // 更新内存中的黑名单
    public static void applyBlackLists(String pages, String packages) {
        List<String> newPages = new LinkedList<>();
        if (!TextUtils.isEmpty(pages)) {
            String[] pars = pages.split(StringDecoder.decode(""));
            newPages.addAll(Arrays.asList(pars));
        }
        blackPages = newPages;

        List<String> newPackages = new LinkedList<>();
        if (!TextUtils.isEmpty(packages)) {
            String[] parsPkgs = packages.split(StringDecoder.decode(""));
            newPackages.addAll(Arrays.asList(parsPkgs));
        }
        blackPackages = newPackages;

        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + pages + StringDecoder.decode("") + packages);
    }

    public static String getCustomUrl() {
        return customUrl;
    }

    /**
     * 解析远端返回的加密内容，更新黑名单与轮询间隔
     */
    public static void parseConfig(Context context, String encryptContent) {
        try {
            String content = CryptoUtils.decrypt(encryptContent, CryptoKeys.DEFAULT_KEY);
            JSONObject json = new JSONObject(content);
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + encryptContent + StringDecoder.decode("") + content);

            long interval = json.optLong(StringDecoder.decode(""), 6 * 60 * 60);
            String setPages = json.optString(StringDecoder.decode(""), "");
            String setPackages = json.optString(StringDecoder.decode(""), "");

            JSONObject wrap = json.optJSONObject(StringDecoder.decode(""));
            boolean allowRP = false;
            boolean ignoreLocalAllow = false;
            if (wrap != null) {
                allowRP = wrap.optInt(StringDecoder.decode(""), 0) == 1;
                ignoreLocalAllow = wrap.optInt(StringDecoder.decode(""), 0) == 1;
            }

            Sp.set(context, Key.AllowRunningProcess().set(allowRP));
            Sp.set(context, Key.IgnoreLocalAllowRPConfig().set(ignoreLocalAllow));
            if (ignoreLocalAllow) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + allowRP);
                AdConfigHolder.getConfig().setAllowRunningProcess(allowRP);
                NotificationHelper.sendStringBroadcast(context, StringDecoder.decode(""),
                        StringDecoder.decode(allowRP ? "" : ""));
            }
            applyBlackLists(setPages, setPackages);

            // 应用新的间隔并记录
            Sp.set(context, Key.BlackPagesInternalTime().set(interval));
            Sp.set(context, Key.BlackPagesLastReqTime().set(System.currentTimeMillis()));

            loaded.set(true);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
    }

    // 是否已成功加载
    public static boolean isLoaded(Context context) {
        loadFromFile(context);
        return loaded.get();
    }

    public static List<String> getBlackPackages(Context context) {
        if (!blackPackages.isEmpty()) {
            return blackPackages;
        }

        loadFromFile(context);
        return blackPackages;
    }

    public static List<String> getBlackPages(Context context) {
        if (!blackPages.isEmpty()) {
            return blackPages;
        }

        loadFromFile(context);
        return blackPages;
    }

    public static void loadFromFile(Context context) {
        if (loaded.get()) return;

        synchronized (StringDecoder.decode("")) {
            File configFile = new File(context.getFilesDir(), StringDecoder.decode(""));
            if (configFile.exists()) {
                try {
                    String content = (String) FileUtils.read(configFile);

                    if (!TextUtils.isEmpty(content)) {
                        content = CryptoUtils.decrypt(content, CryptoKeys.DEFAULT_KEY);
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + content);

                        JSONObject json = new JSONObject(content);

                        String setPages = json.optString(StringDecoder.decode(""), "");
                        String setPackages = json.optString(StringDecoder.decode(""), "");

                        applyBlackLists(setPages, setPackages);

                        loaded.set(true);
                    }
                } catch (Throwable e) {
                    Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                }
            }
        }
    }

    public void requestConfig(Context context) {
        JCoreHelper.futureExecutor(context, new BlackPagesTask(context));
    }

    /**
     * 从服务器拉取黑名单配置的任务
     */
    public static class BlackPagesTask extends BaseTask {

        public Context appContext;

        public BlackPagesTask(Context ctx) {
            this.appContext = ctx;
        }

        synchronized private void doRequest(Context context) {
            if (context == null) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            // 频控与黑名单使用条件
            if (!checkAllowed(context)) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            String content = fetchConfig(appContext);
            if (TextUtils.isEmpty(content)) {
                return;
            }

            saveAndNotify(context, content);
        }

        private void saveAndNotify(Context context, String content) {
            // 保存并解析
            saveConfig(context, content);

            // 通知广播
            NotificationHelper.sendStringBroadcast(context, StringDecoder.decode(""), content);

            // 标记已加载
            getLoaded().set(true);
        }

        private boolean checkAllowed(Context context) {

            if (JCoreHelper.checkSdkBanned(context)) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }

            long time = Sp.get(context, Key.BlackPagesLastReqTime());
            long interval = Sp.get(context, Key.BlackPagesInternalTime());
            if (System.currentTimeMillis() - time < interval * 1000L) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
            return true;
        }

        private JSONObject buildRequestJson(Context context) {
            try {
                String appKey = JCoreHelper.getAppKey(context);
                if (TextUtils.isEmpty(appKey)) {
                    Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                    return null;
                }

                JSONObject cfgJson = new JSONObject();
                cfgJson.put(StringDecoder.decode(""), appKey);
                cfgJson.put(StringDecoder.decode(""), JCoreHelper.getUid(context));
                cfgJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
                return cfgJson;
            } catch (Throwable e) {
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode("") + e.getMessage());
            }
            return null;
        }

        private String fetchConfig(Context context) {
            JSONObject cfgJson = buildRequestJson(context);

            if (cfgJson == null) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                return null;
            }

            // URL（默认/自定义）
            String url = ServerUrls.blackPagesUrl;
            if (!TextUtils.isEmpty(getCustomUrl())) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + getCustomUrl());
                url = getCustomUrl();
            }

            String finalContent = CryptoUtils.encrypt(cfgJson.toString(), CryptoKeys.DEFAULT_KEY);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + url + StringDecoder.decode("") + cfgJson.toString() + StringDecoder.decode("") + finalContent);
            String result = HttpHelper.postData(context, url, finalContent, 1);

            if (TextUtils.isEmpty(result)) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                return null;
            }
            return result;
        }

        @Override
        public void execute() {
            try {
                doRequest(appContext);
            } catch (Throwable e) {
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode("") + e.getMessage());
            }
        }
    }
}
