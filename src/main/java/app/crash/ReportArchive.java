package app.crash;

import android.os.Parcelable;

/** A crash report as a crash page carries it (CrashReport.archive): the handler's report, ApiException. */
public interface ReportArchive extends Parcelable {
}
