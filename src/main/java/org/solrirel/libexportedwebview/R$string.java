/*
 * Holds the int IDs of sixteen string resources for lookup by name. The values are not
 * consecutive, so none can be computed from another.
 */
package org.solrirel.libexportedwebview;

public final class R$string {
    public static final int cancel = 2131820718;
    public static final int choose_upload_toast = 2131820742;
    public static final int common_accept = 2131821094;
    public static final int common_decline = 2131821095;
    public static final int common_no = 2131821099;
    public static final int common_yes = 2131821102;
    public static final int err_refresh = 2131821266;
    /**
     * The three geolocation prompt strings run consecutively from 2131821484 to 2131821486.
     */
    public static final int geolocation_permissions_prompt_dont_share = 2131821484;
    public static final int geolocation_permissions_prompt_message = 2131821485;
    public static final int geolocation_permissions_prompt_share = 2131821486;
    public static final int ok = 2131821961;
    public static final int resource_audio_capture = 2131822254;
    public static final int resource_protected_media_id = 2131822255;
    /**
     * Skips 2131822256, so this is not one more than resource_protected_media_id.
     */
    public static final int resource_video_capture = 2131822257;
    public static final int ssl_dialog_error_message = 2131822408;
    public static final int ssl_dialog_error_title = 2131822409;
    public static final int uploads_disabled_toast = 2131822688;
}
