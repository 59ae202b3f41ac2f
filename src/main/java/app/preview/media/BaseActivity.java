package app.preview.media;

/**
 * Four lifecycle-style commands with no arguments or results.
 */
public interface BaseActivity {

    void reload();

    void stop();

    void begin();

    void dismiss();
}
