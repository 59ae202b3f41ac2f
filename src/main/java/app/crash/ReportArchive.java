package app.crash;

import android.os.Parcelable;

/** A crash report as a crash page carries it (CrashReport.archive): the handler's report, CrashReportArchive. */
public interface ReportArchive extends Parcelable {

    /** Lets the report's files go, as the crash page exits. */
    void release();
}
