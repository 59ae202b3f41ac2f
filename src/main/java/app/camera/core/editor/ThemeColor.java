package app.camera.core.editor;

/**
 * The colours of the AI effect page's bars: the colour of a palette entry (the second when the
 * first has none).
 */
public final class ThemeColor {
    public enum Palette {
        PRIMARY(org.lorvaria.mediation.kwad.R.color.black),
        SECONDARY(org.lorvaria.mediation.kwad.R.color.black);

        public final int colorRes;

        Palette(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public static int resolve(Palette palette, Palette fallback) {
        return palette != null ? palette.colorRes : fallback.colorRes;
    }
}
