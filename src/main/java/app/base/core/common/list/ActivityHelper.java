package app.base.core.common.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import app.camera.GiftActivity;

import app.module.core.ui.app.TextStyler;
import app.module.core.ui.event.EventParams;
import app.base.common.StringDecoder;
import app.base.core.common.analytics.Analytics;
import app.base.core.common.dialog.StoragePermissionDialog;
import app.ad.splash.CancelCallback;
import app.base.core.common.dialog.SimpleAlertDialogFragment;
import app.base.core.common.graphics.core.BitmapChecker;
import app.base.core.common.image.preview.PreviewRenderer;
import app.account.login.PromoManager;
import app.base.core.common.util.PermissionRequestHelper;
import app.base.core.common.util.PermissionGroup;
import app.base.core.common.util.MediaStoreHelper;

public class ActivityHelper implements ImageLoader2 {
    @Override
    public void dismissProgress(int token) {
        PermissionRequestHelper.INSTANCE.dismiss(token);
    }

    @Override
    public void saveImage(@Nullable Context context,
                          @NonNull File file,
                          int index
            , int total, int format) {

        MediaStoreHelper.insertVideoUri(file
                , context, index, total, format);
    }

    @Override
    public void reportEvent(@Nullable Context context, @NonNull String eventType, @NonNull String eventName, @Nullable EventParams params, @NonNull String module) {
        int moduleFlag = Intrinsics.areEqual(StringDecoder.decode(""), module) ? 1 : 0;
        if (context != null) {
            Analytics.report(context, eventType, eventName, params, null, 1, 1, moduleFlag, 16, null);
        }
    }

    @Override
    public boolean isValid(@Nullable Bitmap bitmap) {
        return BitmapChecker.isValid(bitmap);
    }

    @Override
    public void setRetry(boolean useBlurStyle) {

    }

    @Override
    public void openPromo(@Nullable Context context, @NonNull String promoId) {
        if (context != null) {
            PromoManager.launch(context, GiftActivity.util.resolve(promoId)
                    , null, 0.0F, null, null, 60, null);
        }
    }

    @Override
    public boolean showDialog(@Nullable Activity activity, @NonNull FragmentManager fragmentMgr, boolean useDarkStyle, boolean showBackButton, @Nullable Runnable onPositiveClick, @Nullable View.OnClickListener onNegativeClick) {
        if (activity == null) return false;
        if (activity.isFinishing()) return false;
        if (activity.isDestroyed()) return false;

        boolean shouldShowDialog = PermissionRequestHelper.INSTANCE.hasPermission(PermissionGroup.STORAGE);

        if (shouldShowDialog && !useDarkStyle) {
            Collection objects = PermissionRequestHelper.INSTANCE.getPending(activity);

            // Only shown when granted and something is still pending
            boolean showPermissionDialog = PermissionRequestHelper.INSTANCE.isGranted(activity, PermissionGroup.STORAGE)
                    && (objects != null && !objects.isEmpty());

            if (showPermissionDialog) {
                StoragePermissionDialog dialogFragment = StoragePermissionDialog.companion.newInstance(1);
                dialogFragment.setCancelCallback(new CancelCallback() {
                    @Override
                    public void onCancel() {
                        activity.finish();
                    }

                });
                dialogFragment.setOnConfirmListener(v -> runCallback(onPositiveClick, v));

                dialogFragment.show(fragmentMgr, StringDecoder.decode(""));
                return true;
            }

            if (!showBackButton) {
                showFallbackDialog(activity, fragmentMgr, onNegativeClick);
                return true;
            }
        } else if (!showBackButton) {
            showFallbackDialog(activity, fragmentMgr, onNegativeClick);
            return true;
        }

        return false;
    }

    public static final void finishActivity(@Nullable Activity activity, View view) {
        if (activity != null) activity.finish();
    }

    public static final void runCallback(@Nullable Runnable onPositiveClick, View view) {
        if (onPositiveClick != null) onPositiveClick.run();
    }

    public final void showFallbackDialog(@Nullable Activity activity
            , @NonNull FragmentManager fm, @Nullable View.OnClickListener onNegativeClick) {

        Context context = activity != null ? activity : CameraApp.Companion.getInstance();
        SimpleAlertDialogFragment dialog = SimpleAlertDialogFragment.Companion.create(SimpleAlertDialogFragment.TYPE_ALERT,
                context.getString(R.string.oy), context.getString(R.string.t9),
                context.getString(R.string.aic), context.getString(R.string.a0r),
                0, 16, null);

        dialog.setOnPositiveClick(v -> finishActivity(activity, v));
        dialog.setOnNegativeClick(onNegativeClick);
        dialog.show(fm, StringDecoder.decode(""));
    }

    @Override
    public int getLevel() {
        return PermissionRequestHelper.INSTANCE.getCount();
    }

    @Override
    public void styleTextView(@Nullable Context context, @Nullable TextView textView) {
        try {
            TextStyler.styleText(context, textView);
        } catch (Exception e) {
        }
    }

    @Override
    public String buildPreview(Context context, Bitmap bitmap, boolean isHorizontal) {
        return PreviewRenderer.render(context, bitmap, isHorizontal);
    }
}
