package app.pinyin.index;

import android.content.Context;

import java.util.Locale;

import app.analytics.request.LocaleUtils;
import app.base.common.StringDecoder;

/**
 * Text indices helper.
 * Get pinyin indices of text.
 *
 */
public class PinyinHelper {

    public static final String DEFAULT_LETTER = StringDecoder.decode("g+qb");
    public static BaseIndexer indexer = null;
    public static PinyinLetterLookup cache = null;

    /**
     * Get the pinyin indices of the text.
     *
     * @param cs - input text
     * @return The index character of the text
     */
    public static Character getLetter(Context context, CharSequence cs) {
        // Null, empty and whitespace-only text all get DEFAULT_LETTER without touching the cache.
        if (cs == null
                || cs.length() == 0
                || cs.toString().trim().isEmpty()
                || cs.toString().trim().equals("")) {
            return DEFAULT_LETTER.charAt(0);
        }

        Locale defaultLocale = LocaleUtils.getAppLocale();
        // The cache is built once and reused until reset clears it.
        if (cache == null) {
            cache = new PinyinLetterLookup(context);
        }

        // this app language skips the pinyin cache
        boolean isSkippedLanguage = defaultLocale.getLanguage().equals(StringDecoder.decode("GwI="));
        try {
            // The cache path is used only when the cache is not enabled and the language is not
            // the skipped one.
            if (cache != null && !cache.isEnabled() && !isSkippedLanguage) {
                // get pinyin string
                String s = cache.getPinyinLetter(cs).trim();
                // DEFAULT_LETTER from the cache means no pinyin, so the Latin indexer retries the
                // text.
                if (s.equals(DEFAULT_LETTER)) {
                    return getLatinLetter(context, cs);
                } else if (StringDecoder.decode("g+qf").equals(s) || "".equals(s)) {
                    return DEFAULT_LETTER.charAt(0);
                } else {
                    // Otherwise the first char of the cached pinyin string is the index.
                    return s.charAt(0);
                }
            } else {
                return getLetterByLocale(context, cs);
            }
        } catch (Exception e) {
            return getLetterByLocale(context, cs);
        }
    }

    /**
     * Get pinyin letter by default locale.
     *
     * @param context Context
     * @param cs Text
     * @return pinyin letter
     */
    public static Character getLetterByLocale(Context context, CharSequence cs) {
        // This uses the system default locale, not the app locale read above.
        String language = Locale.getDefault().getLanguage();
        if (language.equals(StringDecoder.decode("ABg="))) {
            indexer = new ArabicIndexer(context);
        } else if (language.equals(StringDecoder.decode("FQI="))) {
            indexer = new ThaiIndexer(context);
        } else {// others use pinyin as indices
            // A new indexer is built per call, rebuilding charMap from resources each time.
            indexer = new PinyinIndexer(context);
        }
        return indexer.getLetter(cs);
    }

    /**
     * Drops the cached indexer and cache so the next lookup builds fresh ones.
     */
    public static void reset() {
        if (null != indexer) {
            indexer = null;
        }
        if (null != cache) {
            cache = null;
        }
    }

    /**
     * get Latin letter
     *
     * @param context Application Context
     * @param content String
     * @return Character
     */
    public static Character getLatinLetter(Context context, CharSequence content) {
        return new LatinIndexer(context).getLetter(content);
    }
}
