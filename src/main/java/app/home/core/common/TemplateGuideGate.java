package app.home.core.common;

/**
 * Whether the home's template guide is held back; the tabs page shows the guide only when this
 * answers FALSE (nothing holds it back as yet).
 */
public final class TemplateGuideGate {
    public static final Companion Companion = new Companion();
    public static volatile Boolean guideBlocked = Boolean.FALSE;

    public static final class Companion {
        public final Boolean isGuideBlocked() {
            return guideBlocked;
        }
    }
}
