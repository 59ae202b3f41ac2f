package app.camera;

import android.content.Context;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.lanbezo.camerahorcts.R;

import app.cache.model2.AspectRatio;
import app.filter.core.base.util.check.SupportChecker;
import app.toast2.ToastUtils;
import app.callback2.DimensionCallback;
import app.base.common.StringDecoder;
import app.camera.util.ScreenUtils;
import app.gl.capture.photo.CaptureRenderer;
import app.device.CoreSdk;

public class RatioGLSurfaceView extends GLSurfaceView {

   public DimensionCallback dimensionCallback;
   public AspectRatio aspectRatio;
   public Renderer renderer;
   public Point screenSize;

    static {
        StringDecoder.decode("");
    }

    public RatioGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = null;
        this.screenSize = ScreenUtils.getScreenSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int iWidth = MeasureSpec.getSize(widthMeasureSpec);
        int iHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (aspectRatio != null && !AspectRatio.of(16, 9).equals(aspectRatio) && !AspectRatio.of(9, 16).equals(aspectRatio)) { // 只有固定比例的是需要
            if (iWidth < aspectRatio.getWidth() * iHeight / aspectRatio.getHeight()) {
                iHeight = aspectRatio.getHeight() * iWidth / aspectRatio.getWidth();
            } else {
                iWidth = aspectRatio.getWidth() * iHeight / aspectRatio.getHeight();
            }
        }
        setMeasuredDimension(iWidth, iHeight);
        if (dimensionCallback != null) {
            dimensionCallback.onSizeChanged(iWidth, iHeight);
        }


    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        if (aspectRatio != null) {
            this.aspectRatio = aspectRatio;
            requestLayout();
            return;
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    public void setGLRenderer(CaptureRenderer captureRenderer) {
        this.renderer = captureRenderer;
        setRenderer(this.renderer);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void setListener(DimensionCallback dimensionCallback2) {
        if (SupportChecker.isSupported(getContext())) {
            try {
                this.dimensionCallback = dimensionCallback2;
                setEGLContextClientVersion(2);
                setEGLConfigChooser(8, 8, 8, 8, 16, 0);
                getHolder().setFormat(3);
                getHolder().setType(3);
                getHolder().addCallback(this);
            } catch (Exception unused) {
                this.dimensionCallback = null;
            }
        } else {
            ToastUtils.show(getContext().getApplicationContext(), CoreSdk.getContext().getString(R.string.are), 1);
            throw new UnsupportedOperationException();
        }
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        super.surfaceCreated(surfaceHolder);
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        DimensionCallback dimensionCallback2 = this.dimensionCallback;
        if (dimensionCallback2 != null) {
            dimensionCallback2.onDimensionsChanged();
        }
        super.surfaceDestroyed(surfaceHolder);
    }

    public void setIsNOMOModel(boolean z) {

    }

    public void setNOMOModel(boolean z) {

    }

}
