/*
 * Color-grades the input through a 3D lookup table held in a second texture. setLutData turns a
 * flat RGB byte array into a direct buffer and derives the cube size. onInitTexture obtains the 3D
 * texture id. render binds the input to unit 0 and the table to unit 1. onTextureBound then
 * uploads the buffer into the 3D texture only while lutLoaded is set. The intensity reaches the
 * shader as uIntensity on each draw.
 */
package app.gpu.filter;

import android.opengl.GLES31;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.gpu.effects.graphics.common.Lut3dTextureHelper;

public class LUT3DFilter extends OneInputFilter {

    public String name;

    public String displayName;

    public float intensity=1F;

    public int intensityLocation = -1;
    /**
     * Edge length of the cube in entries; it stays 8 until setLutData derives it from the data.
     */
    public int size = 8;

    public byte[] lutData;

    public ByteBuffer dataBuffer;

    /**
     * -1 means no 3D texture yet, which makes onInitTexture fetch one.
     */
    public int texId1 = -1;
    /**
     * Starts true, so the first bound texture gets an upload of whatever getDataBuffer holds at
     * that moment.
     */
    public boolean lutLoaded = true;

    public LUT3DFilter() {
        this.name = LUT3DFilter.class.getSimpleName();
        this.displayName = "LUT3D";
    }

