/*
 * Drawing tool panel with three pen buttons and two tabs that switch between a brush size slider
 * and a gradient slider. Pen choices go to the Callback2 drawing target, and slider moves go both
 * to that target and to an optional ProgressListener, whose isColor flag tells the two sliders
 * apart. Both slider values are saved to RatePromptPrefs when a drag ends and read back in reset,
 * falling back to 15 and 50. Nothing reaches the target until setGraffitiView has been called, and
 * the enabled flag gates only pen selection.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.x.t.ctl;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import app.base.common.StringDecoder;
import app.base.common.rate.prefs.RatePromptPrefs;
import app.base.common.core.graffiti.Callback2;
import app.graphics.bitmap.ScreenUtils;
import app.base.ui.data.TabEntity;
import app.base.ui.ui.CustomTabEntity;
import app.base.ui.ui.OnTabSelectListener;

public class GraffitiToolPanel extends FrameLayout {
    public ImageView btnFirst;
    public ImageView btnSecond;
    public ImageView btnThird;
    public View indicator;
    public SeekBar sizeSeekBar;
    public GradientSeekBar gradientSeekBar;
    public ctl tabLayout;
    public View gradientPanel;
    public View sizePanel;
    public TextView progressText;
    /**
     * Drawing target; while null, pen selection, reset and both slider change callbacks do
     * nothing.
     */
    public Callback2 graffitiView;
    public ProgressListener progressListener;
    /**
     * Checked only by the three select methods; the sliders keep working while disabled.
     */
    public boolean enabled = true;
    public GraffitiToolPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Maps 0, 1 and 2 to the first, second and third button: the chosen one gets 6dp elevation and
     * the selected background, the others go flat. The indicator shows only for the second or
     * third button, and any other value clears every highlight and hides it.
     */
    private void setSmartCropSelect(int select) {
        boolean isFirstSelect ;
        boolean isSecondSelect ;
        boolean isThreeSelect ;
        switch (select) {
            case 1:
                isFirstSelect = false;
                isSecondSelect = true;
                isThreeSelect = false;
                break;
            case 2:
                isFirstSelect = false;
                isSecondSelect = false;
                isThreeSelect = true;
                break;
            case 0:
                isFirstSelect = true;
                isSecondSelect = false;
                isThreeSelect = false;
                break;
            default:
                isFirstSelect = false;
                isSecondSelect = false;
                isThreeSelect = false;
                break;
        }
        indicator.setVisibility(View.INVISIBLE);
        if (isFirstSelect) {
            btnFirst.setElevation(ScreenUtils.dp2px(getContext(), 6));
            btnFirst.setBackgroundResource(R.drawable.qn);
        } else {
            btnFirst.setElevation(0);
            btnFirst.setBackgroundResource(R.drawable.qm);
        }
        if (isSecondSelect) {
            indicator.setVisibility(View.VISIBLE);
            btnSecond.setElevation(ScreenUtils.dp2px(getContext(), 6));
            btnSecond.setBackgroundResource(R.drawable.qn);
        } else {
            btnSecond.setElevation(0);
            btnSecond.setBackgroundResource(R.drawable.qm);
        }
        if (isThreeSelect) {
            indicator.setVisibility(View.VISIBLE);
            btnThird.setElevation(ScreenUtils.dp2px(getContext(), 6));
            btnThird.setBackgroundResource(R.drawable.qn);
        } else {
            btnThird.setElevation(0);
            btnThird.setBackgroundResource(R.drawable.qm);
        }

    }


    /**
     * 设置绘图控件引用
     */
    public void setGraffitiView(Callback2 graffitiView) {
        this.graffitiView = graffitiView;
    }

    public void setFromSource(String fromSource) {
    }

    /**
     * 设置进度监听
     */
    public void setOnSeekBarProgressChangedListener(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * 禁用
     */
    public void disable() {
        enabled = false;
    }

    /**
     * 启用
     */
    public void enable() {
        enabled = true;
    }

    /**
     * 重置
     */
    public void reset() {
        // Without a drawing target nothing is reset, so the panel keeps its current state.
        if (graffitiView == null) {
            return;
        }
        setSmartCropSelect(0);
        tabLayout.setCurrentTab(0);
        // Hard defaults are applied first, then replaced by the saved values; with nothing saved
        // the same defaults of 15 and 50 come back.
        sizeSeekBar.setProgress(15);
        gradientSeekBar.setBarProgress(50, 50);
        // Matches tab 0: size panel shown, gradient panel hidden.
        sizePanel.setVisibility(View.VISIBLE);
        gradientPanel.setVisibility(View.GONE);


        int size = RatePromptPrefs.getInt(getContext(), StringDecoder.decode("Cg9ACg4UHmYmBBsP"), 15);
        int gradient = RatePromptPrefs.getInt(getContext(), StringDecoder.decode("Cg9ACg4UHmY6CwcZXCE="), 50);
        sizeSeekBar.setProgress(size);
        gradientSeekBar.setBarProgress(50, gradient);
    }

    /**
     * 选择第一支画笔
     */
    public void selectFirst() {
        if (!enabled) {
            return;
        }
        if (graffitiView == null) {
            return;
        }
        // The pen is set on the target before the highlight moves, so the buttons change only once
        // the target has been told; the other two select methods follow the same order.
        graffitiView.setPen(Callback2.PenType.FIRST);
        setSmartCropSelect(0);
    }

    /**
     * 选择第二支画笔
     */
    public void selectSecond() {
        if (!enabled) {
            return;
        }
        if (graffitiView == null) {
            return;
        }
        graffitiView.setPen(Callback2.PenType.SECOND);
        setSmartCropSelect(1);
    }

    /**
     * 选择第三支画笔
     */
    public void selectThird() {
        if (!enabled) {
            return;
        }
        if (graffitiView == null) {
            return;
        }
        graffitiView.setPen(Callback2.PenType.THIRD);
        setSmartCropSelect(2);
    }

    public final void init(Context context) {
        FrameLayout.inflate(context, R.layout.mf, this);

        btnFirst = (ImageView) findViewById(R.id.xr);
        btnSecond = (ImageView) findViewById(R.id.a2x);
        btnThird = (ImageView) findViewById(R.id.z8);
        // progressText must be found before initViews, which writes the slider's starting value
        // into it.
        progressText = (TextView) findViewById(R.id.b44);

        initViews();
        tabLayout = (ctl) findViewById(R.id.asr);


        ArrayList<CustomTabEntity> arrayList = new ArrayList<>();
        arrayList.add(new TabEntity(1, getResources().getString(R.string.akm), 0, 0));
        arrayList.add(new TabEntity(2, getResources().getString(R.string.a_i), 0, 0));
        // Two tabs: position 0 shows the size panel, and any other position shows the gradient
        // panel.
        tabLayout.setTabData(arrayList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    sizePanel.setVisibility(View.VISIBLE);
                    gradientPanel.setVisibility(View.GONE);
                } else {
                    sizePanel.setVisibility(View.GONE);
                    gradientPanel.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Found before setSmartCropSelect, which changes the indicator's visibility.
        indicator = findViewById(R.id.a8q);

        setSmartCropSelect(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        sizeSeekBar = (SeekBar) findViewById(R.id.ap0);
        sizePanel = findViewById(R.id.alo);
        progressText.setText(String.valueOf(sizeSeekBar.getProgress()));
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The whole callback is skipped while no drawing target is set, label included. The
            // target gets progress plus 10, so progress 15 gives paint size 25, while the listener
            // gets the raw progress with isColor false.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (graffitiView == null) {
                    return;
                }
                progressText.setText(String.valueOf(progress));
                graffitiView.setPaintSize(progress + 10);


                if (progressListener != null) {
                    progressListener.onProgress(progress, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    progressListener.onTrackingStart(false);
                }
            }

            // Saves the value even when no drawing target is set, so reset can restore it later.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                RatePromptPrefs.putInt(getContext(), StringDecoder.decode("Cg9ACg4UHmYmBBsP"), sizeSeekBar.getProgress());
                if (progressListener != null) {
                    progressListener.onTrackingStop(false);
                }
            }
        });
        // Lets a touch anywhere in a band from 50 px above to 50 px below the slider move it, not
        // only a touch on the thin bar itself.
        sizePanel.setOnTouchListener((v, event) -> {

            Rect seekRect = new Rect();
            // getHitRect gives the slider's bounds in its parent's coordinates, which are compared
            // here with the touch position inside the panel.
            sizeSeekBar.getHitRect(seekRect);

            // 判断触摸事件是否在SeekBar范围内
            if (event.getY() >= (seekRect.top - 50) && event.getY() <= (seekRect.bottom + 50)) {
                // 在SeekBar范围内，将事件分发给SeekBar处理
                // 构建新的MotionEvent
                float newX = event.getX() - seekRect.left;
                // X is moved into slider coordinates and Y pinned to the slider's vertical middle
                // so the slider takes the touch as its own.
                float newY = seekRect.top + seekRect.height() / 2f;
                // Clamped to the range from 0 to the slider width: with left 40 and width 600,
                // touch x 20 becomes 0 and touch x 700 becomes 600.
                if (newX < 0.0f) {
                    newX = 0.0f;
                } else {
                    int seekWidth = seekRect.width();
                    newX = (newX > ((float) seekWidth)) ? ((float) seekWidth) : newX;
                }
                MotionEvent newEvent = MotionEvent.obtain(
                        event.getDownTime(),
                        event.getEventTime(),
                        event.getAction(),
                        newX,
                        newY,
                        event.getMetaState()
                );
                boolean handled = sizeSeekBar.onTouchEvent(newEvent);
                // The copy comes from MotionEvent.obtain and goes back to its pool once the slider
                // has used it.
                newEvent.recycle();
                return handled;

            }
            // Touches outside the band are not consumed, so they pass on to other handlers.
            return false;
        });

        gradientSeekBar = (GradientSeekBar) findViewById(R.id.ap6);
        gradientPanel = findViewById(R.id.alp);
        gradientSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The listener gets progress minus 50, so 80 becomes +30 and 50 becomes 0; the target
            // must be set, but the size label and paint size stay unchanged.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (graffitiView == null) {
                    return;
                }
                if (progressListener != null) {
                    progressListener.onProgress(progress - 50, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    progressListener.onTrackingStart(true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the raw slider progress, not the value offset by 50 that the listener
                // receives.
                RatePromptPrefs.putInt(getContext(), StringDecoder.decode("Cg9ACg4UHmY6CwcZXCE="), gradientSeekBar.getProgress());
                if (progressListener != null) {
                    progressListener.onTrackingStop(true);
                }
            }
        });
        // Same band, clamping and event recycling as the size panel, applied to the gradient
        // slider.
        gradientPanel.setOnTouchListener((v, event) -> {

            Rect seekRect = new Rect();
            gradientSeekBar.getHitRect(seekRect);

            // 判断触摸事件是否在SeekBar范围内
            if (event.getY() >= (seekRect.top - 50) && event.getY() <= (seekRect.bottom + 50)) {
                // 在SeekBar范围内，将事件分发给SeekBar处理
                // 构建新的MotionEvent
                float newX = event.getX() - seekRect.left;
                float newY = seekRect.top + seekRect.height() / 2f;
                if (newX < 0.0f) {
                    newX = 0.0f;
                } else {
                    int seekWidth = seekRect.width();
                    newX = (newX > ((float) seekWidth)) ? ((float) seekWidth) : newX;
                }
                MotionEvent newEvent = MotionEvent.obtain(
                        event.getDownTime(),
                        event.getEventTime(),
                        event.getAction(),
                        newX,
                        newY,
                        event.getMetaState()
                );
                boolean handled = gradientSeekBar.onTouchEvent(newEvent);
                newEvent.recycle();
                return handled;

            }
            return false;
        });
    }

    public interface ProgressListener {
        /**
         * isColor is true for gradient slider events and false for size slider events.
         */
        void onTrackingStop(boolean isColor);

        void onTrackingStart(boolean isColor);

        void onProgress(int progress, boolean isColor);
    }
}
