package app.base.common.ui.activity.screen;

/** The screen styles a route step (app.model.route.Step) picks from: the default one and the fallback. */
public final class ScreenStyles {
    private ScreenStyles() {
    }

    public static final class Style {
        public static final Style defaultStyle = new Style();
        public static final Style fallbackStyle = new Style();

        private Style() {
        }
    }
}
