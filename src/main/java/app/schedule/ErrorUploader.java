/*
 * Supplies BaseEventUploader with its per-category values: a worker thread name, a storage key
 * built from the shared KeyPrefix prefix and a separator, and type code 0.
 */
package app.schedule;

import app.base.common.StringDecoder;

import sdk.stats.BaseEditorFragment.util.KeyPrefix;

public class ErrorUploader extends BaseEventUploader {
    public ErrorUploader() {
        super();
    }

    public static ErrorUploader create() {
        return new ErrorUploader();
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode("EQhmNgU=");
    }

    @Override
    public String getUploadKey() {
        return KeyPrefix.getPrefix() + StringDecoder.decode("Pg==") + StringDecoder.decode("EQhmMAE+HAg=");
    }

    @Override
    public int getType() {
        return 0;
    }
}
