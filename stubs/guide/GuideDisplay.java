/*
 * Stand-in for the update SDK's install guide (the pages that show how to allow installing a
 * downloaded package), which can't be had: it never asks to be shown, so the install goes on.
 */
package guide;

import android.content.Context;

import core.promo.helpers.PromoInfo;

public class GuideDisplay {

    public static boolean shouldShowGuide(Context context) {
        return false;
    }

    public static void show(Context context, PromoInfo info) {
    }
}
