package app.editor.wallpaper.ui.playback;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.shell.activity.BasePageFragment;

public abstract class BaseWallpaperPageFragment extends BasePageFragment {
    /**
     * Insertion order is kept so views iterate in the order they were added.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();
    public boolean active;

    public abstract void setupViews();

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    public void clearViews() {
        this.views.clear();
    }

    /** Whether the page shows its own back button (not when it is a tab of another screen). */
    public boolean hasBackButton() {
        return indicatorShown;
    }

    /** Set when the page is the screen's only page, which then shows the back button itself. */
    public boolean indicatorShown;

    public final void setIndicatorShown(boolean shown) {
        this.indicatorShown = shown;
    }

    /** Called each time the page comes to the front. */
    public void onVisible() {
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        onVisible();
    }

    /**
     * Cached views are dropped after the view tears down, so no stale references outlive it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
