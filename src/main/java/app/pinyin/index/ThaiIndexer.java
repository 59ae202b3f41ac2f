/*
 * Indexer that skips one of five listed chars at the start of a name, so the char after it decides
 * the index.
 */
package app.pinyin.index;

import android.content.Context;

@SuppressWarnings("all")
public class ThaiIndexer extends BaseIndexer {

    public ThaiIndexer(Context context) {
        super(context);
    }

    @Override
    public int charOffset(char c) {
        // Returning 1 makes getLetter read the next char. For a one-char name the offset points
        // past the end, so index 1 is not below length 1 and the char itself is used.
        switch (c) {
            case ThaiCharTable.CHAR_1:
                //เ
            case ThaiCharTable.CHAR_2:
                //แ
            case ThaiCharTable.CHAR_3:
                //โ
            case ThaiCharTable.CHAR_4:
                //ใ
            case ThaiCharTable.CHAR_5:
                //ไ
                return 1;
            default:
                return super.charOffset(c);
        }
    }

    private interface ThaiCharTable {
        char CHAR_1 = 0x0E40; // เ
        char CHAR_2 = 0x0E41; // แ
        char CHAR_3 = 0x0E42; // โ
        char CHAR_4 = 0x0E43; // ใ
        char CHAR_5 = 0x0E44; // ไ
    }
}
