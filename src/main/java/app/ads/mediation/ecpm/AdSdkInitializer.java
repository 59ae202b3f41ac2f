package app.ads.mediation.ecpm;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.core.util.SettingsFallback;
import ads.config2.MediationSwitchPrefs;
import ads.config2.RemoteFlags;

import app.ads.mediation.MediationManager;
import app.base.common.StringDecoder;
import app.device.CoreSdk;

/**
 * 已经初始化了，就不用管了，如果没初始化，就要初始化
 */
public class AdSdkInitializer {
  private static final String TAG = StringDecoder.decode("");

  public static AtomicBoolean initialized = new AtomicBoolean(false);
  public static final AtomicBoolean configLoaded = new AtomicBoolean(false);
  public static String appId;
  public static String userId;
  public static String channel;
  public static String subChannel;
  public static String userValueGroup;
  public static Map<String, String> customInfos = null;

  public static boolean isInitialized() {
    return initialized.get();
  }

  public static void init(final Context context) {
    if (isInitialized()) {
      return;
    }

    if (TextUtils.isEmpty(appId)) {
      // fall back to the default config
      appId = MediationManager.getInstance().getAppId();
    }

    // try load from remote config
    if (TextUtils.isEmpty(userId)) {
      userId = getSetting(context, StringDecoder.decode(""));
    }
    if (TextUtils.isEmpty(channel)) {
      channel = getSetting(context, StringDecoder.decode(""));
    }
    if (TextUtils.isEmpty(subChannel)) {
      subChannel = getSetting(context, StringDecoder.decode(""));
    }
    if (TextUtils.isEmpty(userValueGroup)) {
      userValueGroup = getSetting(context, StringDecoder.decode(""));
    }
    customInfos = new HashMap<>();
    String infos = getSetting(context, StringDecoder.decode(""));
    if (!TextUtils.isEmpty(infos)) {
      String[] pairs = infos.split(StringDecoder.decode(""));
      if (pairs.length > 0) {
        for (String pair : pairs) {
          String[] item = pair.split(StringDecoder.decode(""));
          if (item.length > 1) {
            customInfos.put(item[0], item[1]);
          }
        }
      }
    }

    if (TextUtils.isEmpty(appId)) {
      return;
    }

    initialized.set(true);
    GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
      @Override
      public void configLoad() {
        Log.e(TAG, StringDecoder.decode(""));
        configLoaded.set(true);
      }
    });
    GMMediationAdSdk.initialize(context, buildConfig(context));
  }

  public static GMAdConfig buildConfig(Context context) {
    GMPangleOption option;
    if (MediationSwitchPrefs.getInstance(context).isEnabled(StringDecoder.decode(""))) {
      option = new GMPangleOption.Builder()
          .setIsPaid(false)
          .setTitleBarTheme(1) //Sets the titleBar theme of the Landing page
          .setAllowShowNotify(true) //Whether to allow message push
          .setAllowShowPageWhenScreenLock(true) //Whether to allow the page to be displayed when the screen is locked
          .setIsUseTextureView(true)//Use TextureView for video playback
          .setNeedClearTaskReset()
          .setKeywords("")
          .build();
    } else {
      option = new GMPangleOption.Builder()
          .setIsPaid(false)
          .setTitleBarTheme(1) //Sets the titleBar theme of the Landing page
          .setAllowShowNotify(true) //Whether to allow message push
          .setAllowShowPageWhenScreenLock(true) //Whether to allow the page to be displayed when the screen is locked
          .setIsUseTextureView(true)//Use TextureView for video playback
          .setNeedClearTaskReset()
          .setKeywords("")
          // network types that allow direct downloads
          .setDirectDownloadNetworkType(4, 3, 5, 1)
          .build();
    }

    String appName = CoreSdk.getAppName();
    GMAdConfig.Builder builder = new GMAdConfig.Builder()
        .setAppId(appId) //APPID
        .setAppName(appName) //App name
        .setDebug(false) // set the debug mode
        .setOpenAdnTest(false) // Mediation debugging mode on/off
        .setPublisherDid(getSystemSetting(context)) //set the value of pangle publisherDid
        .setPangleOption(option)
        .setPrivacyConfig(new GMPrivacyConfig() {
          @Override
          public boolean isCanUsePhoneState() {
            return true;
          }

        });

    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(channel) && !TextUtils.isEmpty(subChannel)) {
      GMConfigUserInfoForSegment mUserInfoForSegment = new GMConfigUserInfoForSegment();
      mUserInfoForSegment.setUserId(userId);
      mUserInfoForSegment.setGender(StringDecoder.decode(""));
      mUserInfoForSegment.setChannel(channel); //Distribution channel
      mUserInfoForSegment.setSubChannel(subChannel); // Distribution sub-channel
      mUserInfoForSegment.setAge(999);
      mUserInfoForSegment.setUserValueGroup(userValueGroup);

      mUserInfoForSegment.setCustomInfos(customInfos);

      builder.setConfigUserInfoForSegment(mUserInfoForSegment);
    }
    return builder.build();
  }

  @NonNull
  public static Optional<String> platformOfBase(@Nullable TTLoadBase ad) {
    if (ad == null) {
      return Optional.absent();
    }

    GMAdEcpmInfo ecpm = ad.getShowEcpm();
    if (ecpm != null) {
      String platform = Strings.nullToEmpty(ecpm.getAdNetworkPlatformName());
      if (platform.equals(StringDecoder.decode(""))) {
        return Optional.of(StringDecoder.decode(""));
      }
      if (platform.equals(StringDecoder.decode(""))) {
        return Optional.of(StringDecoder.decode(""));
      }
      if (platform.equals(StringDecoder.decode(""))) {
        return Optional.of(StringDecoder.decode(""));
      }
      if (platform.equals(StringDecoder.decode(""))) {
        return Optional.of(StringDecoder.decode(""));
      }
    }
    return Optional.absent();
  }

  @NonNull
  public static Optional<String> platformOf(@Nullable Object ad) {
    if (ad == null) {
      return Optional.absent();
    }

    GMAdEcpmInfo ecpm = null;
    if (ad instanceof GMNativeAd) {
      ecpm = ((GMNativeAd) ad).getShowEcpm();
    } else if (ad instanceof GMDrawAd) {
      ecpm = ((GMDrawAd) ad).getShowEcpm();
    }

    if (ecpm != null) {
      String platform = Strings.nullToEmpty(ecpm.getAdNetworkPlatformName());
      if (platform.equals(StringDecoder.decode(""))) {
        return Optional.of(StringDecoder.decode(""));
      }
      if (platform.equals(StringDecoder.decode(""))) {
        return Optional.of(StringDecoder.decode(""));
      }
      if (platform.equals(StringDecoder.decode(""))) {
        return Optional.of(StringDecoder.decode(""));
      }
      if (platform.equals(StringDecoder.decode(""))) {
        return Optional.of(StringDecoder.decode(""));
      }
    }
    return Optional.absent();
  }

  /** The network's unit (rit) id of a served ad, once it has been shown. */
  @NonNull
  public static Optional<String> getRitId(@Nullable TTLoadBase ad) {
    if (ad == null) {
      return Optional.absent();
    }
    GMAdEcpmInfo ecpm = ad.getShowEcpm();
    return ecpm == null ? Optional.absent() : Optional.fromNullable(ecpm.getAdNetworkRitId());
  }

  public static String getUserId() {
    return userId;
  }

  public static String getSystemSetting(Context context) {
    String did = null;
    try {
      did = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(""));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return did;
  }

  public static String getSetting(Context context, String key) {
    String s = null;
    try {
      s = RemoteFlags.getInstance(context).getString(key);
      if (TextUtils.isEmpty(s)) {
        s = SettingsFallback.getFallback(context, key);
      }
    } catch (Exception ignored) {
    }

    return s;
  }
}
