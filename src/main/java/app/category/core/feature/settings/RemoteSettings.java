package app.category.core.feature.settings;

/**
 * Remote switches of the photo-edit page: the ids of the category tabs it shows. The app's config
 * server is not rebuilt here, so no list comes down and the page keeps its own.
 */
public final class RemoteSettings {
    public static String paths = "";

    public static String getPaths() {
        return paths;
    }
}
