package app.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.ui.display.util.DisplayUtils;
import app.base.common.StringDecoder;

public class StatusBarUtil {

    public static final String statusBarTag = StringDecoder.decode("");
    public static final String statusBarViewTag = StringDecoder.decode("");
    public static final String navigationBarTag = StringDecoder.decode("");

    public static void setStatusBarColor(AppCompatActivity activity, int statusColor, int navColor, boolean fullscreen) {
        setBarColors(activity, false, false, statusColor, navColor, fullscreen);
    }

    public static void setBarColors(AppCompatActivity activity, boolean lightStatus, boolean lightNav, int statusColor, int navColor, boolean fullscreen) {
        try {
            Window window = activity.getWindow();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (fullscreen) {
                    setTranslucentStatusBar(activity);
                } else {
                    window.setFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (lightStatus && lightNav) {
                    window.clearFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                    StatusBarDarkMode.setStatusBarDarkMode(activity, true, true, statusColor == Color.TRANSPARENT, fullscreen);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (!lightStatus && !lightNav) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || !fullscreen) {
                        window.requestFeature(Window.FEATURE_NO_TITLE);

                        window.clearFlags(
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                        StatusBarDarkMode.setStatusBarDarkMode(activity, false, false, statusColor == Color.TRANSPARENT, fullscreen);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    } else {
                        setTranslucentStatusBar(activity);
                    }
                } else if (!lightStatus && lightNav) {
                    window.requestFeature(Window.FEATURE_NO_TITLE);

                    window.clearFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                    StatusBarDarkMode.setStatusBarDarkMode(activity, false, true, statusColor == Color.TRANSPARENT, fullscreen);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else {
                    return;
                }

                window.setStatusBarColor(statusColor);
                window.setNavigationBarColor(navColor);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void addStatusBarPlaceholder(Activity activity) {
        Window window = activity.getWindow();
        View existingPlaceholder = window.getDecorView().findViewWithTag(statusBarTag);
        View statusPlaceholderView = existingPlaceholder;

        if (statusPlaceholderView == null) {
            statusPlaceholderView = new View(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtils.getStatusBarHeight(activity));
            layoutParams.gravity = Gravity.TOP;
            statusPlaceholderView.setLayoutParams(layoutParams);
            statusPlaceholderView.setVisibility(View.VISIBLE);
            statusPlaceholderView.setTag(statusBarTag);
            ((ViewGroup) window.getDecorView()).addView(statusPlaceholderView);
        }

        statusPlaceholderView.setBackgroundColor(Color.TRANSPARENT);
    }

    public static void addNavigationBarPlaceholder(Activity activity) {
        Window window = activity.getWindow();
        View existingPlaceholder = window.getDecorView().findViewWithTag(navigationBarTag);
        View navPlaceholderView = existingPlaceholder;

        if (navPlaceholderView == null) {
            navPlaceholderView = new View(activity);
            navPlaceholderView.setTag(navigationBarTag);
            ((ViewGroup) window.getDecorView()).addView(navPlaceholderView);
        }

        if (DisplayUtils.isPortrait(activity)) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtils.getNavigationBarHeightByOrientation(activity));
            layoutParams.gravity = Gravity.BOTTOM;
            navPlaceholderView.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DisplayUtils.getNavigationBarWidth(activity),
                    FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.END;
            navPlaceholderView.setLayoutParams(layoutParams);
        }

        navPlaceholderView.setBackgroundColor(Color.TRANSPARENT);
        navPlaceholderView.setVisibility(View.VISIBLE);
    }

    public static void setFullScreenStatusBar(Activity activity, boolean darkStatusBar) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkStatusBar) {
                decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            if (darkStatusBar) {
                setTranslucentStatusBar(activity);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        ViewGroup contentFrameLayout = (ViewGroup) window.findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        if (parentView != null) {
            parentView.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(parentView);
        }
    }

    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        addStatusBarPlaceholder(activity);

        if (DisplayUtils.hasNavigationBar(activity)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            addNavigationBarPlaceholder(activity);
        }
    }
}
