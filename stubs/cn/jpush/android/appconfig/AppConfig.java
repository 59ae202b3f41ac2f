/*
 * Stand-in for the push SDK's app config: the app key the SDK was started with.
 */
package cn.jpush.android.appconfig;

import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.local.JPushConstants;

public class AppConfig {
    public static String appKey = JCoreHelper.getAppKey(JPushConstants.mApplicationContext);
}
