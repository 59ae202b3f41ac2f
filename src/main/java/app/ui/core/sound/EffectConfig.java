package app.ui.core.sound;

/**
 * Whether the camera's live effect is on for the camera in use; the renderer and the capture read it.
 */
public final class EffectConfig {
    public static volatile boolean enabled = true;
}
