package org.lorvaria.ssplib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.core.SspEventTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class OpenGuideActivity extends Activity implements android.view.View.OnClickListener {
    private final void init() {
        try {
            String s = null;
            Intent intent = getIntent();
            if (intent != null)
                s = intent.getStringExtra(KEY_PACKAGE_NAME);
            if (s == null) {
                Intrinsics.throwJavaNpe();
                throw null;
            }
            packageNameOut = s;
            PackageInfo packageinfo = getPackageManager().getPackageInfo(s, 128);
            CharSequence label = getPackageManager().getApplicationLabel(packageinfo.applicationInfo);
            Drawable icon = getPackageManager().getApplicationIcon(packageinfo.applicationInfo);
            ((ImageView) findViewById(R.id.ssp_guide_icon)).setImageDrawable(icon);
            TextView textview = (TextView) findViewById(R.id.ssp_guide_title);
            Intrinsics.checkNotNull(textview, StringDecoder.decode(""));
            textview.setText(label);
            SspEventTracker.trackShow(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Exception exception) {
            if (SspSdkKt.DEBUG)
                Log.d(StringDecoder.decode(""), (new StringBuilder()).append(StringDecoder.decode("")).append(exception).toString());
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.ssp_guide_close)).setOnClickListener(this);
        ((TextView) findViewById(R.id.ssp_guide_open_app)).setOnClickListener(this);
        ((TextView) findViewById(R.id.ssp_guide_open_cancel)).setOnClickListener(this);
    }

    public void onBackPressed() {
        super.onBackPressed();
        SspEventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public void onClick(View view) {
        String s = StringDecoder.decode("");
        Integer integer;
        if (view != null)
            integer = Integer.valueOf(view.getId());
        else
            integer = null;
        if (integer != null && integer.intValue() == R.id.ssp_guide_close || integer != null && integer.intValue() == R.id.ssp_guide_open_cancel) {
            if (integer != null && integer.intValue() == R.id.ssp_guide_open_cancel)
                s = StringDecoder.decode("");
            if (SspSdkKt.DEBUG)
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            SspEventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), s);
            finish();
            return;
        }
        if (integer == null || integer.intValue() != R.id.ssp_guide_open_app) {
            return;
        } else {
            LaunchHelper launchhelper = LaunchHelper.INSTANCE;
            Context context = getApplicationContext();
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            Context context1 = getApplicationContext();
            Intrinsics.checkNotNull(context1, StringDecoder.decode(""));
            PackageManager packagemanager = context1.getPackageManager();
            String packageName = packageNameOut;
            if (packageName == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            launchhelper.launchActivity(context, packagemanager.getLaunchIntentForPackage(packageName));
            SspEventTracker.trackClick(StringDecoder.decode(""), StringDecoder.decode(""));
            if (SspSdkKt.DEBUG)
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            finish();
            return;
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ssp_activity_guide_open);
        init();
    }

    public static final String KEY_PACKAGE_NAME = StringDecoder.decode("");
    public String packageNameOut;
    public static final Companion Companion = new Companion(null);

    public OpenGuideActivity() {
    }

    public static final class Companion {

        public final void startActivity(Context context, String s) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, OpenGuideActivity.class));
            if (!(context instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_PACKAGE_NAME, s);
            try {
                LaunchHelper.INSTANCE.launchActivity(context, intent);
            } catch (Exception exception) {
                if (SspSdkKt.DEBUG)
                    Log.d(StringDecoder.decode(""), (new StringBuilder()).append(StringDecoder.decode("")).append(exception).toString());
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

    }

}
