/*
 * Shows a horizontal list of adjustment items and one seek bar that edits the value of the
 * selected item. refreshItems turns the children of currentItem into ViewControllers from
 * toolFactory, skipping any child already in attached. applyItem picks the range and current value
 * for the selected item. Seek bar changes go back through applyValue into the controller's
 * Companion values and then to controller.updateValues. initViews must run before refreshItems or
 * applyItem, because it creates seekHelper; release sets recyclerView and seekHelper back to null.
 */
package app.ui.adjust;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.HashMap;
import java.util.Map;

import app.camera.HorizontalSeekBarView;

import app.photo.model.AbstractViewController;
import app.photo.model.ViewController;
import app.base.common.StringDecoder;
import app.base.common.seek.SeekParams;
import callbacks.EditRendererSink;
import history.listener.ColorAdjustListener;
import app.base.common.history.tool.ToolFactory;
import app.base.common.history.model.Companion;
import app.base.common.view.adapter.seek.BasePanel;
import app.graphics.bitmap.DisplayUtils;
import app.ui.anim.AnimUtils;
import app.ui.lifecycle.ControllerOperations;
import app.ui.tree.ItemNode;
import app.widget.recycler.EmptyAdapter;

public class ApiException extends AbstractViewController<ColorAdjustListener> implements View.OnClickListener {
    public ToolFactory toolFactory;
    /**
     * Holds the ViewControllers built by refreshItems and tracks which one is selected; its sink
     * feeds selections back into applyItem.
     */
    public BitmapChecker adapter;
    public RecyclerView recyclerView;
    public BasePanel seekHelper;
    public TextView titleView;

    /**
     * Children that have a key here are left out of the list by refreshItems.
     */
    public Map<ItemNode, ControllerOperations> attached;

    static {
        StringDecoder.decode("NgVLPggTL108GSAOUyAeFQ==");
    }

    public ApiException(ToolFactory toolFactory) {
        this.toolFactory = toolFactory;
        this.adapter = new BitmapChecker();
        // rendererSink is already set here even though it is declared lower down, because field
        // initializers run before the constructor body.
        this.adapter.setSink(rendererSink);
        this.attached = new HashMap<>();
    }

    /**
     * Reads controller's values when it is called, not when it is created, so it stays correct if
     * controller changes later.
     */
    public EditRendererSink rendererSink = item -> {
        if (controller != null)
            applyItem(controller.getValues(), item);
    };


    @Override
    public void onClick(View view) {
        // Animates the panel out and only closes controller once the animation ends; the selection
        // is cleared straight away.
        if (view.getId() == R.id.j0) {
            AnimUtils.animateOut(rootView,
                    () -> {
                        if (controller != null)
                            controller.close();
                    });
            clearSelection();
        } else if (view.getId() == R.id.ao2) {
            if (controller != null)
                controller.reset();
            clearSelection();
        }
    }

