package app.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Calendar;

import common.protocol.AgreementUrlProvider;

/**
 * What the about page shows of the app: its version and build number from the package manager, the
 * copyright year and the addresses of the protocol pages that AgreementUrlProvider holds.
 */
public final class AboutPageInfoProvider {
    public static final Companion Companion = new Companion();

    public static final AboutPageInfoProvider instance = new AboutPageInfoProvider();

    public static final class Companion {
        public final AboutPageInfoProvider getInstance() {
            return instance;
        }
    }

    public final String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public final long getBuildNumber(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    public final String getCopyrightYear(Context context) {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public final String getPrivacyPolicyUrl(Context context) {
        return AgreementUrlProvider.INSTANCE.getHelper().withDialogActivity(context);
    }

    public final String getUserAgreementUrl(Context context) {
        return AgreementUrlProvider.INSTANCE.getHelper().withActivity(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
