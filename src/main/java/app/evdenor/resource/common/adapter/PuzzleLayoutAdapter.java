package app.evdenor.resource.common.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.puzzle.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.PuzzleView;

import app.puzzle.resource.common.adapter.patterns.base.PatternItem;
import app.graphics.pattern.BaseCellPattern;
import app.evdenor.resource.common.adapter.model.item.EnhanceSetting;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.Analytics> {

    public List<PatternItem> items = new ArrayList<>();

    public List<Bitmap> bitmaps = new ArrayList<>();
    public app.evdenor.resource.common.adapter.PuzzleLayoutAdapter.AppContextHolder2 listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public PuzzleLayoutAdapter.Analytics onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle, parent, false);
        return new PuzzleLayoutAdapter.Analytics(view);
    }

    public void setData(List<PatternItem> layouts, List<Bitmap> bitmaps) {
        this.items = layouts;
        this.bitmaps = bitmaps;
        notifyDataSetChanged();
    }

    public void setListener(PuzzleLayoutAdapter.AppContextHolder2 Listener) {
        this.listener = Listener;
    }

    @Override
    public void onBindViewHolder(PuzzleLayoutAdapter.Analytics holder, int position) {
        PatternItem item = items.get(position);
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setPuzzleLayout(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int puzzleButton = 0;
                    if (item instanceof EnhanceSetting) {
                        puzzleButton = ((EnhanceSetting) item).getPosition();
                    } else if (item instanceof BaseCellPattern) {
                        puzzleButton = ((BaseCellPattern) item).getMode();
                    }
                    listener.onItemClick(item, puzzleButton);
                }
            }
        });
        if (bitmaps != null && !bitmaps.isEmpty()) {
            int size = bitmaps.size();
            int count = item.getAreaCount();
            if (count > size) {
                for (int i = 0; i < count; i++) {
                    holder.puzzleView.addBitmap(bitmaps.get(i % size));
                }
            } else {
                holder.puzzleView.setBitmaps(bitmaps);
            }
        }

    }


    public interface AppContextHolder2 {
        void onItemClick(PatternItem item, int index);
    }

    public static class Analytics extends RecyclerView.ViewHolder {

        public PuzzleView puzzleView;

        public Analytics(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(R.id.puzzle);
        }
    }
}
