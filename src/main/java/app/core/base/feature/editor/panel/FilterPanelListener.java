package app.core.base.feature.editor.panel;

import app.render.base.base.base.filter.FilterItem;

/** The filter panel's listener: a filter picked (with its strength in percent) or its strength moved. */
public interface FilterPanelListener {
    void onPageChanged(FilterItem layer, int type);

    void onPageRetained(FilterItem layer, int percent);

    void close();

    void onShow();

    void onStartTrackingTouch();

    void onConfirm();

    void onStopTrackingTouch();
}
