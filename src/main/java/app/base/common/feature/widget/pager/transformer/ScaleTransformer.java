package app.base.common.feature.widget.pager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScaleTransformer implements ViewPager.PageTransformer {
  @Override
  public void transformPage(View view, float position) {

    float scale;
    // Pages more than one page from the center keep the minimum scale of 0.7, so off-screen pages
    // match the edge of the fade.
    if (position > 1.0f || position < -1.0f) {
      scale = 0.7f;
    } else {
      // Scale falls linearly with distance from the center: position 0 gives 1.0, position 0.5
      // gives 0.85, position 1 gives 0.7.
      scale = 1.0f - 0.3f * Math.abs(position);
    }
    view.setScaleX(scale);
    view.setScaleY(scale);

    // the page keeps its own index in its tag
    Object tag = view.getTag();
    Integer value = tag instanceof Integer ? (Integer) tag : null;
    int now_pos;
    if (value != null) {
      now_pos = value;
    } else {
      now_pos = -1;
    }

    // The cast truncates toward zero, so any position between -1 and 1 leaves target_pos equal to
    // now_pos and no click shift is applied.
    int target_pos = now_pos - (int) position;

    float clickvalue = 0.0f;

    if (now_pos > target_pos) {
      clickvalue = -view.getWidth() * 0.3f / 2 * (position - 1);
    } else if (now_pos < target_pos) {
      clickvalue = (view.getWidth() * 0.3f) / 2 * (-position - 1);
    }

    float recoveryvalue = 0.0f;
    // Pulls a shrunk page back toward the center by a quarter of the width it lost. With width 400
    // and scale 0.85 the shift is 0.15 * 400 / 4 = 15, to the left for a page on the right.
    if (position > 0.0f) {
      recoveryvalue = -(1.0f - scale) * view.getWidth() / 4;
    } else if (position < 0.0f) {
      recoveryvalue = (1.0f - scale) * view.getWidth() / 4;
    }
    view.setTranslationX(clickvalue + recoveryvalue);
  }
}