    @Override
    public void initViews() {
        View okView = rootView.findViewById(R.id.j0);
        View resetView = rootView.findViewById(R.id.ao2);
        titleView = rootView.findViewById(R.id.b1z);
        HorizontalSeekBarView seekBarView = rootView.findViewById(R.id.bw);

        resetView.setOnClickListener(this);
        okView.setOnClickListener(this);

        recyclerView = rootView.findViewById(R.id.ev);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        seekHelper = new BasePanel(seekBarView);
        recyclerView.setAdapter(adapter);
        // scroll the tapped item to the horizontal centre of the screen
        adapter.setOnItemLayout(child -> {
            // Example: screen width 1080 gives center 540; a child at left 600 with width 100 has
            // cc 650, so the list scrolls 110 px to the right.
            float display = DisplayUtils.getScreenWidth(child.getContext());
            int center = (int) (display / 2.0f);
            int cc = child.getLeft() + (child.getWidth() / 2);

            int result = cc - center;
            recyclerView.smoothScrollBy(result, 0);
        });
        // Without this check, each call to initViews on the same RecyclerView would add another
        // decoration and stack the offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    float display = DisplayUtils.getScreenWidth(parent.getContext());
                    // pad the first and last items so they can reach the centre
                    int padding = (int) ((display / 2.0f) - DisplayUtils.dp2px(parent.getContext(), 35.0f));

                    // In a list of one item, that item gets only left padding, because position 0
                    // never reaches the last-item check.
                    if (pos == 0) {
                        outRect.left = padding;
                    } else {
                        if (parent.getAdapter() == null)
                            return;
                        int count = parent.getAdapter().getItemCount();
                        if (pos + 1 == count) {
                            outRect.right = padding;
                        }
                        return;
                    }
                }
            });
        }
        seekHelper.setOnValueChanged((pos, vl, rp) -> {
            // Adding 0.5 before the cast rounds a non-negative position to the nearest index, so
            // rp 2.6 becomes 3.
            adapter.setSelectedIndex((int) (rp + 0.5f));
            applyValue(pos, vl);
            return null;
        });

        // Runs before refreshItems, so controller can get ready before applyItem reads its values.
        if (controller != null)
            controller.onPanelReady();
        refreshItems();

        if (currentItem != null && titleView != null)
            titleView.setText(currentItem.name);
    }

    @Override
    public int getPanelHeight(View parent) {
        // Fixed at 198 dp, so it does not depend on the list or seek bar contents.
        return DisplayUtils.dp2px(parent.getContext(), 198.0f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ow;
    }

    @Override
    public void setItem(ItemNode item) {
        this.currentItem = item;

        if (currentItem != null && titleView != null)
            titleView.setText(currentItem.name);
    }

    public final void refreshItems() {
        // The list is cleared first, so a null currentItem or null children leaves it empty.
        adapter.clear();
        if (currentItem == null || currentItem.children == null)
            return;
        for (ItemNode item : currentItem.children) {
            if (attached.containsKey(item))
                continue;

            ViewController mg = toolFactory.createController(item);
            if (mg == null)
                continue;
            mg.setLabel(toolFactory.getLabel(item));
            mg.setItem(item);
            adapter.add(mg);
        }
        // The selected item is read after the rebuild and pushed to the seek bar, so the bar
        // matches the new list.
        ViewController selected = adapter.getSelected();
        adapter.notifyDataSetChanged();
        if (controller != null)
            applyItem(controller.getValues(), selected);
    }

    /**
     * Each known key gets its own min, max and default, and an index from 0 to 5 that applyValue
     * maps back to value0 to value5. Example: key 10206 gives a range of 1000 to 9000 with default
     * 5000 and index 5. Any other key, or a null selection, returns early and leaves the seek bar
     * unchanged.
     */
    public final void applyItem(Companion values, ViewController selected) {
        if (selected == null)
            return;
        ItemNode item = selected.getItem();

        SeekParams param = new SeekParams();
        switch (item.key) {
            case 10201: {
                param.setMin(-.5f);
                param.setMax(0.5f);
                param.setDefault(0);
                param.setValue(values.value0);
                param.setIndex(0);
                break;
            }
            case 10202: {
                param.setMin(0.0f);
                param.setMax(2.0f);
                param.setDefault(1.0f);
                param.setValue(values.value1);
                param.setIndex(1);
                break;
            }
            case 10203: {
                param.setMin(-2.0f);
                param.setMax(2.0f);
                param.setDefault(0.0f);
                param.setValue(values.value2);
                param.setIndex(2);
                break;
            }
            case 10204: {
                param.setMin(0.0f);
                param.setMax(2.0f);
                param.setDefault(1.0f);
                param.setValue(values.value3);
                param.setIndex(3);
                break;
            }
            case 10205: {
                param.setMin(0.0f);
                param.setMax(1.0f);
                param.setDefault(0.0f);
                param.setValue(values.value4);
                param.setIndex(4);
                break;
            }
            case 10206: {
                param.setMin(1000.0f);
                param.setMax(9000.0f);
                param.setDefault(5000.0f);
                param.setValue(values.value5);
                param.setIndex(5);
                break;
            }
            default:
                return;
        }

        seekHelper.setParams(param);
    }

    @Override
    public void release() {
        // Swapping in EmptyAdapter detaches the real adapter before the view reference is dropped.
        recyclerView.setAdapter(new EmptyAdapter());
        recyclerView = null;
        seekHelper = null;
    }

    public final void clearSelection() {
        // -1 lies outside every list position, so no item stays marked as selected.
        adapter.setSelectedIndex(-1);
    }

    /**
     * Writes into the Companion object that controller returns and then hands it back through
     * updateValues. A null controller makes this do nothing. An index outside 0 to 5 changes no
     * field but still calls updateValues.
     */
    public final void applyValue(int index, float value) {
        if (controller == null)
            return;
        Companion data = controller.getValues();
        switch (index) {
            case 0:
                data.value0 = value;
                break;
            case 1: {
                data.value1 = value;
                break;
            }
            case 2: {
                data.value2 = value;
                break;
            }
            case 3: {
                data.value3 = value;
                break;
            }
            case 4: {
                data.value4 = value;
                break;
            }
            case 5: {
                data.value5 = value;
                break;
            }
        }
        controller.updateValues(data);
    }
}
