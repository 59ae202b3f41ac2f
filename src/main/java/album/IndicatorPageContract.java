package album;

import app.preview.media.BaseActivity;

/**
 * Extends the app.preview.media BaseActivity, so reload, stop, begin and dismiss also apply.
 */
public interface IndicatorPageContract extends BaseActivity {
    void showIndicatorView(int count);
    boolean isEmpty();
}
