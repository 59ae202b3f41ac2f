package app.main.lib.feature.tapposition.view;

import app.main.lib.feature.tapposition.items.TapPositionItem;

/** What the tap-position panel tells its host: a cell was picked, save was tapped. */
public interface ActionCallback {
    void onItemSelected(TapPositionItem item);

    void showIndicatorView();
}
