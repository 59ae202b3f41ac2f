/*
 * Draws frames from a SurfaceTexture onto a GLSurfaceView through a chain of filter passes, and
 * animates a switch between two source layouts. onSurfaceCreated builds and initializes the
 * filters and the SurfaceTexture and hands the texture to the ready callback, and each new frame
 * on it requests a draw. Outside a transition, onDrawFrame runs the latched frame through the OES,
 * page and transition filters and keeps the result in lastTexture. During a transition it blurs
 * that kept texture once through paired passes, caches the blur, and raises the transition
 * filter's alpha by 0.05 per frame until it reaches 1. setSource keeps the previous and current
 * source so the viewport can be blended while the transition runs.
 */
package app.render.texture.transition.preview.renderer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.cache.model2.AspectRatio;
import app.base.common.StringDecoder;
import app.render.texture.transition.callback.BitmapChecker;
import app.render.texture.transition.geometry.QuadCoords;
import app.render.texture.transition.preview.pages.StringDecoder2;
import app.camera.util.ScreenUtils;
import app.filter.base.core.util.gl.StatusBarHelper;
import app.filter.base.core.util.gl.EventBus2;
import app.filter.base.core.util.gl.Analytics2;
import app.filter.base.core.util.gl.filters.Analytics;
import app.filter.base.core.util.gl.filters.GlFilter;
import app.filter.base.core.util.rotation.BaseActivity;
import app.filter.base.core.util.tools.scale.ScaleType;
import app.filter.base.core.util.tools.GlUtil;

