package app.preview.media;

/**
 * A fixed set of three variants, each with a shared INSTANCE.
 */
public abstract class ApiException {


    /**
     * Constructors are public, so match variants with instanceof rather than comparing to INSTANCE
     * with ==.
     */
    public static final class INSTANCE extends ApiException {

        public static final ApiException.INSTANCE INSTANCE = new ApiException.INSTANCE();

        public INSTANCE() {
        }
    }

    public static final class AppContextHolder2 extends ApiException {

        public static final ApiException.AppContextHolder2 INSTANCE = new ApiException.AppContextHolder2();

        public AppContextHolder2() {
        }
    }

    public static final class InstanceHolder extends ApiException {

        public static final ApiException.InstanceHolder INSTANCE = new ApiException.InstanceHolder();

        public InstanceHolder() {
        }
    }
}
