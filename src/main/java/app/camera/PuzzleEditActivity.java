package app.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.puzzle.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import app.base.common.StringDecoder;
import app.graphics.pattern.PatternFactory;
import app.puzzle.resource.common.adapter.patterns.base.PatternItem;

/**
 * The puzzle editor that picked pictures open (the tree names it but does not hold it): written with the
 * members its callers use. It lays the pictures in the collage layout for their count (the layouts of
 * `PatternFactory.getPatterns`, the one of the number picked), each picture loaded into `PuzzleEditTarget`,
 * which fills the puzzle view once all have arrived and then tells the handler (119) to hide the loading.
 */
public final class PuzzleEditActivity extends AppCompatActivity {

    public static final int MSG_PIECES_READY = 119;

    public PuzzleView puzzleView;
    public PatternItem currentSticker;
    public ArrayList<String> imagePaths;
    public Bitmap[] pieceBitmaps;
    public String mode;
    public ViewGroup container;
    public View loadingView;
    public PuzzleHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_screens_puzzle_edit);
        container = findViewById(R.id.puzzle_edit_container);
        puzzleView = findViewById(R.id.puzzle_edit_view);
        loadingView = findViewById(R.id.puzzle_edit_loading);
        handler = new PuzzleHandler(this);

        imagePaths = getIntent().getStringArrayListExtra(StringDecoder.decode(""));
        int count = imagePaths != null ? imagePaths.size() : 0;
        int theme = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        mode = getIntent().getStringExtra(StringDecoder.decode(""));

        currentSticker = layoutFor(count, theme);
        puzzleView.setPuzzleLayout(currentSticker);
        loadPieces();
    }

    /** The layout numbered theme among those for count pictures (the first when theme is out of range). */
    public static PatternItem layoutFor(int count, int theme) {
        List<PatternItem> layouts = PatternFactory.getPatterns(count);
        if (layouts.isEmpty()) {
            return null;
        }
        return layouts.get(theme >= 0 && theme < layouts.size() ? theme : 0);
    }

    public final void loadPieces() {
        if (imagePaths == null || imagePaths.isEmpty()) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        int total = imagePaths.size();
        Bitmap[] bitmaps = new Bitmap[total];
        Ref.IntRef counter = new Ref.IntRef();
        for (int i = 0; i < total; i++) {
            Glide.with(this).asBitmap().load(imagePaths.get(i))
                    .into(new PuzzleEditTarget(bitmaps, i, counter, total, this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public static PuzzleView getPuzzleView(PuzzleEditActivity activity) {
        return activity.puzzleView;
    }

    public static PatternItem getCurrentSticker(PuzzleEditActivity activity) {
        return activity.currentSticker;
    }

    public static ArrayList<String> getImagePaths(PuzzleEditActivity activity) {
        return activity.imagePaths;
    }

    public static void setPieceBitmaps(PuzzleEditActivity activity, Bitmap[] bitmaps) {
        activity.pieceBitmaps = bitmaps;
    }

    public static String getMode(PuzzleEditActivity activity) {
        return activity.mode;
    }

    public static ViewGroup getContainer(PuzzleEditActivity activity) {
        return activity.container;
    }

    /** Redraws the pieces (after the container has laid the view out). */
    public static void notifyPieceChanged(PuzzleEditActivity activity) {
        activity.puzzleView.invalidate();
    }

    public static Handler getHandler(PuzzleEditActivity activity) {
        return activity.handler;
    }

    public static final class PuzzleHandler extends Handler {
        public final WeakReference<PuzzleEditActivity> activityRef;

        public PuzzleHandler(PuzzleEditActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PuzzleEditActivity activity = activityRef.get();
            if (msg.what == MSG_PIECES_READY && activity != null) {
                activity.loadingView.setVisibility(View.GONE);
            }
        }
    }
}
