package app.editor.wallpaper.ui.playback;

/**
 * The live-wallpaper page of the wallpaper tabs (FragmentFactory.createEventBusFragment). The tree
 * holds nothing of its content: the page stands empty.
 */
public final class LiveWallpaperFragment extends BaseWallpaperPageFragment {
    @Override
    public void setupViews() {
    }
}
