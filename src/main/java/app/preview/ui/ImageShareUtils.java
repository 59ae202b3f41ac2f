package app.preview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.base.core.common.dialog.StoragePermissionDialog;
import app.ad.splash.CancelCallback;
import app.base.core.common.dialog.SimpleAlertDialogFragment;
import app.base.core.common.util.PermissionRequestHelper;
import app.camera.util.FileUtil;
import app.base.core.common.util.PermissionGroup;
import app.camera.util.MediaIndexer;
import app.camera.util.ScreenUtils;
import app.graphics.bitmap.BitmapUtils;

public final class ImageShareUtils {
    public static final ImageShareUtils INSTANCE = new ImageShareUtils();

    public static final void finishActivity(Activity activity, View view) {
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void runIfPresent(Runnable runnable, View view) {
        if (runnable != null) {
            runnable.run();
        }
    }

    public final List<String> buildShareList(Context context, Bitmap bitmap, Bitmap shareBitmap) {
        List<String> paths = new ArrayList<>();
        String path = FileUtil.getUniqueCachePath(ConfigRegistry.getContext(), StringDecoder.decode(""));
        BitmapUtils.writeToFile(ConfigRegistry.getContext(), bitmap, path, 100);
        paths.add(path);
        if (!(path = saveBitmapToShare(context, shareBitmap)).isEmpty()) {
            paths.add(path);
        }

        return paths;
    }

    public final int getPanelWidth(Context context, boolean forceFullHeight) {
        float panelHeight = ScreenUtils.getScreenWidth(context) * 349.0F / 672.0F + ScreenUtils.dp(context, 60.0F);

        float remaining = ScreenUtils.getScreenHeight(context) - panelHeight;
        float screenWidth = ScreenUtils.getScreenWidth(context);
        if (!(remaining > screenWidth * 4.0F / 3.0F) && !forceFullHeight) {
            return (int) remaining;
        } else {
            return (int) (ScreenUtils.getScreenWidth(context) * 4.0F / 3.0F);
        }
    }

    public final String saveBitmapToShare(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        } else {
            String path = FileUtil.getUniqueImagePath(context, StringDecoder.decode(""));
            if (path != null && !path.isEmpty()) {
                BitmapUtils.writeToFile(context, bitmap, path, 100);
                File file = new File(path);
                MediaIndexer.indexMedia(file, context, bitmap.getWidth(), bitmap.getHeight(), 0);
                context.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.fromFile(file)));
                return path;
            } else {
                return "";
            }
        }
    }

    public final void showExitDialog(Activity activity, FragmentManager manager, View.OnClickListener listener) {
        Context context = activity != null ? activity : CameraApp.Companion.getGlobalContext();
        int type = SimpleAlertDialogFragment.TYPE_DEFAULT;
        String title = context.getString(R.string.oy);
        String message = context.getString(R.string.t9);
        String positiveText = context.getString(R.string.aic);
        String negativeText = context.getString(R.string.a0r);
        SimpleAlertDialogFragment dialog = SimpleAlertDialogFragment.Companion.newInstance$default(type, title, message, positiveText, negativeText, 0, 16, null);
        dialog.setPositiveListener(view -> finishActivity(activity, view));
        dialog.setNegativeListener(listener);
        dialog.show(manager, StringDecoder.decode(""));
    }

    public final boolean checkAndShow(Activity activity, FragmentManager manager, boolean skipPermissionCheck, boolean skipExitDialog, Runnable onConfirm, View.OnClickListener listener) {
        if (activity == null) {
            return false;
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (PermissionRequestHelper.INSTANCE.isGranted(PermissionGroup.STORAGE) && !skipPermissionCheck) {
                Collection missing = PermissionRequestHelper.INSTANCE.getMissingPermissions(activity);
                if (PermissionRequestHelper.INSTANCE.isRequestable(activity, PermissionGroup.STORAGE) && missing != null && !missing.isEmpty()) {
                    StoragePermissionDialog dialog = StoragePermissionDialog.Companion.newInstance(1);
                    dialog.setCancelCallback(new CancelCallback() {
                        @Override
                        public void onCancel() {
                            activity.finish();
                        }
                    });
                    dialog.setConfirmCallback(view -> runIfPresent(onConfirm, view));
                    dialog.show(manager, StringDecoder.decode(""));
                    return true;
                }

                if (!skipExitDialog) {
                    this.showExitDialog(activity, manager, listener);
                    return true;
                }
            } else if (!skipExitDialog) {
                this.showExitDialog(activity, manager, listener);
                return true;
            }
        }
        return false;
    }
}
