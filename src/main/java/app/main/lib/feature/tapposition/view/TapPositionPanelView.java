/*
 * ConstraintLayout base for a tap-position panel that keeps a nullable TapPositionListener and a
 * resultOk flag. It declares image and lifecycle hooks that are empty here, for subclasses to
 * override.
 */
package app.main.lib.feature.tapposition.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

public class TapPositionPanelView extends ConstraintLayout {
    public TapPositionListener mListener;
    /**
     * It is only read and written through isResultOk and setResultOk; nothing in this class sets
     * it by itself.
     */
    public boolean resultOk;

    public TapPositionPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedHashMap<>();
    }

    public final TapPositionListener getMListener() {
        return this.mListener;
    }

    public final void setMListener(TapPositionListener tapPositionListener) {
        this.mListener = tapPositionListener;
    }

    public final void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }

    public final boolean isResultOk() {
        return this.resultOk;
    }

    /**
     * This hook and all the ones below it do nothing unless a subclass overrides them.
     */
    public void onReset() {
    }

    public void onBitmapLoaded(Bitmap bitmap) {
    }

    public void setSelectTapIndex(int index) {
    }

    public void onImagesSaved(Bitmap bitmap, Bitmap bitmap2, String text1, String text2) {
    }

    public void setChecked(boolean checked) {
    }

    public void onPreview(Bitmap bitmap) {
    }

    public void onFinish() {
    }

    public void onImageChanged(Bitmap bitmap) {
    }
}
