package app.toast2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.lang.reflect.Field;

import app.base.common.StringDecoder;

/**
 * 兼容处理一些toast显示异常的问题
 */
public class ToastCompat {

    public static final String TAG = StringDecoder.decode("");
    public static Field tnField = null;
    public static Field handlerField = null;

    public static final String tnFieldName = StringDecoder.decode("");
    public static final String handlerFieldName = StringDecoder.decode("");
    public static boolean reflectionReady = false;


    public static void hookToast(Toast toast) {
        hookToastHandler(toast);
    }

    public static boolean needsHookForSdk() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N;
    }

    public static void showToast(Context context, @StringRes int resId) {
        showCompat(context, context.getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, @StringRes int resId, int duration) {
        showCompat(context, context.getResources().getString(resId), duration);
    }

    public static Toast toast;

    public static Toast setToast(Toast t) {
        toast = t;
        return toast;
    }

    public static Toast getToast() {
        return toast;
    }

    /**
     * dp单位转像素px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }


    public static class ToastRunnable implements Runnable {

        public Context context;
        public CharSequence sequence;
        public int duration;
        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int xOffset = 0;
        public int yOffset = 0;

        public ToastRunnable(Context context, CharSequence sequence, int duration) {
            this(context, sequence, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, toPx(context, 64F));
        }

        public ToastRunnable(Context context, CharSequence sequence, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.sequence = sequence;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @SuppressLint("ShowToast")
        @Override
        public void run() {
            try {
                if (getToast() == null)
                    setToast(Toast.makeText(context.getApplicationContext(), sequence, duration));
                else {
                    getToast().setText(sequence);
                    getToast().setDuration(duration);
                }
                hookToast(getToast());
                getToast().setGravity(gravity, xOffset, yOffset);
                getToast().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("PrivateApi")
    public static void hookToastHandler(Toast toast) {
        if (!needsHookForSdk()) {
            return;
        }
        try {
            if (!reflectionReady) {
                tnField = Toast.class.getDeclaredField(tnFieldName);
                tnField.setAccessible(true);

                handlerField = tnField.getType().getDeclaredField(handlerFieldName);
                handlerField.setAccessible(true);

                reflectionReady = true;
            }

            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            if (!(preHandler instanceof CustomHandler)) {
                handlerField.set(tn, new CustomHandler(preHandler));
            }
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode("") + e);
        }
    }

    public static void showCompat(Context context, CharSequence sequence, int duration) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastRunnable toastRunnable = new ToastRunnable(context, sequence, duration);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(toastRunnable);
                }
            } else {
                new Handler(context.getMainLooper()).post(toastRunnable);
            }
        } else {
            Toast.makeText(context, sequence, duration).show();
        }
    }

    public static void showCustom(Context context, CharSequence sequence, int duration, int gravity, int xOffset, int yOffset) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastRunnable toastRunnable = new ToastRunnable(context, sequence, duration, gravity, xOffset, yOffset);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(toastRunnable);
                }
            } else {
                new Handler(context.getMainLooper()).post(toastRunnable);
            }
        } else {
            Toast toast = Toast.makeText(context, sequence, duration);
            toast.setGravity(gravity, xOffset, yOffset);
            toast.show();
        }
    }

    public static class CustomHandler extends Handler {
        public Handler target;

        public CustomHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (target != null) target.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
