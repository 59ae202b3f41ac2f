package app.preview.media;

/**
 * Four lifecycle-style commands with no arguments or results.
 */
public interface MediaPreviewCommands {

    void reload();

    void stop();

    void begin();

    void dismiss();
}
