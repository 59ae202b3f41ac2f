/*
 * Constant integer resource ids for this package's launcher drawables.
 */
package com.c.cartoon;

public final class R$drawable {
    public static final int ic_launcher_background = 2131231914;
    public static final int ic_launcher_foreground = 2131231915;
}
