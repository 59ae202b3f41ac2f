package com.bramerel.edit.free;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The Android application of the manifest. Tinker's application loads a patch when one is installed
 * and hands every application call to its delegate, CameraApp. Patching is on: the patch job (app.patch)
 * hands a downloaded patch to Tinker.
 */
public class CameraApplication extends TinkerApplication {
    public CameraApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, CameraApp.class.getName());
    }
}
