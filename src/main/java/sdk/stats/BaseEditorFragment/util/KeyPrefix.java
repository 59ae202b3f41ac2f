package sdk.stats.BaseEditorFragment.util;

import app.device2.KeyPrefixProvider;

/** The prefix of the uploaders' storage keys. */
public final class KeyPrefix {

    private KeyPrefix() {
    }

    public static String getPrefix() {
        return KeyPrefixProvider.onAttach();
    }
}
