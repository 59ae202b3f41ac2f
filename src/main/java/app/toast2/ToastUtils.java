package app.toast2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bolts.Task;

import com.filter.camera.base.R;

import java.util.concurrent.Callable;

import app.base.common.StringDecoder;

public class ToastUtils {
    static {
        StringDecoder.decode("");
    }

    public static void showToast(final Context context, final int stringId) {
        if (context == null) return;
        final String str = context.getString(stringId);
        showToast(context, str);
    }


    public static Context getAppContext(Context context) {
        Context appCtx = context.getApplicationContext();
        if (appCtx != null) {
            return appCtx;
        }
        return context;
    }


    public static void showToast(final Context context, final String toastString) {
        if (context == null) return;
        final Context appContext = getAppContext(context);
        if (TextUtils.isEmpty(toastString)) return;
        // 在主线程显示
        Task.call(new Callable<Void>() {
            @Override
            public Void call() {
                showToastCompat(appContext, toastString, Toast.LENGTH_SHORT);
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }


    public static void showToastCompat(Context context, String toastString, int length) {
        try {
            ToastCompat.showCompat(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? getAppContext(context) : context, toastString, length);
        } catch (Exception e) {
        }
    }



    /** Shows the text for the given length: 0 short, any other value long. */
    public static void showToast(final Context context, final String toastString, final int length) {
        if (context == null) return;
        final Context appContext = getAppContext(context);
        if (TextUtils.isEmpty(toastString)) return;
        Task.call(new Callable<Void>() {
            @Override
            public Void call() {
                showToastCompat(appContext, toastString, length == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static void showToast(final Context context, final int stringId, final int length) {
        if (context == null) return;
        showToast(context, context.getString(stringId), length);
    }

    // The same short toast, under the names the screens call it by.

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, int stringId) {
        showToast(context, stringId);
    }

    public static void show(Context context, String text, int length) {
        showToast(context, text, length);
    }

    public static void toast(Context context, String text) {
        showToast(context, text);
    }

    public static void toast(Context context, int stringId) {
        showToast(context, stringId);
    }

    public static void toast(Context context, String text, int length) {
        showToast(context, text, length);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void showText(Context context, int stringId) {
        showToast(context, stringId);
    }

    public static void showError(Context context, int stringId) {
        showToast(context, stringId);
    }

    public static void showErrorMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showErrorMessage(Context context, int stringId) {
        showToast(context, stringId);
    }

    public static void showRes(Context context, int stringId) {
        showToast(context, stringId);
    }

    public static void showToastRes(Context context, int stringId) {
        showToast(context, stringId);
    }

    public static void showDialog(Context context, String text) {
        showToast(context, text);
    }

    public static Toast toast;

    public static Toast setToast(Toast t) {
        toast = t;
        return toast;
    }

    public static Toast getToast() {
        return toast;
    }

    public static void showCustomToast(Context context, String text, int gravity, int xOffset, int yOffset) {
        if (context == null) return;
        if (TextUtils.isEmpty(text)) return;
        final Context appContext = getAppContext(context);
        try {
            ToastCompat.showCustom(appContext, text, Toast.LENGTH_SHORT, gravity, xOffset, yOffset);
        } catch (Exception e) {
        }
    }

    public static void showLayoutToast(Context context, final String text, final int layoutResId) {
        final Context appContext = getAppContext(context);
        if (TextUtils.isEmpty(text)) return;
        Task.call(new Callable<Void>() {
            @SuppressLint("InflateParams")
            @Override
            public Void call() throws Exception {
                LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(StringDecoder.decode(""));
                View view = inflater.inflate(layoutResId, null);
                TextView tvToast = (TextView) view.findViewById(R.id.toast); //把自定义的布局文件创建为一个view对象，然后为TextView设置自定义的文本
                if (tvToast != null) {
                    tvToast.setText(text);
                }
                if (getToast() == null) {
                    setToast(new Toast(appContext));
                }
                getToast().setDuration(Toast.LENGTH_LONG);
                getToast().setView(view);
                getToast().show();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
}
