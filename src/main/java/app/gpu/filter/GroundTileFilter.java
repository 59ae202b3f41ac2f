/*
 * Draws one solid-coloured quad, made of two triangles from six indices, with a shader program
 * found by its filter name in the FilterManager's map. onInitFilter must run first: it resolves
 * the program id, the aPosition and uTileColor0 locations, and fills direct vertex and index
 * buffers from the PixelGrid. draw then optionally binds a framebuffer, uses the program, blends,
 * uploads the tile colour and draws, then turns blending, the attribute, the program and the
 * binding off again. onEnable clears programReady, so draw renders nothing until checkProgram
 * finds a program again.
 */
package app.gpu.filter;

import android.opengl.GLES31;
import android.util.Log;

import app.gl.filter.effects.FilterManager;
import app.gpu.filter.texture.options.Color;
import app.gpu.filter.texture.options.PixelGrid;
import app.gpu.filter.texture.options.RenderPassErrorChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class GroundTileFilter extends RenderPass {
    public String tag = GroundTileFilter.class.getSimpleName();
    public String tagPrefix = "marlow";
    /**
     * Built once at construction from tag and tagPrefix, which are already assigned because they
     * are declared earlier; later changes to either field do not reach it.
     */
    public String logPrefix = getTagPrefix() + " " + getTag();
    public String filterName = "GroundTile";

    /**
     * Starts at -1; resetState and a failed lookup store -2, and only a value above 0 counts as a
     * usable program.
     */
    public int programId = -1;
    public int positionLoc = -1;
    public int tileColor0Loc = -1;
    public FloatBuffer vertexBuffer;
    public ShortBuffer indexBuffer;
    public boolean geometryDirty;
    public boolean programReady;
    /**
     * 0xF8 / 255 is about 0.973 for each of red, green and blue, with alpha 1, giving an opaque
     * light grey.
     */
    public Color tileColor = new Color(0xF8 / 255.0f, 0xF8 / 255.0f, 0xF8 / 255.0f, 1.0f);
    public PixelGrid geometry = new PixelGrid(null, null, null, null, 0xF, null);

    @Override
    public void update(float dt) {

    }

    public void onPrepare() {
    }

    public void onAllocate() {
    }

    public void onLinked() {
    }

    public void onWidthChanged(int width) {
    }

    public void onHeightChanged(int height) {
    }

    public void onEnableFinish() {
    }

    public void onPostEnable() {
    }

    @Override
    public void onSizeChanged(int width, int height) {
        onWidthChanged(width);
        onHeightChanged(height);
    }

    @Override
    public void onEnable() {
        if (isDebug()) {
            Log.d(getTagPrefix(), getLogPrefix() + getShaderName());
        }
        // resetState runs before the hooks, so a re-enabled pass stays unready until checkProgram
        // succeeds again.
        resetState();
        onAllocate();
        onPostEnable();
        onEnableFinish();
        super.onEnable();
    }

    public String getTagPrefix() {
        return tagPrefix;
    }

    public String getLogPrefix() {
        return logPrefix;
    }

    public String getTag() {
        return tag;
    }

    public int getProgramId() {
        return programId;
    }

    public int getPositionLoc() {
        return positionLoc;
    }

    public void setProgramId(int id) {
        programId = id;
    }

    public void setPositionLoc(int location) {
        positionLoc = location;
    }

    public boolean isProgramReady() {
        return this.programReady;
    }

    public void setProgramReady(boolean ready) {
        this.programReady = ready;
    }

    public void resetState() {
        setProgramId(-2);
        setProgramReady(false);
    }

    /**
     * A missing map entry gives -2. Example: an entry of 5 logs "5, ok" and sets programReady; an
     * entry of 0 logs "0, not ok" and leaves programReady as it was, since this method only ever
     * sets it to true.
     */
    public void checkProgram(FilterManager filterManager) {
        Integer programIndex = filterManager.getFilterMap().get(getFilterName());
        setProgramId(programIndex != null ? programIndex : -2);
        StringBuilder sb = new StringBuilder();
        sb.append(getProgramId());
        sb.append(", ");
        sb.append(getProgramId() > 0 ? "ok" : "not ok");
        String reason = sb.toString();
        if (isDebug()) {
            Log.w(getTagPrefix(), "marlow " + getTag() + " shader program: " + reason);
        }
        if (getProgramId() > 0) {
            setProgramReady(true);
        }
    }

    /**
     * Must follow checkProgram because it queries the id that lookup stored; GL gives -1 when the
     * program has no active aPosition.
     */
    public void initAttributes() {
        setPositionLoc(GLES31.glGetAttribLocation(getProgramId(), "aPosition"));
    }

    public void debugLog(String reason, boolean flag) {
        RenderPassErrorChecker.log(getLogPrefix() + " + " + getShaderName() + " " + reason, flag);
    }

    /**
     * The GL call runs first and the checkpoint is logged after it, so the number marks the call
     * that just finished.
     */
    public void runAction(Function0<Unit> func, int line) {
        func.invoke();
        checkpoint(line);
    }

    public int getTileColor0Loc() {
        return this.tileColor0Loc;
    }

    public void setTileColor0Loc(int location) {
        this.tileColor0Loc = location;
    }

    // Logs a numbered checkpoint after a GL call
    public void checkpoint(int line) {
        debugLog(String.valueOf(line), false);
    }

    @Override
    public void onInitFilter(FilterManager filterManager) {
        // The hooks run before checkProgram, and the attribute and colour lookups run after it
        // because they need its id; the buffers are built whether or not a program was found.
        super.onInitFilter(filterManager);
        onPrepare();
        onLinked();
        checkProgram(filterManager);
        initAttributes();
        initColorLoc();
        initGeometry();
    }

    @Override
    public void draw(int[] textures, final int framebuffer, int renderTarget) {
        // A framebuffer of 0 or below is never bound, so drawing goes to whatever target is
        // already bound.
        if (framebuffer > 0) {
            runAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invokeBody();
                    return Unit.INSTANCE;
                }

                public final void invokeBody() {
                    GLES31.glBindFramebuffer(36160, framebuffer);
                }
            }, callerLineNumber());
        }

        // If the program is not ready this returns early, after unbinding a framebuffer bound
        // above.
        if (!isProgramReady()) {
            if (isDebug()) {
                Log.e("marlow", "marlow " + getTag() + " shader is not ok");
            }
            if (framebuffer > 0) {
                GLES31.glBindFramebuffer(36160, 0);
            }
            return;
        }
        runAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                GLES31.glUseProgram(getProgramId());
            }
        }, 16);

        // With GL_ONE and GL_ONE_MINUS_SRC_ALPHA the tile colour is added in full and the existing
        // pixel is scaled by one minus source alpha: alpha 1 replaces it, alpha 0 adds on top.
        GLES31.glEnable(GLES31.GL_BLEND);
        checkpoint(28);

        // Set blend function for transparency

        GLES31.glBlendFunc(GLES31.GL_ONE, GLES31.GL_ONE_MINUS_SRC_ALPHA);
        checkpoint(30);

        // Must come after glUseProgram, because glUniform4fv writes to the program currently in
        // use.
        setTileColorUniform();
        GLES31.glEnableVertexAttribArray(getPositionLoc());
        checkpoint(32);

        // A dirty grid gets a new direct buffer in place of the old one. It is rewound to 0
        // because put leaves the position at the end and GL reads from the current position. The
        // flag is then cleared so later draws reuse the buffer.
        if (isGeometryDirty()) {
            float[] vertices = getGeometry().getVertices();
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
            byteBuffer.order(ByteOrder.nativeOrder());

            setVertexBuffer(byteBuffer.asFloatBuffer());
            FloatBuffer filledBuffer = getVertexBuffer();
            if (filledBuffer != null) {
                filledBuffer.put(vertices);
            }
            FloatBuffer rewoundBuffer = getVertexBuffer();
            if (rewoundBuffer != null) {
                rewoundBuffer.position(0);
            }
            setGeometryDirty(false);
        }

        // Two floats per vertex with an 8-byte stride (2 × 4 bytes), so the buffer must hold
        // tightly packed x, y pairs.
        GLES31.glVertexAttribPointer(getPositionLoc(), 2, GLES31.GL_FLOAT, false, 8, getVertexBuffer());
        checkpoint(36);

        // Six unsigned shorts form triangles 0-1-2 and 1-2-3, so the grid must supply at least
        // four vertices (eight floats).
        GLES31.glDrawElements(GLES31.GL_TRIANGLES, 6, GLES31.GL_UNSIGNED_SHORT, getIndexBuffer());
        checkpoint(39);

        // The attribute, blending, the program and any framebuffer bound above are switched off so
        // the next pass does not inherit them; the blend function stays as set.
        GLES31.glDisableVertexAttribArray(getPositionLoc());
        checkpoint(50);

        GLES31.glDisable(GLES31.GL_BLEND);
        checkpoint(55);

        GLES31.glUseProgram(0);
        checkpoint(65);

        if (framebuffer > 0) {
            GLES31.glBindFramebuffer(36160, 0);
            checkpoint(66);
        }
    }


    /**
     * Packs the colour's four channels into a new array on every draw; if the uniform was not
     * found, its location is -1 and GL ignores the upload.
     */
    public void setTileColorUniform() {

        // Set tile color uniform
        float[] colorValues = {
            this.getTileColor().getR(),
            this.getTileColor().getG(),
            this.getTileColor().getB(),
            this.getTileColor().getA()
        };
        FloatBuffer colorBuffer = FloatBuffer.wrap(colorValues);
        GLES31.glUniform4fv(getTileColor0Loc(), 1, colorBuffer);
        checkpoint(32);
    }

    /**
     * Must run after checkProgram; a shader without an active uTileColor0 gives -1 here.
     */
    public void initColorLoc() {
        setTileColor0Loc(GLES31.glGetUniformLocation(getProgramId(), "uTileColor0"));
        checkpoint(134);

        if (isDebug()) {
            Log.d(getTagPrefix(), getLogPrefix() + " + " + getShaderName() + " tileColor0Loc = " + getTileColor0Loc());
        }
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public void setVertexBuffer(FloatBuffer floatBuffer) {
        vertexBuffer = floatBuffer;
    }

    public ShortBuffer getIndexBuffer() {
        return indexBuffer;
    }

    public void setIndexBuffer(ShortBuffer shortBuffer) {
        indexBuffer = shortBuffer;
    }

    public boolean isGeometryDirty() {
        return geometryDirty;
    }

    public void setGeometryDirty(boolean dirty) {
        geometryDirty = dirty;
    }

    public Color getTileColor() {
        return this.tileColor;
    }

    public PixelGrid getGeometry() {
        return this.geometry;
    }


    /**
     * Buffers are direct and in native byte order so GL can read them from client memory, at 4
     * bytes per float and 2 per short: eight floats take 32 bytes and the six indices take 12.
     * Each buffer is rewound after put so GL reads from its start.
     */
    public void initGeometry() {
        float[] vertices = getGeometry().getVertices();
        ByteBuffer vertexBytes = ByteBuffer.allocateDirect(vertices.length * 4);
        vertexBytes.order(ByteOrder.nativeOrder());
        setVertexBuffer(vertexBytes.asFloatBuffer());
        FloatBuffer filledVertices = getVertexBuffer();
        if (filledVertices != null) {
            filledVertices.put(vertices);
        }
        FloatBuffer rewoundVertices = getVertexBuffer();
        if (rewoundVertices != null) {
            rewoundVertices.position(0);
        }

        // The two triangles share the edge between vertices 1 and 2.
        short[] indices = {0, 1, 2, 1, 2, 3};
        ByteBuffer indexBytes = ByteBuffer.allocateDirect(indices.length * 2);

        indexBytes.order(ByteOrder.nativeOrder());
        setIndexBuffer(indexBytes.asShortBuffer());
        ShortBuffer filledIndices = getIndexBuffer();
        if (filledIndices != null) {
            filledIndices.put(indices);
        }
        ShortBuffer rewoundIndices = getIndexBuffer();
        if (rewoundIndices != null) {
            rewoundIndices.position(0);
        }
    }

    public String getFilterName() {
        return filterName;
    }
}
