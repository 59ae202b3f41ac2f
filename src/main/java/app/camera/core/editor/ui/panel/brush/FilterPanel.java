/*
 * Runs a brush panel. The back and done buttons forward close and confirm to the
 * PageActionListener, a seek bar sets the stroke size, two tabs switch between COLOR and PLAIN
 * mode, and a horizontal list of swatches sets the paint color. onViewReady wires the views and
 * calls initTabs, which builds the tabs and the adapter and fills defaultColor. Then, only if a
 * listener exists, it calls prepare and sends the starting size, color and COLOR mode. The adapter
 * copies the listener reference when initTabs runs, so the listener must be set before onViewReady
 * for swatch taps to reach it.
 */
package app.camera.core.editor.ui.panel.brush;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.x.t.ctl;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.photo.model.AbstractViewController;
import app.camera.core.editor.config.Analytics2;
import app.base.common.StringDecoder;
import history.listener.PageActionListener;
import app.ui.anim.AnimUtils;
import app.ui.tree.ItemNode;
import app.camera.core.editor.display.DisplayUtils;
import app.graphics.bitmap.ScreenUtils;
import app.camera.widget.widget.OnTabSelectListener;
import app.camera.widget.widget.TabEntry;
import app.camera.widget.item.TabEntity;

public class FilterPanel extends AbstractViewController<PageActionListener> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    static {
        StringDecoder.decode("LhpcJwwVA1Y7OCg9VicGBBh7JxgSAg==");
    }

    public ctl tabLayout;
    public RecyclerView recyclerView;
    public ColorAdapter colorAdapter;

    /**
     * Holds the first entry of the R.array.f color array. It is assigned in initTabs and is 0
     * until then.
     */
    public int defaultColor;
    /**
     * Back hides rootView with an animation and calls close only from the animation's end
     * callback. Done calls confirm at once. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.j0) {
            AnimUtils.hide(rootView, () -> {
                if (listener != null) {
                    listener.close();
                }
            });
        } else if (i == R.id.ao2) {
            if (listener != null) {
                listener.confirm();
            }
        }
    }

    /**
     * The fromUser flag is ignored, so setProgress calls also forward a size. Multiplying before
     * dividing keeps precision: with sizeRange 40 and progress 10, the size is 40*10/100+4 = 8.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // progress 0..100 is mapped onto the size range, starting at 4
        int progress = Analytics2.sizeRange * i / 100 + 4;
        if (listener != null) {
            listener.setPaintSize(progress);
        }
    }

    /**
     * Together with onStopTrackingTouch, this brackets each drag with onStartAdjust and
     * onStopAdjust around the size updates.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStartAdjust();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStopAdjust();
        }
    }

    @Override
    public void onViewReady() {
        View back = rootView.findViewById(R.id.j0);
        View done = rootView.findViewById(R.id.ao2);
        tabLayout = rootView.findViewById(R.id.ez);
        SeekBar seekBar = rootView.findViewById(R.id.aq7);
        seekBar.setOnSeekBarChangeListener(this);
        recyclerView = rootView.findViewById(R.id.aba);

        done.setOnClickListener(this);
        back.setOnClickListener(this);

        // This must run before the listener block, because setPaintColor below reads the
        // defaultColor it assigns.
        initTabs();
        if (listener != null) {
            listener.prepare();
            listener.setPaintSize(10);
            listener.setPaintColor(defaultColor);
            seekBar.setProgress(10);
            listener.setMode(DisplayUtils.BasePanel.COLOR);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops any animation still running on rootView when the view is torn down.
        AnimUtils.cancel(rootView);
    }

    @Override
    public int getPanelHeight(View rootView) {
        return ScreenUtils.dp2px(rootView.getContext(), 180.0F);
    }

    public final void initTabs() {
        ArrayList<TabEntry> tabs = new ArrayList<>();
        Resources resources = rootView.getContext().getResources();
        tabs.add(new TabEntity(1, resources.getString(R.string.sg), 0, 0));
        tabs.add(new TabEntity(2, resources.getString(R.string.d9), 0, 0));

        tabLayout.setTabData(tabs);

        // An empty color array makes colors[0] throw ArrayIndexOutOfBoundsException.
        int[] colors = resources.getIntArray(R.array.f);
        defaultColor = colors[0];
        colorAdapter = new ColorAdapter();
        // The adapter keeps this reference. A listener set later does not reach swatch clicks.
        colorAdapter.setListener(listener);
        colorAdapter.setColors(colors);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(colorAdapter);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // This branches on the tab position, not on the TabEntity ids 1 and 2. Position 0
                // is color mode, and any other position selects PLAIN and hides the swatches.
                if (i == 0) {
                    if (listener != null) {
                        listener.setMode(DisplayUtils.BasePanel.COLOR);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (listener != null) {
                        listener.setMode(DisplayUtils.BasePanel.PLAIN);
                    }
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    public void setItemNode(ItemNode node) {
        this.node = node;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tb;
    }

    /**
     * This resets the tab strip and swatch visibility but does not itself call setMode.
     */
    @Override
    public void showDefaultTab() {
        tabLayout.setCurrentTab(0);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * selected starts at 0, so the first swatch shows as chosen, which matches defaultColor.
     */
    public static class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
        public PageActionListener listener;
        public List<Integer> colors;
        public int selected;

        @Override
        public ColorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tg, viewGroup, false);
            return new ColorHolder(view);
        }

        /**
         * This replaces the list contents without notifying the adapter. initTabs calls it before
         * setAdapter, so the first layout sees the colors.
         */
        public void setColors(int[] colors) {
            if (this.colors == null) {
                this.colors = new ArrayList<>();
            }
            this.colors.clear();
            for (int c : colors) {
                this.colors.add(c);
            }
        }

        public void setListener(PageActionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(ColorHolder colorHolder, int i) {
            colorHolder.showIndicatorView(i, colors.get(i));
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            // This returns 0 until setColors has created the list.
            return colors == null ? 0 : colors.size();
        }

        /**
         * Being an inner class, the holder reads and writes the adapter's selected and listener
         * fields directly.
         */
        public class ColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView swatch;
            public ImageView indicator;
            public int color;

            public ColorHolder(View view) {
                super(view);
                swatch = view.findViewById(R.id.a0a);
                indicator = view.findViewById(R.id.a09);
                view.setOnClickListener(this);
            }

            /**
             * The position is stored as the itemView tag and the color is cached, so onClick can
             * read both back without the adapter.
             */
            public void showIndicatorView(int position, int color) {
                swatch.setBackgroundColor(color);
                itemView.setTag(position);
                this.color = color;
                indicator.setSelected(selected == position);
            }

            @Override
            public void onClick(View view) {
                // notifyDataSetChanged rebinds every row, which clears the old indicator and marks
                // the newly selected one.
                selected = (int) view.getTag();
                notifyDataSetChanged();
                //选取颜色
                if (listener != null) {
                    listener.setPaintColor(color);
                }
            }
        }

    }

}
