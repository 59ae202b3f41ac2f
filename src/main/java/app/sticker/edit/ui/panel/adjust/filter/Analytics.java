/*
 * A panel controller that inflates a layout with back and help buttons, a title, a horizontal
 * option selector and a seek bar, and passes the user's changes to its callback. bindViews looks
 * up the views, calls callback.onAttach, then setupControls fills the selector from one of two
 * string arrays chosen by portrait and seeds the selection and progress from the callback's model,
 * or 100 when there is none. The selector and seek bar listeners create a model if needed, update
 * it and hand it to callback.onChanged. When the item's key allows a tip, a popup is shown on the
 * help icon and the main-thread handler dismisses it through message 2, while onDestroy dismisses
 * it, cancels that message and detaches both listeners.
 */
package app.sticker.edit.ui.panel.adjust.filter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import java.util.Arrays;
import java.util.List;

import app.camera.HorizontalSeekBarView;
import app.camera.HorizontalSelectView;

import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;

import callbacks.AdViewListener;

import app.base.common.StringDecoder;
import app.sticker.edit.ui.guide.tip.BasePanel;
import app.sticker.edit.ui.widget.popup.Popup;
import app.data.common.store.local.guide.Companion;
import app.util.dimen.Dp;

public class Analytics extends AbstractViewController<AdViewListener>
                                                          implements View.OnClickListener {

    public TextView titleView;
    public ImageView helpIcon;
    public HorizontalSelectView selectView;
    public HorizontalSeekBarView seekBar;

    public boolean portrait;
    public ViewController model;
    public Popup popup;

    public View divider;

    /**
     * Bound to the main looper, so the delayed dismissal scheduled in bindViews touches the popup
     * on the UI thread; only message code 2 is acted on, and handleMessage tolerates a null popup.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (popup != null) {
                    popup.dismiss();
                }
            }
        }
    };

    static {
        StringDecoder.decode("NgVLPggTKFUwAwU=");
    }

    /**
     * portrait is fixed for the controller's lifetime and picks both the string array in
     * getStrings and the index passed to and read from the model.
     */
    public Analytics(final boolean portrait) { this.portrait = portrait; }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ao2) {
            if (callback != null) {
                callback.onHelp();
            }
        } else if (id == R.id.j0) {
            if (callback != null) {
                callback.close();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.p4;
    }

    @Override
    public void bindViews() {
        View back = rootView.findViewById(R.id.j0);
        helpIcon = rootView.findViewById(R.id.ao2);
        titleView = rootView.findViewById(R.id.b1z);
        seekBar = rootView.findViewById(R.id.agn);

        divider = rootView.findViewById(R.id.es);
        divider.setVisibility(View.VISIBLE);

        helpIcon.setOnClickListener(this);
        back.setOnClickListener(this);

        selectView = rootView.findViewById(R.id.ago);
        // setupControls calls callback.getModel() without a null check, so a callback has to be
        // set before bindViews runs.
        if (callback != null) {
            callback.onAttach();
        }
        setupControls();
        if (item != null && titleView != null) {
            titleView.setText(item.title);
            // When no tip should show for this key, the plain icon is set and the method returns
            // early, so no popup is created and no dismissal is scheduled.
            if (!Companion.showIndicatorView.shouldShowTip(String.valueOf(item.key))) {
                helpIcon.setImageResource(R.drawable.a8a);
                return;
            }
            helpIcon.setImageResource(R.drawable.aod);
            showTip(helpIcon);
            // Dismiss the tip after three seconds
            handler.sendEmptyMessageDelayed(2, 3000);
        }
    }

    @Override
    public int getYOffset(View anchor) {
        // The product is taken before dividing to keep integer precision, e.g. an anchor 80 px
        // high gives 30 * 80 / 100 = 24.
        return 30 * anchor.getHeight() / 100;
    }

    @Override
    public void setItem(ItemNode value) {
        // Before bindViews titleView is null, so an item set early only gets its title shown when
        // bindViews runs.
        this.item = value;
        if (item != null && titleView != null) {
            titleView.setText(item.title);
        }
    }

    public final void setupControls() {
        List<String> strings = getStrings();
        selectView.setData(strings);
        model = callback.getModel();
        if (model != null) {
            // Both selection and progress come from the model; without one the seek bar starts at
            // 100.
            selectView.setSelectItem(model.getSelectIndex(portrait));
            seekBar.setProgress(model.progress);
        } else {
            seekBar.setProgress(100f);
        }
        selectView.setOnItemSelectListener(position -> {
            if (callback != null) {
                // The model is created on the first change, so callback.onChanged receives a
                // non-null model even when getModel returned null.
                if (model == null) {
                    model = new ViewController();
                }
                model.select(position, portrait);
                callback.onChanged(model);
            }
        });
        seekBar.setOnSeekBarListener(new HorizontalSeekBarView.OnSeekBarListener() {
            @Override
            public void onProgressChanged(float progress) {
                if (callback != null) {
                    if (model == null) {
                        model = new ViewController();
                    }
                    // Fractional progress is truncated toward zero, e.g. 57.9 becomes 57.
                    model.progress = (int) progress;
                    callback.onChanged(model);
                }
            }

            @Override
            public void onStopTracking() {
                if (callback != null) {
                    // Releasing the seek bar only triggers showIndicatorView; the latest value was
                    // already sent through onProgressChanged.
                    callback.showIndicatorView();
                }
            }
        });
    }

    public final void showTip(final View anchor) {
        // A hidden anchor gets no popup.
        if (anchor.getVisibility() != View.VISIBLE) {
            return;
        }
        BasePanel.showIndicatorView();
        Popup.Builder builder = new Popup.Builder(anchor.getContext());
        builder.setAnchor(anchor);
        builder.setOffset(48);
        builder.setBackgroundColor(ContextCompat.getColor(anchor.getContext(), R.color.ce));
        builder.setLayout(R.layout.sg);
        builder.setTitle(R.string.ar2);
        builder.setRadius(Dp.showIndicatorView(13));
        builder.setPadding(Dp.showIndicatorView(6));
        builder.setCancelable(true);
        builder.setDimAmount(1f);
        builder.setMarginTop(R.dimen.dy);
        builder.setFocusable(true);
        builder.setTouchable(true);
        builder.setOutsideTouchable(true);
        // Kept in a field so the handler and onDestroy dismiss the same instance; a later call
        // replaces the reference.
        popup = builder.create();
        popup.show();
    }

    @Override
    public void onDestroy() {
        if (popup != null) {
            popup.dismiss();
        }
        // Dropping any pending message 2 stops a delayed dismissal from running after the panel is
        // torn down.
        handler.removeMessages(2);
        seekBar.setOnSeekBarListener(null);
        selectView.setOnItemSelectListener(null);
    }

    public final List<String> getStrings() {
        // Arrays.asList returns a fixed-size list backed by the resource array, so callers cannot
        // add or remove entries.
        String[] strings = portrait ? rootView.getContext().getResources().getStringArray(R.array.h) : rootView.getContext().getResources().getStringArray(R.array.i);
        return Arrays.asList(strings);
    }
}
