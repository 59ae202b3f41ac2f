package app.common.core.support.ui.support;

/** The loading state of a list page: whether its loader is shown. */
public final class ApiException {
    public boolean visible;

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
