package app.camera.core.ui.home;

/** Holds the story page the user is on, so that other screens know which template is being previewed. */
public final class PreviewManager {
    public static final Companion Companion = new Companion();
    private static final PreviewManager instance = new PreviewManager();

    public StoryItem preview;

    public void setPreview(StoryItem preview) {
        this.preview = preview;
    }

    public static final class Companion {
        public PreviewManager getInstance() {
            return instance;
        }
    }
}
