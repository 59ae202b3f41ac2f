/*
 * Drives an editing panel with back and done buttons, a two-tab bar, a SeekBar and a horizontal
 * image strip, and forwards the user's actions to the BitmapListener held in listener. initViews
 * wires the views and calls initTabs, which builds the tab data, scales a preview from
 * listener.getSource() and fills the strip adapter. initViews then hands that preview and a
 * starting strength of 30 to the listener. Tab 0 shows the strip and sets Mode.SHOWN, the other
 * tab hides it and sets Mode.HIDDEN, and onReset returns to the tab 0 state. The nested adapter
 * keeps one selected position shared by all its row holders and reports the chosen image as a
 * bitmap through setResult.
 */
package app.camera.core.base.edit.ui.frame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.widget.tab.TabBarLayout;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;
import app.camera.core.base.stats.Analytics2;
import app.base.common.StringDecoder;
import history.listener.BitmapListener;
import app.camera.core.base.loader.AdLoader2;
import app.camera.core.base.display.DisplayUtils;
import app.graphics.bitmap.ScreenUtils;
import app.ui.anim.AnimUtils;
import app.camera.core.base.display.scale.BitmapScaler;
import app.camera.common.data.TabItem;
import app.camera.common.common.TabEntity;
import app.camera.common.common.OnTabSelectListener;

/**
 * 带Tab、进度条和图片列表的控制器
 */
