package app.pinyin.index;

import android.content.Context;

import java.util.ArrayList;

/** The pinyin cache of PinyinHelper.getLetter: a text's first pinyin, from the pinyin table. */
public final class PinyinLetterLookup {
    public final Context context;
    public boolean enabled;

    public PinyinLetterLookup(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getPinyinLetter(CharSequence cs) {
        ArrayList<HanziToPinyin.Companion> tokens = HanziToPinyin.getInstance().findByPrefix(cs.toString().trim());
        if (tokens.isEmpty() || tokens.get(0).type != HanziToPinyin.PINYIN) {
            return PinyinHelper.DEFAULT_LETTER;
        }
        return tokens.get(0).pinyin;
    }
}
