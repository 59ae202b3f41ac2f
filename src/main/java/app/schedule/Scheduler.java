package app.schedule;

/** The name app.report3.AppContextHolder2 (whose simple name it shares) gives this package's AppContextHolder2. */
public abstract class Scheduler extends StatusBarHelper {

    public static Scheduler getInstance() {
        return AppContextHolder2.newInstance();
    }
}
