/*
 * Each invoke returns a new TabViewModel, but BaseActivity holds this factory in a per-instance
 * Lazy, so one adapter serves each fragment for its whole lifetime.
 */
package app.base.common.grid.subject.tabs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.base.common.grid.subject.adapter.TabViewModel;

/**
 * Lazily creates the adapter for the category tab strip.
 */
public final class TabViewModelInit extends Lambda<TabViewModel> implements Function0<TabViewModel> {
    public static final TabViewModelInit INSTANCE = new TabViewModelInit();

    public TabViewModelInit() {
        super(0);
    }

    @Override
    public final TabViewModel invoke() {
        return new TabViewModel();
    }
}
