package app.plugin.cache.receiver;

import android.content.Context;

import org.json.JSONObject;

import app.share.invite.ShareFallbackListener;
import app.share.invite.ShareLauncher;

import app.base.common.StringDecoder;

public class CacheUpdater {
    public Context context;

    public CacheUpdater(Context context) {
        this.context = context;
    }

    public void updateCache(JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            String title = data.optString(StringDecoder.decode(""));
            String content = data.optString(StringDecoder.decode(""));
            String prefix = data.optString(StringDecoder.decode(""));
            String imageUrl = data.optString(StringDecoder.decode(""));
            String linkUrl = data.optString(StringDecoder.decode(""));
            ShareLauncher.Builder builder = ShareLauncher.create(context);
            builder.setTitle(title);
            builder.setContent(content);
            builder.setPrefix(prefix);
            builder.setImageUrl(imageUrl);
            builder.setLinkUrl(linkUrl);
            builder.setListener(new ShareFallbackListener() {
                @Override
                public void showFallback(Context context, String message) {
                }
            });
            ShareLauncher.launch(builder);
        } catch (Exception e) {
        }
    }
}
