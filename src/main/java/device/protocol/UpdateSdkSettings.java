package device.protocol;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import core.promo.helpers.PromoInfo;

import app.promo.UpdatePromptListener;
import app.promo.NotificationFactory;
import app.promo.PromoHost;
import app.promo.PromoImageLoader;
import app.promo.update2.NotifyData.NotifyInfo;

/**
 * The update SDK's settings (UpdateReceiver.getConfig): how often and how many times an update is
 * offered, and how its notification is made. Its server is not rebuilt: the values are the defaults.
 */
public class UpdateSdkSettings {

    public static class Companion {
        public static final long DAY = 24L * 60 * 60 * 1000;

        public long firstDownloadIntervalMillis = DAY;
        public long checkIntervalMillis = DAY;
        public long nameIntervalMillis = DAY;
        public int maxCheckCount = 3;
        public int smallIcon;
        public NotificationFactory factory;
        public UpdatePromptListener checker;

        public long getFirstDownloadIntervalMillis() {
            return firstDownloadIntervalMillis;
        }

        public long getCheckIntervalMillis() {
            return checkIntervalMillis;
        }

        public long getNameIntervalMillis() {
            return nameIntervalMillis;
        }

        public int getMaxCheckCount() {
            return maxCheckCount;
        }

        public int getSmallIcon() {
            return smallIcon;
        }

        public boolean canShow(Context context, NotifyInfo info) {
            return true;
        }

        /** null: UpdateNotifier makes its own. */
        public NotificationFactory getFactory(NotifyInfo info) {
            return factory;
        }

        public UpdatePromptListener getBitmapChecker() {
            return getChecker();
        }

        public UpdatePromptListener getChecker() {
            return checker;
        }

        /** Whether an apk offer installs right after its download (the update dialog then shows the progress): off. */
        public boolean autoInstall;

        public boolean isAutoInstall() {
            return autoInstall;
        }

        /** The update dialog's header picture and the loader of an offer's picture: the host gives none. */
        public Drawable getDefaultDrawable(Context context) {
            return null;
        }

        public PromoImageLoader getStatusBarHelper() {
            return null;
        }

        /** The host's own update dialogs: it lends none (UpdateDialogHelper then uses its progress dialog). */
        public PromoHost createPrimary(Activity activity, PromoInfo promoInfo) {
            return null;
        }

        public PromoHost createSecondary(Activity activity, PromoInfo promoInfo) {
            return null;
        }

        /** Which update toasts the host leaves out: this app leaves none out. */
        public boolean shouldSkipManualCheck(Context context) {
            return false;
        }

        public boolean shouldSkipNoUpdate(Context context, PromoInfo promoInfo) {
            return false;
        }

        public boolean shouldSkipStartDownload(Context context, PromoInfo promoInfo) {
            return false;
        }

        public boolean shouldSkipInstall(Context context, PromoInfo promoInfo) {
            return false;
        }
    }
}
