package app.ads.extras;

import androidx.annotation.NonNull;

import app.analytics.params.ReportPayloadParams;
import app.base.common.StringDecoder;

public final class Analytics {

    // Decoded on class load; the results are not kept.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void report(@NonNull String category, @NonNull String action, @NonNull String label) {
        report(category, action, label, null);
    }

    public static void report(@NonNull String category, @NonNull String action, @NonNull String label, ReportValueSource activity) {
        ReportPayloadParams payloadBuilder = new ReportPayloadParams();
        payloadBuilder.setSchema(StringDecoder.decode(""));
        payloadBuilder.setVersion(StringDecoder.decode(""));
        payloadBuilder.setCategory(category);
        payloadBuilder.setAction(action);
        payloadBuilder.setLabel(label);
        payloadBuilder.setPlatform(StringDecoder.decode(""));
        payloadBuilder.setValue(activity == null ? null : activity.getName());
        payloadBuilder.build().report();
    }
}
