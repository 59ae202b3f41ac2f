package cn.jiguang.bootstrap;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import cn.jiguang.android.IDataShare;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.app.AppUtils;
import cn.jiguang.appinfo.AppInfoUtils;
import cn.jiguang.appinfo.ProcessState;
import cn.jiguang.appinfo.ProcessUtils;
import cn.jiguang.appinfo.ReportHelper;
import cn.jiguang.check.StartupCheck;
import cn.jiguang.command.ByteStrings;
import cn.jiguang.guard.BackgroundGuard;
import cn.jiguang.log.Logger2;
import cn.jiguang.log.LoopWorker;
import cn.jiguang.log.PeriodicWorker;
import cn.jiguang.module.ModuleController;
import cn.jiguang.report2.SchedulerHelper;
import cn.jiguang.settings2.ConfigStore;
import cn.jiguang.settings2.Setting;
import cn.jiguang.stats.ChannelChecker;
import cn.jiguang.stats.ErrorReporter;
import cn.jiguang.stats.EventReporter;
import cn.jiguang.status.SettingsLoader;
import cn.jiguang.status.StatusManager;
import cn.jiguang.task.Task2;
import cn.jiguang.task.TaskExecutor;
import cn.jiguang.util.DeviceUtils;
import cn.jiguang.util.TimeUtils;
import cn.jiguang.internal.JConstants;
import cn.jiguang.internal.JCoreInternalHelper;
import cn.jpush.android.service.DataShare;
import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.PushReceiver;

import java.util.Date;

import app.base.common.StringDecoder;