public class Companion implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * onSurfaceCreated creates each filter only when it is null, so an instance set here
     * beforehand is kept. Every filter is initialized again on each surface creation.
     */
    public Analytics oesFilter = null;
    /**
     * onDrawFrame reads these in pairs, length / 2 pairs, and onSurfaceCreated makes six by
     * default.
     */
    public Analytics2[] blurPasses = null;
    public EventBus2 transitionFilter = null;
    public GlFilter outputFilter = null;

    /**
     * surfaceWidth and surfaceHeight come from onSurfaceChanged. Every filter is sized to them,
     * and computeViewport fits the source inside them.
     */
    public int surfaceWidth, surfaceHeight;
    /**
     * onSurfaceChanged resets this to NORMAL. computeViewport swaps the axes for 90 and 270, and
     * updateBuffers passes it on to the texture coordinates.
     */
    public BaseActivity rotation = BaseActivity.NORMAL;
    public boolean mirror;
    /**
     * onSurfaceChanged sets this and it goes to buildTexCoords. Nothing in this class sets it back
     * to false.
     */
    public boolean surfaceDirty;

    public GLSurfaceView glView;
    public BitmapChecker readyCallback;
    public Context context;
    public SurfaceTexture surfaceTexture;
    /**
     * The value -1 means no texture yet. onSurfaceCreated allocates one only while this is -1, so
     * the texture and its SurfaceTexture are made once.
     */
    public int textureId = -1;
    /**
     * setTransition sets this, and onDrawFrame clears it on the frame where progress reaches 1.
     */
    public boolean transitioning = false;
    public TransitionListener listener;

    public boolean transitionDone = false;
    /**
     * This is set when setSource runs mid-transition, so the viewport blends previousSource into
     * currentSource instead of jumping.
     */
    public boolean resetTransition = false;

    /**
     * The blurred texture is built on the first transition frame and reused until the live branch
     * clears this.
     */
    public boolean cacheReady = false;
    public int cachedTexture = -1;
    /**
     * This holds the output of the last live frame and is the frozen input for the transition
     * branch.
     */
    public int lastTexture = -1;

    public float[] transformMatrix = new float[16];

    /**
     * Direct, native-ordered buffers, because GL reads them outside the Java heap.
     */
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;

    /**
     * This is kept so a page manager made later in queueSetup gets the same value. The code shows
     * no unit.
     */
    public int duration = 100;
    public StringDecoder2 pageManager = null;

    /**
     * setSource sets this, and the next onDrawFrame clears it after resizing the filters on the GL
     * thread.
     */
    public boolean needsLayout = false;
    public Source currentSource = new Source();
    /**
     * Before the second setSource call this still holds the -1 defaults.
     */
    public Source previousSource = new Source();

    static {
        StringDecoder.decode("IgtUMB8AMn4ZPwQEXTAfBBg=");
    }

    public Companion(GLSurfaceView glView, BitmapChecker readyCallback, Context context) {
        ScaleType scaleType = ScaleType.CENTER_INSIDE;
        this.glView = glView;
        this.readyCallback = readyCallback;
        this.context = context;

        // Four bytes per float. put moves the position to the end, so position(0) rewinds it and
        // GL reads from the first vertex.
        vertexBuffer = ByteBuffer.allocateDirect(QuadCoords.VERTICES.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) vertexBuffer.put(QuadCoords.VERTICES)).position(0);

        textureBuffer = ByteBuffer.allocateDirect(QuadCoords.TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) textureBuffer.put(QuadCoords.TEXTURE_COORDS)).position(0);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // setSource can't touch GL state, so the resize waits until here, on the render thread.
        if (needsLayout) {
            updateFilterSizes();
            needsLayout = false;
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // updateTexImage latches the newest frame into textureId. It has to run before
        // getTransformMatrix, because the matrix describes the frame just latched.
        this.surfaceTexture.updateTexImage();
        this.surfaceTexture.getTransformMatrix(this.transformMatrix);
        this.oesFilter.setTransform(this.transformMatrix);

        // Live branch: this frame is drawn directly and its result is kept for a later transition.
        if (!this.transitioning) {
            int source = this.textureId;
            source = this.oesFilter.render(source);

            StringDecoder2 pages = this.pageManager;
            if (pages != null) {
                source = pages.render(source);
            }

            // Direction -1 with full alpha is the live setting, and the transition branch uses
            // direction 1.
            this.transitionFilter.setAlpha(1.0f);
            this.transitionFilter.setDirection(-1);

            Viewport vp = this.computeViewport(this.currentSource);
            this.applyViewport(vp);
            source = this.transitionFilter.render(source);

            this.updateBuffers();
            this.outputFilter.onDraw(source, this.vertexBuffer, this.textureBuffer);

            this.transitionFilter.setAlpha(0.0f);
            // Clearing the cache here means the next transition blurs the newest lastTexture
            // rather than an older frame.
            this.cacheReady = false;
            this.cachedTexture = -1;
            this.transitionDone = false;
            this.lastTexture = source;
        } else {
            // While transitioning, the frame latched above is not drawn. The input stays the last
            // live output.
            int effectSource = this.lastTexture;

            int safeOutput;
            // The blur chain runs only on the first transition frame, and later frames reuse
            // cachedTexture.
            if (!this.cacheReady) {
                int oesOut = this.oesFilter.render(effectSource);
                if (this.pageManager != null) {
                    oesOut = this.pageManager.render(oesOut);
                }

                int out = oesOut;
                // Blur passes run in pairs with opposite vertical direction and a growing radius.
                for (int i = 0; i < this.blurPasses.length / 2; i++) {
                    // With the default six passes, i runs 0..2 and the radius is 1, 2, 3. A fourth
                    // pair (i = 3) would wrap back to 1.
                    float radius = (float) (1 + i % 3);
                    int base = i * 2;

                    Analytics2 firstPass = this.blurPasses[base];
                    firstPass.dirX = 1;
                    firstPass.dirY = 1;
                    firstPass.radius = radius;
                    out = firstPass.render(out);

                    // The second pass of each pair differs from the first only in the sign of
                    // dirY.
                    Analytics2 secondPass = this.blurPasses[base + 1];
                    secondPass.dirX = 1;
                    secondPass.dirY = -1;
                    secondPass.radius = radius;
                    out = secondPass.render(out);
                }

                safeOutput = out;
                this.cachedTexture = out;
                this.cacheReady = true;
            } else {
                safeOutput = this.cachedTexture;
            }

            this.transitionFilter.setDirection(1);
            if (!this.transitionDone) {
                // The blend follows the current progress. For example, at progress 0.5 with
                // previous rotation 0 and current 90, interpolate gives 45.
                if (this.resetTransition) {
                    float p = this.transitionFilter.getProgress();
                    Source mid = this.interpolate(this.previousSource, this.currentSource, p);
                    Viewport vp = this.computeViewport(mid);
                    this.applyViewport(vp);
                } else {
                    Viewport vp = this.computeViewport(this.currentSource);
                    this.applyViewport(vp);
                }
            }

            int effectOut = this.transitionFilter.render(safeOutput);
            this.updateBuffers();
            this.outputFilter.onDraw(effectOut, this.vertexBuffer, this.textureBuffer);

            // Starting from 0, progress needs about twenty frames of 0.05 steps to reach 1.
            float progress = this.transitionFilter.getProgress();
            if (progress < 1.0f) {
                progress += 0.05f;
            }

            // On the finishing frame the flags clear, so the next frame takes the live branch. The
            // listener runs once, on the GL thread, and alpha is clamped to 1.
            if (progress >= 1.0f) {
                this.transitionDone = true;
                this.transitioning = false;
                this.resetTransition = false;
                if (this.listener != null) {
                    this.listener.onFinished();
                }
                progress = 1.0f;
            }

            this.transitionFilter.setAlpha(progress);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Each frame that arrives on the SurfaceTexture asks the view for one more onDrawFrame.
        this.glView.requestRender();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // This runs on the GL thread, so the filters are resized right away rather than through
        // needsLayout.
        GLES20.glViewport(0, 0, width, height);
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.rotation = BaseActivity.NORMAL;
        // Each size change resets rotation to NORMAL and sets surfaceDirty, and both feed the
        // texture coordinates in updateBuffers.
        this.surfaceDirty = true;
        this.updateFilterSizes();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glClearColor(255f, 255f, 255f, 0.0f);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // GLSurfaceView calls this whenever its EGL context is created, so every filter's GL state
        // is initialized here while existing instances are reused.
        if (this.oesFilter == null) {
            this.oesFilter = new Analytics(this.context);
        }
        this.oesFilter.init();

        if (this.transitionFilter == null) {
            this.transitionFilter = new EventBus2(this.context);
        }
        this.transitionFilter.init();

        if (this.blurPasses == null) {
            this.blurPasses = new Analytics2[6];
            for (int i = 0; i < this.blurPasses.length; i++) {
                this.blurPasses[i] = new Analytics2(this.context);
            }
        }
        for (int i = 0; i < this.blurPasses.length; i++) {
            this.blurPasses[i].init();
        }

        if (this.outputFilter == null) {
            this.outputFilter = new GlFilter(this.context);
        }
        this.outputFilter.init();

        // If GlUtil returns -1, no SurfaceTexture is made and the callback below gets whatever
        // surfaceTexture already holds.
        if (this.textureId == -1) {
            this.textureId = GlUtil.createTexture();
            if (this.textureId != -1) {
                this.surfaceTexture = new SurfaceTexture(this.textureId);
                this.surfaceTexture.setOnFrameAvailableListener(this);
            }
        }

        this.readyCallback.onSurfaceReady(this.surfaceTexture);
    }

    public void queueSetup(final StatusBarHelper helper) {
        // The manager is created at once on the caller's thread, while loading and sizing wait for
        // the queued GL-thread event.
        if (this.pageManager == null) {
            this.pageManager = new StringDecoder2();
        }

        this.glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // The check covers the manager being released and nulled before this queued event
                // runs.
                if (Companion.this.pageManager == null) {
                    return;
                }

                Companion.this.pageManager.load(Companion.this.context, helper);
                Companion.this.pageManager.setDuration(Companion.this.duration);
                Companion.this.updateFilterSizes();
                // After loading, a manager with no pages is released and set to null.
                releaseEmptyPages(Companion.this);
            }
        });

        this.glView.requestRender();
    }

    public final void releasePagesIfEmpty() {
        // This must run on the GL thread, where queueSetup's event calls it. It resizes afterward
        // so the remaining filters are set up without the page stage.
        if (this.pageManager.getPages().isEmpty() && this.pageManager.getPages().size() == 0) {
            this.pageManager.release();
            this.pageManager = null;
            this.updateFilterSizes();
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
        if (this.pageManager == null) {
            return;
        }
        // Without a manager the value is only stored, and queueSetup applies it later.
        this.pageManager.setDuration(duration);
    }

    public void setTransition(boolean transitioning, TransitionListener listener) {
        // Each call replaces the listener. Passing false sends the next frame back to the live
        // branch without calling onFinished.
        this.transitioning = transitioning;
        this.listener = listener;
    }

    public void setSource(AspectRatio ratio, int rotation, int width, int height, boolean ignored) {
        // currentSource is changed in place, so the snapshot has to be a copy taken before the
        // fields below are overwritten.
        this.previousSource = this.currentSource.copy();
        this.currentSource.aspect = ratio.getRatio();
        // The rotation argument is stored in Source.rotation, which computeViewport uses as a
        // pixel inset taken off the surface height.
        this.currentSource.rotation = rotation;
        this.currentSource.width = width;
        this.currentSource.height = height;
        this.needsLayout = true;

        // A change mid-transition makes the viewport blend from the old layout instead of jumping.
        if (this.transitioning) {
            this.resetTransition = true;
        }
    }

    public void setScaleType(ScaleType scaleType) {
    }

    public Source interpolate(Source start, Source end, float progress) {
        // Only rotation and aspect are blended, and width and height come from start. For example,
        // aspect 0.75 to 0.5625 at 0.5 gives 0.65625.
        Source result = start.copy();
        result.rotation = lerpInt(start.rotation, end.rotation, progress);
        result.aspect = lerpFloat(start.aspect, end.aspect, progress);
        return result;
    }

    // Fits the source aspect ratio into the surface and derives the crop used by the transition filter.
    public final Viewport computeViewport(Source source) {
        int surfaceW = this.surfaceWidth;
        int surfaceH = this.surfaceHeight;
        // source.rotation is read as a pixel count taken off the height, and it is also passed
        // through as viewport.rotation.
        int inset = source.rotation;
        float aspect = source.aspect;
        int availableHeight = surfaceH - inset;

        int drawWidth;
        int drawHeight;
        // For 90 and 270 the drawing area swaps axes, so the inset height becomes the width.
        if (this.rotation != BaseActivity.ROTATION_270 && this.rotation != BaseActivity.ROTATION_90) {
            drawWidth = surfaceW;
            drawHeight = availableHeight;
        } else {
            drawWidth = availableHeight;
            drawHeight = surfaceW;
        }

        float ratioDiff = aspect - (float) drawWidth / (float) drawHeight;

        int targetW;
        int targetH;
        // Example: a 1080x1920 surface, inset 0, aspect 0.75 gives a draw ratio of 0.5625 and a
        // diff of 0.1875. The second branch gives a target of 1080x1440.
        if (0.0f == ratioDiff) {
            targetW = drawWidth;
            targetH = drawHeight;
        } else if (0.0f < ratioDiff) {
            targetW = drawWidth;
            targetH = (int) ((float) drawWidth / aspect);
        } else {
            targetW = (int) ((float) drawHeight * aspect);
            targetH = drawHeight;
        }

        int srcW = source.width;
        int srcH;
        // A source without a positive size falls back to the fitted target, so the later division
        // by srcW never sees zero.
        if (srcW <= 0 || (srcH = source.height) <= 0) {
            srcW = targetW;
            srcH = targetH;
        }

        // In a landscape drawing area the source dimensions are swapped before the ratio test.
        if (drawHeight < drawWidth) {
            int tmp = srcW;
            srcW = srcH;
            srcH = tmp;
        }

        // The target is centered. In the example above the offsets are (0, 240).
        int offsetX = (drawWidth - targetW) / 2;
        int offsetY = (drawHeight - targetH) / 2;
        float cropX = 0.0f;
        float cropY = 0.0f;
        float scaleX = 1.0f;
        float scaleY = 1.0f;

        // Continuing the example with a 1080x1440 fallback: srcRatio 1.333 is above 0.75. Then
        // temp = 1440*1440/1080 = 1920, cropX = 840*0.5/1920 = 0.21875, and scaleX = 0.78125.
        float srcRatio = (float) srcH / srcW;
        if (srcRatio != aspect) {
            if (srcRatio < aspect) {
                int temp = targetW * srcW / srcH;
                cropY = ((float) Math.abs(temp - targetH) * 0.5f) / (float) temp;
                scaleY = 1.0f - cropY;
            } else {
                int temp = targetH * srcH / srcW;
                cropX = ((float) Math.abs(temp - targetW) * 0.5f) / (float) temp;
                scaleX = 1.0f - cropX;
            }
        }

        Viewport viewport = new Viewport();
        // Width and height are the full surface, while x and y carry the centering offset of the
        // fitted target.
        viewport.width = surfaceW;
        viewport.height = surfaceH;
        viewport.x = offsetX;
        viewport.y = offsetY;
        viewport.rotation = inset;
        viewport.cropX = cropX;
        viewport.scaleX = scaleX;
        viewport.cropY = cropY;
        viewport.scaleY = scaleY;
        return viewport;
    }

    public final void updateBuffers() {
        float[] vertices = QuadCoords.VERTICES;
        // The vertices are fixed, but the texture coordinates are rebuilt every frame from
        // rotation, mirror and surfaceDirty.
        float[] texCoords = ScreenUtils.buildTexCoords(this.rotation, this.mirror, this.surfaceDirty);

        ((Buffer) this.vertexBuffer).clear();
        ((Buffer) this.vertexBuffer.put(vertices)).position(0);
        ((Buffer) this.textureBuffer).clear();
        ((Buffer) this.textureBuffer.put(texCoords)).position(0);
    }

    public void updateFilterSizes() {
        // Every filter is sized to the surface, not the source. The null checks let this run
        // before the filters exist and after the page manager is released.
        StringDecoder2 pages = this.pageManager;
        if (pages != null) {
            pages.onInputSizeChanged(this.surfaceWidth, this.surfaceHeight);
            this.pageManager.onDisplaySizeChanged(this.surfaceWidth, this.surfaceHeight);
            this.pageManager.onOutputSizeChanged(this.surfaceWidth, this.surfaceHeight);
        }

        if (this.oesFilter != null) {
            this.oesFilter.onInputSizeChanged(this.surfaceWidth, this.surfaceHeight);
            // The OES filter takes onSizeChanged instead of the display and output calls used by
            // the others.
            this.oesFilter.onSizeChanged(this.surfaceWidth, this.surfaceHeight);
        }

        if (this.transitionFilter != null) {
            this.transitionFilter.onInputSizeChanged(this.surfaceWidth, this.surfaceHeight);
            this.transitionFilter.onDisplaySizeChanged(this.surfaceWidth, this.surfaceHeight);
            this.transitionFilter.onOutputSizeChanged(this.surfaceWidth, this.surfaceHeight);
        }

        if (this.blurPasses != null) {
            for (int i = 0; i < this.blurPasses.length; i++) {
                this.blurPasses[i].onInputSizeChanged(this.surfaceWidth, this.surfaceHeight);
                this.blurPasses[i].onDisplaySizeChanged(this.surfaceWidth, this.surfaceHeight);
                this.blurPasses[i].onOutputSizeChanged(this.surfaceWidth, this.surfaceHeight);
            }
        }

        if (this.outputFilter != null) {
            this.outputFilter.onInputSizeChanged(this.surfaceWidth, this.surfaceHeight);
            this.outputFilter.onDisplaySizeChanged(this.surfaceWidth, this.surfaceHeight);
            this.outputFilter.onOutputSizeChanged(this.surfaceWidth, this.surfaceHeight);
        }
    }

    public final void applyViewport(Viewport viewport) {
        // This must run before transitionFilter.render in the same frame, or that draw uses the
        // previous frame's layout.
        this.transitionFilter.setWidth(viewport.width);
        this.transitionFilter.setHeight(viewport.height);
        this.transitionFilter.setX(viewport.x);
        this.transitionFilter.setY(viewport.y);
        this.transitionFilter.setRotation(viewport.rotation);
        this.transitionFilter.setCropX(viewport.cropX);
        this.transitionFilter.setScaleX(viewport.scaleX);
        this.transitionFilter.setCropY(viewport.cropY);
        this.transitionFilter.setScaleY(viewport.scaleY);
    }

    public void requestRender() {
        // The null check lets callers ask for a draw without checking whether a view is attached.
        if (this.glView != null) {
            this.glView.requestRender();
        }
    }

    public final float lerpFloat(float start, float end, float progress) {
        // Progress 0 gives start and 1 gives end, and values in between blend linearly.
        return start * (1.0f - progress) + end * progress;
    }

    public final int lerpInt(int start, int end, float progress) {
        // The cast truncates toward zero. For example, 0 to 90 at 0.3 gives 27, and 10 to 0 at
        // 0.95 gives 0.
        return (int) ((float) start * (1.0f - progress) + (float) end * progress);
    }

    public static StringDecoder2 getPageManager(Companion renderer) {
        return renderer.pageManager;
    }

    /**
     * The queued Runnable in queueSetup reaches releasePagesIfEmpty through this.
     */
    public static void releaseEmptyPages(Companion renderer) {
        renderer.releasePagesIfEmpty();
    }

    public static Context getContext(Companion renderer) {
        return renderer.context;
    }

    /**
     * onFinished is called from onDrawFrame on the GL thread, once on the frame where a
     * transition's progress reaches 1.
     */
    public interface TransitionListener {
        void onFinished();
    }

    /**
     * Every field starts at -1, meaning unset. computeViewport treats a width or height of zero or
     * less as missing.
     */
    public class Source {
        public float aspect;
        public int rotation;
        public int offsetX;
        public int offsetY;
        public int width;
        public int height;

        public Source() {
            this.aspect = -1.0f;
            this.rotation = -1;
            this.offsetX = -1;
            this.offsetY = -1;
            this.width = -1;
            this.height = -1;
        }

        /**
         * A field-by-field copy keeps previousSource apart from later in-place changes to
         * currentSource.
         */
        public Source copy() {
            Source copy = new Source();
            copy.aspect = this.aspect;
            copy.rotation = this.rotation;
            copy.offsetX = this.offsetX;
            copy.offsetY = this.offsetY;
            copy.width = this.width;
            copy.height = this.height;
            return copy;
        }
    }

    /**
     * The defaults, 0 crop and 1 scale, leave the image uncropped.
     */
    public class Viewport {
        public int width;
        public int height;
        public int x;
        public int y;
        public int rotation;
        public float cropX;
        public float scaleX;
        public float cropY;
        public float scaleY;

        public Viewport() {
            this.width = 0;
            this.height = 0;
            this.x = 0;
            this.y = 0;
            this.rotation = 0;
            this.cropX = 0.0f;
            this.scaleX = 1.0f;
            this.cropY = 0.0f;
            this.scaleY = 1.0f;
        }
    }
}
