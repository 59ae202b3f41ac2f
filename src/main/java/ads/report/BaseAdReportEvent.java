package ads.report;

import android.os.Bundle;

/**
 * The base of the ad report events (written: the tree names it, holds none): an event of an id that puts its
 * parameters into a bundle.
 */
public abstract class BaseAdReportEvent {
    public final int eventId;

    public BaseAdReportEvent(int eventId) {
        this.eventId = eventId;
    }

    public abstract void fillBundle(Bundle out);
}
