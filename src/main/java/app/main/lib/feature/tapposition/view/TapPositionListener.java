/*
 * Callbacks a panel's host implements for apply, cancel, retry, results and save-button state.
 */
package app.main.lib.feature.tapposition.view;

import java.util.List;

public interface TapPositionListener {
    void onApply();

    void onCancel();

    void onResult(boolean ok, List<String> list);

    void onRetry();

    void setSaveButtonVisible(boolean visible);

    void showIndicatorView();
}
