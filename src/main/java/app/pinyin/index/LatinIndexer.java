/*
 * Indexer whose unmatched first chars that are not digits get DEFAULT_INDEX instead of '#'.
 */
package app.pinyin.index;

import android.content.Context;

/**
 * Latin Indexer
 *
 */
public class LatinIndexer extends BaseIndexer {
    public LatinIndexer(Context context) {
        super(context);
        hashForUnmatched = false;
    }
}
