package app.base.common.feature.tricks.face.value.tracking;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.base.common.feature.tricks.TrickPageKeyResolver;
import app.base.common.feature.tricks.face.value.NavigationExtras;

public final class FaceValueTracker {
    public String name = "";

    public final void logRefresh(NavigationExtras info) {
        AppEventLogger.logEvent$default(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null,
                null,
                null,
                null,
                null,
                info != null ? info.getLabel() : null,
                null,
                TrickPageKeyResolver.INSTANCE.fromName(name),
                null,
                null,
                null,
                null,
                null,
                null,
                129786,
                null);
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void logClick(NavigationExtras info) {
        AppEventLogger.logEvent$default(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null,
                null,
                null,
                null,
                null,
                info != null ? info.getLabel() : null,
                null,
                TrickPageKeyResolver.INSTANCE.fromName(name),
                null,
                null,
                null,
                null,
                null,
                null,
                129786,
                null);
    }

    public final void logExit(NavigationExtras info) {
        AppEventLogger.logEvent$default(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null,
                null,
                null,
                null,
                null,
                info != null ? info.getLabel() : null,
                null,
                TrickPageKeyResolver.INSTANCE.fromName(name),
                null,
                null,
                null,
                null,
                null,
                null,
                129786,
                null);
    }

    public final void logBack(NavigationExtras info) {
        AppEventLogger.logEvent$default(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null,
                null,
                null,
                null,
                null,
                info != null ? info.getLabel() : null,
                null,
                TrickPageKeyResolver.INSTANCE.fromName(name),
                null,
                null,
                null,
                null,
                null,
                null,
                129786,
                null);
    }

    public final void logEnter(NavigationExtras info) {
        AppEventLogger.logEvent$default(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null,
                null,
                null,
                null,
                null,
                info != null ? info.getLabel() : null,
                null,
                TrickPageKeyResolver.INSTANCE.fromName(name),
                null,
                null,
                null,
                null,
                null,
                null,
                129786,
                null);
    }
}
