package app.editor.core.common.config.preload;

/**
 * The preload of the editor's resources when a preview opens (asked for by the cloud switches). The
 * tree names no resource list for it, so it only keeps that the preload was asked for.
 */
public final class ResourcePreloader {
    public static boolean requested;

    public static void preload() {
        requested = true;
    }
}
