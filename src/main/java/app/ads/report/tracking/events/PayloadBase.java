package app.ads.report.tracking.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class PayloadBase {

    public final Reportable toReport() {
        Bundle bundle = toBundle();
        return new BundledReport(bundle) {
            @NonNull
            @Override
            public String eventName() {
                return PayloadBase.this.eventName();
            }

            @Override
            public int eventType() {
                return PayloadBase.this.eventType();
            }
        };
    }

    /**
     * Returns type code of the event.
     */
    public abstract int eventType();

    /**
     * Returns name of the event.
     */
    public abstract @NonNull String eventName();

    /**
     * Builds the parameters of the event.
     */
    public abstract @NonNull Bundle toBundle();

}
