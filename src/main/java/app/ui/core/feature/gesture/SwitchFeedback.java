package app.ui.core.feature.gesture;

import android.content.Context;
import android.media.AudioManager;
import android.view.SoundEffectConstants;

/**
 * The click the user hears when the camera switches.
 */
public final class SwitchFeedback {

    public static void play(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.playSoundEffect(SoundEffectConstants.CLICK);
        }
    }
}
