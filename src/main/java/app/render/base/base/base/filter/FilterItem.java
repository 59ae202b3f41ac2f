package app.render.base.base.base.filter;

import app.shared.common.common.common.renderer.EditRendererBean;

/**
 * A filter of the filter panel: its level (1: a filter read from its config file at path), key,
 * settings bean, and the strength it was last applied with.
 */
public class FilterItem {
    public int level;
    public int key;
    public String path;
    public EditRendererBean bean;
    public float labelPercent;
}
