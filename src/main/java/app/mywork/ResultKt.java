package app.mywork;

import app.privacy.ui.AppNavigator;

/**
 * The basic-mode pages reach the app's registered navigator (its tool actions and pages) here.
 */
public final class ResultKt {
    public static final Companion Companion = new Companion();

    private ResultKt() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final AppNavigator getServiceProvider() {
            return AppNavigator.navigator.getNavigator();
        }
    }
}
