/*
 * Runs a bottom panel for an effect editor. It binds a horizontal option picker, a seek bar and a
 * spiral item list to one shared EffectConfig and forwards each change to the inherited callback.
 * onShow looks up the views, wires the picker and seek bar, then calls setupSpiral, which loads
 * the spiral list and syncs the picker and seek bar from the callback's config. Picker selections,
 * seek bar moves and spiral clicks each create the config if it is missing, change it and pass it
 * to onConfigChanged. The visible flag, set at the end of onShow and cleared by hide, decides
 * whether spiral clicks are handled.
 */
package app.base.common.edit.ui.effect.panel;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.Arrays;

import app.camera.ExceptionLayout;
import app.camera.HorizontalSelectView;
import app.camera.SpiralSelectView;
import app.base.common.edit.ui.effect.model.EffectConfig;
import app.ui.tree.ItemNode;
import app.photo.model.AbstractViewController;
import app.frame.common.common.common.app.PanelView;
import app.base.common.StringDecoder;
import app.base.common.edit.data.spiral.entity.Callback2;
import app.cache.model3.PhotoEntry;
import callbacks.EditRendererView;

public class BasePanel extends AbstractViewController<EditRendererView> implements View.OnClickListener, PanelView {
    public HorizontalSelectView picker;
    public SpiralSelectView spiralView;
    public ExceptionLayout loadingView;
    public SeekBar seekBar;
    public LinearLayout container;
    public TextView valueText;
    /**
     * Last spiral item clicked; a second click on the same item toggles the container instead of
     * selecting it again.
     */
    public PhotoEntry selectedItem = null;
    public boolean visible = false;
    /**
     * Shared by the picker, seek bar and spiral handlers; each creates it when null, and
     * setupSpiral replaces it with the callback's config.
     */
    public EffectConfig config;
    public TextView nameText;
    public boolean landscape;

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("LhpcJwwVA1Y7Og4YUjAfJAxfMA4VGQ==");
    }

    /**
     * The landscape flag is fixed here; it chooses which string array the picker shows and is
     * passed to config.update and config.indexOf.
     */
    public BasePanel(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.j0) {
            if (callback != null) {
                callback.close();
            }
        } else if (id == R.id.ao2) {
            if (callback != null) {
                callback.onApply();
            }
        }
    }

    @Override
    public void onShow() {
        // Views must be found before setupPicker and setupSpiral run, because both use picker,
        // spiralView and loadingView directly.
        View close = rootView.findViewById(R.id.j0);
        View apply = rootView.findViewById(R.id.ao2);
        nameText = rootView.findViewById(R.id.b1z);
        picker = rootView.findViewById(R.id.um);
        spiralView = rootView.findViewById(R.id.ar1);
        spiralView.setMResourceType(Callback2.RESOURCE_TYPE);
        loadingView = rootView.findViewById(R.id.o2);
        seekBar = rootView.findViewById(R.id.aq7);
        container = rootView.findViewById(R.id.a78);
        valueText = rootView.findViewById(R.id.b44);
        // Retrying from the loading layout reruns the whole spiral setup, registering its
        // listeners again and re-syncing the picker and seek bar.
        loadingView.setReloadOnclickListener(this::setupSpiral);
        setupPicker();
        apply.setOnClickListener(this);
        close.setOnClickListener(this);
        // Shows the bar's current value now, because the listener only updates the text on later
        // changes.
        valueText.setText(String.valueOf(seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(seekListener);
        if (item != null) {
            nameText.setText(item.title);
        }
        if (callback != null) {
            callback.onShow();
        }
        setupSpiral();
        // Enables spiral click handling; hide clears it again.
        visible = true;
    }

    @Override
    public int getPeekHeight(View rootView) {
        // The multiplication runs before the division: a height of 1000 gives 300, and 333 gives
        // 9990 / 100 = 99.
        return 30 * rootView.getHeight() / 100;
    }

    @Override
    public void setItem(ItemNode item) {
        this.item = item;
        if (item != null) {
            // Before onShow the views have not been looked up, so the title is applied later by
            // onShow.
            if (nameText != null) {
                nameText.setText(item.title);
            }
        }
    }

    public void dismissSpiral() {
        if (spiralView != null) {
            spiralView.dismiss();
        }
    }

    @Override
    public void onSelect(String name, View view) {
        if (callback != null) {
            callback.onSelect(name, this);
        }
    }

    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The label updates even without a callback; the config is only created and changed
            // when a callback exists.
            valueText.setText(String.valueOf(progress));
            if (callback != null) {
                if (config == null) {
                    config = new EffectConfig();
                }
                config.progress = progress;

                if (callback != null) {
                    callback.onConfigChanged(config);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    public void hide() {
        // Detaches the picker listener so selections made while hidden do not change the config;
        // setupPicker in onShow attaches it again.
        picker.setOnItemSelectListener(null);
        container.setVisibility(View.GONE);
        visible = false;
    }

    public final void setupPicker() {
        // In landscape the default array is replaced by a second one; the index passed to
        // config.update refers to whichever array is shown.
        String tv[] = rootView.getContext().getResources().getStringArray(R.array.i);
        if (landscape) {
            tv = rootView.getContext().getResources().getStringArray(R.array.h);
        }

        picker.setData(Arrays.asList(tv));
        picker.setOnItemSelectListener(index -> {
            if (config == null) {
                config = new EffectConfig();
            }
            config.update(index, landscape);
            if (callback != null) {
                callback.onConfigChanged(config);
            }
        });

    }

    public final void setupSpiral() {
        spiralView.attach(loadingView, 0);
        loadingView.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        spiralView.setOnSpiralClick(item -> {
            // Clicks that arrive while the panel is hidden are ignored.
            if (!visible) {
                return null;
            }
            // One fixed key acts as a deselect entry: it calls onDeselect, hides the container and
            // returns without touching the config.
            if (StringDecoder.decode("LhhQMgQPC1U=").equals(item.getKey())) {
                if (callback != null) {
                    callback.onDeselect();
                }
                selectedItem = item;
                container.setVisibility(View.GONE);
                return null;
            }

            // Clicking the selected item again toggles the container; any other item shows the
            // container and becomes the selection.
            if (item == selectedItem) {

                if (container.getVisibility() == View.VISIBLE) {
                    container.setVisibility(View.GONE);
                } else {
                    container.setVisibility(View.VISIBLE);
                }
            } else {
                container.setVisibility(View.VISIBLE);
                selectedItem = item;
            }

            if (callback != null) {
                callback.onItemSelected(item);
                if (config == null) {
                    config = new EffectConfig();
                }

                // an untouched config switches to the second blend option (SCREEN)
                if (config.mode == PorterDuff.Mode.CLEAR.ordinal() && config.progress == 100) {
                    // For example, a fresh config with mode CLEAR and progress 100 ends with mode
                    // SCREEN, picker index 1 and the bar set to 100.
                    picker.setSelectItem(1);
                    config.mode = PorterDuff.Mode.SCREEN.ordinal();
                    callback.onConfigChanged(config);
                    seekBar.setProgress(config.progress);
                }
            }
            return null;
        });

        spiralView.setPayAdvanceMaterialClickListener(this);
        if (callback != null) {
            // The callback's config replaces any local one, even when it is null, which leaves
            // config null until a handler creates a new one.
            config = callback.getConfig();
            if (config != null) {
                int index = config.indexOf(landscape);
                picker.setSelectItem(index);
                // If this changes the bar's value, the seek listener fires and sends
                // onConfigChanged with the restored progress.
                seekBar.setProgress(config.progress);
            }
        }
        spiralView.setCloseMenu(() -> {
            if (callback != null) {
                callback.close();
            }
            return null;
        });

        if (callback != null) {
            String selectId = callback.getSelectId();
            spiralView.setSpiralSelectId(selectId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.t2;
    }
}
