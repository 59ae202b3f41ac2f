/*
 * Declares a single callback that asks to show or hide an indicator view.
 */
package app.core.feature.edit.ui.effect.spiral;

public interface IndicatorVisibilityCallback { void showIndicatorView(boolean show); }
