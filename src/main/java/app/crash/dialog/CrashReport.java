package app.crash.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.crash.ReportArchive;

import app.util.CrashReporterUtils;
import app.util.CrashReporterUtils.CrashReportData;

public final class CrashReport implements Parcelable {
    public String name;
    public String path;
    public String content;
    public String title;
    public String time;
    public String version;
    public String device;
    public String serverUrl;
    public String tracker;
    public String listeners;
    public long startTime;
    public String versionName;
    public boolean shouldSend;
    public boolean loadModule;

    /**
     * report archive
     */
    @Nullable
    transient public ReportArchive archive;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(time);
        dest.writeString(version);
        dest.writeString(device);
        dest.writeParcelable(archive, flags);
        dest.writeString(serverUrl);
        dest.writeString(tracker);
        dest.writeString(listeners);
        dest.writeLong(startTime);
        dest.writeString(versionName);
        dest.writeInt(shouldSend ? 1 : 0);
        dest.writeInt(loadModule ? 1 : 0);
    }

    public static final Parcelable.Creator<CrashReport> CREATOR = new Parcelable.Creator<CrashReport>() {
        @Override
        public CrashReport[] newArray(int size) {
            return new CrashReport[size];
        }

        @Override
        public CrashReport createFromParcel(Parcel source) {
            return new CrashReport(source);
        }
    };

    public CrashReport() {
    }

    /**
     * copy from CrashReport, passing its content through the given filter
     *
     * @param report         CrashReport
     * @param optimizeFilter CrashReportData
     */
    public CrashReport(CrashReport report, CrashReportData optimizeFilter) {
        this.name = report.name;
        this.path = report.path;
        this.content = CrashReporterUtils.filterContent(report.content, optimizeFilter);
        this.title = report.title;
        this.time = report.time;
        this.version = report.version;
        this.device = report.device;
        this.archive = report.archive;
        this.serverUrl = report.serverUrl;
        this.tracker = report.tracker;
        this.listeners = report.listeners;
        this.startTime = report.startTime;
        this.versionName = report.versionName;
        this.shouldSend = report.shouldSend;
        this.loadModule = report.loadModule;
    }

    public CrashReport(Parcel source) {
        name = source.readString();
        path = source.readString();
        content = source.readString();
        title = source.readString();
        time = source.readString();
        version = source.readString();
        device = source.readString();
        archive = source.readParcelable(ReportArchive.class.getClassLoader());
        serverUrl = source.readString();
        tracker = source.readString();
        listeners = source.readString();
        startTime = source.readLong();
        versionName = source.readString();
        shouldSend = source.readInt() != 0;
        loadModule = source.readInt() != 0;
    }

    @Override
    public String toString() {
        return "";
    }
}
