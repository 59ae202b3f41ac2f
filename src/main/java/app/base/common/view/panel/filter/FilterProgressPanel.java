/*
 * Runs a filter panel in which the user picks a filter from a list and sets its strength on a
 * progress bar, with each event passed on to the panel's listener. Picking an item shows its name
 * and description in a caption container, which message 10010 hides two seconds later. The picked
 * item becomes `selected`, and the bar shows that item's last recorded strength from
 * `progressMap`, or its `defaultProgress` if none is recorded. Bar changes are saved per item id
 * as a 0–1 fraction. `initView` must run before the other methods can reach the views.
 */
package app.base.common.view.panel.filter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbezo.camerahorcts.R;

import java.util.HashMap;

import app.camera.ExceptionLayout;
import app.camera.FilterList;
import app.camera.FilterProgressBar;

import app.camera.effect.render.filter.model.StatusBarHelper;
import app.camera.effect.render.filter.model.Callback2;
import app.ui.anim.AnimUtils;
import app.camera.effect.render.filter.listener.Companion;
import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;
import app.base.common.view.panel.core.BasePanel;
import app.base.common.view.widget.progress.DisplayUtils;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;

/**
 * 滤镜效果可调节的面板
 */

public class FilterProgressPanel extends AbstractViewController<BasePanel> {

    public ExceptionLayout exceptionLayout;

    public FilterList filterList;

    public FilterProgressBar progressBar;

    public View container;
    public TextView titleText;
    public TextView subText;
    public StatusBarHelper selected;
    public View clearView;
    public HashMap<Integer, Float> progressMap = new HashMap<>();

    /**
     * Runs on the main thread. Each selection removes any pending 10010 message before posting a
     * new one, so the caption stays visible for two seconds after the latest tap.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10010)
                container.setVisibility(View.GONE);
        }
    };

    public int filterType;

    static {
        StringDecoder.decode("LhpcJwwVA1Y7OCg9VicGBBh/PAEVD0s=");
    }

    /**
     * Without an argument, the list gets filter type 16.
     */
    public FilterProgressPanel() {
        this.filterType = 16;
    }

    public FilterProgressPanel(int filterType) {
        this.filterType = filterType;
    }



    @Override
    public int getLayoutId() {
        return R.layout.sy;
    }


    @Override
    public void initView() {
        filterList = rootView.findViewById(R.id.q8);
        filterList.setFilterType(filterType);
        exceptionLayout = rootView.findViewById(R.id.o2);
        container = rootView.findViewById(R.id.a7h);
        titleText = rootView.findViewById(R.id.b1y);
        subText = rootView.findViewById(R.id.b0l);
        exceptionLayout.setReloadOnclickListener(this::reload);
        clearView = rootView.findViewById(R.id.ap1);
        clearView.setVisibility(View.GONE);

        //设置默认模式
        filterList.setMode(FilterList.Mode.DEFAULT);



        progressBar = rootView.findViewById(R.id.aq7);
        progressBar.setProgressBarType(0);

        progressBar.setFilterBackground(R.color.i1);


        // Listeners are detached before the default 70 is written, so that write reaches no
        // listener. `reload()` attaches them again at the end of `initView`.
        unbindListeners();

        //设置progressbar默认值为70%
        progressBar.setProgress(70f);

        //设置progressbar容器的下边距为屏幕高度的2/5
        int height = ScreenUtils.getRealScreenSize(rootView.getContext()).y;
        // On a screen 2400 px tall, the bottom margin is 2400 * 2 / 5 = 960 px. Integer division
        // truncates any remainder.
        setMargins(container, 0, 0, 0, height * 2 / 5);
        reload();
        if (null != listener) {
            listener.onShow();
        }
    }

    /**
     * Margins change only when the view's layout params support them; otherwise the call does
     * nothing. `requestLayout` makes the new margins take effect.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);

            v.requestLayout();
        }
    }

    /**
     * This is also the exception layout's reload handler, so a retry reattaches that layout to the
     * list and rebinds both listeners.
     */
    public final void reload() {
        filterList.setExceptionLayout(exceptionLayout);
        bindListeners();
    }

    /**
     * Only `filterList` is checked, so `progressBar` must already be set too. That holds once
     * `initView` has run.
     */
    public void bindListeners() {
        if (filterList != null) {
            filterList.setFilterClickListener(filterClickListener);
            progressBar.setProgressListener(progressListener);
        }
        
    }

