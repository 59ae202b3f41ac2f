package app.base.common.ui.feature.preview.common.presenter;

import android.os.Bundle;

import app.age.main.feature.config.result.template.AgeResultTemplate;
import app.base.common.ui.feature.preview.common.mvp.PreviewResultPresenter;
import app.base.common.ui.feature.preview.common.mvp.PreviewResultView;

/**
 * The preview result page's steps. A tap on the result view's button asks the privacy dialog
 * first (the page's "exit" dialog is the face pages' privacy dialog: its continue is the confirm);
 * a confirmed or a picked template goes on through the page's interstitial, and once that is done
 * (shown and closed, or failed) the loading ends. The page's back, close and refresh only log in
 * the app (the page logs for itself), so they change nothing here.
 */
public final class PreviewResultPresenterImpl implements PreviewResultPresenter {
    public PreviewResultView view;

    public void attach(PreviewResultView view) {
        this.view = view;
    }

    @Override
    public void init(Bundle arguments) {
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onAdClosed() {
        if (view != null) {
            view.showExitDialog();
        }
    }

    @Override
    public void onItemSelected(AgeResultTemplate item) {
        if (view != null) {
            view.showFullScreenAd();
        }
    }

    @Override
    public void onExitConfirmed() {
        if (view != null) {
            view.showFullScreenAd();
        }
    }

    @Override
    public void onAdDone() {
        if (view != null) {
            view.onTaskDone(null);
        }
    }

    @Override
    public void showMessage(String message) {
        if (view != null) {
            view.onTaskFailed(message);
        }
    }
}
