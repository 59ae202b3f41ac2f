package cn.jpush.android.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.lifecycle.AppStateReporter;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

public class FileOpener {
    /**
     * Only openFile sets this; both open paths read it when reporting, so calling them directly
     * reuses whichever id was stored last.
     */
    public static String pushId = "";

    /**
     * Returns 0 below N, and also on N through N_MR1 when reporting is enabled; otherwise
     * 1280/1281 from a manifest check when reporting is off, or 1286/1285 from
     * canRequestPackageInstalls on O and above.
     */
    public static int getInstallCapability(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!AppStateReporter.reportEnabled) {
                // With reporting off, the result comes from AppUtils.isPermissionDeclared alone
                // and nothing is queried at runtime: 1280 when it returns true, 1281 when false.
                return AppUtils.isPermissionDeclared(context, StringDecoder.decode("")) ? 1280 : 1281;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Stays false when context is null or the query throws, so both of those cases
                // return 1285.
                boolean canInstall = false;

                if (context != null) {
                    try {
                        canInstall = context.getPackageManager().canRequestPackageInstalls();
                        if (canInstall) {
                            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        } else {
                            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    } catch (Throwable e) {
                        Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + Build.VERSION.SDK_INT + StringDecoder.decode("") + e.getMessage());
                    }
                }

                return canInstall ? 1286 : 1285;
            }
        }

        return 0;
    }

    /**
     * Reports 1457 when no Uri is built, 1458 once the activity is started, and 1459 with the
     * exception message on any throw.
     */
    public static boolean openFileDirect(Context context, String path) {
        JSONObject report = new JSONObject();

        try {
            File file = new File(path);
            // Runs a three-part external command whose last argument is the file path, and waits
            // for it to exit before the Uri is built and the viewer is launched.
            String[] command = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), file.toString()};
            Process process = (new ProcessBuilder(command)).start();
            process.waitFor();
            process.destroy();
            Uri fileUri = Uri.fromFile(file);
            if (fileUri == null) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                ReportHelper.reportCode(context, pushId, 1457, 0);
                return false;
            }

            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setDataAndType(fileUri, StringDecoder.decode(""));
            // NEW_TASK is required because the context passed in need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            ReportHelper.reportCode(context, pushId, 1458, 0);
            return true;
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());

            try {
                report.put(StringDecoder.decode(""), e.getMessage());
            } catch (Throwable ignored) {
            }

            // The report holds the exception message under one key; a failed put is swallowed so
            // the failure code is still sent.
            ReportHelper.reportFull(context, pushId, 1459, "", 0, "", report);
            return false;
        }
    }

    public static boolean openFile(Context context, String path, String id) {
        pushId = id;
        // Example: SDK 28 with targetSdkVersion 23 goes direct; SDK 28 with target 26, or any
        // device on SDK 29 or higher, goes through the provider. FileUris.getUriForFile repeats
        // this test, so the chosen path and the Uri scheme stay in step.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || context.getApplicationInfo().targetSdkVersion < 24) ? openFileDirect(context, path) : openFileWithProvider(context, path);
    }

    /**
     * Returns 1275 when an activity was started and 1274 otherwise; a null context or an empty
     * uriString gives 1274 without trying the fallback.
     */
    public static int startFileViewer(Context context, String uriString, String extra) {
        boolean started = true;
        if (context == null) {
            started = false;
        } else {
            try {
                if (TextUtils.isEmpty(uriString)) {
                    started = false;
                } else {
                    // A missing package is turned into a throw so control reaches the same
                    // fallback used when the explicit intent fails to start.
                    if (!AppUtils.isPackageInstalled(context, StringDecoder.decode(""))) {
                        Logger2.debugToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                        throw new Throwable(StringDecoder.decode(""));
                    }

                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.decode(""));
                    intent.setData(Uri.parse(uriString));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    context.startActivity(intent);
                }
            } catch (Throwable e) {
                // Fall back to an intent parsed from the given string
                try {
                    // started stays true if this fallback launch succeeds; only a failure here
                    // turns the result into 1274.
                    Intent fallbackIntent = AppUtils.parseSafeIntent(uriString, 0);
                    fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fallbackIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    context.startActivity(fallbackIntent);
                } catch (Throwable fallbackError) {
                    Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + fallbackError.getMessage());
                    started = false;
                }
            }
        }

        return started ? 1275 : 1274;
    }

    /**
     * Reports 1452 when no Uri is available, 1456 when the intent resolved and was started, 1486
     * when no activity resolves it, and 1455 with the exception message on any throw.
     */
    public static boolean openFileWithProvider(Context context, String path) {
        try {
            File file = new File(path);
            Uri uri = FileUris.getUriForFile(context, file);
            if (uri == null) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                ReportHelper.reportCode(context, pushId, 1452, 0);
                return false;
            } else {
                Intent intent = new Intent(StringDecoder.decode(""));
                // The read grant lets the receiving activity open the content Uri, which it could
                // not read otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, StringDecoder.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                boolean resolvable;
                // Resolving first keeps startActivity from throwing when nothing handles this data
                // and type, and lets that case report its own code.
                if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                    resolvable = true;
                } else {
                    resolvable = false;
                }

                if (resolvable) {
                    context.startActivity(intent);
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                int resultCode;
                if (resolvable) {
                    resultCode = 1456;
                } else {
                    resultCode = 1486;
                }

                ReportHelper.reportCode(context, pushId, resultCode, 0);
                return resolvable;
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            JSONObject report = new JSONObject();

            try {
                report.put(StringDecoder.decode(""), e.getMessage());
            } catch (JSONException ignored) {
            }

            ReportHelper.reportFull(context, pushId, 1455, "", 0, "", report);
            return false;
        }
    }
}
