package app.gpu.effects.graphics.common;

import android.opengl.GLES20;

/**
 * The texture of the 3D LUT filter (LUT3DFilter): a new texture name, its target and storage left
 * to the filter, which binds it as a 3D texture and loads the cube.
 */
public final class Lut3dTextureHelper {
    public static final Lut3dTextureHelper INSTANCE = new Lut3dTextureHelper();

    public final int probeTextureId() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        return ids[0];
    }
}
