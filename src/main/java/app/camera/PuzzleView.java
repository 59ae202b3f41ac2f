package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.resource.common.adapter.patterns.base.PatternItem;

/**
 * The puzzle view the puzzle editor lays its pictures in (the tree names it, in app.camera and as
 * `c.x.c.l.p.l.PuzzleView`, but does not hold it): a collage layout's cells (`PatternItem`, in the unit
 * square) scaled to the view, piece i drawn centre-cropped into cell i, the lines between the cells, the
 * selected piece framed.
 */
public class PuzzleView extends View {

    public PatternItem puzzleLayout;
    public final List<Bitmap> pieces = new ArrayList<>();
    public int selectedIndex = -1;
    public boolean needDrawLine = true;
    public boolean needDrawOuterLine = true;
    public boolean touchEnable = true;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint piecePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStrokeWidth(4f);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(0xFFFF4081);
        selectedPaint.setStrokeWidth(6f);
    }

    /** Lays the cells of layout and shows them, with no pieces yet (the caller adds them). */
    public void setPuzzleLayout(PatternItem layout) {
        this.puzzleLayout = layout;
        pieces.clear();
        if (layout != null) {
            layout.layout();
        }
        invalidate();
    }

    public void addPiece(Bitmap bitmap) {
        pieces.add(bitmap);
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    public void addBitmap(Bitmap bitmap) {
        addPiece(bitmap);
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        pieces.clear();
        addPieces(bitmaps);
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    /** Whether a tap selects the piece under it. */
    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                if (cellRect(i).contains(event.getX(), event.getY())) {
                    setSelected(i);
                    break;
                }
            }
        }
        return true;
    }

    public void setSelected(int index) {
        this.selectedIndex = index;
        invalidate();
    }

    /** Drops the selection frame before the view is drawn into a picture. */
    public void prepareForCapture() {
        selectedIndex = -1;
    }

    /** Cell index of the layout scaled to this view's size. */
    public RectF cellRect(int index) {
        RectF area = puzzleLayout.getAreas().get(index);
        return new RectF(area.left * getWidth(), area.top * getHeight(),
                area.right * getWidth(), area.bottom * getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        int count = puzzleLayout.getAreaCount();
        for (int i = 0; i < count; i++) {
            RectF cell = cellRect(i);
            if (i < pieces.size() && pieces.get(i) != null) {
                Bitmap piece = pieces.get(i);
                canvas.drawBitmap(piece, centreCrop(piece, cell), cell, piecePaint);
            }
            if (needDrawLine) {
                canvas.drawRect(cell, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
        }
        if (selectedIndex >= 0 && selectedIndex < count) {
            canvas.drawRect(cellRect(selectedIndex), selectedPaint);
        }
    }

    /** The part of piece with the cell's proportions, centred. */
    public static Rect centreCrop(Bitmap piece, RectF cell) {
        float scale = Math.max(cell.width() / piece.getWidth(), cell.height() / piece.getHeight());
        if (scale <= 0f) {
            return new Rect(0, 0, piece.getWidth(), piece.getHeight());
        }
        int w = Math.round(cell.width() / scale);
        int h = Math.round(cell.height() / scale);
        int left = (piece.getWidth() - w) / 2;
        int top = (piece.getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
