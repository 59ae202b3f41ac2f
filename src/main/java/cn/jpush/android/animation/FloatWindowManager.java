package cn.jpush.android.animation;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.jpush.android.bm.b;
import cn.jpush.android.entity.PushEntity;
import cn.jpush.android.helper.Logger;

import app.base.common.StringDecoder;

public class FloatWindowManager {

    

    public WindowManager windowManager;
    public boolean showing = false;
    public String ownerClassName = "";

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 48;

        try {
            if (context != null) {
                int resourceId = context.getResources().getIdentifier(
                        StringDecoder.decode(""), 
                        StringDecoder.decode(""), 
                        StringDecoder.decode(""));
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }

        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + statusBarHeight);

        return statusBarHeight;
    }

    private WindowManager.LayoutParams createLayoutParams(Context context, PushEntity pushEntity) {
        if (pushEntity == null || context == null) {
            return null;
        }

        WindowManager.LayoutParams layoutParams = null;

        try {
            int x = 0;
            int y = getStatusBarHeight(context);
            int type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;

            int flags = pushEntity.getFlags() |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            layoutParams = new WindowManager.LayoutParams(pushEntity.getWidth(), pushEntity.getHeight(), type, flags, PixelFormat.TRANSLUCENT);
            layoutParams.x = x;
            layoutParams.y = y;
            layoutParams.dimAmount = 0.3f;
            layoutParams.gravity = pushEntity.getGravity();
            layoutParams.windowAnimations = 0;

        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            layoutParams = null;
        }

        return layoutParams;
    }

    private WindowManager getWindowManager(Context context) {
        if (context == null) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }

        return (WindowManager)context.getSystemService(StringDecoder.decode(""));
    }

    public boolean show(Context context, b popupController) {
        try {
            ownerClassName = "";
            PushEntity pushEntity = popupController.d();
            View webView = popupController.b();

            if (webView == null) {
                Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }

            windowManager = getWindowManager(context);

            if (context instanceof Activity) {
                ownerClassName = context.getClass().getCanonicalName();
                context = context.getApplicationContext();
            }

            if (windowManager == null) {
                Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }

            WindowManager.LayoutParams layoutParams = createLayoutParams(context, pushEntity);
            if (layoutParams == null) {
                Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }

            windowManager.addView(webView, layoutParams);
            popupController.b(context);
            showing = true;
            return true;
        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return false;
        }
    }

    public boolean isShowing(b popupController) {
        boolean isShown = false;

        if (popupController != null) {
            View _v = popupController.b();
            if (_v != null) {
                isShown = _v.isShown();
                Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + isShown + StringDecoder.decode("") + showing);
                isShown = isShown && showing;
            }
        }

        return isShown;
    }

    public boolean isOwner(String className) {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + ownerClassName + StringDecoder.decode("") + className);
        return TextUtils.equals(className, ownerClassName);
    }

    public void dismiss(Context context, b popupController) {
        try {
            if (popupController == null || context == null) {
                Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + popupController);
                return;
            }

            View webView = popupController.b();

            if (webView != null) {
                if (windowManager != null) {
                    if (isShowing(popupController)) {
                        windowManager.removeViewImmediate(webView);
                        showing = false;
                        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }

                popupController.c();
            }

            ownerClassName = "";
        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * 是否有弹窗View
     */
    public boolean hasView(b popupController) {
        return popupController != null && popupController.b() != null;
    }

}
