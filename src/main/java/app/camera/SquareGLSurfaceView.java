/*
 * Hosts a CaptureRenderer in an OpenGL ES 2.0 surface whose height follows the screen's aspect
 * ratio, and reports size changes and surface teardown to a SizeListener. setListener checks GLES
 * support and configures the EGL context and surface. It must run before setGLRenderer, because
 * GLSurfaceView rejects EGL setup once a renderer is set. onMeasure passes each new size to the
 * listener, and surfaceDestroyed calls its release before the base class handles teardown.
 */
package app.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.gl.capture.photo.CaptureRenderer;
import app.base.common.util.gl.surface.SizeListener;
import app.camera.util.ScreenUtils;
import app.platform.common.common.common.gles.GlesSupportUtils;

public final class SquareGLSurfaceView extends GLSurfaceView {

    public SizeListener sizeListener;
    public CaptureRenderer renderer;

    static {
        StringDecoder.decode("IgtUMB8AMn4ZOwgPTg==");
    }

    public SquareGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap();
    }

    private final Size getMDisplaySize() {
        // The screen size is computed once on first use and then cached.
        return this.displaySize.getValue();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The height spec is ignored: width 1080 on a 1080 x 2340 screen gives 1080 * 2340 / 1080
        // = 2340, and multiplying first keeps integer precision.
        height = width * this.getMDisplaySize().getHeight()/this.getMDisplaySize().getWidth();
        this.setMeasuredDimension(width, height);
        SizeListener sizeListener = this.sizeListener;
        if (sizeListener != null) {
            sizeListener.onSizeChanged(width, height);

        }

    }

    public final void setGLRenderer(CaptureRenderer renderer) {
        this.renderer = renderer;
        this.setRenderer(renderer);
        // Mode 0 is RENDERMODE_WHEN_DIRTY, so frames are drawn only when requested.
        this.setRenderMode(0);
    }

    public final void setListener(SizeListener sizeListener) {
        if (!GlesSupportUtils.isGlesSupported(this.getContext())) {
            ToastUtils.toast(this.getContext().getApplicationContext(), R.string.are);
            // Callers must expect UnsupportedOperationException on devices without GLES support,
            // after the message is shown.
            throw new UnsupportedOperationException();
        } else {
            try {
                this.sizeListener = sizeListener;
                this.setEGLContextClientVersion(2);
                // Requests 8-bit RGBA with a 16-bit depth buffer and no stencil.
                this.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
                // Format 3 is RGB_888 and type 3 is push buffers.
                this.getHolder().setFormat(3);
                this.getHolder().setType(3);
                this.getHolder().addCallback(this);
            } catch (Exception e) {
                // On failure the listener is dropped, so onMeasure and surfaceDestroyed skip it.
                this.sizeListener = null;
            }
        }
    }

    public final Lazy<Size> displaySize = LazyKt.lazy(new Function0<Size>() {
        @Override
        public final Size invoke() {
            return new Size(ScreenUtils.getScreenSize().x, ScreenUtils.getScreenSize().y);
        }
    });



    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SizeListener listener = this.sizeListener;
        if (listener != null) {
            // Runs before super.surfaceDestroyed, which stops the GL thread's use of the surface.
            listener.release();
        }

        super.surfaceDestroyed(holder);
    }
}
