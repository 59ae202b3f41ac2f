package app.mywork;

import app.privacy.ui.AppNavigator;

/**
 * The basic-mode pages reach the app's registered navigator (its tool actions and pages) here.
 */
public final class AppNavigatorAccess {
    public static final Companion Companion = new Companion();

    private AppNavigatorAccess() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final AppNavigator getServiceProvider() {
            return AppNavigator.navigator.getNavigator();
        }
    }
}
