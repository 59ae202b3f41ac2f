package app.preview.media;

/**
 * A fixed set of three variants, each with a shared INSTANCE.
 */
public abstract class MediaPreviewVariant {


    /**
     * Constructors are public, so match variants with instanceof rather than comparing to INSTANCE
     * with ==.
     */
    public static final class INSTANCE extends MediaPreviewVariant {

        public static final MediaPreviewVariant.INSTANCE INSTANCE = new MediaPreviewVariant.INSTANCE();

        public INSTANCE() {
        }
    }

    public static final class AppContextHolder2 extends MediaPreviewVariant {

        public static final MediaPreviewVariant.AppContextHolder2 INSTANCE = new MediaPreviewVariant.AppContextHolder2();

        public AppContextHolder2() {
        }
    }

    public static final class InstanceHolder extends MediaPreviewVariant {

        public static final MediaPreviewVariant.InstanceHolder INSTANCE = new MediaPreviewVariant.InstanceHolder();

        public InstanceHolder() {
        }
    }
}
