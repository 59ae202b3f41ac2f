/*
 * Holds a square that spans -1 to 1 on x and y as Java float and short buffers, copies them into
 * four static GL buffers, and draws the square with a given shader. The constructor fills the
 * client buffers from the static arrays, works out their byte sizes from their capacities, and
 * then calls createBuffers. Because of that call, a QuadMesh must be built on a thread with a
 * current GL context. draw points three attribute streams at the client buffers and issues one
 * indexed draw of two triangles.
 */
package app.gl.render.effect;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class QuadMesh {

    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public FloatBuffer flippedTexCoordBuffer;
    public ShortBuffer indexBuffer;
    public int vertexBufferSize;
    public int texCoordBufferSize;
    public int flippedTexCoordBufferSize;
    public int indexBufferSize;
    public int vertexVbo;
    public int texCoordVbo;
    public int flippedTexCoordVbo;
    public int indexVbo;


    public final void createBuffers() {
        var buffers = new int[4];

        GLES20.glGenBuffers(4, buffers, 0);

        this.vertexVbo = buffers[0];
        this.texCoordVbo = buffers[1];
        this.flippedTexCoordVbo = buffers[2];
        this.indexVbo = buffers[3];

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexVbo);
        // GL_STATIC_DRAW marks the data as uploaded once. Sizes are in bytes, so the 12 vertex
        // floats take 48.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.vertexBufferSize, this.vertexBuffer, GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.texCoordVbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.texCoordBufferSize, this.texCoordBuffer, GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.flippedTexCoordVbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.flippedTexCoordBufferSize, this.flippedTexCoordBuffer, GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.indexVbo);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.indexBufferSize, this.indexBuffer, GLES20.GL_STATIC_DRAW);

        // With no buffer left bound, later glVertexAttribPointer and glDrawElements calls that
        // pass Java buffers read them as client memory rather than as offsets into a buffer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    public final void draw(QuadMeshShader shader) {
        shader.use();

        ((Buffer) this.vertexBuffer).position(0);
        GLES20.glEnableVertexAttribArray(shader.getPositionLocation());
        // Three floats per vertex with stride 0 means tightly packed xyz. The buffer was rewound
        // just above because the Java binding starts reading at the buffer's current position.
        GLES20.glVertexAttribPointer(shader.getPositionLocation(), 3, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);

        ((Buffer) this.texCoordBuffer).position(0);
        GLES20.glEnableVertexAttribArray(shader.getTexCoordLocation());
        // Two floats per corner, so corner 0 at (-1, 1) samples (0, 1).
        GLES20.glVertexAttribPointer(shader.getTexCoordLocation(), 2, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);

        ((Buffer) this.flippedTexCoordBuffer).position(0);
        GLES20.glEnableVertexAttribArray(shader.getFlippedTexCoordLocation());
        GLES20.glVertexAttribPointer(shader.getFlippedTexCoordLocation(), 2, GLES20.GL_FLOAT, false, 0, this.flippedTexCoordBuffer);

        ((Buffer) this.indexBuffer).position(0);
        // The count is the index capacity, 6, so triangles (0,1,2) and (1,3,2) cover the square:
        // top-left, top-right, bottom-left, then top-right, bottom-right, bottom-left.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, this.indexBuffer.capacity(), GLES20.GL_UNSIGNED_SHORT, this.indexBuffer);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        // Disabling the arrays keeps a later draw with another program from reading these client
        // pointers at the same locations.
        GLES20.glDisableVertexAttribArray(shader.getPositionLocation());
        GLES20.glDisableVertexAttribArray(shader.getTexCoordLocation());
        GLES20.glDisableVertexAttribArray(shader.getFlippedTexCoordLocation());
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);


    }

    public QuadMesh() {
        this.vertexBuffer = BufferFactory.instance.createFloatBuffer(VERTICES);
        this.texCoordBuffer = BufferFactory.instance.createFloatBuffer(TEX_COORDS);
        this.flippedTexCoordBuffer = BufferFactory.instance.createFloatBuffer(FLIPPED_TEX_COORDS);
        this.indexBuffer = BufferFactory.instance.createShortBuffer(INDICES);
        // Sizes are in bytes, 4 per float and 2 per short, which gives 48, 32, 32 and 12 here.
        this.vertexBufferSize = this.vertexBuffer.capacity() * 4;
        this.texCoordBufferSize = this.texCoordBuffer.capacity() * 4;
        this.flippedTexCoordBufferSize = this.flippedTexCoordBuffer.capacity() * 4;
        this.indexBufferSize = this.indexBuffer.capacity() * 2;
        this.createBuffers();
    }

    public static final float[] VERTICES = new float[]{-1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, -1.0F, -1.0F, 0.0F, 1.0F, -1.0F, 0.0F};
    public static final float[] TEX_COORDS = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};
    public static final float[] FLIPPED_TEX_COORDS = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};
    public static final short[] INDICES = new short[]{0, 1, 2, 1, 3, 2};

}
