package app.core.base.age.list.feature.transfer.contract;

import android.os.Bundle;

import app.core.base.age.list.feature.transfer.ItemModel;

/**
 * Callbacks for the transfer screen's presenter, driven by the view: lifecycle, retry, back and
 * item selection.
 */
public interface TransferPresenter {
    void init(Bundle arguments);
    void showProgress();
    void hideProgress();
    void onBack();
    void onRetry();
    void onItemSelected(ItemModel key);
    void clear();
    void showError(String message);
    void dismiss();
    void refresh();
}
