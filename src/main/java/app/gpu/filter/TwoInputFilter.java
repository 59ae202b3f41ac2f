/*
 * Base for filters that combine two textures in one pass. Its init hooks each add one piece:
 * onInitAttributes finds the second texture coordinate attribute, onInitBuffers fills that
 * attribute's buffer, onInitTextures creates the second texture if there is none, and onInit looks
 * up the two sampler uniforms. onDraw binds an optional framebuffer, puts the first texture on
 * unit 0 and the second on unit 1, draws one quad with premultiplied-alpha blending, and then
 * undoes its GL state. onRelease deletes the second texture and resets its id to -1, so a later
 * init creates a new one.
 */
package app.gpu.filter;

import android.opengl.GLES31;
import android.util.Log;

import app.gpu.render.gl.util.BitmapTextureHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TwoInputFilter extends OneInputFilter {

    public String tag = getClass().getSimpleName();
    public String name;
    public int textureCoord1Location;
    /**
     * Four (u,v) pairs, one per quad corner: (0,0), (1,0), (0,1), (1,1); the 32-byte direct buffer
     * below holds exactly these eight floats.
     */
    public float[] textureCoords1;
    public FloatBuffer textureCoord1Buffer;
    /**
     * -1 means no texture yet; onInitTextures creates one only while this id is negative.
     */
    public int texture1Id;

    public TwoInputFilter() {
        getClass().getName();
        name = "TwoInput";
        textureCoord1Location = -1;
        textureCoords1 = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        textureCoord1Buffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texture1Id = -1;
    }

    @Override
    public void onDraw(int[] textureIds, int framebufferId, int flags) {
        if (framebufferId > 0) {
            GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, framebufferId);
        }
        // The framebuffer is bound before this check, so an uninitialized filter unbinds it before
        // it returns.
        if (!isInitialized()) {
            if (framebufferId > 0) {
                GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
            }
            return;
        }
        GLES31.glUseProgram(getProgram());
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "16", false, 2, null);
        GLES31.glEnable(GLES31.GL_BLEND);
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "28", false, 2, null);
        // Source colors are added unscaled and the destination is scaled by one minus the source
        // alpha, which composites premultiplied-alpha output over what the framebuffer already
        // holds.
        GLES31.glBlendFunc(GLES31.GL_ONE, GLES31.GL_ONE_MINUS_SRC_ALPHA);
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "30", false, 2, null);
        GLES31.glActiveTexture(GLES31.GL_TEXTURE0);
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "200", false, 2, null);
        // fall back to the filter's own textures when none are passed in
        GLES31.glBindTexture(GLES31.GL_TEXTURE_2D, textureIds[0] > 0 ? textureIds[0] : getInputTextureId());
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "201", false, 2, null);
        // Sampler uTexture0 is set to unit 0 to match the texture just bound there.
        setSamplerUniform(findUniformLocation("uTexture0"), 0, 202);
        GLES31.glActiveTexture(GLES31.GL_TEXTURE1);
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "200", false, 2, null);
        // Unlike unit 0, this choice depends on the array length and not on the value: with {5, 0}
        // the id 0 is bound on unit 1, and with {5} the filter's own second texture is used.
        GLES31.glBindTexture(GLES31.GL_TEXTURE_2D, textureIds.length >= 2 ? textureIds[1] : getTexture1Id());
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "201", false, 2, null);
        setSamplerUniform(findUniformLocation("uTexture1"), 1, 202);
        // Runs after glUseProgram, so any uniform writes it makes go to this filter's program.
        onSetUniforms();
        bindAttribute(true, getPositionLocation(), getVertexBuffer(), "36");
        bindAttribute(true, getTextureCoordLocation(), getTextureCoords(), "380");
        bindAttribute(true, getTextureCoord1Location(), getTextureCoord1Buffer(), "381");
        // Six unsigned-short indices draw the quad as two triangles, so the index buffer must hold
        // at least six entries.
        GLES31.glDrawElements(GLES31.GL_TRIANGLES, 6, GLES31.GL_UNSIGNED_SHORT, getIndexBuffer());
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "39", false, 2, null);
        GLES31.glDisableVertexAttribArray(getPositionLocation());
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "50", false, 2, null);
        GLES31.glDisableVertexAttribArray(getTextureCoordLocation());
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "51", false, 2, null);
        GLES31.glDisableVertexAttribArray(getTextureCoord1Location());
        logGlError(getLogTag() + getTag() + getInstanceId() + "52", true);
        GLES31.glDisable(GLES31.GL_BLEND);
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "55", false, 2, null);
        // Unit 1 is still the active unit here, so this clears the unit 1 binding while unit 0
        // keeps its texture.
        GLES31.glBindTexture(GLES31.GL_TEXTURE_2D, 0);
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "60", false, 2, null);
        GLES31.glUseProgram(0);
        GlFilter.checkGlError(this, getLogTag() + getTag() + getInstanceId() + "65", false, 2, null);
        if (framebufferId > 0) {
            GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
        }
    }

    public int getTextureCoord1Location() {
        return textureCoord1Location;
    }

    public FloatBuffer getTextureCoord1Buffer() {
        return textureCoord1Buffer;
    }

    @Override
    public void onInitAttributes() {
        super.onInitAttributes();
        setTextureCoord1Location(findAttributeLocation("aTextureCoord1"));
    }

    @Override
    public void onInit() {
        setTexture0Location(findUniformLocation("uTexture0"));
        setTexture1Location(findUniformLocation("uTexture1"));
    }

    @Override
    public void onInitTextures() {
        super.onInitTextures();
        if (getTexture1Id() < 0) {
            setTexture1Id(BitmapTextureHelper.INSTANCE.createTexture());
            if (isDebug()) {
                Log.d(getLogTag(),
                        getLogTag() + " " + getTag() + "  + " + getInstanceId() + " initTexture mTexID1: "
                        + getTexture1Id());
            }
        }
    }

    public int getTexture1Id() {
        return texture1Id;
    }

    @Override
    public String getName() {
        return name;
    }

    public float[] getTextureCoords1() {
        return textureCoords1;
    }

    public void setTextureCoord1Location(int i) {
        textureCoord1Location = i;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void onInitBuffers() {
        super.onInitBuffers();
        // The write leaves the buffer position at 8; rewinding it to 0 lets the buffer be read
        // from its first float.
        getTextureCoord1Buffer().put(getTextureCoords1());
        ((Buffer) getTextureCoord1Buffer()).position(0);
    }

    public void setTexture1Id(int i) {
        texture1Id = i;
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // The id goes back to -1 after the texture is deleted, so onInitTextures creates a fresh
        // texture on the next init and does not reuse the deleted id.
        BitmapTextureHelper.INSTANCE.deleteTexture(getTexture1Id());
        setTexture1Id(-1);
    }

    public void setTexture1Location(int i) {}

    @Override
    public void setUniforms() {}
}
