/*
 * Wires update promos to a dialog host and to analytics. showUpdateDialog picks a host, wraps the
 * caller's confirm and cancel callbacks so each click also sends a click event, adds a show event,
 * and then creates and shows the dialog. The type and path reported with every event are fixed
 * once per configureDialog from the promo's kind and the downloaded APK file, and the host's
 * creation time ties the show and click events of one prompt together.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

import org.lorvaria.ssplib.AuthorityUtil;
import device.protocol.UpdateSdkSettings;
import core.promo.helpers.PromoInfo;
import app.download.task.PackageDownloadCache;
import app.nox.util.ApkHelper;
import app.nox.util.AnalyticsEvents;
import app.nox.util.NeptuneSender;
import app.promo.PromoStepCallback;
import app.promo.PromoHost;
import app.update.UpdateCheckUtil;
import app.update2.UpdateReceiver;

public class UpdateDialogHelper {

    public static Dialog showUpdateDialog(
            Activity activity,
            final PromoInfo promoInfo,
            final String source,
            final PromoStepCallback<Context> onConfirm,
            final PromoStepCallback<Context> onCancel) {
        // forcePrimary true gives the built-in presenters dismissPrevious false, and for other
        // promos asks the config for its primary host.
        PromoHost promoHost = createHost(activity, promoInfo, true);
        // Callbacks must be in place before createDialog, whose listeners call them.
        configureDialog(promoHost, activity, source, onConfirm, onCancel, promoInfo);
        return promoHost.createDialog(activity, promoInfo);
    }

    public static void configureDialog(
            @NonNull final PromoHost promoHost,
            @NonNull final Context context,
            final String source,
            @NonNull final PromoStepCallback<Context> onConfirm,
            @NonNull final PromoStepCallback<Context> onCancel,
            @NonNull final PromoInfo promoInfo) {
        // The branches assign the tmp_ locals; copying them into final type and path lets the
        // anonymous callbacks below capture them.
        String tmp_type;
        String tmp_path;
        final long createdTime = promoHost.getCreatedTime();
        final String type;
        final String path;
        // Looked up for every promo, though only the APK and fallback branches read it.
        File download = ApkHelper.getApkFile(context, promoInfo);
        // Kinds are checked in this order and the first match wins, so its type string is the one
        // every event of this prompt reports.
        if (promoInfo.isGooglePlay()) {
            tmp_type = "gp";
            tmp_path = promoInfo.fallbackPath;
        } else if (promoInfo.isWebView()) {
            tmp_type = "webview";
            tmp_path = promoInfo.fallbackPath;
        } else if (promoInfo.isDeepLink()) {
            tmp_type = "dp";
            tmp_path = promoInfo.fallbackPath;
        } else if (promoInfo.isApkFile() || promoInfo.isApkUrl()) {
            // For APK promos, the type records whether installs from unknown sources are allowed
            // (AuthorityUtil). The path prefers the downloaded file and falls back to fallbackPath when
            // there is no download.
            tmp_type = AuthorityUtil.INSTANCE.getUnKnownSourceApkStatus(context) ? "install" : "non_install";
            tmp_path = (download == null ? promoInfo.fallbackPath : download.getAbsolutePath());
        } else {
            // An unmatched kind still reports the downloaded file's path when one exists, as the
            // APK branch does.
            tmp_type = "unknown";
            tmp_path = (download == null ? promoInfo.fallbackPath : download.getAbsolutePath());
        }
        type = tmp_type;
        path = tmp_path;
        PromoStepCallback<Context> confirmCallback = new PromoStepCallback<Context>() {
            @Override
            public boolean call(Context param) {
                // The download cache for the package is prepared before the caller's confirm logic
                // runs.
                PackageDownloadCache.prepareCache(param, promoInfo.packageName);
                boolean confirmed = false;
                if (onConfirm.call(param)) {
                    confirmed = true;
                }
                // Runs whether or not onConfirm returned true: a forced promo confirmed from the
                // "auto" or "pending" source is marked pending.
                if (promoInfo.isForced() && ("auto".equals(source) || "pending".equals(source))) {
                    UpdateCheckUtil.markPending(param, promoInfo);
                }
                // The click event records action "install" and 1 or 0 from onConfirm's result,
                // with the type and path fixed above.
                NeptuneSender.send(
                        67305333,
                        AnalyticsEvents.clickEvent(
                                createdTime,
                                source,
                                type,
                                "dialog",
                                "install",
                                confirmed ? 1 : 0,
                                path,
                                promoInfo.promoId,
                                promoInfo.packageName,
                                promoInfo.getVersionName(param)),
                        true);
                return confirmed;
            }
        };
        // Same steps and event as cancelCallback; it is passed to setDismissCallback, and the host
        // decides whether to keep it.
        final PromoStepCallback<Context> dismissCallback = new PromoStepCallback<Context>() {
            @Override
            public boolean call(Context param) {
                boolean cancelled = false;
                if (onCancel.call(param)) {
                    cancelled = true;
                }
                NeptuneSender.send(
                        67305333,
                        AnalyticsEvents.clickEvent(
                                createdTime,
                                source,
                                type,
                                "dialog",
                                "cancel",
                                cancelled ? 1 : 0,
                                path,
                                promoInfo.promoId,
                                promoInfo.packageName,
                                promoInfo.getVersionName(param)),
                        true);
                return cancelled;
            }
        };
        // Calls the caller's onCancel and reports action "cancel" with 1 or 0 from its result.
        final PromoStepCallback<Context> cancelCallback = new PromoStepCallback<Context>() {
            @Override
            public boolean call(Context param) {
                boolean cancelled = false;
                if (onCancel.call(param)) {
                    cancelled = true;
                }
                NeptuneSender.send(
                        67305333,
                        AnalyticsEvents.clickEvent(
                                createdTime,
                                source,
                                type,
                                "dialog",
                                "cancel",
                                cancelled ? 1 : 0,
                                path,
                                promoInfo.promoId,
                                promoInfo.packageName,
                                promoInfo.getVersionName(param)),
                        true);
                return cancelled;
            }
        };
        promoHost.setConfirmCallback(confirmCallback);
        promoHost.setCancelCallback(cancelCallback);
        promoHost.setDismissCallback(dismissCallback);
        // The show event carries only the creation time, source and "dialog", without type or
        // path, and the callback always returns true.
        promoHost.setShowCallback(new PromoStepCallback<Context>() {
            @Override
            public boolean call(Context param) {
                NeptuneSender.send(
                        67305333,
                        AnalyticsEvents.showEvent(createdTime, source, "dialog"),
                        true);
                return true;
            }
        });
    }

    /**
     * Host selection priority: a minimizable promo gets UpdatePromptDialogPresenter, and a forced one gets
     * UpdateProgressDialogPresenter. Otherwise the config's primary or secondary host is used, with
     * UpdateProgressDialogPresenter when that returns null. dismissPrevious is the inverse of forcePrimary, and
     * keepReference is always true here.
     */
    public static PromoHost createHost(
            Activity activity,
            PromoInfo promoInfo,
            boolean forcePrimary) {
        PromoHost promoHost;
        if (promoInfo.canMinimize()) {
            promoHost = new UpdatePromptDialogPresenter(!forcePrimary, true);
        } else if (promoInfo.isForced()) {
            promoHost = new UpdateProgressDialogPresenter(!forcePrimary, true);
        } else {
            // Reached only for a promo that is neither minimizable nor forced; forcePrimary picks
            // between the config's primary and secondary host.
            UpdateSdkSettings.Companion companion = UpdateReceiver.getInstance().getConfig();
            if (forcePrimary) {
                promoHost = companion.createPrimary(activity, promoInfo);
            } else {
                promoHost = companion.createSecondary(activity, promoInfo);
            }
            // When the config supplies no host, the progress presenter is used with the same
            // dismissPrevious rule.
            if (promoHost == null) {
                promoHost = new UpdateProgressDialogPresenter(!forcePrimary, true);
            }
        }
        return promoHost;
    }
}
