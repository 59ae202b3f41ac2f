package app.ads.extras;

/**
 * A report whose data is filled into its bundle before it is sent: nothing is created at send time.
 */
public abstract class BundleEvent extends ReportEvent {

    public BundleEvent(int code) {
        super(code);
    }

    @Override
    public void createData() {
    }

    /** Drops what the event holds besides its bundle. */
    public abstract void clear();
}
