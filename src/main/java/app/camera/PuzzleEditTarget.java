package app.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.ViewGroup;


import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.filter.camera.lite.puzzle.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.adapter.patterns.base.PatternItem;

/**
 * Collects the loaded bitmaps and fills the puzzle view once all of them have arrived.
 */

public final class PuzzleEditTarget extends SimpleTarget<Bitmap> {

    public final Bitmap[] bitmaps;
    public final int index;
    public final Ref.IntRef counter;
    public final int total;
    public final PuzzleEditActivity owner;

    public PuzzleEditTarget(Bitmap[] bitmaps, int index, Ref.IntRef counter, int total, PuzzleEditActivity owner) {
        this.bitmaps = bitmaps;
        this.index = index;
        this.counter = counter;
        this.total = total;
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            bitmaps[index] = resource;
            counter.element++;
            if (counter.element == total) {
                PuzzleView puzzleView = PuzzleEditActivity.getPuzzleView(owner);
                if (puzzleView != null) {
                    Bitmap[] bitmaps = this.bitmaps;
                    int total = this.total;
                    PatternItem currentSticker = PuzzleEditActivity.getCurrentSticker(owner);
                    int count = currentSticker != null ? currentSticker.getAreaCount() : 0;
                    ArrayList currentImagePaths = PuzzleEditActivity.getImagePaths(owner);
                    if ((currentImagePaths != null ? currentImagePaths.size() : 0) < count) {
                        Iterator it = RangesKt.until(0, count).iterator();
                        while (it.hasNext()) {
                            puzzleView.addPiece(bitmaps[((IntIterator) it).nextInt() % total]);
                        }
                        puzzleView.setBackgroundResource(R.color.puzzle_view_bg);
                    } else {
                        puzzleView.addPieces(ArraysKt.toList(bitmaps));
                        puzzleView.setBackgroundResource(R.color.puzzle_view_bg);
                    }

                    puzzleView.setSelected(0);
                }
                PuzzleEditActivity.setPieceBitmaps(owner, this.bitmaps);

                if (Intrinsics.areEqual(StringDecoder.decode("F1g="), PuzzleEditActivity.getMode(owner))) {
                    ViewGroup container = PuzzleEditActivity.getContainer(owner);
                    if (container != null) {
                        container.postDelayed(() -> {
                            PuzzleEditActivity.notifyPieceChanged(owner);
                        }, 0L);
                    }
                }
                Handler handler = PuzzleEditActivity.getHandler(owner);
                if (handler != null) {
                    handler.sendEmptyMessage(119);
                }
            }
        }
    }
