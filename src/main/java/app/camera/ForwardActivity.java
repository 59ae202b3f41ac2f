package app.camera;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;

import app.base.common.StringDecoder;
import app.core.base.common.router.UriRouter;
import app.startup2.ActivityNavigator;

public final class ForwardActivity extends AppCompatActivity {
    public static final ActivityLauncher launcher;

    static {
        // Decoded at class load; the results are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        launcher = new ActivityLauncher(null);
    }

    public ForwardActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent resolved = Companion.INSTANCE.resolveIntent(this, getIntent());
        int intentFlags = getIntent().getFlags();
        boolean replaceTask = (intentFlags & 268435456) != 0;
        if (resolved == null) {
            setResult(0);
            finish();
            return;
        }
        if (!replaceTask) {
            resolved.addFlags(33554432);
        }
        ActivityLauncher.launchWith(launcher, this, resolved, -1, true, true);
        finish();
    }

    /** The deep-link resolver (IntentRouter's), and the report of which page a template link came from. */
    public static final class Companion {
        public static final app.core.base.common.router.UriRouter INSTANCE = app.base.core.common.router.IntentRouter.Companion;

        public static void trackLaunch(String from) {
            app.platform.content.sink.AppEventLogger.logEvent(StringDecoder.decode(""), from, null);
        }
    }

    public static final class ActivityLauncher {

        public ActivityLauncher() {
        }

        public static final boolean launchWith(ActivityLauncher activityLauncher, Context context, Intent intent, int requestCode, boolean updateDialog, boolean fallbackOverlaySupport) {
            return activityLauncher.launch(context, intent, requestCode, updateDialog, fallbackOverlaySupport);
        }

        public final boolean launch(Context context, Intent intent, int requestCode, boolean updateDialog, boolean fallbackOverlaySupport) {
            if (updateDialog) {
                if (!fallbackOverlaySupport || isTargetActivity(intent)) {
                    startIntent(context, intent, requestCode);
                } else {
                    // Start the home screen underneath the target activity
                    context.getApplicationContext().startActivities(new Intent[]{createHomeIntent(context).addFlags(268435456), intent});
                }
                return true;
            }
            try {
                startIntent(context, intent, requestCode);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        public final boolean isTargetActivity(Intent intent) {
            ComponentName component = intent.getComponent();
            String componentClass = component != null ? component.getClassName() : null;
            return Intrinsics.areEqual(componentClass, ActivityNavigator.Companion.getActivityClass().getName()) || Intrinsics.areEqual(componentClass, StringDecoder.decode(""));
        }

        // Reports the launch outcome; false when the link does not resolve.
        public final boolean update(Context context, String url, int requestCode, String errorMsg, boolean fallbackOverlaySupport) {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.parse(url));
            intent.putExtra(StringDecoder.decode(""), requestCode);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("") + ((errorMsg != null && !StringUtils.isEmpty(errorMsg)) ? errorMsg : StringDecoder.decode("")));
            Intent resolved = Companion.INSTANCE.resolveIntent(context, intent);
            boolean internalProcess;
            if (resolved == null) {
                Intent packaged = new Intent(intent).setPackage(StringDecoder.decode(""));
                ComponentName resolvedActivity = packaged.resolveActivity(packageManager);
                if (resolvedActivity == null) {
                    ComponentName resolvedActivity2 = intent.resolveActivity(packageManager);
                    if (resolvedActivity2 != null) {
                        resolved = intent.setComponent(resolvedActivity2);
                    } else {
                        resolved = null;
                    }
                    internalProcess = false;
                } else {
                    resolved = packaged.setComponent(resolvedActivity);
                    internalProcess = true;
                }
            } else {
                internalProcess = true;
            }
            if (resolved != null) {
                return launch(context, resolved, requestCode, internalProcess, fallbackOverlaySupport);
            }
            return false;
        }

        public final void startIntent(Context context, Intent intent, int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
                return;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
        }

        public final PendingIntent createPendingIntent(Context context, String url, int requestCode, int flags, String errorMsg) {
            Intent resolved = Companion.INSTANCE.resolveIntent(context, new Intent().setData(Uri.parse(url)));
            if (resolved != null) {
                resolved.putExtra(StringDecoder.decode(""), StringDecoder.decode("") + ((errorMsg != null && !StringUtils.isEmpty(errorMsg)) ? errorMsg : StringDecoder.decode("")));
                return isTargetActivity(resolved) ? PendingIntent.getActivity(context, requestCode, resolved, flags) : PendingIntent.getActivities(context, requestCode, new Intent[]{createHomeIntent(context), resolved}, flags);
            }
            return null;
        }

        public final Intent createHomeIntent(Context context) {
            Intent intent = new Intent();
            intent.setClass(context, ActivityNavigator.Companion.getActivityClass());
            return intent;
        }

        public ActivityLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
