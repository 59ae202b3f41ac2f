package app.remote.core.data.config.ad;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * The remote config of the feed's ads (AdInsertManager): the item the first ad follows (counted
 * from 1), the items between two ads, and how often one placement may be shown. Cloud values,
 * read as the other remote switches (Flags) read theirs.
 */
public final class FeedAdInsertConfig {
    private FeedAdInsertConfig() {
    }

    public static int getStartIndex() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1);
    }

    public static int getInterval() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1);
    }

    public static int getMaxCount() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0);
    }
}
