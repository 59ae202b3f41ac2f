package app;

import app.downloads.DownloadJobService;
import app.downloads.DownloadService;

/** The app's holder of the classes its libraries start by name. */
public final class ServiceClassHolder {

    private ServiceClassHolder() {
    }

    /** The download library's service and job (stand-ins: the library is not in the tree). */
    public static final class ServiceClasses {

        private ServiceClasses() {
        }

        public static Class<?> downloadService() {
            return DownloadService.class;
        }

        public static Class<?> jobService() {
            return DownloadJobService.class;
        }
    }
}
