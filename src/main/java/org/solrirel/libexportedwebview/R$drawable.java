/*
 * Holds the int IDs of five drawable resources, numbered consecutively, for lookup by name.
 */
package org.solrirel.libexportedwebview;

public final class R$drawable {
    public static final int tersearch_icon_retry = 2131233199;
    public static final int tersearch_progress_drawable = 2131233200;
    public static final int tersearch_progress_move_item = 2131233201;
    public static final int tersearch_search_progress_barcolor = 2131233202;
    public static final int tersearch_webpermission_dialog_bg = 2131233203;
}
