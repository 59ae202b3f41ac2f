package app.preview.ui;

/**
 * A page of the container that may take the back press: true when it handled it.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