    public void unbindListeners() {
         if (filterList != null) {
             filterList.setFilterClickListener(null);
             progressBar.setProgressListener(null);
        }
    }
    
    public void refresh() {
        if (filterList != null) {
            filterList.reset();
        }
    }

    public DisplayUtils progressListener = new DisplayUtils() {


        @Override
        public void onProgressStart(int mVertical) {
            if (null != listener) {
                listener.onStart();
            }
        }

        @Override
        public void onProgressChanged(int progress) {
            // Progress arrives in the range 0–100 and is stored as a fraction, so 45 becomes 0.45.
            // With nothing selected, the value still goes to the listener but is not kept.
            if (null != listener) {
                listener.onChange(selected,progress);
            }
            if (selected != null) {
                progressMap.put(selected.id, (float) progress / 100.0f);
            }
        }

        @Override
        public void onProgressEnd() {
            if (null != listener) {
                listener.onStop();
            }
        }
    };

    /**
     * 连续点击的话不触发后续回调
     */
    public Companion<StatusBarHelper> filterClickListener = new Companion<StatusBarHelper>() {
        @Override
        public void onItemSelected(int position, StatusBarHelper item) {
            handler.removeMessages(10010);
            container.setVisibility(View.VISIBLE);
            titleText.setText(item.name);
            subText.setText(item.desc);
            handler.sendEmptyMessageDelayed(10010, 2000);
            // Choosing the none item reports 100 and clears the selection; no strength is recorded
            // for it.
            int value = 100;
            if (item == Callback2.INSTANCE.getNone()) {
                clearView.setVisibility(View.GONE);
                selected = null;
            } else {
                // A repeat tap on the already selected item (same id and type) still refreshes the
                // caption and its timer. It then returns here, skipping the progress restore and
                // `onApply`.
                if (selected != null && selected.id == item.id
                && selected.type == item.type) {
                    //连续两次点击同一个相同滤镜，不回调
                    return;
                }
                selected = item;
                clearView.setVisibility(View.VISIBLE);
                //恢复该滤镜已记录的进度
                unbindListeners();
                // Stored values are keyed by id alone, so items with the same id but different
                // types share one value. A stored 0.45 gives 45; an unseen item with
                // `defaultProgress` 0.7 gives 70. The cast truncates.
                float progress = progressMap.containsKey(item.id) ? progressMap.get(item.id) : item.defaultProgress;
                value = (int) (progress * 100);
                progressBar.setProgress(value);
                bindListeners();
            }

            //回调选中的滤镜及进度
            if (null != listener) {
                listener.onApply(item, value);
            }
        }

        // Progress changes that come from the list are forwarded for the current selection but not
        // stored in `progressMap`.
        @Override
        public void onProgressChanged(int progress) {
            if (null != listener) {
                listener.onChange(selected, progress);
            }
        }

    };

    @Override
    public void onHide() {
        AnimUtils.fadeOut(rootView);
    }

    @Override
    public int calcHeight(View contentView) {
        // The panel takes 35% of the content view's height, so 2000 px gives 700. Integer math
        // truncates.
        return 35 * contentView.getHeight() / 100;
    }

    @Override
    public void setItem(ItemNode item) {
        this.itemNode = item;
    }

    /**
     * Takes a 0–1 fraction and converts it for the bar, so 0.7 becomes 70.
     */
    public void setProgress(float progress) {
        if (progressBar != null) {
            progressBar.setProgress((int) (progress * 100));
        }
    }

    /**
     * Syncs the selection from outside without calling `onApply` or changing the bar. A null item
     * marks the none entry in the list and hides the clear view.
     */
    public void setSelected(StatusBarHelper item) {
        if (filterList == null) {
            return;
        }
        selected = item;
        if (selected != null) {
            filterList.setFilterSelected(selected.id);
            if (item != Callback2.INSTANCE.getNone()) {
                clearView.setVisibility(View.VISIBLE);
            } else {
                clearView.setVisibility(View.GONE);
            }
        } else {
            clearView.setVisibility(View.GONE);
            //没选中项
            filterList.setFilterSelected(Callback2.INSTANCE.getNone().id);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removes the pending hide message so it cannot reach the container after the panel is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
