package app.shell.core.common.filter;

/**
 * The key a page's type is known by (for its ads and effects): the type's last path segment, or the
 * whole type when asked.
 */
public final class PageTypeKeyResolver {
    public static final PageTypeKeyResolver INSTANCE = new PageTypeKeyResolver();

    public String resolveFilter(String path, boolean whole) {
        if (path == null) {
            return "";
        }
        if (whole) {
            return path;
        }
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }
}