    @Override
    public void render(int[] texIds, int fbo, int drawToScreen) {

        // A positive fbo is bound before the readiness check, so an early return unbinds it.
        if (fbo > 0) {
            GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, fbo);
        }
        if (!this.isReady()) {
            if (fbo > 0) {
                GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
            }
            return;
        }
        GLES31.glUseProgram(getProgram());
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 16, false, 2, null);
        GLES31.glEnable(GLES31.GL_BLEND);
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 28, false, 2, null);
        // Adds the source to the destination scaled by one minus source alpha, the usual blend for
        // premultiplied colors.
        GLES31.glBlendFunc(GLES31.GL_ONE, GLES31.GL_ONE_MINUS_SRC_ALPHA);
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 30, false, 2, null);

        GLES31.glActiveTexture(GLES31.GL_TEXTURE0);
        GlFilter.checkGlError(this,getLogTag() + getName() + callerMethodName() + 200, false, 2, null);
        // A non-positive id in texIds[0] falls back to the filter's default texture.
        GLES31.glBindTexture(GLES31.GL_TEXTURE_2D, texIds[0] > 0 ? texIds[0] : getDefaultTexture());
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 201,false, 2, null);
        bindSampler(findUniformLocation("uTexture0"), 0, 202);

        GLES31.glActiveTexture(GLES31.GL_TEXTURE1);
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 200,false, 2, null);
        // A second entry in texIds overrides the stored LUT texture; a caller passing {input, lut}
        // draws with that lut.
        int texId1 = texIds.length >= 2 ? texIds[1] : getTexId1();
        GLES31.glBindTexture(GLES31.GL_TEXTURE_3D, texId1);
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 201,false, 2, null);
        bindSampler(findUniformLocation("uTexture1"), 1,202);
        // Called while the 3D texture is bound on unit 1, so an upload in onTextureBound lands in
        // that texture.
        onTextureBound(texId1);
        GlFilter.setUniformFlag(this, findUniformLocation("uLoadFinished"), 1, null, 4, null);
        GlFilter.setUniformFlag(this, findUniformLocation("uStatus"), 0, null, 4, null);
        // uLoadFinished is set to 1 and uStatus to 0 first; onUpdateUniforms then adds uIntensity
        // for this draw.
        onUpdateUniforms();

        setVertexAttrib(true, getPositionHandle(), getPositionStride(), "36");
        setVertexAttrib(true, getTexCoordHandle(), getTexCoordStride(), "380");
        // Six unsigned-short indices draw the quad as two triangles.
        GLES31.glDrawElements(GLES31.GL_TRIANGLES, 6, GLES31.GL_UNSIGNED_SHORT, getIndexBuffer());
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 39, false, 2, null);
        GLES31.glDisableVertexAttribArray(getPositionHandle());
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 50, false, 2, null);
        GLES31.glDisableVertexAttribArray(getTexCoordHandle());
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 51, false, 2, null);
        GLES31.glDisable(GLES31.GL_BLEND);
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 55, false, 2, null);
        GLES31.glBindTexture(GLES31.GL_TEXTURE_2D, 0);
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 60, false, 2, null);
        GLES31.glUseProgram(0);
        GlFilter.checkGlError(this, getLogTag() + getName() + callerMethodName() + 65, false, 2, null);
        if (fbo > 0) {
            GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
        }
    }

    @Override
    public void onInitAttribs() {
        super.onInitAttribs();
        setTexCoord1Handle(findAttribLocation("aTextureCoord1"));
    }

    @Override
    public void onInitTexture() {
        super.onInitTexture();
        // Only runs when no id is stored, so a texture set through setTexId1 or by an earlier init
        // is kept.
        if (getTexId1() < 0) {
            setTexId1(Lut3dTextureHelper.INSTANCE.probeTextureId());
            if (isDebugEnabled()) {
                Log.d(getLogTag(),getLogTag()+ " " +getName()  +"  + " + callerMethodName() +            " initTexture mTexID1: " + getTexId1());
            }
        }
    }

    // Uploads the LUT cube into the bound 3D texture once after new data was set.
    @Override
    public void onTextureBound(int i) {
        if(isLutLoaded()){
            GLES31.glTexImage3D(GLES31.GL_TEXTURE_3D,
                    0,
                    GLES31.GL_RGB,
                    getSize(), getSize(), getSize(),
                    0,
                    GLES31.GL_RGB,
                    GLES31.GL_UNSIGNED_BYTE, getDataBuffer());
            // Clearing the flag keeps later draws from re-uploading until setLutData sets it
            // again.
            setLutLoaded(false);
        }
    }

    @Override
    public void onInit() {
        setTexture0Location(findUniformLocation("uTexture0"));
        setTexture1Location(findUniformLocation("uTexture1"));
        this.intensityLocation =findUniformLocation("uIntensity");
    }

    @Override
    public void onUpdateUniforms() {
        super.onUpdateUniforms();
        GlFilter.setUniformFloat(this,
                this.intensityLocation,
                this.intensity,
                null, 4, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void setIntensity(float intensity){
        this.intensity = intensity;
    }

    public void setTexId1(int texId1) {
        this.texId1 = texId1;
    }

    public void setLutLoaded(boolean lutLoaded) {
        this.lutLoaded = lutLoaded;
    }

    /**
     * A null array is stored, but size, buffer and the upload flag are left as they were.
     */
    public void setLutData(byte[] data) {
        this.lutData = data;
        if (data != null) {
            // For a 17-entry cube the data holds 17*17*17*3 = 14739 bytes; 14739 / 3 = 4913, whose
            // cube root gives size 17.
            int dataSize = data.length;
            // RGB triplets forming a cube of size x size x size entries.
            int imgSize = (int) Math.cbrt(dataSize / 3);
            setSize(imgSize);
            // A direct buffer in native byte order, as GL calls need for client memory.
            setDataBuffer(ByteBuffer.allocateDirect(dataSize * 4).order(ByteOrder.nativeOrder()));
            ByteBuffer buffer = getDataBuffer();
            if (buffer != null) {
                buffer.put(lutData);
            }
            ByteBuffer rewindBuffer = getDataBuffer();
            if (rewindBuffer != null) {
                ((Buffer) rewindBuffer).position(0);
            }
            // Marks the new data for upload on the next onTextureBound.
            setLutLoaded(true);
        }
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public ByteBuffer getDataBuffer() {
        return dataBuffer;
    }

    public void setDataBuffer(ByteBuffer dataBuffer) {
        this.dataBuffer = dataBuffer;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setTexCoord1Handle(int i) {
    }


    public int getTexId1() {
        return texId1;
    }

    public boolean isLutLoaded() {
        return lutLoaded;
    }

    public void setTexture1Location(int i) {

    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
