package app.base.common.grid.subject.tabs;

import runtime.platform.functions.Callback2;
import runtime.platform.internal.Lambda;

import app.base.common.grid.subject.adapter.TabViewModel;

/**
 * Lazily creates the adapter for the category tab strip.
 */
public final class TabViewModelInit extends Lambda<TabViewModel> implements Callback2<TabViewModel> {
    /**
     * Shared stateless factory; each lazy holder gets its own adapter instance.
     */
    public static final TabViewModelInit INSTANCE = new TabViewModelInit();

    public TabViewModelInit() {
        super(0);
    }

    @Override
    public final TabViewModel invoke() {
        return new TabViewModel();
    }
}
