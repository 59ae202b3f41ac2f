/*
 * Holds the int IDs of five layout resources, numbered consecutively, for inflation by name.
 */
package org.solrirel.libexportedwebview;

public final class R$layout {
    public static final int tersearch_browser_progress_bar = 2131559634;
    public static final int tersearch_dialog_web_permission = 2131559635;
    public static final int tersearch_error_view = 2131559636;
    public static final int tersearch_video_loading_progress = 2131559637;
    public static final int tersearch_webview_component = 2131559638;
}
