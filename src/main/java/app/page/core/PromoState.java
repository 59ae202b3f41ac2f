package app.page.core;

import android.content.Context;

import java.util.List;

import app.page.lifecycle.PageListener;

/**
 * State of the VIP page flow: the pending key and the listener told of the page's lifecycle.
 */
public final class PromoState {
    private String key;
    private PageListener pageListener;

    public final String getKey() {
        return key;
    }

    public final PageListener getPageListener() {
        return pageListener;
    }

    public final void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public final void clear() {
        key = null;
        pageListener = null;
    }

    // Reports the promotions shown to the app's server, which is not rebuilt here: nothing is sent.
    public final void send(Context context, List<String> keys, String source, int flag) {
    }

    // Applies the default arguments selected by the bit mask, then delegates.
    public static void send(PromoState state, Context context, List<String> keys, String source, int flag, int mask, Object marker) {
        if ((mask & 4) != 0) {
            source = null;
        }
        if ((mask & 8) != 0) {
            flag = 0;
        }
        state.send(context, keys, source, flag);
    }
}
