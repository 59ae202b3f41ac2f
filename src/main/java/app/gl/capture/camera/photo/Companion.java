package app.gl.capture.camera.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.event.core.Analytics;
import app.event.core.SaveRequest;
import app.graphics.bitmap.BitmapUtils;
import app.base.common.StringDecoder;
import app.gl.capture.camera.codec.ImageCodec;
import app.gl.capture.camera.edit.mode.RenderMode;
import app.gl.capture.camera.edit.sticker.layer.StickerLayer;
import app.gl.capture.camera.edit.store.ImageStore;
import app.callback2.StatusListener;
import app.callback2.SurfaceListener;
import app.camera.util.FileUtil;
import app.gl.capture.camera.util.LogUtil;
import app.camera.util.MediaIndexer;
import app.camera.util.PrefsManager;
import app.camera.util.ScreenUtils;
import app.gpu.engine.render.core.filter.FilterPrefsManager;
import app.gpu.engine.render.core.filter.StatusBarHelper;
import app.gpu.engine.render.core.filter.chain.FilterChain;
import app.base.common.ImageLoader2;
import app.gpu.engine.render.core.gl.scale.ScaleType;
import app.gpu.engine.render.core.rotation.Rotation;
import app.media.core.model.size.Size;

import static app.gl.capture.camera.geometry.Geometry.ROTATIONS;
import static app.gl.capture.camera.geometry.Geometry.TEXTURE_COORDS;
import static app.gl.capture.camera.geometry.Geometry.VERTEX_COORDS;

