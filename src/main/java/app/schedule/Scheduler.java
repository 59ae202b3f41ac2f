package app.schedule;

/** The name app.report3.ReportManager (whose simple name it shares) gives this package's DefaultScheduler. */
public abstract class Scheduler extends LabeledEventUploader {

    public static Scheduler getInstance() {
        return DefaultScheduler.newInstance();
    }
}
