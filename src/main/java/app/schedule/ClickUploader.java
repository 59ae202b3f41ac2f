/*
 * Configures EventUploader for click events: a file name for upload bodies, a worker thread name,
 * a storage key under the shared KeyPrefix prefix, and type code 6.
 */
package app.schedule;

import app.base.common.StringDecoder;

import sdk.stats.BaseEditorFragment.util.KeyPrefix;

public class ClickUploader extends EventUploader {
    public ClickUploader() {
        super();
    }

    /**
     * Each call starts a new handler thread through the EventUploader constructor.
     */
    public static ClickUploader create() {
        return new ClickUploader();
    }

    @Override
    public String getFileName() {
        return StringDecoder.decode("DRhdJgkK");
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode("DRhdCh4F");
    }

    @Override
    public String getUploadKey() {
        return KeyPrefix.getPrefix() + StringDecoder.decode("Pg==") + StringDecoder.decode("DRhmJgM+HAg=");
    }

    @Override
    public int getType() {
        return 6;
    }
}
