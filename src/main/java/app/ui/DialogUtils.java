package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.base.common.StringDecoder;

public class DialogUtils {

    static {
        StringDecoder.decode("JQNYOQIGP008ARI=");
    }

    /**
     * 安全隱藏 Dialog
     * <p>
     * 主要功能：
     * 1. 檢查空值和有效性，防止 NullPointerException
     * 2. 檢查 Window 是否存在
     * 3. 對 TYPE_APPLICATION_ATTACHED_DIALOG 類型的 Dialog 額外檢查 Activity 狀態
     * 4. 清除所有事件監聽器
     * 5. 捕獲並忽略所有異常
     * <p>
     * 使用場景：需要隱藏 Dialog 但不確定其狀態時
     */
    public static void dismissSafely(@Nullable Dialog dialog) {
        if (dialog == null) return;

        try {
            // 檢查 Dialog 的 Window 是否存在
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            // 檢查 Dialog 類型是否為 TYPE_APPLICATION_ATTACHED_DIALOG
            boolean isAttachedDialog = window.getAttributes().type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            if (isAttachedDialog) {
                // 獲取 Dialog 的 Context，用於檢查 Activity 狀態
                Context context = dialog.getContext();
                // 處理 Context Wrapper
                // 如果 Context 是 ContextWrapper，需要獲取基礎 Context
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // 檢查 Activity 是否正在結束
                // 如果 Activity 正在結束，則不執行隱藏操作
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
            }

            // 檢查 Dialog 是否正在顯示
            // 只有在 Dialog 正在顯示時才執行隱藏操作
            if (dialog.isShowing()) {
                // 隱藏 Dialog
                dialog.dismiss();
                // 清除所有事件監聽器
                dialog.setOnDismissListener(null);
                dialog.setOnShowListener(null);
                dialog.setOnKeyListener(null);
                dialog.setOnCancelListener(null);
            }
        } catch (Throwable t) {

        }
    }

    /**
     * 安全顯示 Dialog
     * <p>
     * 主要功能：
     * 1. 檢查空值，防止 NullPointerException
     * 2. 對 TYPE_APPLICATION_ATTACHED_DIALOG 類型的 Dialog 進行額外的安全檢查
     * 3. 捕獲並忽略所有異常
     * <p>
     * 使用場景：需要顯示 Dialog 但不確定其狀態時
     */
    public static boolean showSafely(@Nullable Dialog dialog) {
        if (dialog == null) return false;

        try {
            // 檢查 Dialog 類型是否為 TYPE_APPLICATION_ATTACHED_DIALOG
            boolean isAttachedDialog = dialog.getWindow().getAttributes().type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            if (isAttachedDialog) {
                // 獲取 Dialog 的 Context
                Context context = dialog.getContext();
                // 處理 Context Wrapper
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // 檢查 Context 類型
                if (!(context instanceof Activity)) {
                    return false;
                }
                Activity activity = (Activity) context;
                // 檢查 Activity 狀態
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return false;
                }
            }

            if (dialog.isShowing())
                return false;

            dialog.show();
            return true;
        } catch (Throwable t) {

        }
        return false;
    }
}
