package app.platform.content.base.feed.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.camera.TemplatePreviewActivity;
import app.base.common.StringDecoder;
import app.platform.content.base.model.remote.data.entity.TemplateData;

public final class TemplatePreviewLauncher {
    public static final String EXTRA_FLAG = StringDecoder.decode("");
    public static final String EXTRA_SOURCE = StringDecoder.decode("");
    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final String EXTRA_URL = StringDecoder.decode("");
    public static TemplateData instance;

    static {
        StringDecoder.decode("");
    }

    public static final TemplateData getInstance() {
        return instance;
    }

    public static final void openPreview(Context context, String source, String title, String url) {
        instance = null;
        Intent intent = new Intent(context, TemplatePreviewActivity.class);
        intent.putExtra(EXTRA_FLAG, true);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
