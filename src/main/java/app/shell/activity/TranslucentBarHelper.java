package app.shell.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.base.common.StringDecoder;

import java.lang.reflect.Method;

/**
 * 沉浸式状态和导航条帮助
 */
public class TranslucentBarHelper {
    public static String navBarOverride = null;
    static {
        // Reads a value through reflection; it can override the navigation bar check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> targetClass = Class.forName(StringDecoder.decode(""));
                Method method = targetClass.getDeclaredMethod(StringDecoder.decode(""), String.class);
                method.setAccessible(true);
                navBarOverride = (String) method.invoke(null,
                    StringDecoder.decode(""));
            } catch (Throwable e) {
                navBarOverride = null;
            }
        }
    }

    public View statusBarView;
    public View navBarView;

    public boolean translucentStatus;
    public boolean translucentNavigation;
    /** Bar config. */
    public final BarConfig config;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public TranslucentBarHelper(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup decor = (ViewGroup) window.getDecorView();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            final int[] attrs = {android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation};
            TypedArray a = activity.obtainStyledAttributes(attrs);
            try {
                translucentStatus = a.getBoolean(0, false);
                translucentNavigation = a.getBoolean(1, false);
            } finally {
                a.recycle();
            }
            final int flags = window.getAttributes().flags;
            if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                translucentStatus = true;
            }
            if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
                translucentNavigation = true;
            }
        }
        config = new BarConfig(activity, translucentStatus, translucentNavigation);
        if (!config.isNavBarPresent())
            translucentNavigation = false;

        if (translucentStatus) {
            addStatusBarView(activity, decor);
        }
        if (translucentNavigation) {
            addNavBarView(activity, decor);
        }
    }

    public static String getNavBarOverride() {
        return navBarOverride;
    }

    /**
     * 设置状态栏图片
     */
    public void setStatusBarBackgroundResource(int resource) {
        if (translucentStatus)
            statusBarView.setBackgroundResource(resource);
    }

    /**
     * Add navigation bar view.
     */
    public final void addNavBarView(Context context, ViewGroup decor) {
        navBarView = new View(context);
        FrameLayout.LayoutParams params;
        if (config.isNavBarAtBottom()) { // 纵向
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config
                .getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else { // 横向屏
            params = new FrameLayout.LayoutParams(config.getNavBarWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        navBarView.setLayoutParams(params);
        navBarView.setBackgroundColor(0x99000000);
        navBarView.setVisibility(View.GONE);
        decor.addView(navBarView);
    }

    /**
     * Add status bar view.
     */
    public final void addStatusBarView(Context context, ViewGroup decor) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config
            .getStatusBarHeight());
        params.gravity = Gravity.TOP;
        if (translucentNavigation && !config.isNavBarAtBottom()) {
            params.rightMargin = config.getNavBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(0x99000000);
        statusBarView.setVisibility(View.GONE);
        decor.addView(statusBarView);
    }

    /**
     * 设置状态栏显示
     */
    public void setStatusBarVisible(boolean visibility) {
        if (translucentStatus)
            statusBarView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(int resource) {
        if (translucentStatus)
            statusBarView.setBackgroundColor(resource);
    }

    /**
     * Class which describes system bar sizes. Every apps should use {@link #getStatusBarHeight()} and {@link
     * #getNavBarHeight()} functions to get bar sizes.
     */
    public static class BarConfig {
        static {
            // decoded value is not used
            StringDecoder.decode("");
        }

        public static final String NAV_BAR_HEIGHT = StringDecoder.decode("");
        public static final String NAV_BAR_HEIGHT_LANDSCAPE = StringDecoder.decode("");
        public static final String NAV_BAR_WIDTH = StringDecoder.decode("");
        public static final String NAV_BAR_SHOW = StringDecoder.decode("");

        public final boolean isPortrait;
        public final float smallestWidthDp;

        /** Status bar height on device. 0 if none. */
        public final int statusBarHeight;

        /** Navigation bar height(usually on bottom) on device. 0 if none. */
        public final int navBarHeight;

        /** Navigation bar width(usually on right) on device. 0 if none. */
        public final int navBarWidth;

        /** True if the navigation bar height is greater than zero. */
        public final boolean hasNavBar;

        public BarConfig(Activity activity, boolean translucentStatusBar, boolean translucentNavBar) {

            Resources res = activity.getResources();
            isPortrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            smallestWidthDp = computeSmallestWidthDp(activity);
            statusBarHeight = getInternalDimensionSize(res,
                StringDecoder.decode(""));
            computeStatusBarHeight(activity);
            navBarHeight = computeNavBarHeight(activity);
            navBarWidth = computeNavBarWidth(activity);
            hasNavBar = (navBarHeight > 0);
        }

        @SuppressLint("NewApi")
        public final float computeSmallestWidthDp(Activity activity) {
            float smallestWidthDp;
            DisplayMetrics dm = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
            float widthDp = dm.widthPixels / dm.density;
            float heightDp = dm.heightPixels / dm.density;
            smallestWidthDp = Math.min(widthDp, heightDp);
            return smallestWidthDp;
        }

        /**
         * Get the height of the system status bar.
         *
         * @return The height of the status bar (in pixels).
         */
        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        public int computeStatusBarHeight(Context context) {
            int result = 0;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = context.getResources().getDimensionPixelSize(tv.resourceId);
            }
            return result;
        }

        /**
         * Get the width of the navigation bar (when it is placed vertically on the screen).
         *
         * @return The width of the navigation bar (in pixels). Zero if it does not occupy screen space.
         */
        public int getNavBarWidth() {
            return navBarWidth;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        public int computeNavBarWidth(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (hasNavigationBar(context)) {
                    result = getInternalDimensionSize(res, NAV_BAR_WIDTH);
                }
            }
            return result;
        }

        /**
         * Whether the navigation bar is present.
         *
         * @return True if the navigation bar occupies screen space, False otherwise.
         */
        public boolean isNavBarPresent() {
            return hasNavBar;
        }

        /**
         * Get the height of the system navigation bar.
         *
         * @return The height of the navigation bar (in pixels). Zero if it does not occupy screen space.
         */
        public int getNavBarHeight() {
            return navBarHeight;
        }

        public int getInternalDimensionSize(Resources res, String key) {
            int result = 0;
            int resourceId = res.getIdentifier(key, StringDecoder.decode(""), StringDecoder.decode(""));
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
            return result;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        public int computeNavBarHeight(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (hasNavigationBar(context)) {
                    return getInternalDimensionSize(res, isPortrait ? NAV_BAR_HEIGHT : NAV_BAR_HEIGHT_LANDSCAPE);
                }
            }
            return result;
        }

        /**
         * Check the device to see if has the navigation bar.
         *
         * @param context The context.
         * @return True if has the navigation bar, False otherwise.
         */
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        public static boolean hasNavigationBar(Context context) {
            boolean hasNav;
            Resources res = context.getResources();
            int resourceId = res.getIdentifier(NAV_BAR_SHOW, StringDecoder.decode(""),
                StringDecoder.decode(""));
            if (resourceId != 0) {
                boolean hasNav2 = res.getBoolean(resourceId);
                if (StringDecoder.decode("")
                    .equals(getNavBarOverride())) {
                    hasNav = false;
                } else {
                    if (StringDecoder.decode("")
                        .equals(getNavBarOverride())) {
                        hasNav = true;
                    } else {
                        hasNav = hasNav2;
                    }
                }
            } else {
                hasNav = !ViewConfiguration.get(context).hasPermanentMenuKey();
            }
            return hasNav;
        }

        /**
         * 纵向屏时导航条是否在底部
         */
        public boolean isNavBarAtBottom() {
            return (smallestWidthDp >= 600) || isPortrait;
        }

    }

}
