package app.shell.core.activity;

import app.storage.pref.editor.AppBuildInfo;

/**
 * Whether the pages may be captured (screenshots, screen recording): only in a debug run; otherwise
 * BaseActivity marks its window secure.
 */
public final class TokenUtilsKt {
    public static final TokenUtilsKt INSTANCE = new TokenUtilsKt();

    public final boolean isSecure() {
        return AppBuildInfo.isDebugMode();
    }
}
