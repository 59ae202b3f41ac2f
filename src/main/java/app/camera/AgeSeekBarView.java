package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.filter.camera.lite.tricks.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.base.common.util.DensityUtils;

/**
 * Seek bar for picking an age, with an avatar that follows the thumb.
 **/
public final class AgeSeekBarView extends FrameLayout {


    public View rootView;
    public FrameLayout flContent;
    public int maxLeftMargin;

    static {
        // decoded once on class load; the result is not used
        StringDecoder.decode("");
    }

    public static final String maleGender = StringDecoder.decode("");
    public static final String femaleGender = StringDecoder.decode("");
    public TextView tvNum;
    public ImageView ivImage;
    public SeekBar seekBar;
    public View flContainer;
    public int progress;
    public int stepWidth;
    public String gender;
    public OptProgressListener mOptProgressListener;

    public AgeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        progress = 10;
    }

    public final OptProgressListener getMOptProgressListener() {
        return mOptProgressListener;
    }

    public final void setMOptProgressListener(OptProgressListener mOptProgressListener) {
        this.mOptProgressListener = mOptProgressListener;
    }

    public final void setupSeekBar() {
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        seekBar.setProgress(progress);
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar bar, int progressNative, boolean fromUser) {
                progress = progressNative;
                if (progress >= 0 && progress < 6) {
                    if (seekBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    seekBar.setProgress(6);
                } else if (6 <= progress && progress < 14) {
                    if (Intrinsics.areEqual((gender), maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_5);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_5);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{5}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (14 <= progress && progress < 23) {
                    if (Intrinsics.areEqual(gender, maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_10);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_10);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{10}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (23 <= progress && progress < 32) {
                    if (Intrinsics.areEqual(gender, maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_20);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_20);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{20}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (32 <= progress && progress < 41) {
                    if (Intrinsics.areEqual(gender, maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_30);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_30);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{30}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (41 <= progress && progress < 50) {
                    if (Intrinsics.areEqual(gender, maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_40);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_40);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{40}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (50 <= progress && progress < 59) {
                    if (Intrinsics.areEqual(gender, maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_50);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_50);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{50}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (59 <= progress && progress < 68) {
                    if (Intrinsics.areEqual(gender, maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_60);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_60);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{60}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (68 <= progress && progress < 77) {
                    if (Intrinsics.areEqual(gender, maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_70);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_70);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{70}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (77 <= progress && progress < 84) {
                    if (Intrinsics.areEqual(gender, maleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_male_80);
                    } else if (Intrinsics.areEqual(gender, femaleGender)) {
                        if (ivImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        ivImage.setImageResource(R.drawable.icon_young_female_80);
                    }
                    if (tvNum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    tvNum.setText(getContext().getString(R.string.young_to_old, new Object[]{80}));
                    OptProgressListener mOptProgressListener = getMOptProgressListener();
                    if (mOptProgressListener != null) {
                        mOptProgressListener.onValueChanged(StringDecoder.decode(""));
                        Unit unit = Unit.INSTANCE;
                    }
                }
                if (flContent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                ViewGroup.LayoutParams layoutParams = flContent.getLayoutParams();
                Intrinsics.checkNotNull(layoutParams, StringDecoder.decode(""));
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                // the avatar follows the thumb but never passes the right edge
                if (progress * stepWidth > maxLeftMargin && maxLeftMargin != 0) {
                    params.leftMargin = maxLeftMargin;
                } else {
                    params.leftMargin = progress * stepWidth;
                }
                if (flContent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                flContent.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        if (flContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        ViewGroup.LayoutParams layoutParams = flContent.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, StringDecoder.decode(""));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        params.leftMargin = progress * stepWidth;
        if (flContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        flContent.setLayoutParams(params);
    }

    /**
     * Whether the screen point (x, y) lies within the bounds of the view.
     */
    public final boolean isInsideView(View view, int x, int y) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.left = location[0];
        rect.top = location[1];
        rect.right += rect.left;
        rect.bottom += rect.top;
        return y <= rect.bottom
                && rect.top <= y
                && x >= rect.left
                && x <= rect.right;
    }

    public final void initViews() {
        AgeSeekBarView.inflate(getContext(), R.layout.layout_custom_seek_bar, this);
        ivImage = findViewById(R.id.iv_image);
        tvNum = findViewById(R.id.tv_num);
        seekBar = findViewById(R.id.seek_bar);
        flContainer = findViewById(R.id.fl_container);
        flContent = findViewById(R.id.fl_content);
        rootView = findViewById(R.id.root_view);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Integer width;
        if (displayMetrics != null) {
            width = displayMetrics.widthPixels;
        } else {
            width = null;
        }
        if (width != null) {
            stepWidth = (int)((width - DensityUtils.dpToPx(this.getContext(), 40f)) / 100);
        }
        setupSeekBar();
        if (flContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        flContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Integer action;
                if (event != null) {
                    action = event.getAction();
                } else {
                    action = null;
                }
                if (action == null || action.intValue() != 0) {
                    if (action == null || action.intValue() != 2) {
                        if (action == null || action.intValue() != 1) {
                        } else{
                            if (seekBar == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            }
                            seekBar.onTouchEvent(event);
                        }
                    } else{
                        if (seekBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }
                        seekBar.onTouchEvent(event);
                    }
                }else{
                    if (flContent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    // a drag only starts when the finger goes down on the avatar
                    if (!isInsideView(flContent, (int)event.getRawX(), (int)event.getRawY())) {
                        return false;
                    }
                    if (seekBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    seekBar.onTouchEvent(event);
                }
                return true;
            }
        });
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                int rootViewWidth = rootView.getWidth();
                if (flContent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                int flContentWidth = flContent.getWidth();
                maxLeftMargin = rootViewWidth - flContentWidth;
            }
        });
    }

    public final void setGenderAndAge(int age, String gender) {
        this.gender = gender;
        if (Intrinsics.areEqual(gender, maleGender)) {
            switch(age) {
                case 10:
                    if (seekBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    seekBar.setProgress(14);
                    if (ivImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    ivImage.setImageResource(R.drawable.icon_young_male_10);
                    break;
                case 60:
                    if (seekBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    seekBar.setProgress(60);
                    if (ivImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    ivImage.setImageResource(R.drawable.icon_young_male_60);
                default:
            }
        } else if (Intrinsics.areEqual(gender, femaleGender)) {
            switch(age) {
                case 10:
                    if (seekBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    seekBar.setProgress(14);
                    if (ivImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    ivImage.setImageResource(R.drawable.icon_young_female_10);
                    break;
                case 60:
                    if (seekBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    seekBar.setProgress(60);
                    if (ivImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    ivImage.setImageResource(R.drawable.icon_young_female_60);
                default:
            }
        }

    }

    public interface OptProgressListener {
        void onValueChanged(String value);
    }
}
