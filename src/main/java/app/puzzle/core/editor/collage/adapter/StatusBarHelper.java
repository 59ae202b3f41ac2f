/*
 * Lists puzzle layouts for selection, with a random entry at adapter position 0 and each layout at
 * its index plus one. Each layout row draws a non-interactive PuzzlePreviewView of the layout
 * filled with the supplied bitmaps. Either kind of tap updates selectedPosition, reports the
 * layout through the Companion listener with a value and type taken from SolidPanel or BasePanel,
 * and rebinds every row so only the selected layout shows its border. setData replaces the layouts
 * and bitmaps together.
 */
package app.puzzle.core.editor.collage.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.x.r.rarl;

import com.filter.camera.lite.puzzle.R;

import java.util.ArrayList;
import java.util.List;

import camera.PuzzlePreviewView;

import base.common.util.math.RandomUtils;

import app.puzzle.core.editor.collage.model.BitmapChecker;
import app.puzzle.core.editor.collage.panel.BasePanel;
import app.puzzle.core.editor.collage.solid.SolidPanel;

/**
 * 拼图布局选择
 */
public class StatusBarHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_RANDOM = 0;
    private static final int TYPE_COMMON = 1;

    public RecyclerView recyclerView;
    public List<BitmapChecker> items = new ArrayList<>();

    public List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Adapter position, not an index into items; the default 1 marks the first layout, and the
     * random entry at 0 is never marked this way.
     */
    public int selectedPosition = 1;
    /**
     * Index into items of the last random pick. The random click never picks this index again
     * twice in a row while more than one layout exists.
     */
    public int randomIndex;

    public Companion listener;

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_RANDOM : TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list; otherwise the count is one more than the layouts, so
        // the random entry shows even with no layouts.
        if (items == null) {
            return 0;
        }
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Analytics) {
            Analytics randomHolder = (Analytics) holder;
            randomHolder.itemView.setOnClickListener(v -> {
                if (listener == null) return;
                // pick a layout other than the previous random pick
                int randomIndex = RandomUtils.nextInt(0, items.size());
                while (items.size() > 1 && randomIndex == this.randomIndex) {
                    randomIndex = RandomUtils.nextInt(0, items.size());
                }
                this.randomIndex = randomIndex;
                // Converts the item index to the adapter position, e.g. index 2 becomes position
                // 3, which is what the callback and the border check use.
                selectedPosition = randomIndex + 1;

                BitmapChecker bitmapChecker = items.get(randomIndex);
                int value;
                int type;
                // SolidPanel is tested first, so a checker that is both reports its color with
                // type 0; a checker of neither kind reports value 0 and type 0.
                if (bitmapChecker instanceof SolidPanel) {
                    SolidPanel solidChecker = (SolidPanel) bitmapChecker;
                    value = solidChecker.getColor();
                    type = 0;
                } else if (bitmapChecker instanceof BasePanel) {
                    BasePanel drawableChecker = (BasePanel) bitmapChecker;
                    value = drawableChecker.getValue();
                    type = 1;
                } else {
                    value = 0;
                    type = 0;
                }

                listener.onRandomSelected(bitmapChecker, value, type, selectedPosition);
                notifyDataSetChanged();
            });

            // The random entry always carries the selected border, whatever selectedPosition
            // holds.
            randomHolder.randomView.setBackgroundResource(R.drawable.common_bac_selected_border);
            randomHolder.randomImage.setImageResource(R.drawable.puzzle_icon_random);
        }

        if (holder instanceof AppContextHolder2) {
            AppContextHolder2 itemHolder = (AppContextHolder2) holder;
            // position 0 is the random entry
            BitmapChecker checker = items.get(position - 1);

            itemHolder.puzzleView.setNeedDrawLine(true);
            itemHolder.puzzleView.setNeedDrawOuterLine(true);
            // Touch is turned off on the preview, which only shows the layout with its inner and
            // outer lines.
            itemHolder.puzzleView.setTouchEnable(false);
            itemHolder.puzzleView.setPuzzleLayout(checker);

            itemHolder.itemView.setOnClickListener(v -> {
                if (listener == null) return;
                // Uses the position captured at bind time; the full rebind after each tap
                // refreshes it.
                selectedPosition = position;

                int value;
                int type;
                if (checker instanceof SolidPanel) {
                    SolidPanel solidChecker = (SolidPanel) checker;
                    value = solidChecker.getColor();
                    type = 0;
                } else if (checker instanceof BasePanel) {
                    BasePanel drawableChecker = (BasePanel) checker;
                    value = drawableChecker.getValue();
                    type = 1;
                } else {
                    value = 0;
                    type = 0;
                }

                listener.onItemSelected(checker, value, type, selectedPosition);
                notifyDataSetChanged();
            });

            if (selectedPosition == position) {
                itemHolder.selectedFrame.setBackgroundResource(R.drawable.common_bac_selected_border);
                itemHolder.selectedFrame.setVisibility(View.VISIBLE);
            } else {
                itemHolder.selectedFrame.setBackgroundResource(R.drawable.common_bac_unselected_border);
                itemHolder.selectedFrame.setVisibility(View.GONE);
            }

            if (bitmaps != null && !bitmaps.isEmpty()) {
                int bmpSize = bitmaps.size();
                // When the layout needs more bitmaps than supplied, they are reused in turn: with
                // 2 bitmaps and 5 slots, indices 0, 1, 0, 1, 0 are added; otherwise the whole list
                // is handed over.
                int chkSize = checker.getBitmapCount();
                if (chkSize > bmpSize) {
                    for (int i = 0; i < chkSize; i++) {
                        itemHolder.puzzleView.addBitmap(bitmaps.get(i % bmpSize));
                    }
                } else {
                    itemHolder.puzzleView.setBitmaps(bitmaps);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent as the RecyclerView; the cast needs this adapter to be attached to one.
        recyclerView = (RecyclerView) parent;
        if (viewType == TYPE_RANDOM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_layout_random, parent, false);
            return new Analytics(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_layout, parent, false);
        return new AppContextHolder2(itemView);
    }

    /**
     * Both lists are stored as given and everything rebinds; selectedPosition and randomIndex keep
     * their old values.
     */
    public void setData(List<BitmapChecker> items, List<Bitmap> bitmaps) {
        this.items = items;
        this.bitmaps = bitmaps;
        notifyDataSetChanged();
    }

    public void setListener(Companion listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the adapter position, so the layout index is the position minus one.
     */
    public interface Companion {
        void onItemSelected(BitmapChecker checker, int value, int type, int position);

        void onRandomSelected(BitmapChecker checker, int value, int type, int position);
    }

    public static class Analytics extends RecyclerView.ViewHolder {
        public rarl randomView;
        public ImageView randomImage;

        public Analytics(View itemView) {
            super(itemView);
            randomView = itemView.findViewById(R.id.rarl_random);
            randomImage = itemView.findViewById(R.id.iv_random);
        }
    }

    public static class AppContextHolder2 extends RecyclerView.ViewHolder {
        public PuzzlePreviewView puzzleView;
        public FrameLayout selectedFrame;

        public AppContextHolder2(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(R.id.puzzle);
            selectedFrame = itemView.findViewById(R.id.fl_selected);
        }
    }
}
