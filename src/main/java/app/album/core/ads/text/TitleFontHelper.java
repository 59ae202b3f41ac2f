package app.album.core.ads.text;

import android.content.Context;
import android.widget.TextView;

/**
 * The font helper the merge guide's title is set with. Which font it applied is not in the tree (no
 * font file, no name), so the title keeps the theme's font.
 */
public final class TitleFontHelper {

    public static void applyFont(Context context, TextView textView) {
    }
}
