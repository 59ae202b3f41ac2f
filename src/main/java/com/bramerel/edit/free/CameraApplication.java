package com.bramerel.edit.free;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The Android application of the manifest. Tinker's application loads a patch when one is installed
 * and hands every application call to its delegate, CameraApp. Patching is off (no patch is shipped).
 */
public class CameraApplication extends TinkerApplication {
    public CameraApplication() {
        super(ShareConstants.TINKER_DISABLE, CameraApp.class.getName());
    }
}
