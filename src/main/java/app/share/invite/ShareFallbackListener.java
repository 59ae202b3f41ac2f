package app.share.invite;

import android.content.Context;

/**
 * 无可用的分享方式的回调
 */
public interface ShareFallbackListener {
    void showFallback(Context context, String appType);
}
