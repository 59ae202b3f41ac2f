package com.filter.camera.lite.store.tab.page;

import android.os.Bundle;

import app.base.common.StringDecoder;
import com.filter.camera.lite.store.tab.StoreTabFragment;

public final class StoreTabFragmentFactory {
    public static final String KEY_TYPE = StringDecoder.decode("");
    public static final String KEY_NAME = StringDecoder.decode("");
    public static final String KEY_INDEX = StringDecoder.decode("");

    static {
        // Decoded at class load; the result is not kept.
        StringDecoder.decode("");
    }

    public static final StoreTabFragment newInstance(int type, String name, int index) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_NAME, name);
        args.putInt(KEY_INDEX, index);
        StoreTabFragment fragment = new StoreTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
