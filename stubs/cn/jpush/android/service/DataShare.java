/*
 * Stand-in for the push SDK's link to its core service: whether the service is being bound.
 */
package cn.jpush.android.service;

import cn.jiguang.android.IDataShare;

public class DataShare {
    public static volatile boolean binding;

    public static boolean isBinding() {
        return binding;
    }

    public static void setBinding() {
        binding = true;
    }

    public static void init(IDataShare share, String process) {
        binding = false;
    }
}
