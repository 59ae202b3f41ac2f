package app.camera;

import android.app.Activity;
import android.content.Context;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.shell.activity.BaseLayoutActivity;

public final class BlankLaunchActivity extends BaseLayoutActivity {
    public static final ActivityLauncher Companion = new ActivityLauncher(null);

    public BlankLaunchActivity() {
        super();
        // leftover view cache allocation; the map is never kept
        new LinkedHashMap<>();
    }

    // The page shows an empty frame: nothing of its own.
    @Override
    public int getLayoutId() {
        return R.layout.cs_launch_helper;
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    public static final class ActivityLauncher {
        public ActivityLauncher() {
        }

        public static void startActivityForResultDefault(ActivityLauncher activityLauncher, Activity context, int requestCode, String clazz, String packageName, String mimeType, String reqType, String product, int mask, Object any) {
            activityLauncher.startActivityForResult(context, requestCode, clazz, (mask & 8) != 0 ? null : packageName, mimeType, (mask & 32) != 0 ? StringDecoder.decode("") : reqType, (mask & 64) != 0 ? null : product);
        }

        public ActivityLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void startActivityForResult(Activity activity, int requestCode, String reqId, String packageName, String reqAction, String reqType, String reqEvent) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(reqAction, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(reqType, StringDecoder.decode(""));
        }

        public final void startActivity(Context context, String reqId, String packageName, String reqAction, String reqType, String reqEvent) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(reqAction, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(reqType, StringDecoder.decode(""));
        }
    }
}
