package app.net.exec;

import android.text.TextUtils;

import java.util.List;

import app.base.common.StringDecoder;

/** The pages of a fetch as one query: joined under a hidden separator. */
public final class PageJoiner {

    private PageJoiner() {
    }

    public static String join(List<String> pages) {
        return TextUtils.join(StringDecoder.decode(""), pages);
    }
}
