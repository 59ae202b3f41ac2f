/*
 * Creates the direct NIO buffers and 2D matrices that the GL renderer needs, and caches the
 * device's maximum texture size. Callers use the shared static instance. The float and short
 * buffers use native byte order and come back rewound to position 0, so GL can read them straight
 * away. The matrix helpers build pixel-to-clip, centering and orientation transforms from a size.
 */
package app.gl.render.effect;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import app.graphics.core.geometry.Matrix2D;
import app.gl.render.geometry.OrientationMatrix;
import app.graphics.core.geometry.Orientation;
import app.graphics.core.geometry.FloatSize;

public final class BufferFactory {
    // Queried once from GL and cached afterwards
    public static Integer maxTextureSize;

    public static final BufferFactory instance = new BufferFactory();

    public final Matrix2D createOrthoMatrix(FloatSize dim) {
        // The scale terms are 2/width and -2/height, with the offsets -1 and 1; for a 200x100 size
        // the scale terms are 0.01 and -0.02.
        return new Matrix2D(2.0f / dim.getWidth(), 0.0f, 0.0f, -2 / dim.getHeight(), -1.0f, 1.0f);
    }

    public final FloatBuffer createFloatBuffer(float[] data) {
        // Each float is 4 bytes, and the buffer is direct and in native order so GL can read it
        // without copying.
        ByteBuffer bb = ByteBuffer.allocateDirect(data.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer result = bb.asFloatBuffer();
        // put leaves the position at the end of the data, so it is rewound to 0 before the buffer
        // is returned.
        result.put(data);
        ((Buffer) result).position(0);
        return result;
    }

    public final ShortBuffer createShortBuffer(short[] data) {
        // Each short is 2 bytes.
        ByteBuffer shapeBB = ByteBuffer.allocateDirect(data.length * 2);
        shapeBB.order(ByteOrder.nativeOrder());
        ShortBuffer result = shapeBB.asShortBuffer();
        result.put(data);
        ((Buffer) result).position(0);
        return result;
    }

    public final Matrix2D createOrientationMatrix(Orientation orientation, boolean mirror) {
        // The orientation is applied to a 1x1 size, so the result carries no pixel scale.
        FloatSize dim = new FloatSize(1.0f, 1.0f);
        OrientationMatrix op = OrientationMatrix.create(orientation, mirror);
        return op.apply(dim);
    }

    public final Matrix2D createCenteredMatrix(FloatSize dim) {
        // Half extents: a 200x100 size gives Matrix2D(100, 0, 0, -50, 100, 50), with the y scale
        // negated.
        float x = dim.getWidth() * 0.5f;
        float y = dim.getHeight() * 0.5f;
        return new Matrix2D(x, 0.0f, 0.0f, -y, x, y);
    }

    public final int getMaxTextureSize() {
        // This query needs a current GL context on the calling thread; the result lives in a
        // static field, so every instance shares it.
        if (maxTextureSize == null) {
            int[] maxSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            maxTextureSize = maxSize[0];
        }

        Integer num = maxTextureSize;
        return num.intValue();
    }
}
