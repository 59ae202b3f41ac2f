package ads.adapter;

import android.app.Activity;
import android.content.Context;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.device.info.DeviceIdSdkHelper;

import app.privacy.ui.AppNavigator;
import app.privacy.ui.ActivityLifecycleCallbacks;

import app.camera.photoedit.SavedWorksRepository;
import app.photo.permission.StoragePermissionHelper;
import app.base.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class BasicModeConfig implements AppNavigator {
    public static final BasicModeConfig instance = new BasicModeConfig();

    @Override
    public String getTitle(Context context) { return context.getString(R.string.c6); }

    @Override
    public String getMessage(Context context) { return context.getString(R.string.by); }

    @Override
    public void onEnter(Activity activity) {
        DeviceIdSdkHelper.setup();
        DeviceIdSdkHelper.load();
    }

    @Override
    public String getLabel(Context context) { return StringDecoder.decode(""); }

    /** Returns R.string.bp, or R.string.bq without its leading prefix when bp is empty. */
    @Override
    public String getHint(Context context) {
        String hint = context.getString(R.string.bp);
        if (!(hint.length() > 0)) hint = null;
        if (hint == null) {
            String full = context.getString(R.string.bq);
            String prefix = StringDecoder.decode("");
            hint = full.substring(prefix.length());
            Intrinsics.checkNotNullExpressionValue(hint, StringDecoder.decode(""));
        }
        return hint;
    }

    @Override
    public String getFooter(Context context) { return StringDecoder.decode(""); }

    @Override
    public String getActionText(Context context) { return context.getString(R.string.bz); }

    @Override
    public String getCancelText(Context context) { return context.getString(R.string.bt); }

    @Override
    public List<String> getItems(Context context) { return SavedWorksRepository.instance.getItems(); }

    @Override
    public ActivityLifecycleCallbacks getLifecycleCallbacks(Context context) {
        return ActivityActions.instance;
    }

    public static final class ActivityActions implements ActivityLifecycleCallbacks {
        public static final ActivityActions instance = new ActivityActions();

        @Override
        public void onActivityStarted(Activity activity) {
            StoragePermissionHelper.INSTANCE.showSnapDialog(activity, "", 0);
        }

        @Override
        public void onActivityCreated(Activity activity) {
            StoragePermissionHelper.INSTANCE.showEditDialog(activity, "", 10002);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            StoragePermissionHelper.INSTANCE.showEditDialog(activity, "", 10004);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            StoragePermissionHelper.INSTANCE.showEditDialog(activity, "", 10003);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            StoragePermissionHelper.INSTANCE.showEditDialog(activity, "", 10014);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            StoragePermissionHelper.INSTANCE.showEditDialog(activity, "", 10010);
        }
    }
}
