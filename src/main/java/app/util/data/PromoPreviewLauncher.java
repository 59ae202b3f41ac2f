package app.util.data;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.camera.PreviewActivity;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class PromoPreviewLauncher {
    static {
        StringDecoder.decode("");
    }

    public static final String extraItemKey = StringDecoder.decode("");
    public static final String extraSourceKey = StringDecoder.decode("");
    public static final PendingIntent createPendingIntent(Context context, PromoItem promoItem, String source) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(extraItemKey, promoItem);
        intent.putExtra(extraSourceKey, source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 0, intent, 134217728);
    }

    public static final void startPreview(Context context, PromoItem promoItem, String source) {
        try {
            String itemId = promoItem != null ? promoItem.getId() : null;
            String itemTimeRange = promoItem != null ? promoItem.getTimeRange() : null;
            AppEventLogger.logEvent(StringDecoder.decode(""), null, source, itemId, null, itemTimeRange, null, null, null, null, null, null, 4050, null);
            
            Intent intent = new Intent(context, PreviewActivity.class);
            intent.putExtra(extraItemKey, promoItem);
            intent.putExtra(extraSourceKey, source);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception ignore) {}
    }
}
