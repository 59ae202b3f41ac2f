package app.pinyin.index;

import java.util.ArrayList;

/**
 * The Hanzi to pinyin table that PinyinIndexer reads: a text's characters become tokens, a Hanzi one
 * of type PINYIN with its pinyin in capitals. The table is pinyin4j's.
 */
public final class HanziToPinyin {
    public static final int LATIN = 1;
    public static final int PINYIN = 2;
    public static final int UNKNOWN = 3;

    public static final HanziToPinyin instance = new HanziToPinyin();

    public static HanziToPinyin getInstance() {
        return instance;
    }

    public ArrayList<Companion> findByPrefix(String text) {
        ArrayList<Companion> tokens = new ArrayList<>();
        if (text == null) {
            return tokens;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            Companion token = new Companion();
            String[] pinyins = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyins != null && pinyins.length > 0) {
                token.type = PINYIN;
                token.pinyin = pinyins[0].replaceAll("[0-9]", "").toUpperCase();
            } else {
                token.type = c < 128 ? LATIN : UNKNOWN;
                token.pinyin = String.valueOf(c);
            }
            tokens.add(token);
        }
        return tokens;
    }

    public static final class Companion {
        public int type;
        public String pinyin;
    }
}
