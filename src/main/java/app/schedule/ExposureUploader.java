/*
 * Configures EventUploader for exposure events: a file name for upload bodies, a worker thread
 * name, a storage key under the shared KeyPrefix prefix, and type code 5.
 */
package app.schedule;

import app.base.common.StringDecoder;

import sdk.stats.BaseEditorFragment.util.KeyPrefix;

public class ExposureUploader extends EventUploader {
    public ExposureUploader() {
        super();
    }

    /**
     * Each call starts a new handler thread through the EventUploader constructor.
     */
    public static ExposureUploader create() {
        return new ExposureUploader();
    }

    @Override
    public String getFileName() {
        return StringDecoder.decode("AgZXJgkK");
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode("AgZmJgk=");
    }

    @Override
    public String getUploadKey() {
        return KeyPrefix.getPrefix() + StringDecoder.decode("Pg==") + StringDecoder.decode("AgZmJgM+HAg=");
    }

    @Override
    public int getType() {
        return 5;
    }
}
