package app.filter.base.common.ui.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.base.common.StringDecoder;

public final class AppMarketHelper {
    public static final String PACKAGE_1 = StringDecoder.decode("");
    public static final String PACKAGE_2 = StringDecoder.decode("");
    public static final String PACKAGE_3 = StringDecoder.decode("");
    public static final String PACKAGE_4 = StringDecoder.decode("");
    public static final String PACKAGE_5 = StringDecoder.decode("");
    public static final String PACKAGE_6 = StringDecoder.decode("");
    public static final AppMarketHelper INSTANCE = new AppMarketHelper();

    static {
        INSTANCE.getClass().getName();
    }

    public final boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 256);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final String getLabel(String packageName) {
        if (packageName != null) {
            switch (packageName.hashCode()) {
                case -1637701853:
                    if (packageName.equals(PACKAGE_3)) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1186720938:
                    if (packageName.equals(PACKAGE_5)) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 560468770:
                    if (packageName.equals(PACKAGE_2)) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 801604880:
                    if (packageName.equals(PACKAGE_6)) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 931347805:
                    if (packageName.equals(PACKAGE_4)) {
                        return StringDecoder.decode("");
                    }
                    break;
            }
        }
        return "";
    }

    public final void openInStore(Context context, String packageName) {
        try {
            Uri marketUri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
            Intent storeIntent = new Intent(StringDecoder.decode(""), marketUri);
            storeIntent.setPackage(packageName);
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (storeIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(storeIntent);
            }
        } catch (Exception e) {
        }
    }

    // Returns the first installed candidate in priority order, or "" if none is installed.
    public final String getInstalledPackage(Context context) {
        return isInstalled(context, PACKAGE_3) ? PACKAGE_3 : isInstalled(context, PACKAGE_4) ? PACKAGE_4 : isInstalled(context, PACKAGE_5) ? PACKAGE_5 : isInstalled(context, PACKAGE_6) ? PACKAGE_6 : isInstalled(context, PACKAGE_2) ? PACKAGE_2 : isInstalled(context, PACKAGE_1) ? PACKAGE_1 : "";
    }
}
