package app.render.base.base.base.filter;

import java.io.File;

import app.shared.common.common.common.renderer.EditRendererBean;

/** Reads a filter's config file into its settings bean. */
public class FilterConfigParser {
    public final EditRendererBean bean;

    public FilterConfigParser(EditRendererBean bean) {
        this.bean = bean;
    }

    /** The tree holds no filter config format: a file gives an empty bean. */
    public static FilterConfigParser parse(File file) {
        return new FilterConfigParser(new EditRendererBean());
    }

    public EditRendererBean getBean() {
        return bean;
    }
}
