/*
 * Stand-in for the push SDK core's process state: which of the app's processes this is - the
 * main one, the one of the core service, or another ("remote") - and whether the core service
 * runs in a process of its own.
 */
package cn.jiguang.appinfo;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.internal.JConstants;
import cn.jiguang.util.DeviceUtils;

public class ProcessState {
    private static ProcessState instance;

    public final String processName;
    public final String serviceProcess;
    public final String packageName;

    private ProcessState(Context context) {
        packageName = context == null ? "" : context.getPackageName();
        processName = context == null ? "" : DeviceUtils.getProcessName(context);
        String service = context == null ? null : ProcessUtils.getServiceClassName(context);
        String sp = null;
        try {
            sp = TextUtils.isEmpty(service) ? null : DeviceUtils.getProcessName(context, Class.forName(service));
        } catch (Throwable ignored) {
        }
        serviceProcess = sp == null ? packageName : sp;
    }

    public static synchronized ProcessState getInstance() {
        if (instance == null) {
            instance = new ProcessState(JConstants.mApplicationContext);
        }
        return instance;
    }

    public boolean isMainProcess() {
        return TextUtils.equals(processName, packageName);
    }

    public boolean isServiceProcess() {
        return TextUtils.equals(processName, serviceProcess);
    }

    public boolean isMultiProcess() {
        return !TextUtils.equals(serviceProcess, packageName);
    }

    public boolean isRemoteProcess() {
        return !isMainProcess() && !isServiceProcess();
    }
}
