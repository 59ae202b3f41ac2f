/*
 * Constant integer resource id for this package's app name string.
 */
package com.c.cartoon;

public final class R$string {
    public static final int app_name = 2131820640;
}
