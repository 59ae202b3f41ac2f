package app.camera.core.base.gl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.cache.model2.Size2;
import app.camera.core.base.listener.RendererCallback;
import app.camera.core.base.listener.SurfaceCallback;
import app.gl.capture.photo.CaptureRenderer;
import app.lib.core.core.core.filter.Filter;
import app.lib.core.core.core.render.ImageRenderer;

/**
 * Draws the camera preview: makes the texture the camera writes into, hands it to the camera view, and
 * draws each new frame over the view, cropped or fitted to it, with the brightness the user set.
 */
public class CameraRenderer implements CaptureRenderer, SurfaceTexture.OnFrameAvailableListener {
    public static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTexCoord;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
                    + "}\n";
    public static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform samplerExternalOES uTexture;\n"
                    + "uniform float uBrightness;\n"
                    + "void main() {\n"
                    + "  vec4 color = texture2D(uTexture, vTexCoord);\n"
                    + "  gl_FragColor = vec4(clamp(color.rgb + vec3(uBrightness), 0.0, 1.0), color.a);\n"
                    + "}\n";
    public static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    public final GLSurfaceView glView;
    public final SurfaceCallback surfaceCallback;
    public final RendererCallback rendererCallback;
    public final Context context;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    public final float[] texMatrix = new float[16];

    public SurfaceTexture surfaceTexture;
    public int textureId = -1;
    public int program = 0;
    public int viewWidth;
    public int viewHeight;
    public Size2 surfaceSize;
    public ImageRenderer.ScaleType scaleType = ImageRenderer.ScaleType.CENTER_CROP;
    public volatile float brightness = 0f;
    public volatile Filter filter;
    public volatile boolean shown = false;
    public volatile boolean previewing = false;
    public volatile boolean effectEnabled = false;
    public volatile boolean released = false;

    public CameraRenderer(GLSurfaceView glView, SurfaceCallback surfaceCallback, RendererCallback rendererCallback,
                          Context context) {
        this.glView = glView;
        this.surfaceCallback = surfaceCallback;
        this.rendererCallback = rendererCallback;
        this.context = context;
        vertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(VERTICES).position(0);
        texCoordBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        updateTexCoords();
    }

    public void setScaleType(ImageRenderer.ScaleType scaleType) {
        this.scaleType = scaleType;
        updateTexCoords();
    }

    /** The camera's preview size, so the frame is cropped or fitted to the view by its ratio. */
    public void setSurfaceSize(Size2 size) {
        this.surfaceSize = size;
        updateTexCoords();
        requestRender();
    }

    /** Brightness added to every colour, -0.5 to 0.5. */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
        requestRender();
    }

    /** The filter chosen for the pictures taken. */
    public void setFilter(Filter filter) {
        this.filter = filter;
        requestRender();
    }

    public void enableEffect() {
        effectEnabled = true;
        requestRender();
    }

    public void onFocusStart() {
        requestRender();
    }

    /** The preview is on screen: from now on frames are drawn, before that the view stays black. */
    public void onShown() {
        shown = true;
        requestRender();
    }

    public void onPreviewStarted() {
        previewing = true;
    }

    public boolean isActive() {
        return surfaceTexture != null && !released;
    }

    public void release() {
        released = true;
        previewing = false;
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (textureId != -1) {
                    GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                    textureId = -1;
                }
                if (program != 0) {
                    GLES20.glDeleteProgram(program);
                    program = 0;
                }
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                    surfaceTexture = null;
                }
            }
        });
    }

    public void requestRender() {
        if (!released) {
            glView.requestRender();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        released = false;
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        final SurfaceTexture texture = new SurfaceTexture(textureId);
        texture.setOnFrameAvailableListener(this);
        surfaceTexture = texture;
        glView.post(new Runnable() {
            @Override
            public void run() {
                surfaceCallback.onSurfaceTextureUpdated(texture);
            }
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, final int width, final int height) {
        GLES20.glViewport(0, 0, width, height);
        viewWidth = width;
        viewHeight = height;
        updateTexCoords();
        glView.post(new Runnable() {
            @Override
            public void run() {
                surfaceCallback.onSurfaceSizeChanged(width, height);
            }
        });
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (surfaceTexture == null || program == 0) {
            return;
        }
        surfaceTexture.updateTexImage();
        if (!shown) {
            return;
        }
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uBrightness"), brightness);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        synchronized (this) {
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        requestRender();
    }

    /**
     * The part of the frame shown: with CENTER_CROP the middle part of the ratio of the view, else the
     * whole frame. The camera's sizes are landscape, the view may stand upright.
     */
    public synchronized void updateTexCoords() {
        float cropX = 0f;
        float cropY = 0f;
        if (scaleType == ImageRenderer.ScaleType.CENTER_CROP && surfaceSize != null && viewWidth > 0 && viewHeight > 0) {
            float frameRatio = (float) Math.max(surfaceSize.getWidth(), surfaceSize.getHeight())
                    / Math.min(surfaceSize.getWidth(), surfaceSize.getHeight());
            float viewRatio = (float) Math.max(viewWidth, viewHeight) / Math.min(viewWidth, viewHeight);
            if (frameRatio > viewRatio) {
                cropX = (1f - viewRatio / frameRatio) / 2f;
            } else {
                cropY = (1f - frameRatio / viewRatio) / 2f;
            }
        }
        float[] coords = {cropX, cropY, 1f - cropX, cropY, cropX, 1f - cropY, 1f - cropX, 1f - cropY};
        texCoordBuffer.clear();
        texCoordBuffer.put(coords).position(0);
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return program;
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
