package app.schedule;

/** What app.report3.ReportManager asks of its event uploader when the app flushes or pauses its reports. */
public interface Uploader {

    void scheduleSync();

    void pause();
}