public class SdkInitializer {
    public static final String DECODED_VALUE = ByteStrings.decode(new byte[]{85, 118, 97, 33, 60, 84, 32, 0, 98, 46, 73, 85, 85, 116, 18, 44});
    public static Boolean initialized = null;
    public static Boolean coreInitialized = null;
    public static boolean isLogHadStopped = false;
    public static String RECEIVER_PERMISSION_SUFFIX = StringDecoder.decode("");
    public static final Date startTime = TimeUtils.now();
    public static  String sdkVersion = StringDecoder.decode("");
    public static  int versionCode = 324;
    public static String logTag = StringDecoder.decode("");
    public static String currentProcessName = "";
    public static ServiceConnection dataShareConn = new ServiceConnection() {


        @Override
        public void onServiceConnected(ComponentName name, IBinder boundService) {
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + name);
            Logger2.logError(StringDecoder.decode(""), StringDecoder.decode(""));
            try {
                DataShare.init(IDataShare.Stub.asInterface(boundService), ProcessUtils.getProcessInfo(JConstants.getAppContext(null)));
                if (null != JConstants.mApplicationContext) {
                    JCoreManager.init(JConstants.mApplicationContext);
                }
            } catch (Throwable t) {
                Logger2.logSevere(StringDecoder.decode(""), StringDecoder.decode("") + t);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + name);
        }
    };

    public static void dispatch(Context context, String action, Bundle extras) {
        try {
            String currProcess = ProcessUtils.getServiceClassName(context);
            if ((ProcessState.getInstance().isMultiProcess() || ProcessState.getInstance().isRemoteProcess()) && TextUtils.isEmpty(currProcess)) {
                Logger2.logSevereQuiet(StringDecoder.decode(""), StringDecoder.decode("") + JCommonService.class.getCanonicalName() + StringDecoder.decode(""));
            }
            String topProcessName = DeviceUtils.getProcessName(context);
            String jCommonServiceProcessName = TextUtils.isEmpty(currProcess) ? context.getPackageName() : DeviceUtils.getProcessName(context, Class.forName(currProcess));
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + topProcessName + StringDecoder.decode("") + jCommonServiceProcessName);
            if (!TextUtils.isEmpty(currProcess) && context.getPackageName().equals(topProcessName)) {
                TaskExecutor.execute(StringDecoder.decode(""), new ActionTask(context, false, action, extras));
            } else if (!TextUtils.isEmpty(topProcessName) && topProcessName.equals(jCommonServiceProcessName)) {
                dispatchAsync(context, action, extras);
            }
        } catch (Throwable th) {
            Logger2.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
        }
    }

    public static void reportStatus(Context context, boolean isRegistered, long uid) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(""), isRegistered);
            bundle.putLong(StringDecoder.decode(""), uid);
            dispatch(context, StringDecoder.decode(""), bundle);
        } catch (Throwable th) {
            Logger2.logNoticeQuiet(StringDecoder.decode(""), StringDecoder.decode("") + th);
        }
    }

    public static boolean run() {
        // The class lookup may fail; the result is true either way.
        try {
            Class.forName(StringDecoder.decode(""));
        } catch (Throwable e) {
        }

        return true;
    }

    public static synchronized boolean initialize(Context context) {
        if (initialized != null) {
            return initialized;
        }
        if (context == null) {
            Logger2.logSevereQuiet(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }

        if (JConstants.SDK_VERSION_INT < 290) {
            updateLogSwitch(context);
        }

        JConstants.mApplicationContext = context.getApplicationContext();
        Logger2.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + SdkInitializer.sdkVersion + StringDecoder.decode("") + "160" + StringDecoder.decode("") + JConstants.SDK_VERSION_INT);
        Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        Context appCon = context.getApplicationContext();
        ProcessState.getInstance();
        String jCommonServiceProcessName = ProcessUtils.getServiceClassName(appCon);
        if (!(ProcessState.getInstance().isMultiProcess() || ProcessState.getInstance().isRemoteProcess()) || !TextUtils.isEmpty(jCommonServiceProcessName)) {
            ModuleController.getInstance().prepare();
            SettingsLoader.load(appCon);
            startService(appCon);
            bindDataShare(appCon);
            SchedulerHelper.schedule(appCon);
            initialized = true;
            return true;
        }
        initialized = false;
        Logger2.logSevereQuiet(StringDecoder.decode(""), StringDecoder.decode("") + JCommonService.class.getCanonicalName() + StringDecoder.decode(""));
        return false;
    }

    public static void dispatchAsync(Context context, String action, Bundle extras) {
        TaskExecutor.execute(StringDecoder.decode(""), new ActionTask(context, true, action, extras));
    }

    public static synchronized boolean initCore(Context context) {
        if (coreInitialized != null) {
            return coreInitialized;
        }
        if (context == null) {
            Logger2.logSevereQuiet(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }

        if (JConstants.SDK_VERSION_INT < 290) {
            updateLogSwitch(context);
        }

        Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        JConstants.mApplicationContext = context.getApplicationContext();
        Context appCon = context.getApplicationContext();
        if (!AppInfoUtils.checkAppKey(appCon)) {
            return false;
        }
        if (!AppInfoUtils.checkComponents(appCon)) {
            coreInitialized = false;
            return false;
        }

        if (run()) {
            try {
                JCoreInternalHelper.getInstance().onEvent(appCon, StringDecoder.decode(""), 65, true, "", null, 1);
            } catch (Throwable e) {
                Logger2.logWarn(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
        ProcessState.getInstance();
        try {
            JConstants.isCallInit.set(true);
        } catch (Throwable e2) {
        }
        registerReceivers(appCon);
        coreInitialized = true;
        SettingsLoader.load(appCon);
        StatusManager.getInstance().init(appCon);
        ModuleController.getInstance().start(appCon);
        EventReporter.report(appCon, StringDecoder.decode(""), null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BackgroundGuard.getInstance().start(appCon);
        }
        PeriodicWorker.start(appCon);
        return coreInitialized;
    }


    public static void updateLogSwitch(Context context) {
        if (context == null) {
            return;
        }
         String TAG = StringDecoder.decode("");
        Logger2.logInfo(TAG, StringDecoder.decode(""));

        try {
            if (ConfigStore.get(context, Setting.batchLimit()).intValue() == 1) {

                if (System.currentTimeMillis() <= ConfigStore.get(context, Setting.batchTimeout()).longValue()) {
                    Logger2.logInfo(TAG, StringDecoder.decode("")
                    );
                    isLogHadStopped = true;
                } else {
                    ConfigStore.set(context, Setting.batchLimit().setValue(0)); // 清空

                    Logger2.logInfo(TAG, StringDecoder.decode("")
                    );
                    TaskExecutor.execute(StringDecoder.decode(""), new Task2() {

                        @Override
                        public void run() {
                            LoopWorker.start();
                        }
                    });
                }
            } else {
                Logger2.logInfo(TAG, StringDecoder.decode("")
                );

                TaskExecutor.execute(StringDecoder.decode(""), new Task2() {

                    @Override
                    public void run() {
                        LoopWorker.start();
                    }
                });
            }

            if (ConfigStore.get(context, Setting.batchOffset()).intValue() == 1) {
                // to print all logs
                if (System.currentTimeMillis() > ConfigStore.get(context, Setting.batchTimeout()).longValue()) {
                    ConfigStore.set(context, Setting.batchOffset().setValue(0));
                    JConstants.CMD_TO_PRINT_ALL_LOG = false;
                    Logger2.logInfo(TAG, StringDecoder.decode("")
                    );
                } else {
                    Logger2.logInfo(TAG, StringDecoder.decode("")
                    );
                    JConstants.CMD_TO_PRINT_ALL_LOG = true;
                }
            }
        } catch (Throwable ignored) {
        }
    }


    public static void startService(Context context) {
        String serviceName = ProcessUtils.getServiceClassName(context);
        if (TextUtils.isEmpty(serviceName)) {
            Logger2.logError(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        try {
            Intent intent = new Intent(context.getApplicationContext(), Class.forName(serviceName));
            context.startService(intent);
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Throwable th) {
        }
    }

    public static void registerReceivers(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            PushReceiver mJCommonReceiver = new PushReceiver();
            filter.addAction(StringDecoder.decode(""));
            filter.addAction(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                filter.addAction(StringDecoder.decode(""));
            }
            String SDK_PERMISSION = context.getPackageName() + RECEIVER_PERMISSION_SUFFIX;
            context.registerReceiver(mJCommonReceiver, filter, SDK_PERMISSION, null);
            if (!DeviceUtils.hasReceiver(context, PushReceiver.class)) {
                filter = new IntentFilter();
                filter.addAction(StringDecoder.decode(""));
                filter.addAction(StringDecoder.decode(""));
                filter.addDataScheme(StringDecoder.decode(""));
                context.registerReceiver(mJCommonReceiver, filter, SDK_PERMISSION, null);
            }
        } catch (Throwable th) {
            Logger2.logSevere(StringDecoder.decode(""), StringDecoder.decode("") + th);
        }
    }

    public static void bindDataShare(Context context) {
        String serviceName = ProcessUtils.getServiceClassName(context);
        if (TextUtils.isEmpty(serviceName)) {
            Logger2.logError(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        } else if (DataShare.isBinding()) {
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        } else {
            try {
                Intent intent = new Intent();
                intent.setClass(context, Class.forName(serviceName));
                if (context.bindService(intent, dataShareConn, 1)) {
                    Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                    DataShare.setBinding();
                } else {
                    Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (SecurityException th) {
                Logger2.logNoticeQuiet(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (Throwable th2) {
                Logger2.logNoticeQuiet(StringDecoder.decode(""), StringDecoder.decode("") + th2);
            }
        }
    }

    public static class ActionTask extends Task2 {
        public Context context;
        public String action;
        public boolean isLocal;
        public Bundle extras;

        public ActionTask(Context paramContext, boolean paramBoolean, String paramString, Bundle paramBundle) {
            this.context = paramContext;
            this.isLocal = paramBoolean;
            this.action = paramString;
            this.extras = paramBundle;
            taskName = StringDecoder.decode("");
        }

        @Override
        public void run() {
            try {
                if (StartupCheck.isAllowed()) {
                    if (this.isLocal) {
                        if (this.action.equals(StringDecoder.decode(""))) {
                            ErrorReporter.getInstance().report(this.context, 2001, 1, "");
                            ConfigStore.set(this.context, Setting.sessionActive().setValue(true));
                            String str = this.extras.getString(StringDecoder.decode(""));
                            if (TextUtils.isEmpty(str)) {
                                ErrorReporter.getInstance().report(this.context, 0, 10003, StringDecoder.decode(""));
                                return;
                            }
                            String manifextKey = AppInfoUtils.getAppKey(this.context);
                            if (!TextUtils.isEmpty(manifextKey) && !manifextKey.equals(str)) {
                                ErrorReporter.getInstance().report(this.context, 0, 10002, StringDecoder.decode(""));
                                return;
                            }
                            DeviceUtils.reset(this.context);
                            JConstants.APP_KEY = str;
                            if (ChannelChecker.check(this.context)) {
                                this.action = StringDecoder.decode("");
                            } else {
                                String error = AppUtils.getErrorMessage(this.context);
                                if (!TextUtils.isEmpty(error)) {
                                    ErrorReporter.getInstance().report(this.context, 2001, 0, error);
                                }
                                this.action = StringDecoder.decode("");
                            }
                        } else if (this.action.equals(StringDecoder.decode(""))) {
                            ErrorReporter.getInstance().report(this.context, 2000, 0, StringDecoder.decode(""));
                        } else if (this.action.equals(StringDecoder.decode(""))) {
                            ReportHelper.handle(this.context);
                        }
                        if (SdkInitializer.initCore(this.context)) {
                            ProcessUtils.getInstance().handleServiceAction(this.context, this.action, this.extras);
                        }
                    } else if (SdkInitializer.initialize(this.context)) {
                        ProcessUtils.getInstance().handleAction(this.context, this.action, this.extras);
                    }
                } else {
                    Logger2.logSevere(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (Throwable th) {
                Logger2.logSevere(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
            }
        }
    }
}
