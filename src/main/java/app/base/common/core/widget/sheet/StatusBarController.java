package app.base.common.core.widget.sheet;

public interface StatusBarController {
    void setStatusBarVisibility(int visibility);

    void showStatusBar();

    void hideStatusBar();

    void updateStatusBar();

    void resetStatusBar();

    void setStatusBarColor(int color);

    void setLightStatusBar(boolean isLight);

    void setTranslucent(boolean translucent, int flags);

    void setFullScreen(boolean fullScreen);

    void setStatusBarHeight(int height);
}
