package app.update2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.promo.helpers.PromoInfo;
import app.promo.update2.NotifyData.NotifyInfo;
import app.download.task.PackageDownloadCache;
import app.update.UpdateCheckUtil;
import app.update.notification.UpdateNotifier;
import device.protocol.UpdateSdkSettings;

/**
 * The update SDK's entry: its settings, and the check of a package that has a newer version cached
 * (PackageAddedReceiver): when UpdateCheckUtil's rules allow, the update is offered by a notification
 * that opens the package's store page.
 */
public class UpdateReceiver {

    public static final UpdateReceiver INSTANCE = new UpdateReceiver();

    public final UpdateSdkSettings.Companion config = new UpdateSdkSettings.Companion();

    public static UpdateReceiver getInstance() {
        return INSTANCE;
    }

    public UpdateSdkSettings.Companion getConfig() {
        return config;
    }

    /** The SDK's download manager: the download cache. */
    public final PackageDownloadCache downloadManager = new PackageDownloadCache();

    public PackageDownloadCache getDownloadManager() {
        return downloadManager;
    }

    public boolean checkUpdate(Context context, PromoInfo promoInfo) {
        if (!UpdateCheckUtil.shouldShowDialog(context, promoInfo)) {
            return false;
        }
        if (promoInfo.isFirstDownload()) {
            UpdateCheckUtil.saveFirstDownloadTime(context, promoInfo);
        } else {
            UpdateCheckUtil.incrementCheckCount(context, promoInfo);
            UpdateCheckUtil.saveDownloadStateTime(context, promoInfo);
        }
        NotifyInfo info = new NotifyInfo(promoInfo, "update");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + promoInfo.packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        info.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return UpdateNotifier.show(context, info);
    }
}
