package app.analytics.events2;

/**
 * Style of the VIP buy page that its opener passes on: indicator, text colour and background.
 */
public interface VipPageStyle {
    int showIndicatorView();

    int getTextColor();

    int getBackgroundRes();
}