public class AppContextHolder2 extends AbstractViewController<BitmapListener> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Tab
     */
    public TabBarLayout tabs;

    /**
     * 适配器
     */
    public ImageViewHolder adapter;

    /**
     * 视图
     */
    public RecyclerView recyclerView;
    /**
     * Downscaled copy of the listener's source image, filled in initTabs and drawn at strip
     * position 0; it stays null if no listener was attached at that point.
     */
    public Bitmap previewBitmap;

    static {
        StringDecoder.decode("LhpcJwwVA1Y7OCg9VicGBBh0Oh4AA1o=");
    }


    /**
     * Sets the strip visibility and the mode directly, so the panel matches tab 0 whether or not
     * setCurrentTab fires the tab select callback.
     */
    @Override
    public void onReset() {
        tabs.setCurrentTab(0);
        recyclerView.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.setMode(DisplayUtils.Mode.SHOWN);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back passes close to AnimUtils.runWithAnim as a runnable instead of calling it at
            // once, while done at R.id.ao2 calls onDoneClick immediately.
            case R.id.j0:
                AnimUtils.runWithAnim(rootView, () -> {
                    if (listener != null) {
                        listener.close();
                    }
                });
                break;
            case R.id.ao2:
                if (listener != null) {
                    listener.onDoneClick();
                }
                break;
        }
    }

    /**
     * Scales the 0 to 100 SeekBar value by Analytics2.maxProgress with truncating integer division
     * before the offset is added. fromUser is ignored, so setProgress calls made by code are
     * forwarded just like drags.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //根据调节的程度换算数据，最小为4.
        progress = progress * Analytics2.maxProgress / 100 + 4;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    /**
     * The start and stop touch callbacks bracket a drag, so the listener knows when a run of
     * onProgress calls begins and when it ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStartTouch();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStopTouch();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tb;
    }

    /**
     * Order matters: the SeekBar listener is attached before setProgress(30), and initTabs runs
     * before setPreviewBitmap so that previewBitmap is already filled. onProgress(30) sends the
     * raw value. If the bar was not already at 30, setProgress then triggers onProgressChanged,
     * which also sends the converted value.
     */
    @Override
    public void initViews() {
        View backView = rootView.findViewById(R.id.j0);
        View doneView = rootView.findViewById(R.id.ao2);
        tabs = rootView.findViewById(R.id.ez);
        SeekBar cameraFilter = rootView.findViewById(R.id.aq7);
        cameraFilter.setOnSeekBarChangeListener(this);
        recyclerView = rootView.findViewById(R.id.aba);
        doneView.setOnClickListener(this);
        backView.setOnClickListener(this);
        initTabs();

        if (listener != null) {
            listener.setPreviewBitmap(previewBitmap);
            listener.onProgress(30);
            cameraFilter.setProgress(30);
            listener.setMode(DisplayUtils.Mode.SHOWN);
        }
    }

    @Override
    public void bindItem(ItemNode node) {
        this.item = node;
    }

    @Override
    public void onEnter() {
        AnimUtils.startAnim(rootView);
    }

    @Override
    public int getWidth(View view) {
        // Panel width is a fixed 180 dp, converted to pixels for the view's screen density.
        return ScreenUtils.dp2px(view.getContext(), 180);
    }

    /**
     * 初始化Tab
     */
    public final void initTabs() {
        // Two tabs with ids 1 and 2. Their order in this list decides which tab shows the strip,
        // because the select callback below checks the position, not the id.
        ArrayList<TabEntity> mTabEntities = new ArrayList<>();
        Resources resources = rootView.getContext().getResources();
        mTabEntities.add(new TabItem(1, resources.getString(R.string.sl), 0, 0));
        mTabEntities.add(new TabItem(2, resources.getString(R.string.d9), 0, 0));
        tabs.setTabData(mTabEntities);

        //预览图和图片资源
        Integer[] imags = {0, R.drawable.abk, R.drawable.abl, R.drawable.abe,
                R.drawable.abm, R.drawable.abj, R.drawable.abf, R.drawable.abg, R.drawable.abh, R.drawable.abi};
        // Entry 0 is a placeholder: the adapter draws the preview bitmap at position 0, so that 0
        // is never used as a resource. Positions 1 to 9 map to the drawables in the order listed.
        adapter = new ImageViewHolder();
        adapter.setItems(Arrays.asList(imags));


        if (listener != null) {
            // Needs listener.getSource(). Without a listener the adapter's bitmap stays null and
            // position 0 shows no image.
            previewBitmap = BitmapScaler.scaleBitmap(listener.getSource(), null, 10);
            adapter.setBitmap(previewBitmap);
        }

        adapter.setListener(listener);

        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);


        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the strip with Mode.SHOWN. Any other position sets the strip to
                // GONE and switches to Mode.HIDDEN.
                if (position == 0) {
                    if (listener != null) {
                        listener.setMode(DisplayUtils.Mode.SHOWN);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (listener != null) {
                        listener.setMode(DisplayUtils.Mode.HIDDEN);
                    }
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * 图片列表适配器
     */
    public static class ImageViewHolder extends RecyclerView.Adapter<ImageViewHolder.Companion> {

        public List<Integer> items;
        /**
         * Selection index for the whole adapter, read by every holder when it binds. It defaults
         * to 0, the preview entry.
         */
        public int selected = 0;
        public BitmapListener listener;
        public Bitmap bitmap;

        @Override
        public int getItemCount() {
            // With no items set yet, the strip is empty instead of dereferencing null.
            if (items == null) {
                return 0;
            }

            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the single layout R.layout.tg, so one view type is enough.
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull Companion holder, int position) {
            // Position 0 is bound from the preview bitmap; other positions use their resource id
            // from items.
            if (position == 0) {
                holder.bindBitmap(position, bitmap);
            } else {
                holder.bindResource(position, items.get(position));
            }
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        @Override
        public Companion onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tg, parent, false);
            return new Companion(view);
        }

        public void setListener(BitmapListener listener) {
            this.listener = listener;
        }

        public void setItems(List<Integer> items) {
            this.items = items;
        }

        /**
         * Non-static inner holder, so it can read and write the adapter's selected, bitmap and
         * listener fields and call notifyDataSetChanged.
         */
        public class Companion extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView imageView;
            public ImageView thumbView;
            public int resId;

            public Companion(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.a0a);
                thumbView = itemView.findViewById(R.id.a09);


                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The tag holds the position stored by the bind methods. Example: tapping row 3
                // sets selected to 3, and the full rebind moves the selected state to row 3's
                // thumbView. The listener then gets null followed by a bitmap drawn from
                // R.drawable.abe.
                selected = (int) v.getTag();
                notifyDataSetChanged();

                if (listener != null) {
                    // Row 0 returns the preview bitmap itself instead of loading a drawable.
                    if (selected == 0) {
                        listener.setResult(bitmap);
                    } else {
                        listener.setResult(null);

                        // Context.getDrawable(int) needs API 21, so older devices go through
                        // Resources.getDrawable. In both cases AdLoader2.drawableToBitmap converts
                        // the result, using the resId from this holder's last bindResource.
                        Bitmap resource = Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP?
                                AdLoader2.drawableToBitmap(itemView.getContext().getDrawable(resId)):
                                AdLoader2.drawableToBitmap(itemView.getContext().getResources().getDrawable(resId));
                        listener.setResult(resource);
                    }
                }
            }

            /**
             * Stores resId for the click handler. bindBitmap leaves it untouched, and clicks on
             * row 0 take the other branch, so they never read it.
             */
            public void bindResource(int position, int resourceId) {
                itemView.setTag(position);
                imageView.setImageResource(resourceId);
                resId = resourceId;
                // Recomputed on every bind, so after notifyDataSetChanged only the row equal to
                // selected shows as selected.
                thumbView.setSelected(selected == position);
            }

            public void bindBitmap(int position, Bitmap bitmap) {
                itemView.setTag(position);
                imageView.setImageBitmap(bitmap);
                thumbView.setSelected(selected == position);
            }
        }
    }


}
