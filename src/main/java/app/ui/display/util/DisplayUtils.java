package app.ui.display.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import app.base.common.StringDecoder;
import app.statusbar.RomUtils;

/** 显示器工具类*/
public class DisplayUtils {
    /** 获取导航栏高度
     * @param ctx 上下文
     * @return
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int getNavigationBarHeight(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && hasNavigationBar(ctx))
            return getDimensionByName(ctx, StringDecoder.decode(""));
        return 0;
    }

    /**
     * 获取资源id所对应的资源名字符串
     * @param ctx 上下文
     * @param resId 资源id
     */
    public static String getResourceName(Context ctx, int resId) {
        try {
            return ctx.getResources().getResourceEntryName(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /** 获取设备最小宽度
     * @param activity 该应用对应的activity
     */
    @SuppressLint("NewApi")
    public static float getMinScreenDp(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        else
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return Math.min(dm.widthPixels / dm.density, dm.heightPixels / dm.density);
    }

    /** 获取除导航栏和状态栏之外的屏幕高度*/
    public static int getScreenContentHeight(Context ctx) {
        return getRealScreenHeight(ctx) - getSystemBarsHeight(ctx);
    }

    /**
     * dp转px
     * @param ctx 上下文
     * @param dps dp数值
     */
    public static int dpToPx(Context ctx, float dps) {
        return (int) (dps * ctx.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 判断是否有NavigationBar  */
    public static boolean hasNavigationBar(Context ctx) {
        if (!(ctx instanceof Activity))
            return false;
        Activity activity = (Activity) ctx;
        boolean isNav = false;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int size = decorView.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = decorView.getChildAt(i);
            final int id = child.getId();
            if (id != View.NO_ID) {
                String resourceName = getResourceName(activity, id);
                if (StringDecoder.decode("").equals(resourceName)
                        && child.getVisibility() == View.VISIBLE) {
                    isNav = true;
                    break;
                }
            }
        }
        if (isNav) {
            if (RomUtils.matchesRomKeywords() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    return Settings.Global.getInt(activity.getContentResolver(), StringDecoder.decode("")) == 0;
                } catch (Exception e) {
                    // 读取失败时按系统UI标志判断
                }
            }
            return (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        }
        return false;
    }

    /** 获取屏幕真实高度*/
    public static int getRealScreenHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getApplicationContext().getSystemService(StringDecoder.decode(""));
        Point outPoint = new Point();
        wm.getDefaultDisplay().getRealSize(outPoint);
        return outPoint.y;
    }

    /** 获取屏幕真实宽度*/
    public static int getRealScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getApplicationContext().getSystemService(StringDecoder.decode(""));
        Point outPoint = new Point();
        wm.getDefaultDisplay().getRealSize(outPoint);
        return outPoint.x;
    }

    public static int getDefaultStatusBarHeight() {
        Resources resources = Resources.getSystem();
        return resources.getDimensionPixelSize(resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
    }

    /** 根据横竖屏获得对应的底部系统栏高度*/
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int getNavigationBarHeightByOrientation(Context context) {
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (hasNavigationBar(context)) {
            return getDimensionByName(context, isPortrait ? StringDecoder.decode("") : StringDecoder.decode(""));
        }
        return 0;
    }

    /** Whether the screen stands upright. */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The width of the system bar standing at the side in landscape (the orientation's bar size). */
    public static int getNavigationBarWidth(Context context) {
        return getNavigationBarHeightByOrientation(context);
    }

    /** 根据资源名获取资源的尺寸
     * @param name 资源的名字
     * @return 该资源所对应的像素高度
     */
    public static int getDimensionByName(Context ctx, String name) {
        try {
            Resources resources = Resources.getSystem();
            int id = resources.getIdentifier(name, StringDecoder.decode(""), StringDecoder.decode(""));

            if (id > 0) {
                //宿主应用中的dimen值
                int hostDimen = ctx.getResources().getDimensionPixelSize(id);
                //dimen值为系统的
                int systemDimen = Resources.getSystem().getDimensionPixelSize(id);
                if (systemDimen >= hostDimen) {
                    return systemDimen;
                } else {
                    float hostDensity = ctx.getResources().getDisplayMetrics().density;
                    float fHost = hostDimen * Resources.getSystem().getDisplayMetrics().density / hostDensity;
                    return (int) (fHost >= 0.0F ? (fHost + 0.5F) : (fHost - 0.5F));
                }
            }
        } catch (Resources.NotFoundException ignored) {
        }
        return 0;
    }

    /** 获取状态栏与导航栏的总高度*/
    public static int getSystemBarsHeight(Context context) {
        if (hasNavigationBar(context)) {
            return getStatusBarHeight(context) + getNavigationBarHeightByOrientation(context);
        }
        return getStatusBarHeight(context);
    }

    /** 判断是否是平板设备*/
    public static boolean isTablet(Activity context) {
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        float screenWidthDp = getMinScreenDp(context);
        return screenWidthDp >= 600;
    }

    /** 获取系统状态栏高度
     * @return 状态栏高度 */
    public static int getStatusBarHeight(Context context) {
        Resources res = Resources.getSystem();
        int result = 0;
        int resourceId = res.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (resourceId > 0) {
            try {
                int hostDimen = context.getResources().getDimensionPixelSize(resourceId);
                int systemDimen = res.getDimensionPixelSize(resourceId);
                if (systemDimen >= hostDimen) {
                    result = systemDimen;
                } else {
                    float hostDensity = context.getResources().getDisplayMetrics().density;
                    float fHost = hostDimen * res.getDisplayMetrics().density / hostDensity;
                    result = (int) (fHost >= 0.0F ? (fHost + 0.5F) : (fHost - 0.5F));
                }
            }  catch (Exception ignored) {
                result = getDefaultStatusBarHeight();
            }
        }
        if(result == 0){
            int defaultStatusBarHeightDp = 26;
            return dpToPx(context, defaultStatusBarHeightDp);
        }
        return result;
    }

}
