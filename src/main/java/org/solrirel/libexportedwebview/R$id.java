/*
 * Holds the int IDs of ten views, for finding them in an inflated layout by name.
 */
package org.solrirel.libexportedwebview;

public final class R$id {
    public static final int error_retry_view = 2131362350;
    public static final int fly_star = 2131362513;
    public static final int lite_webview = 2131363615;
    public static final int progress_bar = 2131364036;
    public static final int progress_indicator = 2131364039;
    /**
     * The five search_web_permission IDs run consecutively from 2131364347 to 2131364351.
     */
    public static final int search_web_permission_cancel = 2131364347;
    public static final int search_web_permission_confirm = 2131364348;
    public static final int search_web_permission_desc = 2131364349;
    public static final int search_web_permission_layout = 2131364350;
    public static final int search_web_permission_title = 2131364351;
}
