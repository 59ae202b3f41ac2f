package app.core.ui.fragment;

import app.base.common.StringDecoder;

public final class BaseActivity {
    static {
        StringDecoder.decode("");
    }

    public static final void showIndicatorView(String url, String title, int count, String saveDir) {
        if (url.isEmpty()) {
            return;
        }

        CacheManagerHolder.getListener().download(StringDecoder.decode(""), title, url, count, saveDir);
    }
}
