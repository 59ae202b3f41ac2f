package app.shared.common.common.common.renderer;

/**
 * The settings of an edit renderer (its marker and values).
 */
public class EditRendererBean {
    /** A copy to keep (the settings before an edit). */
    public EditRendererBean copy() {
        return new EditRendererBean();
    }
}
