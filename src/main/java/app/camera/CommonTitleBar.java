/*
 * Builds a title bar by inflating common_title_bar into this frame and reading styled attributes
 * for back-button visibility, an optional menu icon, the background color and a title that may be
 * centered. After the first global layout pass, the back button's touch area is widened by
 * expandSize on every side through a TouchDelegate on its parent. The public setters change
 * listeners, the menu icon and the title after construction.
 */
package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.filter.camera.widget.R;

import app.graphics.bitmap.ScreenUtils;

public class CommonTitleBar extends FrameLayout {

    public View backView;

    public ImageView menuView;

    public TextView titleView;

    /**
     * Pixels added to each side of a child's hit rectangle; set from 12dp in initView.
     */
    public int expandSize;

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void setBackClickListener(OnClickListener onClickListener) {
        backView.setOnClickListener(onClickListener);
    }

    public void setMenuClickListener(OnClickListener onClickListener) {
        menuView.setOnClickListener(onClickListener);
    }


    /**
     * A null drawable hides the menu view with GONE rather than clearing its image; a non-null one
     * also makes it visible again.
     */
    public void setMenuIconRes(@Nullable Drawable res) {
        if (res != null) {
            menuView.setImageDrawable(res);
            menuView.setVisibility(VISIBLE);
        } else {
            menuView.setVisibility(GONE);
        }
    }

    /**
     * Forces the title visible, since initView hides it when the title attribute is empty.
     */
    public void setTitle(String title) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(title);
    }

    public void setTitleRes(@StringRes int res) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(res);
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_title_bar, this);
        // Every attribute is copied into a local before recycle, because the TypedArray cannot be
        // read afterwards.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar, 0, 0);
        boolean backVisible = ta.getBoolean(R.styleable.CommonTitleBar_backVisible, true);
        // -1 marks an absent icon; the later check uses > 0, so any non-positive id keeps the
        // layout's own image.
        int menuIcon = ta.getResourceId(R.styleable.CommonTitleBar_menuIcon, -1);
        int backgroundColor = ta.getColor(R.styleable.CommonTitleBar_backgroundColor, Color.WHITE);
        String title = ta.getString(R.styleable.CommonTitleBar_title);
        boolean isCenterTitle = ta.getBoolean(R.styleable.CommonTitleBar_isTitleCenter, false);
        ta.recycle();

        this.setBackgroundColor(backgroundColor);
        expandSize = ScreenUtils.dp2px(context, 12.0F);

        titleView = (TextView) findViewById(R.id.title_bar_title);

        // 设置标题居中
        if (isCenterTitle) {
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            // Centering only takes effect when the title's params are this frame's LayoutParams;
            // otherwise the attribute is silently ignored.
            if (layoutParams instanceof LayoutParams) {
                ((LayoutParams) layoutParams).setMarginStart(0);
                ((LayoutParams) layoutParams).setMarginEnd(0);
                ((LayoutParams) layoutParams).topMargin = 0;
                ((LayoutParams) layoutParams).bottomMargin = 0;
                ((LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
        }

        // A null or empty title hides the view; setTitle or setTitleRes can show it later.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        backView = findViewById(R.id.title_bar_back);
        menuView = (ImageView) findViewById(R.id.title_bar_menu);

        backView.setVisibility(backVisible ? View.VISIBLE : View.GONE);
        if (menuIcon > 0) {
            menuView.setImageDrawable(context.getResources().getDrawable(menuIcon));
        }

        // Hit rectangles are only valid after layout, and the listener removes itself so the
        // expansion runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                expandTouchArea(backView);
            }
        });
    }

    /**
     * For example, a hit rect of (0,0,48,48) with expandSize 36 becomes (-36,-36,84,84). The
     * parent must be a ViewGroup, and it holds a single delegate, so a second call replaces the
     * first.
     */
    public final void expandTouchArea(final View childView) {
        Rect rect = new Rect();
        childView.getHitRect(rect);
        rect.top -= expandSize;
        rect.left -= expandSize;
        rect.right += expandSize;
        rect.bottom += expandSize;
        ((ViewGroup) childView.getParent()).setTouchDelegate(new TouchDelegate(rect, childView));
    }
}
