package app.main.lib.feature.tapposition.view;

import app.ageing.items.AgeingOptionItem;
import app.main.lib.feature.tapposition.items.TapPositionItem;

/** What the tap-position panel tells its host: a cell was picked, save was tapped; the material panel's pick, gender switch and bottom tools. */
public interface TapPositionPanelCallback {
    void onItemSelected(TapPositionItem item);

    void showIndicatorView();

    void onItemSelected(AgeingOptionItem item);

    void onExchangeGenderClicked();

    void onBottomToolsClicked();
}
