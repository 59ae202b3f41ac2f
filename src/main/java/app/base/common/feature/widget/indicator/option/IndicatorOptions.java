package app.base.common.feature.widget.indicator.option;

/**
 * How a page indicator draws its sliders: how many pages, which is current, the gap between
 * sliders, their colours and widths (normal and checked), the slide mode and the style.
 */
public final class IndicatorOptions {
    public int pageSize;
    public int currentPosition;
    public float sliderGap;
    public int normalSliderColor;
    public int checkedSliderColor;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public int slideMode;
    public int indicatorStyle;

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public final void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public final void setSliderColor(int normalColor, int checkedColor) {
        this.normalSliderColor = normalColor;
        this.checkedSliderColor = checkedColor;
    }

    public final void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalSliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
    }

    public final void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public final void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }
}
