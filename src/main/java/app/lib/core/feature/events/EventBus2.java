package app.lib.core.feature.events;

/**
 * The result page's bus event (a code saying what changed) and the callbacks of its loading
 * dialog and sticker guide.
 */
public final class EventBus2 {
    private EventBus2() {
    }

    /** Posted on the EventBus; code 6: the safety state may have changed. */
    public static final class Companion {
        public final int code;

        public Companion(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    public interface BackPressCallback {
        void onLoadingDismiss();

        void onStickerClick();
    }
}
