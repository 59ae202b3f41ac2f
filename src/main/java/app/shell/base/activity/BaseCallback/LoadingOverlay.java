package app.shell.base.activity.BaseCallback;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.filter.camera.base.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import app.base.common.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Process-wide loading overlay: a centred spinner and label added over an activity's content view.
 */
public final class LoadingOverlay {
    public final Lazy showIndicatorView;
    public SoftReference<View> indicatorRef;
    public Function0<Unit> onHidden;
    public Function0<Unit> onShown;
    public final Lazy matchParams;
    public final Lazy alpha;

    public static final View createIndicatorView(LoadingOverlay loader, Context context) {
        return loader.buildIndicatorView(context);
    }

    public LoadingOverlay(Context context) {
        // Neither this reference, the lazy inflater below nor the list is stored.
        new SoftReference<>(context);
        this.showIndicatorView = LazyKt.lazy(new IndicatorViewInit(this, context));
        LazyKt.lazy(new LayoutInflaterLazyInit(context));
        this.matchParams = LazyKt.lazy(MatchParentParamsLazyInit.INSTANCE);
        this.alpha = LazyKt.lazy(WrapContentParams.INSTANCE);
        new ArrayList<>();
        // Forces the indicator view to be built now, holding it only through a SoftReference, so
        // show and hide do nothing once it has been collected.
        this.indicatorRef = new SoftReference<>(getIndicatorView());
    }

    public final View buildIndicatorView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
            // Tint APIs exist only from Lollipop, so older devices keep the default spinner
            // colour.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
        }

        TextView textView = new TextView(context);
        textView.setText(context.getString(R.string.loading));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(context, 8));
        textView.setPadding(0, dpToPx(context, 6), 0, 0);
        textView.setTextColor(Color.WHITE);

        LinearLayout mLoadingLayout = new LinearLayout(context);
        mLoadingLayout.setOrientation(LinearLayout.VERTICAL);
        mLoadingLayout.setGravity(Gravity.CENTER);
        mLoadingLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode("Ql0KZV1RWgll")));

        // The 48x48 dp spinner sits inside a 114x114 dp box centred in a transparent full-size
        // layout.
        mLoadingLayout.addView(progressBar, dpToPx(context, 48), dpToPx(context, 48));
        mLoadingLayout.addView(textView, getAlpha());

        LinearLayout contentView = new LinearLayout(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.addView(mLoadingLayout, dpToPx(context, 114), dpToPx(context, 114));

        return contentView;
    }

    public final float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public final int dpToPx(Context context, float dp) {
        // Truncates toward zero, e.g. 6 dp at density 2.75 gives 16.5, which becomes 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final View getIndicatorView() {
        return (View) showIndicatorView.getValue();
    }

    public final void show(Activity activity) {
        View view = indicatorRef.get();
        if (view != null) {
            // Detach from any previous parent before adding to this activity
            ViewParent viewParent = view.getParent();
            ViewGroup parent = null;
            if (viewParent instanceof ViewGroup) {
                parent = (ViewGroup) viewParent;
            }
            if (parent != null) {
                parent.removeView(view);
            }

            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // Match-parent params let the transparent wrapper cover the whole content area.
            rootView.addView(view, getMatchParams());
            Function0<Unit> callback = onShown;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public final void hide(Activity activity) {
        View view = indicatorRef.get();
        if (view != null) {
            // removeView on a view that is not a child leaves the layout unchanged, but onHidden
            // is still called.
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            rootView.removeView(view);
            Function0<Unit> callback = onHidden;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public final LinearLayout.LayoutParams getMatchParams() {
        return (LinearLayout.LayoutParams) matchParams.getValue();
    }

    public final LinearLayout.LayoutParams getAlpha() {
        return (LinearLayout.LayoutParams) alpha.getValue();
    }

    private static final class IndicatorViewInit extends Lambda<View> implements Function0<View> {
        private final LoadingOverlay loader;
        private final Context context;

        IndicatorViewInit(LoadingOverlay loader, Context context) {
            super(0);
            this.loader = loader;
            this.context = context;
        }

        @Override
        public final View invoke() {
            return LoadingOverlay.createIndicatorView(loader, context);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Double-checked locking on a volatile field; the application context is used so the
         * singleton does not hold an activity.
         */
        public final LoadingOverlay getInstance(Context context) {
            LoadingOverlay loader = LoadingOverlay.getInstance();
            if (loader == null) {
                synchronized (this) {
                    loader = LoadingOverlay.getInstance();
                    if (loader == null) {
                        loader = new LoadingOverlay(context.getApplicationContext());
                        LoadingOverlay.setInstance(loader);
                    }
                }
            }

            return loader;
        }
    }

    public static volatile LoadingOverlay instance;

    public static final void setInstance(LoadingOverlay loader) {
        instance = loader;
    }

    public static final LoadingOverlay getInstance() {
        return instance;
    }

    public static final Companion INSTANCE = new Companion(null);

}
