package app.shell.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import com.filter.camera.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.base.common.StringDecoder;
import app.shell.core.common.screen.SystemBarHelper;
import app.shell.core.common.screen.DisplayHelper;
import app.statusbar.core.StatusBarHelper;

public abstract class BaseActivity extends AppCompatActivity {

    public boolean isFullScreen() {
        return true; // 默认全屏
    }

    public boolean useLightStatusBar() {
        return false;
    }

    public boolean isImmersiveEnabled() {
        return true; // 默认启用沉浸式
    }

    public boolean immersive = false;
    public boolean animateExit = true;

    // 获取布局ID，由子类实现
    public abstract int getLayoutId();

    @Override
    public void finish() {
        super.finish();

        if (animateExit) {
            // 添加关闭动画
            overridePendingTransition(0, R.anim.activity_out);
        }
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return getApplicationContext().getSharedPreferences(name, mode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9000) {
            if (resultCode == 9001) {
                finish();
            } else if (resultCode == 9002) {
                setResult(9002);
                finish();
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle p) {

        // 刘海屏通用适配：仅在非全屏且使用刘海屏样式时应用主题
        if (!isFullScreen() && useNotchStyle() && DisplayHelper.isNotchScreen(this)) {
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
                // Android 8.0 单独处理
                setTheme(R.style.NotchActivityStyle_O);
            } else {
                setTheme(R.style.NotchActivityStyle);
            }
        }

        super.onCreate(p);
         if (!TokenUtilsKt.INSTANCE.isSecure()) {
            // 禁止截屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // 1. 设置内容布局
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }

        // 2. 统一处理 Window Insets（状态栏/导航栏）
        if (isFullScreen()) {
            // 全屏模式：状态栏覆盖在内容上
            setupStatusBar();
        } else {
            // 非全屏模式：处理刘海屏等通用适配
            if (DisplayHelper.isNotchScreen(this)) {
                if (useNotchStyle()) {
                    // 使用沉浸式样式
                    SystemBarHelper.setTranslucentStatusBar(this);
                    SystemBarHelper.setStatusBarLight(this, true);
                    SystemBarHelper.setNavigationBarHidden(this, true);

                    // 如果根布局没有设置背景，隐藏状态栏
                    if (DisplayHelper.isImmersive(this)) {
                        ViewGroup rootView = findViewById(android.R.id.content);
                        if (rootView != null) {
                            View child = rootView.getChildAt(0);
                            if (child != null && child.getBackground() == null) {
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                            }
                        }
                    }
                } else {
                    // 使用顶部边距模式
                    if (DisplayHelper.needsTopPadding(this)) {
                        // 给根内容视图添加顶部 margin,避让刘海/水滴
                        View contentView = findViewById(android.R.id.content);
                        if (contentView != null) {
                            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
                            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                            if (lp instanceof LinearLayout.LayoutParams) {
                                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
                                llp.topMargin = statusBarHeight;
                                contentView.setLayoutParams(llp);
                            } else if (lp instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
                                flp.topMargin = statusBarHeight;
                                contentView.setLayoutParams(flp);
                            }
                        }
                    }
                }
            }
        }
    }

    public boolean useNotchStyle() {
        return true; // 默认使用刘海屏样式
    }

    public void setupStatusBar() {
        StatusBarHelper helper = StatusBarHelper.from(this);

        helper.setStatusBarColor(R.color.colorAccent);

        helper.setNavigationBarColor(R.color.colorAccent);
        helper.setLightMode(true);
        if (!useLightStatusBar()) {
            helper.setLightNavigation(true);
        }
        helper.apply();

    }


    @Override
    public void onResume() {
        super.onResume();
        // 统一管理沉浸式模式
        if (!isFullScreen()) {  // 只在非全屏时应用沉浸式
            applyImmersive();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearReflectedReference();
    }

    /**
     * 隐藏系统UI
     */
    public void hideSystemUi() {
        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | uiFlags);
    }

    /**
     * 应用沉浸式设置
     */
    public void applyImmersive() {
        if (!immersive) return;

        if (isImmersiveEnabled()) {
            hideSystemUi();
        }
    }

    // 通过反射把单例对象内部字段所持有对象的字段置空
    public final void clearReflectedReference() {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(""));
            Method m = clazz.getMethod(StringDecoder.decode(""));
            Object obj = m.invoke(null);
            Field filed = clazz.getDeclaredField(StringDecoder.decode(""));
            filed.setAccessible(true);
            Object om = filed.get(obj);
            Field filed2 = om.getClass().getDeclaredField(StringDecoder.decode(""));
            filed2.setAccessible(true);
            filed2.set(om, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStatusBarColor(@ColorRes int color) {
        StatusBarHelper store = StatusBarHelper.from(this);
        store.setTransparent(true);
        // 设置状态栏颜色
        try {
            store.setColor(color).apply();
        } catch (Exception e) {

        }

    }

}
