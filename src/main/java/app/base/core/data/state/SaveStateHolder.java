package app.base.core.data.state;

/**
 * Whether a picture is being saved right now.
 */
public final class SaveStateHolder {
    public static final SaveStateHolder INSTANCE = new SaveStateHolder();

    public volatile boolean saving;

    public final void setSaving(boolean saving) {
        this.saving = saving;
    }
}
