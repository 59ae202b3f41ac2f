package app.base.common.ui.feature.preview.common.mvp;

import android.os.Bundle;

import app.age.main.feature.config.result.template.AgeResultTemplate;

/**
 * What the preview result page tells its presenter.
 */
public interface PreviewResultPresenter {
    void init(Bundle arguments);

    void onViewReady();

    void refresh();

    void onCloseClicked();

    void onBackPressed();

    void onAdClosed();

    void onItemSelected(AgeResultTemplate item);

    void showMessage(String message);

    void onAdDone();

    void onExitConfirmed();
}
