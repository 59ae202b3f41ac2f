/*
 * Hands out the shared factory's wallpaper page fragments, reports the feature flag's state
 * through Flags, and passes cache trimming on to PlaybackEventStub.
 */
package app.editor.wallpaper.ui.playback;

import app.config.flags.Flags;

public final class FragmentFactory {
    public static final FragmentFactory instance = new FragmentFactory();

    public final boolean isEnabled() {
        return Flags.isEnabled();
    }

    public final BaseWallpaperPageFragment createBaseFragment() {
        return new TemplateFragment();
    }

    /**
     * Zero or negative sizes are ignored, so only a positive size reaches the trim call.
     */
    public final void trimCache(int size) {
        if (size > 0) {
            PlaybackEventStub.INSTANCE.trim(size);
        }
    }

    public final BaseWallpaperPageFragment createEventBusFragment() {
        return new LiveWallpaperFragment();
    }
}
