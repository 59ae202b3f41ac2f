package app.camera.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

import app.camera.core.base.device.callback.CropType;

/**
 * The camera's saved settings (one preferences file): the chosen camera, crop, flash, capture quality and
 * timer, and the flags of the tips and badges that are shown once.
 */
public class PrefsManager {
    public static final String PREFS_NAME = "camera_prefs";
    public static final String KEY_FRONT_CAMERA = "front_camera";
    public static final String KEY_CROP_TYPE = "crop_type";
    public static final String KEY_FLASH_MODE = "flash_mode";
    public static final String KEY_FRONT_EFFECT = "front_effect";
    public static final String KEY_BACK_EFFECT = "back_effect";
    public static final String KEY_MODE = "capture_mode";
    public static final String KEY_DELAY = "timer_delay";
    public static final String KEY_AUTO_MIRROR = "auto_mirror";
    public static final String KEY_COPY = "copy_to_sdcard";
    public static final String KEY_STATUS = "camera_opened";
    public static final String KEY_GUIDE_COUNT = "guide_count";
    public static final String KEY_FILTER_TIP = "filter_tip_shown";
    public static final String KEY_TIP_PREFIX = "tip_shown_";
    public static final String KEY_DIALOG_PENDING = "dialog_pending";
    public static final String KEY_ENABLED = "menu_new";
    public static final String KEY_BADGE = "badge_shown";
    public static final String KEY_LAST_PROMPT = "last_prompt";

    public static volatile PrefsManager instance;

    public final SharedPreferences prefs;

    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager(CameraApp.getGlobalContext());
                }
            }
        }
        return instance;
    }

    /** True when the front camera was the one last chosen. */
    public boolean getActiveCamera() {
        return prefs.getBoolean(KEY_FRONT_CAMERA, false);
    }

    public void setFrontCamera(boolean front) {
        prefs.edit().putBoolean(KEY_FRONT_CAMERA, front).apply();
    }

    /** The crop last chosen, null before any. */
    public CropType getCropType() {
        return CropType.fromName(prefs.getString(KEY_CROP_TYPE, null));
    }

    public void setCropType(CropType type) {
        prefs.edit().putString(KEY_CROP_TYPE, type == null ? null : type.name()).apply();
    }

    public int getFlashMode() {
        return prefs.getInt(KEY_FLASH_MODE, 0);
    }

    public void setFlashMode(int mode) {
        prefs.edit().putInt(KEY_FLASH_MODE, mode).apply();
    }

    public void setFrontEffect(boolean enabled) {
        prefs.edit().putBoolean(KEY_FRONT_EFFECT, enabled).apply();
    }

    public void setBackEffect(boolean enabled) {
        prefs.edit().putBoolean(KEY_BACK_EFFECT, enabled).apply();
    }

    /** Picture quality: 0 high, 1 medium, 2 low; 3 while a one-off mode is on. */
    public int getMode() {
        return prefs.getInt(KEY_MODE, 0);
    }

    public void setMode(int mode) {
        prefs.edit().putInt(KEY_MODE, mode).apply();
    }

    /** The self-timer in seconds, 0 for none. */
    public int getDelay() {
        return prefs.getInt(KEY_DELAY, 0);
    }

    public void setDelay(int seconds) {
        prefs.edit().putInt(KEY_DELAY, seconds).apply();
    }

    public boolean getAutoMirror() {
        return prefs.getBoolean(KEY_AUTO_MIRROR, true);
    }

    public void setAutoMirror(boolean mirror) {
        prefs.edit().putBoolean(KEY_AUTO_MIRROR, mirror).apply();
    }

    public boolean isCopyEnabled() {
        return prefs.getBoolean(KEY_COPY, false);
    }

    /** Turns the copy of the camera's pictures to the SD card on or off (isCopyEnabled). */
    public void setFlag(boolean flag) {
        prefs.edit().putBoolean(KEY_COPY, flag).apply();
    }

    /** Marks that the camera page has been opened. */
    public void setStatus() {
        prefs.edit().putBoolean(KEY_STATUS, true).apply();
    }

    public int getGuideCount() {
        return prefs.getInt(KEY_GUIDE_COUNT, 0);
    }

    public void setCount(int count) {
        prefs.edit().putInt(KEY_GUIDE_COUNT, count).apply();
    }

    /** Whether the filter name tip is showing. */
    public boolean isShown() {
        return prefs.getBoolean(KEY_FILTER_TIP, false);
    }

    public void setShown(boolean shown) {
        prefs.edit().putBoolean(KEY_FILTER_TIP, shown).apply();
    }

    public void markShown() {
        setShown(true);
    }

    /** Whether the tip of the given key has been shown. */
    public boolean isShown(String key) {
        return prefs.getBoolean(KEY_TIP_PREFIX + key, false);
    }

    public void setShown(String key, boolean shown) {
        prefs.edit().putBoolean(KEY_TIP_PREFIX + key, shown).apply();
    }

    public boolean isDialogPending() {
        return prefs.getBoolean(KEY_DIALOG_PENDING, true);
    }

    public void setDialogPending(boolean pending) {
        prefs.edit().putBoolean(KEY_DIALOG_PENDING, pending).apply();
    }

    /** Whether the "new" mark of the menu still shows. */
    public boolean isEnabled() {
        return prefs.getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /** The album picker's name of setFlag: refused card access turns the copy off. */
    public void setShowFailFlag(boolean flag) {
        setFlag(flag);
    }

    public boolean shouldShowBadge() {
        return prefs.getBoolean(KEY_BADGE, true);
    }

    public void setBadgeShown(boolean show) {
        prefs.edit().putBoolean(KEY_BADGE, show).apply();
    }

    public void setLastPrompt(String prompt) {
        prefs.edit().putString(KEY_LAST_PROMPT, prompt).apply();
    }

    public String getLogMessage() {
        return prefs.getString(KEY_LAST_PROMPT, null);
    }
}
