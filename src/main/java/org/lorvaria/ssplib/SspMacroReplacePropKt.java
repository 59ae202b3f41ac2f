package org.lorvaria.ssplib;

import app.base.common.StringDecoder;

/**
 * 声明一些key
 */
public final class SspMacroReplacePropKt {


    /**
     * 设置 main view是否可以获取
     */
    public static final String KEY_MAIN_VIEW_XY_ENABLE = StringDecoder.decode("");
    /**
     * 设置 button view是否可以获取
     */
    public static final String KEY_BUTTON_VIEW_XY_ENABLE = StringDecoder.decode("");
    /**
     * 设置 点击的view是否可以获取
     */
    public static final String KEY_CLICK_VIEW_XY_ENABLE = StringDecoder.decode("");
    /**
     * 文件名
     */
    public static final String PROP_FILE = StringDecoder.decode("");
}
