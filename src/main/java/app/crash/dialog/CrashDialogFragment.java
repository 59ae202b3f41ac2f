package app.crash.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import org.crashrecovery.service.CrashDetailsActivity;
import org.hera.crash.R;

import app.crash.CacheFileManager;
import app.crash.CrashUploadTask;
import app.crash.ReportArchive;

import app.base.common.StringDecoder;

public class CrashDialogFragment extends DialogFragment {
    public int type;
    public CrashReport report;

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * Show Crash Report Dialog Fragment
     *
     * @param activity activity
     * @param type     type
     * @param report   CrashReport
     */
    public static void show(Activity activity, int type, CrashReport report) {
        if (activity == null || activity.isFinishing()) return;
        final CrashDialogFragment fragment = new CrashDialogFragment();
        final Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode(""), report);
        args.putInt(StringDecoder.decode(""), type);
        fragment.setArguments(args);
        fragment.show(activity.getFragmentManager(), StringDecoder.decode("") + type);
    }

    public static CrashReport getReport(CrashDialogFragment fragment) {
        return fragment.report;
    }

    public static void showProgress(Activity activity, CrashReport report) {
        show(activity, 2, report);
    }

    public static void showUpload(Activity activity, CrashReport report) {
        show(activity, 1, report);
    }

    public static void exitApp(CrashDialogFragment fragment) {
        fragment.finishAndKillProcess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            report = args.getParcelable(StringDecoder.decode(""));
            type = args.getInt(StringDecoder.decode(""));
        }

        if (report == null && savedInstanceState != null) {
            Bundle arg = savedInstanceState.getBundle(StringDecoder.decode(""));
            if (arg != null) {
                report = arg.getParcelable(StringDecoder.decode(""));
                type = arg.getInt(StringDecoder.decode(""));
            }
        }

        if (report == null) {
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            } else {
                System.exit(0);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if (1 == type) {
            dialog = createUploadDialog();
        } else if (2 == type) {
            dialog = createProgressDialog();
        } else {
            dialog = createResultDialog(3 == type);
        }

        setCancelable(false);

        if (dialog == null) System.exit(0);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        final Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode(""), report);
        args.putInt(StringDecoder.decode(""), type);
        outState.putBundle(StringDecoder.decode(""), args);
    }

    public final Dialog createProgressDialog() {
        final Activity activity = getActivity();
        if (activity == null) return null;
        final AlertDialog.Builder db = new AlertDialog.Builder(activity);
        db.setTitle(R.string.cr_title);
        db.setMessage(R.string.cr_upload_progress);
        db.setNegativeButton(R.string.crash_button_hide, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                CrashDialogFragment.this.dismiss();
                CrashDialogFragment.this.getActivity().finish();
            }
        });
        return db.create();
    }

    public final Dialog createUploadDialog() {
        final Activity activity = getActivity();
        if (activity == null || report == null) return null;
        final AlertDialog.Builder db = new AlertDialog.Builder(activity);
        db.setTitle(R.string.cr_title);
        db.setMessage(getString(R.string.cr_upload_description, report.path));
        db.setPositiveButton(R.string.cr_btn_upload, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                CrashDialogFragment.this.dismiss();
                CrashUploadTask.setRunning(CrashDialogFragment.this.getActivity(), true);

                CrashDialogFragment.showProgress(activity, CrashDialogFragment.getReport(CrashDialogFragment.this));

                new CrashUploadTask(activity, CrashDialogFragment.getReport(CrashDialogFragment.this)).execute();
            }
        });
        db.setNeutralButton(getString(R.string.cr_btn_detail), new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int id) {
                final Intent intent = new Intent(CrashDialogFragment.this.getActivity(), CrashDetailsActivity.class);
                intent.putExtra(StringDecoder.decode(""), CrashDialogFragment.getReport(CrashDialogFragment.this).path);
                CrashDialogFragment.this.startActivity(intent);
            }
        });
        db.setNegativeButton(R.string.cr_btn_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                CrashDialogFragment.this.dismiss();
                CrashDialogFragment.exitProcess(activity, CrashDialogFragment.getReport(CrashDialogFragment.this).archive);
                CrashDialogFragment.this.getActivity().finish();
            }
        });
        return db.create();
    }

    /**
     * Exit CrashDialog
     */
    public final void finishAndKillProcess() {
        final Activity activity = getActivity();
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    /**
     * exit process
     *
     * @param context android context
     * @param archive ReportArchive
     */
    public static void exitProcess(final Context context, final ReportArchive archive) {
        new Thread(new Runnable() {
            public void run() {
                if (null != archive) {
                    archive.release();
                }
                CacheFileManager.clear(context);
                CrashUploadTask.cancel(context);
                try {
                    Thread.sleep(2 * 1000);
                } catch (InterruptedException ignore) {
                }
                Process.killProcess(Process.myPid());
            }
        }).start();
    }

    public final Dialog createResultDialog(final boolean success) {
        final Activity activity = getActivity();
        if (activity == null || report == null) return null;
        final AlertDialog.Builder db = new AlertDialog.Builder(activity);
        db.setTitle(R.string.cr_title);
        db.setMessage(getString(success ? R.string.cr_upload_ok : R.string.cr_upload_error, report.path));
        db.setPositiveButton(R.string.cr_btn_start, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                CrashDialogFragment.this.dismiss();
                try {
                    final Context context = activity;
                    final String packageName = context.getPackageName();
                    final Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception ignore) {
                }
                CrashDialogFragment.exitApp(CrashDialogFragment.this);
            }
        });
        db.setNegativeButton(R.string.cr_btn_nostart, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                CrashDialogFragment.this.dismiss();
                CrashDialogFragment.exitApp(CrashDialogFragment.this);
            }
        });
        return db.create();
    }
}
