/*
 * Declares showing a popup over an Activity, removing it, and refreshing its layout.
 */
package app.ui.widget.internal.popup;

import android.app.Activity;

public interface Popup {

    void show(Activity view);

    void dismiss();

    void update();

}
