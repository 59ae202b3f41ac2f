/*
 * Uploads a source's attribute values to their GL uniform locations, picking the glUniform call
 * from each value's runtime type. It must run on the GL thread, with the target program already in
 * use, because glUniform writes to the current program. A second helper routes a single named
 * uniform to a filter source's sink.
 */
package app.gl.render.effect;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.Map;

import app.gl.render.DebugFlags;
import app.graphics.core.geometry.Color2;
import app.graphics.core.geometry.ControlPoint;
import app.graphics.core.geometry.Matrix2D;
import app.graphics.core.effect.TextureFilterSource;

public final class ShaderUniformsKt {
    public static final void applyUniforms(AttributeSource source) {
        // Only the location inside each entry is used; the map key is never read.
        Iterator iterator = source.getAttributes().entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            int loc = ((ShaderAttribute)entry.getValue()).getLocation();
            Object value = ((ShaderAttribute)entry.getValue()).getValue();
            // A Float goes to a float uniform and an Integer to an int uniform, which is also how
            // sampler units are set.
            if (value instanceof Float) {
                GLES20.glUniform1f(loc, (Float)value);
            } else if (value instanceof Integer) {
                GLES20.glUniform1i(loc, (Integer)value);
            } else if(value instanceof float[])  {
                float[] fv = (float[]) value;
                // The element count is the array length, so a 5-element array fills a float[5]
                // uniform.
                FloatBuffer fb = FloatBuffer.wrap(fv);
                GLES20.glUniform1fv(loc, fv.length, fb);
            }
            else if(value instanceof ControlPoint)  {
                // A ControlPoint is uploaded as a vec2 of its x and y.
                GLES20.glUniform2fv(loc, 1, new float[]{((ControlPoint) value).getX(), ((ControlPoint) value).getY()}, 0);
            }
            else if(value instanceof Color2) {
                Color2 color2 = (Color2) value;
                // A Color2 is uploaded as a vec3, so the alpha channel is not sent.
                float[] data = new float[]{color2.getRed(), color2.getGreen(), color2.getBlue()};
                GLES20.glUniform3fv(loc, 1, data, 0);
            }
            else if (value instanceof Matrix2D) {
                // toArray is already column-major, as GL reads it, and GLES 2.0 requires transpose
                // false.
                GLES20.glUniformMatrix3fv(loc, 1, false, BufferFactory.instance.createFloatBuffer(((Matrix2D) value).toArray()));
            }
            else if (DebugFlags.Companion.isDebug()) {
                // Any other type is skipped. It is logged only in debug builds, so in other builds
                // the uniform silently keeps its old value.
                String message = "not supported data type: " + value.getClass().getSimpleName();
                Log.e("error", message);
            }
        }
    }

    public static final void setUniform(TextureFilterSource loader, Object value, String name) {
        // Defers to the sink, which resolves the uniform name itself.
        loader.getSink().setUniform(value, name);
    }
}