public class Companion implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    public final FloatBuffer vertexBuffer, textureBuffer;
    public SurfaceListener surfaceListener;
    public Context context;

    public GLSurfaceView glSurfaceView;
    public Rotation displayRotation;
    public Size sourceSize;
    public boolean sizeChanged;
    public boolean mirrorX;
    public FilterChain filterChain = null;
    public float[] textureMatrix = new float[16];
    public int textureId = -1;
    public SurfaceTexture surfaceTexture;

    public int viewHeight;
    public int viewWidth;


    public boolean captureRequested = false;
    public boolean applyFilter = false;


    public int rotation;
    public Analytics analytics;
    public Uri outputUri = null;


    public StickerLayer stickerLayer = null;
    public StatusListener statusListener = null;


    public RenderMode renderMode = null;

    public ScaleType scaleType = ScaleType.CENTER_INSIDE;
    public boolean mirrorOutput = false;
    public boolean ready = true;
    public boolean useDcim = true;

    // Decoded once when the class is loaded
    static {
        StringDecoder.decode("");
    }

    public Companion(GLSurfaceView glSurfaceView, SurfaceListener surfaceListener, StatusListener statusListener, Context context) {
        this.glSurfaceView = glSurfaceView;
        this.surfaceListener = surfaceListener;

        this.context = context;
        this.statusListener = statusListener;

        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();

        vertexBuffer.put(VERTEX_COORDS).position(0);

        textureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();

        textureBuffer.put(TEXTURE_COORDS).position(0);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(textureMatrix);

        filterChain.setTextureMatrix(textureMatrix);

        if (stickerLayer == null) {
            filterChain.draw(textureId, vertexBuffer, textureBuffer);
        } else {
            int nextTextureId = filterChain.getTexture(textureId);
            stickerLayer.prepare(nextTextureId);
            stickerLayer.draw(nextTextureId, vertexBuffer, textureBuffer);
        }

        if (captureRequested) {
            new BitmapChecker(gl).run();
            captureRequested = false;

        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        glSurfaceView.requestRender();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        viewWidth = width;
        viewHeight = height;
        displayRotation = Rotation.NORMAL;
        sizeChanged = true;
        updateTransform();
        filterChain.setSize(viewWidth, viewHeight);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glClearColor(255, 255, 255, 0);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        if (filterChain == null) {
            filterChain = new FilterChain(context);
        }
        filterChain.init();
        if (textureId == -1) {
            textureId = ImageLoader2.getTextureId();
            if (textureId != -1) {
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(this);
            }
        }
        surfaceListener.setTextureId(surfaceTexture);
    }

    public void refresh() {
        if (filterChain == null) return;
        filterChain.setSize(viewWidth, viewHeight);

        if (stickerLayer != null) {
            stickerLayer.setSize(viewWidth, viewHeight);
            stickerLayer.layout(viewWidth, viewHeight);
        }
        if (stickerLayer == null) {

            filterChain.disable();
        } else {
            filterChain.setLayerSize(viewWidth, viewHeight);
        }
    }

    public void refreshIfStickers() {
        if (stickerLayer != null && stickerLayer.getStickers() != null && !stickerLayer.getStickers().isEmpty()) {
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    if (stickerLayer != null && stickerLayer.getStickers() != null && stickerLayer.getStickers().size() > 0) {
                        refresh();
                    }
                }
            });
            glSurfaceView.requestRender();
        }
    }

    public void setStickerEnabled(float alpha) {
        if (stickerLayer == null) {
            stickerLayer = new StickerLayer();
        }
        if (stickerLayer != null) {
            stickerLayer.setOpacity(alpha);
        }
        if (alpha != 0) {
            stickerLayer.show();
        } else {
            stickerLayer.hide();
        }
        glSurfaceView.requestRender();

    }

    public void releaseTexture() {
        if (textureId == -1) return;

        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (stickerLayer != null) {
                    stickerLayer.release();
                    stickerLayer = null;
                }
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                textureId = -1;
            }
        });
    }

    public void loadSticker() {
        if (stickerLayer == null) {
            stickerLayer = new StickerLayer();
        }

        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (stickerLayer == null) return;
                stickerLayer.addSticker(context, 2);
                refresh();
            }
        });
        glSurfaceView.requestRender();
    }

    public final void releaseStickerLayerIfEmpty() {

        if (stickerLayer.getStickers().isEmpty() && stickerLayer.getStickers().size() == 0) {
            stickerLayer.release();
            stickerLayer = null;
            refresh();
        }
    }

    public void queueStatus(final StatusBarHelper statusBarHelper) {

        if (stickerLayer == null) {
            stickerLayer = new StickerLayer();
        }

        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (stickerLayer == null) return;
                stickerLayer.loadFromStatus(context, statusBarHelper);
                refresh();
                releaseStickerLayerIfEmpty();
            }
        });
        glSurfaceView.requestRender();
    }

    public void setSourceSize(Size size) {
        this.sourceSize = size;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public boolean hasStickerLayer() {
        return stickerLayer != null ? stickerLayer.isVisible() : false;
    }

    public void rotateSticker() {
        if (stickerLayer == null) {
            stickerLayer = new StickerLayer();
        }
        stickerLayer.show();
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (stickerLayer == null) return;
                stickerLayer.rotate();
                refresh();
            }
        });
        glSurfaceView.requestRender();
    }


    public void updateTransform() {

        float outputWidth = viewWidth;
        float outputHeight = viewHeight;
        if (displayRotation == Rotation.ROTATION_90 || displayRotation == Rotation.ROTATION_270) {
            outputWidth = viewHeight;
            outputHeight = viewWidth;
        }

        float originalWidth = outputHeight;
        float originalHeight = outputWidth;
        if (sourceSize != null) {
            originalWidth = sourceSize.getHeight();
            originalHeight = sourceSize.getWidth();
        }
        if (!(outputHeight > outputWidth)) {
            float temp = originalWidth;
            originalWidth = originalHeight;
            originalHeight = temp;
        }

        float scale =
                Math.max(outputWidth / originalWidth, outputHeight / originalHeight);
        float roundedScaleWidth = Math.round(originalWidth * scale);
        float roundedScaleHeight = Math.round(originalHeight * scale);

        float textureWidth = (roundedScaleWidth / outputWidth);
        float textureHeight = (roundedScaleHeight / outputHeight);

        float[] textureCoords = ScreenUtils.getTextureCoords(displayRotation, mirrorX, sizeChanged);

        if (scaleType == ScaleType.CENTER_CROP) {
            float xOffset = (1.0f - 1.0f / textureWidth) / 2.0f;
            float yOffset = (1.0f - 1.0f / textureHeight) / 2.0f;

            textureCoords = new float[]{
                    flipCoord(textureCoords[0], xOffset), flipCoord(textureCoords[1], yOffset),
                    flipCoord(textureCoords[2], xOffset), flipCoord(textureCoords[3], yOffset),
                    flipCoord(textureCoords[4], xOffset), flipCoord(textureCoords[5], yOffset),
                    flipCoord(textureCoords[6], xOffset), flipCoord(textureCoords[7], yOffset),
            };
        }

        vertexBuffer.clear();
        vertexBuffer.put(VERTEX_COORDS).position(0);

        textureBuffer.clear();
        textureBuffer.put(textureCoords).position(0);

    }

    public final float flipCoord(float original, float value) {
        return original == 0.0f ? value : (1.0f - value);
    }


    public class BitmapChecker implements Runnable {
        public GL10 gl;

        public BitmapChecker(GL10 gl) {
            this.gl = gl;
        }

        // Reads the current frame back from GL and saves it
        @Override
        public void run() {
            surfaceListener.onCapture();

            int width = viewWidth;
            int height = viewHeight;
            int xmin = 0;
            int ymin = 0;

            if (renderMode == RenderMode.SURFACE_MODE) {
                if (width > height) {
                    xmin = width / 2 - height / 2;
                    width = height;
                } else {
                    ymin = height / 2 - width / 2;
                    height = width;
                }
            }

            Bitmap flippedBmpC = null;
            Bitmap bmp = null;

            try {

                LogUtil.log(StringDecoder.decode(""));

                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(width * height * 4);
                byteBuffer.order(ByteOrder.nativeOrder());

                gl.glReadPixels(xmin, ymin, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);

                flipVertically(byteBuffer, width, height);
                bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bmp.copyPixelsFromBuffer(byteBuffer);
                LogUtil.log(StringDecoder.decode(""));
                byteBuffer.clear();
                boolean oldCrop = PrefsManager.getInstance().isFlag();

                if (applyFilter && !oldCrop) {
                    flippedBmpC = flipBitmap(bmp, rotation);
                    LogUtil.log(StringDecoder.decode(""));
                    if (flippedBmpC != null) {
                        bmp.recycle();
                        bmp = flippedBmpC;
                    }
                }


            } catch (Exception e) {
                bmp = flippedBmpC;
            }

            if (bmp == null) {
                statusListener.onError();
                return;
            }


            try {

                boolean newFilter = PrefsManager.getInstance().isOther() & true;

                rotation = mirrorOutput ? rotation : rotation;

                String tempPath = ImageStore.saveTemp(context, bmp, false);
                if (newFilter && !mirrorOutput) {
                    int rot = ROTATIONS.get(mirrorOutput ? 0 : rotation);
                    if (rotation != 0) {
                        bmp = rotateBitmap(bmp, !mirrorOutput ? rotation : 0);
                    }
                    rotation = 0;
                    BitmapUtils.applyFilter(bmp, width, height, mirrorOutput ? 0 : rot, context);
                }

                String file;
                if (!useDcim) {
                    file = FileUtil.getTempPath(context);
                } else {
                    file = FileUtil.getCacheDirName(context.getApplicationContext(), StringDecoder.decode(""));
                }

                OutputStream fos;
                if (outputUri == null) {
                    fos = FileUtil.openFileOutputStream(context, file);
                } else {
                    fos = context.getContentResolver().openOutputStream(outputUri);
                }
                try {


                if (outputUri == null) {
                    rotation = rotation;

                    ImageCodec.encode(bmp, fos, rotation, width, height);
                    LogUtil.log(StringDecoder.decode(""));
                } else {
                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                }

                bmp.recycle();
                fos.flush();
                } finally {
                fos.close();
                }
                if (outputUri == null) {
                    File fakeFile = new File(file);
                    if (useDcim && ready) {
                        LogUtil.log(StringDecoder.decode(""));
                        MediaIndexer.indexImage(fakeFile, context, width, height, 0, false);
                    }
                    statusListener.onSaved(file);

                } else {
                    statusListener.onSaved(outputUri.toString());
                }

                SaveRequest callback;


                callback = new SaveRequest(3, rotation, viewHeight, viewWidth, Uri.parse(file), Uri.parse(tempPath != null ? tempPath : ""), analytics, applyFilter, FilterPrefsManager.INSTANCE.getPrefs().rootPath, renderMode);


                callback.onComplete(null);

            } catch (Exception e) {
                statusListener.onError();

            }

        }

        public final void flipVertically(ByteBuffer byteBuffer, int width, int height) {
            //flip the buffer vertically
            int stride = width * 4;
            byte[] temp = new byte[stride];
            byte[] srcArr = byteBuffer.array();
            int srcOffset1 = 0;
            int srcOffset2 = byteBuffer.limit();
            for (int y = 0; y < height / 2; y++) {
                srcOffset1 = y * stride;
                srcOffset2 -= stride;
                // swap lines
                System.arraycopy(srcArr, srcOffset1, temp, 0, stride);
                System.arraycopy(srcArr, srcOffset2, srcArr, srcOffset1, stride);
                System.arraycopy(temp, 0, srcArr, srcOffset2, stride);
            }
            byteBuffer.rewind();
        }

        public Bitmap rotateBitmap(Bitmap bitmap, int rotate) {

            if (bitmap == null || bitmap.isRecycled()) {
                return null;
            }

            if (rotate == 0) {
                return bitmap;
            }

            final Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            if (bmp != bitmap) {
                bitmap.recycle();
            }

            return bmp;
        }

        public final Bitmap flipBitmap(Bitmap source, int rotation) {
            Bitmap dummyB = null;

            try {

                int height = source.getHeight();
                int width = source.getWidth();
                Matrix matrix = new Matrix();

                if (rotation == 90 || rotation == 270) {
                    matrix.postScale(1f, -1f, width / 2f, height / 2f);//flip vertical
                } else {
                    matrix.postScale(-1f, 1f, width / 2f, height / 2f);//flip   horizontal
                }


                dummyB = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas c = new Canvas(dummyB);
                c.setMatrix(matrix);
                c.drawBitmap(source, 0, 0, null);

            } catch (OutOfMemoryError ex) {
                return null;
            }

            return dummyB;
        }
    }

}
