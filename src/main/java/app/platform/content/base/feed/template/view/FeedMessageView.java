package app.platform.content.base.feed.template.view;

import app.base.common.StringDecoder;
import app.shell.base.activity.BaseCallback.LifecycleHost;

public interface FeedMessageView extends LifecycleHost {
    boolean isAttached();

    void showError(Boolean z, String str);

    void showMessage(Boolean z, String str);

    /** Helpers that apply default (null) values to omitted arguments. */
    public static final class DefaultImpls {
        public static void showError$default(FeedMessageView apiException, Boolean bool, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            if ((i & 1) != 0) {
                bool = null;
            }
            if ((i & 2) != 0) {
                str = null;
            }
            apiException.showError(bool, str);
        }

        public static void showMessage$default(FeedMessageView apiException, Boolean bool, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            if ((i & 1) != 0) {
                bool = null;
            }
            if ((i & 2) != 0) {
                str = null;
            }
            apiException.showMessage(bool, str);
        }
    }
}
