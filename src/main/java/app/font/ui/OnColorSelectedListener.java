/*
 * ColorAdapter calls this with the packed ARGB int of a tapped swatch.
 */
package app.font.ui;

import androidx.annotation.ColorInt;

public interface OnColorSelectedListener {

    void onColorSelected(@ColorInt int curColor);

}
