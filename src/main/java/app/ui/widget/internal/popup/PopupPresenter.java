/*
 * Shows a builder's view as a floating child of the Activity's content view, placed by top-left
 * margins on wrap-content layout params. show first dismisses any current display, then stores the
 * Activity, adds the view and registers lifecycle callbacks; dismiss unregisters them and removes
 * the view. The shown flag stops the view from being added or removed twice. Before each add or
 * update, updatePosition clamps the builder's position to the screen. Each public operation
 * catches and prints any exception instead of throwing it.
 */
package app.ui.widget.internal.popup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.ui.touch.drag.AbstractTouchListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupPresenter implements Popup {

    @Nullable
    public Activity activity;

    /**
     * True from a successful addView until dismiss; it guards against adding the view twice or
     * removing it when it was never added.
     */
    public boolean shown;

    public final PopupBuilder builder;

    public final Lazy<FrameLayout.LayoutParams> layoutParamsLazy;

    /**
     * The callbacks object is created on first use and then reused, so register and unregister
     * always receive the same instance.
     */
    public final Lazy<PopupActivityLifecycleCallbacks> contextHolderLazy;

    public PopupPresenter(@NonNull final PopupBuilder builder) {
        this.builder = builder;

        layoutParamsLazy = LazyKt.lazy(EmptyJsonFunction.INSTANCE);

        contextHolderLazy = LazyKt.lazy(new Function0<PopupActivityLifecycleCallbacks>() {
            @NonNull
            @Override
            public PopupActivityLifecycleCallbacks invoke() {
                return new PopupActivityLifecycleCallbacks(PopupPresenter.this);
            }
        });

    }

    /**
     * The callback is read at click time, so a callback set after show still takes effect, and a
     * null callback makes the click do nothing.
     */
    public static void onBuilderClick(final PopupBuilder builder, View it) {
        Function1<View, Unit> onClick;
        if (null != (onClick = builder.getOnClick())) {
            onClick.invoke(it);
        }
    }

    @Override
    public void show(@NonNull final Activity activity) {
        try {
            if (null == builder.getView()) {
                // With no view, the exception is caught below and printed, and show returns before
                // anything changes.
                throw new NullPointerException(StringDecoder.decode("AgVXIQgPHm88CBZKUCZNDB9KIU0PBU11DwRKVyABDQ=="));
            } else {
                // Dismiss runs before the new Activity is stored, because dismiss uses the stored
                // Activity to unregister callbacks and detach the view from it.
                dismiss();

                this.activity = activity;

                addView();

                Application application;
                if (null != (application = activity.getApplication())) {
                    application.registerActivityLifecycleCallbacks(contextHolder());

                }

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void update() {
        try {
            updatePosition();

            ViewGroup group;
            if (null != (group = findContentView(activity))) {
                // The same LayoutParams object whose margins updatePosition just reset is passed
                // back, so the attached view moves to the new clamped spot.
                group.updateViewLayout(builder.getView(), layoutParams());

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void dismiss() {
        try {
            if (!shown) {
                return;

            }

            shown = false;

            Application application;
            if (null != activity && null != (application = activity.getApplication())) {
                // Unregistering works only with the instance that was registered, which the lazy
                // holder supplies.
                application.unregisterActivityLifecycleCallbacks(contextHolder());

            }

            ViewGroup group;
            if (null != (group = findContentView(activity))) {
                group.removeView(builder.getView());

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @NonNull
    public FrameLayout.LayoutParams layoutParams() {
        return layoutParamsLazy.getValue();

    }

    @Nullable
    public ViewGroup findContentView(@Nullable final Activity activity) {
        // android.R.id.content is the frame holding the Activity's own layout; without an Activity
        // there is nothing to attach to.
        return null != activity ? (ViewGroup) activity.findViewById(android.R.id.content) : null;

    }

    public void addView() {
        try {
            if (shown) {
                return;

            }

            shown = true;

            final PopupBuilder builder = this.builder;

            // Margins are computed before the view is added, so it first appears at its clamped
            // position.
            updatePosition();

            // Detach the view from any previous parent before adding it again.
            View view;
            if (null != (view = builder.getView()) && null != view.getParent()) {
                ViewGroup parent;
                // addView throws if the view still has a parent, so it must be detached first.
                if (null != (view = builder.getView()) && null != (parent = (ViewGroup) view.getParent())) {
                    parent.removeView(builder.getView());

                }

            }

            if (null != (view = builder.getView())) {
                view.setOnClickListener(it -> onBuilderClick(builder, it));

            }

            // An event is logged each time the view is actually added, after the shown guard has
            // passed.
            AppEventLogger.log(StringDecoder.decode("EQteMDIDC10yCA=="), null, null, null, null, null, null, null, null, null, null, null, 4094, null);

            ViewGroup group;
            if (null != (group = findContentView(activity))) {
                group.addView(builder.getView(), layoutParams());

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public int screenHeight(final Context sre) {
        return sre.getResources().getDisplayMetrics().heightPixels;

    }

    public int screenWidth(final Context sre) {
        return sre.getResources().getDisplayMetrics().widthPixels;

    }

    // Clamps the requested position so the measured view stays on screen.
    public void updatePosition() {
        int x;
        int y;

        final PopupBuilder builder = this.builder;

        View view;
        if (null != (view = builder.getView())) {
            // An unspecified measure spec lets the view be measured at its natural size for the
            // clamping below.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        }

        if (builder.getPosition().getFirst() < 0) {
            x = 0;

        } else if (builder.getPosition().getFirst() > screenWidth(activity) - (null != (view = builder.getView()) ? view.getMeasuredWidth() : 0)) {
            x = screenWidth(activity) - (null != (view = builder.getView()) ? view.getMeasuredWidth() : 0);

        } else {
            x = builder.getPosition().getFirst();

        }

        if (builder.getPosition().getSecond() < 0) {
            y = 0;

        } else if (builder.getPosition().getSecond() > screenHeight(activity) - (null != (view = builder.getView()) ? view.getMeasuredHeight() : 0)) {
            y = screenHeight(activity) - (null != (view = builder.getView()) ? view.getMeasuredHeight() : 0);

        } else {
            y = builder.getPosition().getSecond();

        }

        // The clamped values go back into the builder, so later updates start from an on-screen
        // position.
        builder.setPosition(x, y);

        // Only the left and top margins are set; with wrap-content params, these alone place the
        // view inside the content frame.
        layoutParams().setMargins(x, y, 0, 0);

        AbstractTouchListener listener;
        if (null != (listener = builder.getListener())) {
            // The touch listener is handed this presenter again on every position update.
            listener.setListener(this);

        }

    }

    @NonNull
    public PopupActivityLifecycleCallbacks contextHolder() {
        return contextHolderLazy.getValue();

    }

}
