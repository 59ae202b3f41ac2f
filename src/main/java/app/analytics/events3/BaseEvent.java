package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The base of this package's analytics events: each gives its id, its name and the bundle of its
 * parameters.
 */
public abstract class BaseEvent {
    public abstract int getEventId();

    @NonNull
    public abstract String getEventName();

    @NonNull
    public abstract Bundle toBundle();
}
