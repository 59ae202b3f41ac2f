package app.camera.util;

/** The answer of the order server to a submitted order: valid once the order is paid. */
public final class LibraryEntry {
    public final boolean valid;

    public LibraryEntry(boolean valid) {
        this.valid = valid;
    }

    public final boolean isValid() {
        return valid;
    }
}
