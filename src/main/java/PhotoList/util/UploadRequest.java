package PhotoList.util;

import app.cache.request.ResultChecker;

/** Reads a log upload's answer as an event upload's. */
public class UploadRequest extends ResultChecker {

    public UploadRequest() {
        super(null, null);
    }
}
