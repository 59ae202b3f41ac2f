package app.analytics.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/** Base for parameter sets that are turned into a {@link Reportable}. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ReportBase {
    public final Reportable toReportable() {
        Bundle bundle = toBundle();
        return new BundleReporter(bundle) {
            @NonNull
            @Override
            public String getEventName() {
                return ReportBase.this.getEventName();
            }

            @Override
            public int getEventCode() {
                return ReportBase.this.getEventCode();
            }
        };
    }

    @NonNull
    public abstract Bundle toBundle();

    public abstract int getEventCode();

    @NonNull
    public abstract String getEventName();
}
