package app.core.ui.fragment;

import android.os.Bundle;

import app.base.common.StringDecoder;

public final class CacheManagerHolder {
    public static final String KEY_POSITION = StringDecoder.decode("");
    public static final String KEY_TITLE = StringDecoder.decode("");

    public static final String KEY_COUNT = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final StoreTabFragment newInstance(int position, String title, int count) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_POSITION, position);
        arguments.putString(KEY_TITLE, title);
        arguments.putInt(KEY_COUNT, count);
        StoreTabFragment fragment = new StoreTabFragment();
        fragment.setArguments(arguments);

        return fragment;
    }
}
