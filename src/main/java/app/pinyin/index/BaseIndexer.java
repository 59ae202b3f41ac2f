package app.pinyin.index;

import android.content.Context;

import java.util.HashMap;

import org.n.share.R;

import app.base.common.StringDecoder;

/**
 * An indexer base class and contains some common methods.
 *
 */
public abstract class BaseIndexer {

    public static final String DEFAULT_INDEX = StringDecoder.decode("g+qb");

    public HashMap<Character, Character> charMap;

    public Context context;

    // True: use '#' for unmatched chars. False: use '#' only for digits, else DEFAULT_INDEX.
    public boolean hashForUnmatched = true;

    public BaseIndexer(Context context) {
        super();
        StringDecoder.decode("JwNLJhkiAlgnJA8OXC0=");
        this.context = context;
        // charMap is always null here, since field initializers run before this body.
        if (charMap == null) {
            charMap = new HashMap<>();
            buildCharMap();// build char map. Map <character, index> built here.
        }
    }

    /**
     * Build char map.
     */
    public final void buildCharMap() {
        String[] indexArray =
                this.context.getResources().getStringArray(R.array.all_char_index_array);
        char indexChar;
        String indexString;
        int indexSize;
        for (String indexItem : indexArray) {
            indexSize = indexItem.length();
            // Each array entry lists characters sharing its first char as index; the first char
            // also maps to itself.
            indexChar = indexItem.charAt(0);// The first char stands for index.
            for (int k = 0; k < indexSize; k++) {
                indexString = indexItem.charAt(k) + "";
                // The first mapping wins, so a character listed in several entries keeps its
                // earliest index.
                if (!charMap.containsKey(indexString.charAt(0))) {
                    charMap.put(indexString.charAt(0), indexChar);
                }
            }
        }
    }

    /**
     * The name must be non-empty after trimming, else charAt throws. A name no longer than its
     * prefix plus offset is indexed by an earlier char.
     */
    public Character getLetter(CharSequence cs) {// get letter
        String name = cs.toString().trim(); // contact name
        int prefix = prefixLength(name); // the prefix
        if (prefix >= name.length()) {
            prefix = 0;
        }
        int index = prefix + charOffset(name.charAt(prefix));
        char first = name.charAt(index < name.length() ? index : prefix); // get first char
        first = normalize(first);

        Character c = charMap.get(first); // compare to charMap
        if (c != null) {
            return c;
        }

        // Latin indexing sets this false, so digits map to '#' and other unmatched chars to
        // DEFAULT_INDEX.
        if (hashForUnmatched) {
            return '#';
        }
        if (first >= '0' && first <= '9') {
            return '#';
        }
        return DEFAULT_INDEX.charAt(0);
    }

    /**
     * Normalize the first character. Convert some special letters into general
     * letter.
     * <p>
     * <p>
     * For English contacts (and most non-English) Normalization is not needed.
     *
     * @param c - the character to be normalized
     * @return the normalized character
     */
    public char normalize(char c) {
        return c;
    }

    /**
     * Gets offset regards prefix name. For example, Arabic name, some contact
     * name startes with the fixed prefix.
     *
     * @param name - The contact name.
     * @return prefix string length.
     */
    public int prefixLength(String name) {
        // For English contacts (and most non-English) prefix is not needed.
        return 0;
    }

    /**
     * Gets offset regards the first character.
     *
     * @param c - the first character.
     * @return the offset, 0 by default.
     */
    public int charOffset(char c) {
        return 0;
    }
}
