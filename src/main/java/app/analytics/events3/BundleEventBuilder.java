package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BundleEventBuilder {

    public final ReportableEvent toEvent() {
        final Bundle bundle = toBundle();
        return new BundleReportEvent(bundle) {
            @Override
            public int getTypeId() {
                return BundleEventBuilder.this.getTypeId();
            }

            @Override
            @NonNull
            public String getEventName() {
                return BundleEventBuilder.this.getEventName();
            }
        };
    }

    @NonNull
    public abstract String getEventName();

    public abstract int getTypeId();

    @NonNull
    public abstract Bundle toBundle();
}
