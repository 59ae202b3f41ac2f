/*
 * Supplies BaseEventUploader with its per-category values: a worker thread name, a storage key
 * built from the shared KeyPrefix prefix and a separator, and type code 1.
 */
package app.schedule;

import app.base.common.StringDecoder;

import sdk.stats.BaseEditorFragment.util.KeyPrefix;

public class CrashUploader extends BaseEventUploader {
    public CrashUploader() {
        super();
    }

    public static CrashUploader create() {
        return new CrashUploader();
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode("AAhmNgU=");
    }

    @Override
    public String getUploadKey() {
        return KeyPrefix.getPrefix() + StringDecoder.decode("Pg==") + StringDecoder.decode("AAhmMAE+HAg=");
    }

    @Override
    public int getType() {
        return 1;
    }
}
