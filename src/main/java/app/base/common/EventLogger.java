package app.base.common;

import android.os.Bundle;

public final class EventLogger {
    public static void logEvent(Million.Key key, int value, Bundle bundle) {}
}
