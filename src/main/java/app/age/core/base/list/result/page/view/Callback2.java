/*
 * Callback interface for tab text changes, indicator requests and item clicks.
 */
package app.age.core.base.list.result.page.view;

import app.age.core.base.list.result.page.Companion;

public interface Callback2 {
    void onTextChanged(String text);
    void showIndicatorView();
    void onItemClick(Companion article);
}
