package org.lorvaria.ssplib;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.lorvaria.ssplib.util.UIUtils;

import textutil.StringBuilders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TypeCastException;

import app.base.common.StringDecoder;

public final class ViewImpressChecker {
    public static final String TAG = StringDecoder.decode("");

    public static final ViewImpressChecker INSTANCE = new ViewImpressChecker();

    private final int getImpressHeightThreshold(Context context, SspAdConstants.AD_TYPE ad_type) {
        if (ad_type == SspAdConstants.AD_TYPE.SPLASH) {
            UIUtils uIUtils = UIUtils.INSTANCE;
            uIUtils.initDisplayMetrics(context);
            return uIUtils.getMHeight$ssplib_1_5_7_beta01_glide4xRelease() / 2;
        }
        return 20;
    }

    private final int getImpressWidthThreshold(Context context, SspAdConstants.AD_TYPE ad_type) {
        if (ad_type == SspAdConstants.AD_TYPE.SPLASH) {
            UIUtils uIUtils = UIUtils.INSTANCE;
            uIUtils.initDisplayMetrics(context);
            return (int) (uIUtils.getMWidth$ssplib_1_5_7_beta01_glide4xRelease() * 0.7d);
        }
        return 20;
    }

    // The visible area must be at least viewRatio percent of the view's full area
    private final boolean matchImpressArea(View view, int viewRatio) {
        if (view.getVisibility() == 0 && view.getParent() != null) {
            if (viewRatio == 0) {
                if (SspSdkKt.DEBUG) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                return true;
            }
            Rect rect = new Rect();
            if (!view.getGlobalVisibleRect(rect)) {
                if (SspSdkKt.DEBUG) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                return false;
            }
            int width = rect.width() * rect.height();
            int width2 = view.getWidth() * view.getHeight();
            if (width2 <= 0 || width * 100 < width2 * viewRatio) {
                if (SspSdkKt.DEBUG) {
                    Log.d(TAG, StringDecoder.decode("") + viewRatio);
                    Log.d(TAG, StringDecoder.decode("") + (width / width2));
                }
                return false;
            }
            return true;
        }
        if (SspSdkKt.DEBUG) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        return false;
    }

    private final boolean matchShownStatus(View view) {
        if (SspSdkKt.DEBUG) {
            Log.d(TAG, StringBuilders.newBuilder(StringDecoder.decode("")).append(view.isShown()).toString());
        }
        return view.isShown();
    }

    private final boolean matchVideoDisplayProgress(SspAdOffer sspAdOffer, int videoProgressMillis) {
        if (sspAdOffer.getAdType$ssplib_1_5_7_beta01_glide4xRelease() != SspAdConstants.AD_TYPE.NATIVE_VIDEO && sspAdOffer.getAdType$ssplib_1_5_7_beta01_glide4xRelease() != SspAdConstants.AD_TYPE.INTERSTITIAL_VIDEO && sspAdOffer.getAdType$ssplib_1_5_7_beta01_glide4xRelease() != SspAdConstants.AD_TYPE.REWARD_VIDEO) {
            if (SspSdkKt.DEBUG) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            return true;
        }
        if (SspSdkKt.DEBUG) {
            Log.d(TAG, StringBuilders.newBuilder(StringDecoder.decode("")).append(sspAdOffer.getVideoMinDuration$ssplib_1_5_7_beta01_glide4xRelease()).toString());
            Log.d(TAG, StringDecoder.decode("") + videoProgressMillis);
        }
        return videoProgressMillis >= TimeUnit.SECONDS.toMillis(1L) * sspAdOffer.getVideoMinDuration$ssplib_1_5_7_beta01_glide4xRelease();
    }

    private final boolean matchViewImpressSize(Context context, View view, SspAdConstants.AD_TYPE ad_type) {
        return view.getWidth() >= getImpressWidthThreshold(context, ad_type) && view.getHeight() >= getImpressHeightThreshold(context, ad_type);
    }

    public final boolean isScreenOn$ssplib_1_5_7_beta01_glide4xRelease(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String decode = StringDecoder.decode("");
        try {
            String decode2 = StringDecoder.decode("");
            Object systemService = context.getSystemService(decode);
            if (systemService != null) {
                PowerManager powerManager = (PowerManager) systemService;
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? powerManager.isInteractive() : powerManager.isScreenOn();
            }
            throw new TypeCastException(decode2);
        } catch (Exception unused) {
            return false;
        }
    }

    public final boolean isViewImpressed(Context context, View view, SspAdOffer sspAdOffer, int videoProgressMillis) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        Intrinsics.checkNotNull(sspAdOffer, StringDecoder.decode(""));
        if (isScreenOn$ssplib_1_5_7_beta01_glide4xRelease(context)) {
            if (matchShownStatus(view)) {
                if (matchViewImpressSize(context, view, sspAdOffer.getAdType$ssplib_1_5_7_beta01_glide4xRelease())) {
                    if (matchImpressArea(view, sspAdOffer.getViewRatio$ssplib_1_5_7_beta01_glide4xRelease())) {
                        if (matchVideoDisplayProgress(sspAdOffer, videoProgressMillis)) {
                            return true;
                        }
                        if (SspSdkKt.DEBUG) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                        return false;
                    }
                    if (SspSdkKt.DEBUG) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                    return false;
                }
                if (SspSdkKt.DEBUG) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                return false;
            }
            if (SspSdkKt.DEBUG) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            return false;
        }
        if (SspSdkKt.DEBUG) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        return false;
    }
}
