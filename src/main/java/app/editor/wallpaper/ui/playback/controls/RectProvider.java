/*
 * Exposes two Android Rect values, one called in bounds and one called out bounds.
 */
package app.editor.wallpaper.ui.playback.controls;

import android.graphics.Rect;

public interface RectProvider {
     Rect getInBounds();

     Rect getOutBounds();
}
