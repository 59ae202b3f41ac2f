package org.lorvaria.mediation.pangolin.resolve;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.lorvaria.mediation.gdtunion.model.ResolveAdData;

import app.base.common.StringDecoder;

public class PangolinResolveUtil {
    public static final String TAG = StringDecoder.decode("");
    public static final boolean DEBUG = false;

    /**
     * 通用解析方法
     *
     * @param method 传入method对象
     * @param obj    method的引用对象
     * @return resolveData
     */
    public static ResolveAdData commonPrase(Method method, Object obj) throws IllegalAccessException,
            InvocationTargetException, JSONException {
        JSONObject jsonObject = (JSONObject) method.invoke(obj);
        ResolveAdData resolveAdData = null;
        if (jsonObject != null) {
            resolveAdData = new ResolveAdData();
            if (jsonObject.has(StringDecoder.decode(""))) {
                String title = jsonObject.getString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(title)) {
                    resolveAdData.title = title;
                }
            }
            if (jsonObject.has(StringDecoder.decode(""))) {
                String desc = jsonObject.getString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(desc)) {
                    resolveAdData.desc = desc;
                }
            }
            if (jsonObject.has(StringDecoder.decode(""))) {
                JSONObject image = jsonObject.getJSONObject(StringDecoder.decode(""));
                if (image.has(StringDecoder.decode(""))) {
                    String imageUrl = image.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(imageUrl)) {
                        resolveAdData.imageUrl = imageUrl;
                    }
                }
                if (image.has(StringDecoder.decode(""))) {
                    String logoUrl = image.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(logoUrl)) {
                        resolveAdData.logoUrl = logoUrl;
                    }
                }

                if (image.has(StringDecoder.decode(""))) {
                    String videoUrl = image.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(videoUrl)) {
                        resolveAdData.videoUrl = videoUrl;
                    }
                }
                if (image.has(StringDecoder.decode(""))) {
                    String appName = image.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(appName)) {
                        resolveAdData.appName = appName;
                    }
                }
                if (image.has(StringDecoder.decode(""))) {
                    String appPackage = image.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(appPackage)) {
                        resolveAdData.appPackage = appPackage;
                    }
                }
                // 两个值用分隔符拼接
                if (image.has(StringDecoder.decode(""))
                        && image.has(StringDecoder.decode(""))) {
                    String width = image.getString(StringDecoder.decode(""));
                    String height = image.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                        resolveAdData.videoSize = (width + StringDecoder.decode("") + height);
                    }
                }
            }
            if (jsonObject.has(StringDecoder.decode(""))) {
                String btnText = jsonObject.getString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(btnText)) {
                    resolveAdData.buttonText = btnText;
                }

            }
            if (jsonObject.has(StringDecoder.decode(""))) {
                JSONArray actionList = jsonObject.getJSONArray(StringDecoder.decode(""));
                if (actionList != null && actionList.length() > 0) {
                    JSONObject actionOneObject = actionList.getJSONObject(0);
                    if (actionOneObject != null && actionOneObject.has(StringDecoder.decode(""))) {
                        String actionTitle = actionOneObject.getString(StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(actionTitle)) {
                            resolveAdData.actionTitle = actionTitle;
                        }
                    }
                    if (actionOneObject != null && actionOneObject.has(StringDecoder.decode(""))
                            && actionOneObject.has(StringDecoder.decode(""))) {
                        String width = actionOneObject.getString(StringDecoder.decode(""));
                        String height = actionOneObject.getString(StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                            resolveAdData.actionUrl = (width + StringDecoder.decode("") + height);
                        }
                    }
                }
            }
            if (jsonObject.has(StringDecoder.decode(""))) {
                JSONObject titleBar = jsonObject.getJSONObject(StringDecoder.decode(""));
                if (titleBar != null && titleBar.has(StringDecoder.decode(""))) {
                    String titleImage = titleBar.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(titleImage)) {
                        resolveAdData.titleImage = titleImage;
                    }
                }
                if (titleBar != null && titleBar.has(StringDecoder.decode(""))
                        && titleBar.has(StringDecoder.decode(""))) {
                    String width = titleBar.getString(StringDecoder.decode(""));
                    String height = titleBar.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                        resolveAdData.titleRange = (width + StringDecoder.decode("") + height);
                    }
                }
            }

            if (jsonObject.has(StringDecoder.decode(""))) {
                JSONObject adLogo = jsonObject.getJSONObject(StringDecoder.decode(""));
                if (adLogo != null && adLogo.has(StringDecoder.decode(""))) {
                    String adSource = adLogo.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(adSource)) {
                        resolveAdData.adSource = adSource;
                    }
                }
            }
            if (jsonObject.has(StringDecoder.decode(""))) {
                JSONObject imageData = jsonObject.getJSONObject(StringDecoder.decode(""));
                if (imageData != null && imageData.has(StringDecoder.decode(""))) {
                    String imageList = imageData.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(imageList)) {
                        resolveAdData.imageList = imageList;
                    }
                }
                if (imageData != null && imageData.has(StringDecoder.decode(""))) {
                    String width = imageData.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(width)) {
                        resolveAdData.width = width;
                    }
                }
                if (imageData != null && imageData.has(StringDecoder.decode(""))) {
                    String height = imageData.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(height)) {
                        resolveAdData.height = height;
                    }
                }
                if (imageData != null && imageData.has(StringDecoder.decode(""))) {
                    String rating = imageData.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(rating)) {
                        resolveAdData.rating = rating;
                    }
                }
                if (imageData != null && imageData.has(StringDecoder.decode(""))) {
                    String downloads = imageData.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(downloads)) {
                        resolveAdData.downloads = downloads;
                    }
                }
                if (imageData != null && imageData.has(StringDecoder.decode(""))) {
                    String fileSize = imageData.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(fileSize)) {
                        resolveAdData.fileSize = fileSize;
                    }
                }
            }
            if (jsonObject.has(StringDecoder.decode(""))) {
                String packageName = jsonObject.getString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(packageName)) {
                    resolveAdData.packageName = packageName;
                }
            }
            if (jsonObject.has(StringDecoder.decode(""))) {
                String versionName = jsonObject.getString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(versionName)) {
                    resolveAdData.versionName = versionName;
                }
            }

            if (jsonObject.has(StringDecoder.decode(""))) {
                JSONObject appInfo = jsonObject.getJSONObject(StringDecoder.decode(""));
                if (appInfo != null && appInfo.has(StringDecoder.decode(""))) {
                    String developer = appInfo.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(developer)) {
                        resolveAdData.developer = developer;
                    }
                }

            }
        }
        return resolveAdData;
    }

    public static ResolveAdData resolveFullVideoAdInfo(TTFullScreenVideoAd interstitialFullAd) {
        if (interstitialFullAd == null) {
            return null;
        }
        try {
            Field mImageMode = interstitialFullAd.getClass().getDeclaredField(StringDecoder.decode(""));

            mImageMode.setAccessible(true);//设置这个字段可以被访问；
            Object tt_object = mImageMode.get(interstitialFullAd);

            Class interstitialFullAdClass = tt_object.getClass();
            Method getTitleMethod = interstitialFullAdClass.getDeclaredMethod(StringDecoder.decode("")); //得到这个方法。
            if (!getTitleMethod.isAccessible()) getTitleMethod.setAccessible(true);//设置这个方法可以被访问,
            ResolveAdData resolveAdData = 	commonPrase(getTitleMethod, tt_object);
            return resolveAdData;

        } catch (Exception e) {
        }
        return null;
    }


    public static ResolveAdData resolveInterstitialExpressAdInfo(TTNativeExpressAd interstitialNativeAd) {
        if (interstitialNativeAd == null) {
            return null;
        }
        try {
            Field mImageMode = interstitialNativeAd.getClass().getDeclaredField(StringDecoder.decode(""));
            mImageMode.setAccessible(true);//设置这个字段可以被访问；
            Object tt_object = mImageMode.get(interstitialNativeAd);

            Class interstitialFullAdClass = tt_object.getClass();
            Method getTitleMethod = interstitialFullAdClass.getDeclaredMethod(StringDecoder.decode("")); //得到这个方法。
            if (!getTitleMethod.isAccessible()) getTitleMethod.setAccessible(true);//设置这个方法可以被访问,
            ResolveAdData resolveAdData = commonPrase(getTitleMethod, tt_object);
            return resolveAdData;
        } catch (Exception e) {
        }
        return null;
    }

    public static ResolveAdData resolveNativeBannerAdInfo(TTNativeAd nativeAd) {
        if (nativeAd == null) {
            return null;
        }
        try {
            Field imageMode = nativeAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
            if (!imageMode.isAccessible()) {
                imageMode.setAccessible(true);
            }
            Object imageModeObject = imageMode.get(nativeAd);
            Class ttFullScreenVideoAdClass = imageModeObject.getClass();
            Method imageListMethod = ttFullScreenVideoAdClass.getDeclaredMethod(StringDecoder.decode(""));
            if (!imageListMethod.isAccessible()) {
                imageListMethod.setAccessible(true);
            }
            ResolveAdData resolveAdData = commonPrase(imageListMethod, imageModeObject);
            return resolveAdData;
        } catch (Exception e) {
        }
        return null;
    }

    public static ResolveAdData resolveNativeExpressAdInfo(TTNativeExpressAd nativeExpressAd) {
        if (nativeExpressAd == null) {
            return null;
        }
        try {
            Field mImageMode;
            // 字段可能声明在当前类或其父类、祖父类中
            try {
                mImageMode = nativeExpressAd.getClass().getDeclaredField(StringDecoder.decode(""));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                try {
                    mImageMode = nativeExpressAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
                } catch (NoSuchFieldException e1) {
                    e1.printStackTrace();
                    mImageMode = nativeExpressAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
                }
            }
            mImageMode.setAccessible(true);//设置这个字段可以被访问；
            Object tt_object = mImageMode.get(nativeExpressAd);

            Class interstitialFullAdClass = tt_object.getClass();
            Method getTitleMethod = interstitialFullAdClass.getDeclaredMethod(StringDecoder.decode("")); //得到这个方法。
            if (!getTitleMethod.isAccessible()) getTitleMethod.setAccessible(true);//设置这个方法可以被访问,
            ResolveAdData resolveAdData = commonPrase(getTitleMethod, tt_object);
            return resolveAdData;
        } catch (Exception e) {
        }
        return null;
    }

    public static ResolveAdData resolveNativeDrawAdInfo(TTDrawFeedAd ttDrawFeedAd) {
        if (ttDrawFeedAd == null) {
            return null;
        }
        try {

            Field mImageMode = ttDrawFeedAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
            mImageMode.setAccessible(true);//设置这个字段可以被访问；
            Object tt_object = mImageMode.get(ttDrawFeedAd);

            Class interstitialFullAdClass = tt_object.getClass();
            Method getTitleMethod = interstitialFullAdClass.getDeclaredMethod(StringDecoder.decode("")); //得到这个方法。
            if (!getTitleMethod.isAccessible()) getTitleMethod.setAccessible(true);//设置这个方法可以被访问,
            ResolveAdData resolveAdData = commonPrase(getTitleMethod, tt_object);
            return resolveAdData;
        } catch (Exception e) {
        }
        return null;
    }

    public static ResolveAdData resolveNativeFeedAdInfo(TTFeedAd ttFeedAd) {
        if (ttFeedAd == null) {
            return null;
        }
        try {
            Field imageMode = ttFeedAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
            if (!imageMode.isAccessible()) {
                imageMode.setAccessible(true);
            }
            Object imageModeObject = imageMode.get(ttFeedAd);
            Class ttFullScreenVideoAdClass = imageModeObject.getClass();
            Method imageListMethod = ttFullScreenVideoAdClass.getDeclaredMethod(StringDecoder.decode(""));
            if (!imageListMethod.isAccessible()) {
                imageListMethod.setAccessible(true);
            }
            ResolveAdData resolveAdData = commonPrase(imageListMethod, imageModeObject);
            return resolveAdData;
        } catch (Exception e) {
        }
        return null;
    }

    public static ResolveAdData resolveRewardAdInfo(TTRewardVideoAd interstitialFullAd) {
        if (interstitialFullAd == null) {
            return null;
        }
        try {
            Field mImageMode = interstitialFullAd.getClass().getDeclaredField(StringDecoder.decode(""));
            mImageMode.setAccessible(true);//设置这个字段可以被访问；
            Object tt_object = mImageMode.get(interstitialFullAd);
            Class interstitialFullAdClass = tt_object.getClass();
            Method getTitleMethod = interstitialFullAdClass.getDeclaredMethod(StringDecoder.decode("")); //得到这个方法。
            if (!getTitleMethod.isAccessible()) getTitleMethod.setAccessible(true);//设置这个方法可以被访问,

            ResolveAdData resolveAdData = commonPrase(getTitleMethod, tt_object);
            return resolveAdData;
        } catch (Exception e) {
        }
        return null;
    }

    public static ResolveAdData resolveSplashAdInfo(TTSplashAd tAdObject) {
        try {
            Field mfbSplashAd = tAdObject.getClass().getDeclaredField(StringDecoder.decode(""));
            mfbSplashAd.setAccessible(true);//设置这个字段可以被访问；
            Object tt_object = mfbSplashAd.get(tAdObject);

            Class splashAdClass = tt_object.getClass();
            Method getTitleMethod = splashAdClass.getDeclaredMethod(StringDecoder.decode("")); //得到这个方法。

            if (!getTitleMethod.isAccessible()) getTitleMethod.setAccessible(true);//设置这个方法可以被访问,

            ResolveAdData resolveAdData = commonPrase(getTitleMethod, tt_object);

            return resolveAdData;
        } catch (Exception e) {
        }
        return null;
    }

    public static ResolveAdData resolvePangolinBannerAdInfo(TTBannerAd ttBannerAd) {
        if (ttBannerAd == null) {
            return null;
        }
        try {
            Field mImageMode = ttBannerAd.getClass().getDeclaredField(StringDecoder.decode(""));
            mImageMode.setAccessible(true);//设置这个字段可以被访问；
            Object tt_object = mImageMode.get(ttBannerAd);
            Class interstitialFullAdClass = tt_object.getClass();
            Method getTitleMethod = interstitialFullAdClass.getDeclaredMethod(StringDecoder.decode("")); //得到这个方法。
            if (!getTitleMethod.isAccessible()) getTitleMethod.setAccessible(true);//设置这个方法可以被访问,
            ResolveAdData resolveAdData = commonPrase(getTitleMethod, tt_object);
            return resolveAdData;
        } catch (Exception e) {
        }
        return null;
    }
}
