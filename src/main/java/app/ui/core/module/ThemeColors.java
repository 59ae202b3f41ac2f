package app.ui.core.module;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Picks a colour resource for the light or the dark theme (the app's night mode setting).
 */
public final class ThemeColors {

    public enum Tone {
        WHITE(android.R.color.white),
        BLACK(android.R.color.black);

        public final int colorRes;

        Tone(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    /** The colour resource of light in the light theme, of dark in the night theme. */
    public static int resolve(Tone light, Tone dark) {
        boolean night = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        return (night ? dark : light).colorRes;
    }
}
