/*
 * Indexer that replaces a first char with the first letter of its pinyin when HanziToPinyin's
 * first prefix match has type 2.
 */
package app.pinyin.index;

import android.content.Context;

import java.util.ArrayList;

public class PinyinIndexer extends BaseIndexer {

    public PinyinIndexer(Context context) {
        super(context);
    }

    @Override
    public char normalize(char c) {
        ArrayList<HanziToPinyin.Companion> list =
                HanziToPinyin.getInstance().findByPrefix(String.valueOf(c));
        if (null != list && !list.isEmpty() && 2 == list.get(0).type) {
            c = (list.get(0)).pinyin.charAt(0);
        }
        // Upper-casing applies to every char, whether it was replaced or not.
        return Character.toUpperCase(c);
    }
}
