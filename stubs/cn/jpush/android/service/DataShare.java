/*
 * Stand-in for the push SDK's link to its core service: whether the service is being bound,
 * and the service's binder with the process it was bound from once connected.
 */
package cn.jpush.android.service;

import cn.jiguang.android.IDataShare;

public class DataShare {
    public static volatile boolean binding;
    public static volatile IDataShare dataShare;
    public static volatile String processInfo;

    public static boolean isBinding() {
        return binding;
    }

    public static void setBinding() {
        binding = true;
    }

    public static void init(IDataShare share, String process) {
        dataShare = share;
        processInfo = process;
        binding = false;
    }
}
