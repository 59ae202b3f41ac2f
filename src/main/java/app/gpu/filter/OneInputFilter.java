/*
 * Base for shader passes that sample one input texture. The init hooks look up the position and
 * texture-coordinate attributes and the sampler uniform, and refill the coordinate buffer.
 * initTexture lazily creates a texture of its own to fall back on. onDraw optionally binds a
 * target framebuffer and uses the program. It enables blending and binds the input to texture unit
 * 0, then lets subclasses set uniforms through onSetUniforms and draws the quad from the index
 * buffer. Afterwards it resets every piece of GL state it changed, so the next pass starts clean.
 * The alias getters at the end expose the same fields to other filters under their names.
 */
package app.gpu.filter;

import android.opengl.GLES31;
import android.util.Log;

import app.gpu.filter.texture.options.InputTextureHelper;
import kotlin.Unit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class OneInputFilter extends GlFilter {
    public String logTag = "kelvar";
    public String shaderName = "OneInput";
    public int texCoordLocation = -1;
    public int textureLocation = -1;
    public int texId0 = -1;
    public String name = getClass().getSimpleName();
    /**
     * There are two floats per corner in the order (0,0), (1,0), (0,1), (1,1), so by default the
     * quad shows the whole texture.
     */
    public float[] texCoords = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    /**
     * 8 floats times 4 bytes each; native byte order is what GL expects. The buffer is left empty
     * here and is filled in onInitBuffers.
     */
    public FloatBuffer texCoordsBuffer = ByteBuffer.allocateDirect(texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public OneInputFilter() {
        // Result is not used.
        getClass().getName();
    }

    @Override
    public String getLogTag() {
        return logTag;
    }

    @Override
    public String getShaderName() {
        return shaderName;
    }

    public int getTexCoordLocation() {
        return texCoordLocation;
    }

    public void setTexCoordLocation(int i) {
        texCoordLocation = i;
    }

    public int getTextureLocation() {
        return textureLocation;
    }

    public void setTextureLocation(int i) {
        textureLocation = i;
    }

    public int getTexId0() {
        return texId0;
    }

    public void setTexId0(int i) {
        texId0 = i;
    }

    @Override
    public String getName() {
        return name;
    }

    public float[] getTexCoords() {
        return texCoords;
    }

    public FloatBuffer getTexCoordsBuffer() {
        return texCoordsBuffer;
    }

    public void setTexCoords(float[] value) {
        // Arrays that do not hold exactly 8 floats are ignored without error. The clone means
        // later edits to the caller's array do not change the coordinates.
        if (8 == value.length) {
            texCoords = value.clone();
            setTextureCoordsBuffer(ByteBuffer.allocateDirect(texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer());
            getTexCoordsBuffer().put(texCoords);
            // The buffer is rewound so GL reads the coordinates from the first float.
            getTexCoordsBuffer().position(0);
        }
    }

    // The framed group's name for the texture coordinates (the part of the picture the quad shows).
    public void setTextureCoordinates(float[] value) {
        setTexCoords(value);
    }

    public void setTextureCoordsBuffer(FloatBuffer floatBuffer) {
        texCoordsBuffer = floatBuffer;
    }

    /**
     * Hook called with the bound input texture id, after the sampler is set and before the
     * uniforms; it does nothing by default.
     */
    public void onTextureBound(int i) {}

    @Override
    public void onInitAttribs() {
        super.onInitAttribs();
        setTexCoordLocation(getAttribLocation("aTextureCoord0"));
    }

    @Override
    public void onInitBuffers() {
        super.onInitBuffers();
        // 32 bytes holds the 8 coordinate floats. A fresh buffer is made on each init and rewound
        // after filling.
        setTextureCoordsBuffer(ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer());
        getTexCoordsBuffer().put(getTexCoords()).position(0);
    }

    @Override
    public void onInit() {
        super.onInit();
        setTextureLocation(getUniformLocation("uTexture0"));
    }

    @Override
    public void initTexture() {
        // A texture is only generated while the id is negative, so repeated calls reuse the first
        // one.
        if (getTexId0() < 0) {
            setTexId0(InputTextureHelper.INSTANCE.generateTexture());
            if (isDebug()) {
                Log.d(getLogTag(), getLogTag() +" "+ getName() + " " + getDescription() + " initTexture mTexID0: " + getTexId0());
            }
        }
    }

    @Override
    public void onDraw(int[] iArr, int i, int i2) {
        int i4;
        // A framebuffer id above 0 is bound as the render target through runOnDraw. With 0 or
        // less, drawing goes to whatever target is already bound.
        if (i > 0){
            runOnDraw(() -> {
            GLES31.glBindFramebuffer(36160, i);
            return Unit.INSTANCE;
        }, 111);
        }

        // The draw is skipped when the program did not build; a framebuffer bound above is unbound
        // first.
        if (!isInitialized()) {
            if (isDebug()) Log.e("kelvar", "kelvar2 " + getClass().getName() + " shader is not ok");
            if (i > 0) {
                GLES31.glBindFramebuffer(36160, 0);
            }
            return;
        } else
        runOnDraw(() -> {
            GLES31.glUseProgram(getProgramId());
            return Unit.INSTANCE;
        }, 16);
        // Blending uses GL_ONE for the source and GL_ONE_MINUS_SRC_ALPHA for the destination.
        GLES31.glEnable(3042);
        checkGlError(28);
        GLES31.glBlendFunc(1, 771);
        checkGlError(30);


        GLES31.glActiveTexture(33984);
        checkGlError(200);
        // A positive id in the first slot of the array is used as the input, otherwise the
        // filter's own texture is. The array must hold at least one element.
        if (iArr[0] > 0) {
            i4 = iArr[0];
        } else {
            i4 = getTexId0();
        }
        GLES31.glBindTexture(3553, i4);
        checkGlError(201);
        // The sampler is pointed at unit 0 to match the glActiveTexture call above.
        setInt(getTextureLocation(), 0, 202);
        onTextureBound(i4);


        onSetUniforms();
        enableVertexAttrib(true, getPositionLocation(), getPositionBuffer(), "36");
        enableVertexAttrib(true, getTexCoordLocation(), getTexCoordsBuffer(), "38");
        // Six unsigned-short indices draw the quad as two triangles.
        GLES31.glDrawElements(4, 6, 5123, getIndexBuffer());
        checkGlError(39);

        // Attributes, blending, the texture and the program are all reset, so the following pass
        // does not inherit this one's state.
        GLES31.glDisableVertexAttribArray(getPositionLocation());
        checkGlError(50);
        GLES31.glDisableVertexAttribArray(getTexCoordLocation());
        checkGlError(51);
        GLES31.glDisable(3042);
        checkGlError(55);
        GLES31.glBindTexture(3553, 0);
        checkGlError(60);


        GLES31.glUseProgram(0);
        checkGlError(65);
        if (i > 0) {
            GLES31.glBindFramebuffer(36160, 0);
            checkGlError(66);
        }
    }

    @Override
    public void onDestroy() {
        // Resetting the id to -1 lets a later initTexture create a new texture.
        InputTextureHelper.INSTANCE.deleteTexture(getTexId0());
        setTexId0(-1);
    }

    // The names the two-input filters (TwoInputFilter) read these by.
    public int getTextureCoordLocation() {
        return getTexCoordLocation();
    }

    public FloatBuffer getTextureCoords() {
        return getTexCoordsBuffer();
    }

    public int getInputTextureId() {
        return getTexId0();
    }

    public void setTexture0Location(int i) {
        setTextureLocation(i);
    }

    // The names the 3D LUT filter (LUT3DFilter) reads these by.
    public int getDefaultTexture() {
        return getTexId0();
    }

    public int getTexCoordHandle() {
        return getTexCoordLocation();
    }

    public FloatBuffer getTexCoordStride() {
        return getTexCoordsBuffer();
    }
}
