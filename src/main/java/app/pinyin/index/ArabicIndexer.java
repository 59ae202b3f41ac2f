/*
 * Indexer that folds three listed chars into U+0623, returns 2 as the prefix length when the name
 * starts with PREFIX, and moves one place past a U+200F char found at the prefix position, before
 * the char map lookup.
 */
package app.pinyin.index;

import android.content.Context;

import app.base.common.StringDecoder;

@SuppressWarnings("all")
public class ArabicIndexer extends BaseIndexer {

    public static final String PREFIX = StringDecoder.decode("uc3g0Q==");
    public static final String CHAR_1 = StringDecoder.decode("ucg=");
    public static final String CHAR_2 = StringDecoder.decode("uc8=");
    public static final String CHAR_3 = StringDecoder.decode("uc0=");

    public ArabicIndexer(Context context) {
        super(context);
    }

    @Override
    public char normalize(char c) {
        // The char is compared as a one-char string, so each listed value matches only if it
        // decodes to exactly one char.
        if (String.valueOf(c).equals(CHAR_1) ||
                String.valueOf(c).equals(CHAR_2) ||
                String.valueOf(c).equals(CHAR_3)) {
            return '\u0623';
        }
        super.normalize(c);
        return c;
    }

    @Override
    public int prefixLength(String text) {
        // getLetter resets a prefix of 2 to 0 when the name has at most 2 chars, so a name that is
        // only the prefix is indexed by its own first char.
        if (text.startsWith(PREFIX)) {
            return 2;
        }
        return super.prefixLength(text);
    }

    @Override
    public int charOffset(char c) {
        if (c == 0x200f) {
            return 1;
        }
        return super.charOffset(c);
    }
}
