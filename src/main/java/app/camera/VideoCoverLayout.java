package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import core.storage.pref.editor.DensityUtil;

public class VideoCoverLayout extends FrameLayout {
    public float ratio;

    public VideoPlayerView playVideoView;
    public LottieAnimationView coverView;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    static {
        DensityUtil.dp2px(100.0F);
    }

    public void setHeadHeight(int height) {
    }

    public ImageView getCoverView() {
        return coverView;
    }

    public VideoPlayerView getPlayVideoView() {
        return playVideoView;
    }

    public VideoCoverLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public VideoCoverLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.a3f, this);
        coverView = findViewById(R.id.a9y);
        playVideoView = findViewById(R.id.b87);
    }

    @Override
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(ratio > 0.0f) {
            layoutChildren(left, top, right, bottom, false);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void layoutChildren(int left, int top, int right, int bottom, boolean forceLeftGravity) {
        final int count = getChildCount();
        int parentLeft = getPaddingLeft();
        int parentRight = right - left - getPaddingRight();
        int parentTop = getPaddingTop();
        int parentBottom = bottom - top - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(parentLeft, parentTop, parentRight, parentBottom);
            }
        }
    }

    public interface MeasureFinishListener {
    }

    public void setMeasureFinishListener(MeasureFinishListener listener) {

    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }
}
