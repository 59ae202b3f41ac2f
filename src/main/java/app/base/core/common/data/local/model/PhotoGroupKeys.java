package app.base.core.common.data.local.model;

/**
 * The keys of the photo-group store {@link PhotoGroupStore} (written: the collage editor presenter asks the store for
 * its groups under the four KEY_ keys, the age and face lists under KEY, the age query under ALL, CATEGORY and
 * SOURCE; their values are not in the tree, distinct keys serve).
 */
public final class PhotoGroupKeys {

    public static final String KEY_FIRST = "KEY_FIRST";
    public static final String KEY_SECOND = "KEY_SECOND";
    public static final String KEY_THIRD = "KEY_THIRD";
    public static final String KEY_FOURTH = "KEY_FOURTH";
    public static final String KEY = "KEY";
    public static final String ALL = "ALL";
    public static final String CATEGORY = "CATEGORY";
    public static final String SOURCE = "SOURCE";

    private PhotoGroupKeys() {
    }
}
