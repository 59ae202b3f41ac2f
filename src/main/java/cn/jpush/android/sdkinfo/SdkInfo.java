package cn.jpush.android.sdkinfo;

import cn.jpush.android.appconfig.AppConfig;
import cn.jpush.android.local.JPushConstants;

import app.base.common.StringDecoder;

public class SdkInfo {

  public static String getSdkName() {
    return StringDecoder.decode("");
  }

  public static String getAppKey() {
    try {
      return AppConfig.appKey;
    } catch (Throwable e) {
      return "";
    }
  }

  public static String getSdkVersionName() {
    try {
      return JPushConstants.SDK_VERSION_NAME;
    } catch (Throwable e) {
      return "";
    }
  }
}
