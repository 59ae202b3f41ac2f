package org.lorvaria.mediation.pangolin.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.TTImage;

import java.util.List;

import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;

/**
 * Helpers for the Pangle SDK's start-up and ads.
 */
public final class TTAdManagerHolder {
    /** The SDK's error codes: no ad to fill the request, and a code id it does not know. */
    public static final int ERROR_NO_AD = 20001;
    public static final int ERROR_CODE_ID = 40006;

    /** The size, in dp, that the last computeExpressAdWidth asked of a template ad (a height of 0: any). */
    public static int expressAdWidthDp;
    public static int expressAdHeightDp;

    /** The screen's size in pixels, as getDisplayMetrics last read it (0: not read yet). */
    public static int widthPixels;
    public static int heightPixels;

    private TTAdManagerHolder() {
    }

    public static void getDisplayMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        widthPixels = metrics.widthPixels;
        heightPixels = metrics.heightPixels;
    }

    /** The address of an ad's image, or empty when it has none. */
    public static String getImageUrlOrEmpty(TTImage image) {
        return image == null || image.getImageUrl() == null ? "" : image.getImageUrl();
    }

    public static <T> T getOrNull(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    /** The app's name as its manifest labels it, for the SDK's download notices; empty without a context. */
    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * The size of a template ad: the width given, or the screen's less the margin on each side; the
     * height given, or 0 for the SDK to choose.
     */
    public static void computeExpressAdWidth(Context context, int margin, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPx = width > 0 ? width : metrics.widthPixels - 2 * margin;
        expressAdWidthDp = px2dip(context, widthPx);
        expressAdHeightDp = height > 0 ? px2dip(context, height) : 0;
    }

    /** The mediation's error for an SDK error, carrying the SDK's code and message. */
    public static AdError2 getErrorCode(int code, String message) {
        AdErrorCode errorCode;
        switch (code) {
            case ERROR_NO_AD:
                errorCode = AdErrorCode.NO_FILL;
                break;
            case ERROR_CODE_ID:
                errorCode = AdErrorCode.INVALID_PLACEMENT_ID;
                break;
            default:
                errorCode = AdErrorCode.UNKNOWN;
                break;
        }
        return new AdError2(errorCode.code, errorCode.message, String.valueOf(code), message);
    }
}
