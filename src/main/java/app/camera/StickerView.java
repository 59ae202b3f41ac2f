package app.camera;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.base.common.editor.config.PaintConfig;
import app.base.common.editor.sticker.StickerContainer;
import app.base.common.editor.sticker.StickerLayout;
import app.base.common.editor.sticker.StickerListener;
import app.camera.StickerState;
import app.base.common.editor.sticker.holder.BitmapSticker;
import app.base.common.editor.sticker.holder.EventTracker;
import app.base.common.editor.sticker.holder.ImageSticker;
import app.base.common.editor.sticker.holder.IndicatorController;
import app.base.common.editor.sticker.holder.Sticker;
import app.base.common.editor.sticker.holder.StickerHolder;
import app.base.common.editor.sticker.tool.BrushOptions;
import app.base.common.editor.util.display.DensityUtils;
import app.base.common.editor.widget.frame.SelectionFrame;
import app.base.common.editor.widget.frame.StickerHistory;

public class StickerView extends View implements StickerContainer {
    public boolean previewMode;
    public float downY;
    public StickerHolder clipHolder;
    public float scaleFactor;
    public StickerHolder tempHolder;
    public int selectionIndex;
    public float pathEndY;
    public int actionCount;
    public StickerHistory history;
    public int paintColor;
    public Paint linePaint;
    public float prevY;
    public StickerHolder deleteHolder;
    public int lastAction;
    public StickerHolder rightHolder;
    public StickerHolder leftHolder;
    public int itemCount;
    public float lastRotation;
    public String hintText;
    public StickerHolder nextHolder;
    public BitmapSticker bitmapSticker;
    public Paint borderPaint;
    public String iconUri;
    public BitmapShader bitmapShader;
    public Paint shadowPaint;
    public StickerLayout stickerLayout;
    public StickerHolder pendingHolder;
    public StickerHolder activeHolder;
    public StickerHolder groupHolder;
    public int paintMode;
    public StickerHolder bottomHolder;
    public float touchY;
    public BrushOptions brushOptions;
    public StickerListener stickerListener;
    public float prevX;
    public float downX;
    public int stickerCount;
    public boolean hasFocus;
    public float touchX;
    public Drawable lockIconDrawable;
    public SelectionFrame selectionFrame;
    public ImageSticker imageSticker;
    public Bitmap bitmap;
    public IndicatorController indicator;
    public StickerState currentState;
    public float startScale;
    public float lastScale;
    public boolean locked;
    public Sticker focusedSticker;
    public StickerHolder candidateHolder;
    public GestureDetector gestureDetector;
    public boolean isLongPressing = false;
    public int rotationCount = 0;
    public int selectMode = 0;
    public final PointF anchorPoint = new PointF();
    public final RectF boundsRect = new RectF();
    public final LinkedList<EventTracker> eventTrackers = new LinkedList<>();
    /**
     * This holds a 3x3 Matrix in the row-major form Matrix.getValues uses.
     */
    public final float[] matrixValues = new float[9];
    public int layerIndex = 0;
    public int stickerIndex = 0;
    public int cornerIndex = 0;
    /**
     * The initial capacity is 4; the list still grows if more holders are added.
     */
    public final List<StickerHolder> stickerHolders = new ArrayList<>(4);
    public boolean canScale = true;
    public boolean editable = true;
    public boolean selectionEnabled = true;
    public boolean canRotate = true;
    public boolean autoSelect = true;
    public final List<Sticker> stickerList = new ArrayList<>();
    public final Paint indicatorPaint = new Paint();
    public final Paint outlinePaint = new Paint();
    public final Paint dimPaint = new Paint();
    public boolean isScaling = false;
    public boolean isMoving = false;
    public boolean isRotating = false;
    public final Paint dashPaint = new Paint();
    public final Matrix matrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final Paint handlePaint = new Paint();
    public Rect tempRect = new Rect();
    /**
     * Four corners, stored as x,y pairs. mappedPoints has the same layout after mapping.
     */
    public final float[] boundsPoints = new float[8];
    public final float[] mappedPoints = new float[8];
    /**
     * This holds a single x,y pair.
     */
    public final float[] touchPoints = new float[2];
    public final float[] tempPoint = new float[2];
    public PointF midPoint = new PointF();
    public float startAngle = 0.0F;
    public float startDistance = 0.0F;
    public int pointerCount = 0;
    public Sticker selectedSticker = findTouchedSticker();
    public long lastTapTime = 0L;
    public long lastDoubleTapTime = 0L;
    public final Rect clipRect = new Rect();
    public final List<Sticker> stickerItems = new ArrayList<>();
    public PaintConfig paintConfig = new PaintConfig();
    public RectF pageRect = new RectF();
    public final Rect selectionRect = new Rect();
    /**
     * The border is 2 dp converted to pixels, using the application context, when the view is
     * constructed.
     */
    public final int borderWidth = DensityUtils.dpToPx(CameraApp.getGlobalContext(),
            2.0F);
    public int brushStyle = 1;
    public final List<StickerState> stateList = new ArrayList<>();
    /**
     * -1 means no index is pending.
     */
    public int pendingIndex = -1;
    public Point currentPoint = new Point();
    public Point lastPoint = new Point();
    public int scrollOffset = 0;
    /**
     * The scroll offset is compared against this bound for exact equality in onScroll. The
     * animator below runs over the same range, so strokes record only at its final value.
     */
    public final int maxScrollOffset = StickerState.getMaxOffset();
    /**
     * The animator covers 0 to maxScrollOffset inclusive as integers.
     */
    public final ValueAnimator offsetAnimator = ValueAnimator.ofInt(0, maxScrollOffset);
    public final List<StickerState> stateHistory = new ArrayList<>();
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent event) {
            StickerView.setTouchX(StickerView.this, event.getX());
            StickerView.setTouchY(StickerView.this, event.getY());
            // Only the touch position is stored here. Returning false lets the event continue to
            // other handling.
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
            // Paint mode 0 turns off stroke capture. Multi-touch or having no selected sticker
            // also ends the step before any state changes.
            if (StickerView.getPaintMode(StickerView.this) == 0) {
                return false;
            }
            if (StickerView.getPointerCount(StickerView.this) > 1) {
                return false;
            }
            if (StickerView.getSelectedSticker(StickerView.this) == null) {
                return false;
            }
            // Both previous coordinates at exactly zero means no scroll step has been handled yet
            // in this stroke. The start point is then taken from the down event; otherwise the
            // last move position becomes the previous point. A real stroke that passes through (0,
            // 0) is also treated as a fresh start.
            if (StickerView.getPrevX(StickerView.this) == 0.0F && StickerView.getPrevY(StickerView.this) == 0.0F) {
                StickerView.setPrevX(StickerView.this, down.getX());
                StickerView.setPrevY(StickerView.this, down.getY());
            } else {
                StickerView self = StickerView.this;
                StickerView.setPrevX(self, StickerView.getTouchX(self));
                StickerView target = StickerView.this;
                StickerView.setPrevY(target, StickerView.getTouchY(target));
            }
            StickerView.setTouchX(StickerView.this, move.getX());
            StickerView.setTouchY(StickerView.this, move.getY());
            // Strokes are only recorded once the offset animation has reached its end
            if (StickerView.getScrollOffset(StickerView.this) == StickerView.getMaxScrollOffset(StickerView.this)) {
                // The state is created lazily on the first recorded step. It takes the current
                // paint colour, brush style and the selected sticker's tag, so changing those
                // mid-stroke has no effect until the next state is created. The path opens at the
                // previous point, shifted by the offset.
                if (StickerView.getCurrentState(StickerView.this) == null) {
                    StickerView.setCurrentState(StickerView.this,
                            new StickerState(StickerView.getPaintColor(StickerView.this),
                            StickerView.getBrushStyle(StickerView.this), StickerView.getSelectedSticker(StickerView.this).getTag()));
                    StickerView.getCurrentState(StickerView.this).path
                            .moveTo(StickerView.getPrevX(StickerView.this), StickerView.getPrevY(StickerView.this) - StickerView.getScrollOffset(StickerView.this));
                }
                // Smooth the stroke with a quadratic segment through the midpoint
                StickerView.getCurrentState(StickerView.this).path
                        .quadTo((StickerView.getTouchX(StickerView.this) + StickerView.getPrevX(StickerView.this)) / 2.0F,
                        (StickerView.getTouchY(StickerView.this) - StickerView.getScrollOffset(StickerView.this) * 2 + StickerView.getPrevY(StickerView.this)) / 2.0F,
                        StickerView.getTouchX(StickerView.this), StickerView.getTouchY(StickerView.this) - StickerView.getScrollOffset(StickerView.this));
                // pathEndY keeps the shifted y so updatePath and the current point use the same
                // content coordinate as the path.
                StickerView self = StickerView.this;
                StickerView.setPathEndY(self, StickerView.getTouchY(self) - StickerView.getScrollOffset(StickerView.this));
                StickerView target = StickerView.this;
                StickerView.updatePath(target, StickerView.getTouchX(target), StickerView.getPathEndY(StickerView.this));
                StickerView.getCurrentPoint(StickerView.this)
                        .set((int) StickerView.getTouchX(StickerView.this),
                        (int) (StickerView.getTouchY(StickerView.this) - StickerView.getScrollOffset(StickerView.this)));
                StickerView.updateAnimation(StickerView.this);
                // The history receives the shared state list, both points and the layer index on
                // every recorded step, not only when the stroke ends.
                StickerView.getHistory(StickerView.this)
                        .onScrollUpdate(StickerView.getSelectedSticker(StickerView.this),
                        StickerView.getCurrentState(StickerView.this), StickerView.getStateList(StickerView.this), StickerView.getCurrentPoint(StickerView.this),
                        StickerView.getLastPoint(StickerView.this), StickerView.getLayerIndex(StickerView.this));
            }
            // The view redraws even when the offset has not reached its end and nothing was
            // recorded.
            StickerView.this.invalidate();
            // Returning false leaves the scroll unconsumed by this listener.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent event) {
            // These are the same guards as scrolling, so press feedback appears only for
            // single-pointer touches while painting.
            if (StickerView.getPaintMode(StickerView.this) == 0) {
                return;
            }
            if (StickerView.getPointerCount(StickerView.this) > 1) {
                return;
            }
            StickerView.handleShowPress(StickerView.this);
            StickerView.onShowPressed(StickerView.this);
        }

        @Override
        @SuppressLint("WrongConstant")
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // Any running offset animation is stopped first, so it cannot move content while the
            // tap is resolved.
            StickerView.getOffsetAnimator(StickerView.this).cancel();
            // When editing is off, a tap on the bitmap sticker is reported to the listener and
            // consumed, even if no listener is set.
            if (!StickerView.isEditable(StickerView.this)) {
                StickerView self = StickerView.this;
                if (self.isTouchInside(StickerView.getBitmapSticker(self), event.getX(), event.getY())) {
                    if (StickerView.getStickerListener(StickerView.this) != null) {
                        StickerView.getStickerListener(StickerView.this)
                                .onTap(StickerView.getBitmapSticker(StickerView.this));
                    }
                    return true;
                }
            }
            // Holders get first claim on the tap, but only for image or bitmap stickers. Whatever
            // the sticker type, holders are checked again after the group holder.
            if (StickerView.getSelectedSticker(StickerView.this) instanceof ImageSticker
                    || StickerView.getSelectedSticker(StickerView.this) instanceof BitmapSticker) {
                StickerHolder holder = StickerView.this.findTouchedHolder();
                if (holder != null && StickerView.getSelectedSticker(StickerView.this) != null) {
                    holder.onTap(StickerView.this, event);
                    return true;
                }
            }
            // The group holder is tried only in mode 2, outside a long press, and with selection
            // enabled. The hit test uses the down position rather than this event's position, and
            // compares squared distances to avoid a square root.
            if (StickerView.getSelectMode(StickerView.this) == 2 && !StickerView.isLongPressing(StickerView.this)
                    && StickerView.isSelectionEnabled(StickerView.this)) {
                // Tap inside the circle of the group holder
                float dx = StickerView.getGroupHolder(StickerView.this).getCenterX() - StickerView.getDownX(StickerView.this);
                float dy = StickerView.getGroupHolder(StickerView.this).getCenterY()
                        - StickerView.getDownY(StickerView.this);
                if (dx * dx + dy * dy <= Math.pow(StickerView.getGroupHolder(StickerView.this).getRadius()
                        + StickerView.getGroupHolder(StickerView.this).getRadius(), 2.0)) {
                    StickerView.getGroupHolder(StickerView.this).onTap(StickerView.this, event);
                    return true;
                }
            }
            StickerHolder holder = StickerView.this.findTouchedHolder();
            if (holder != null && StickerView.getSelectedSticker(StickerView.this) != null) {
                holder.onTap(StickerView.this, event);
                return true;
            }
            // Selection changes are skipped during a long press or while interaction is blocked.
            // The tap is still consumed.
            if (!StickerView.isLongPressing(StickerView.this) && !StickerView.this.isInteractionBlocked()) {
                int oldMode = StickerView.getSelectMode(StickerView.this);
                Sticker previous = StickerView.getSelectedSticker(StickerView.this);
                // A missing selection hashes as 0, so moving between no sticker and a sticker
                // whose hash is 0 is not seen as a change.
                int emptyHash = 0;
                int oldHash = previous != null ? StickerView.getSelectedSticker(StickerView.this).hashCode() : 0;
                Sticker touched = StickerView.this.findTouchedSticker();
                if (touched == null) {
                    // With auto-select off, a tap on empty space always clears the selection.
                    if (!StickerView.isAutoSelect(StickerView.this)) {
                        StickerView.setSelectedSticker(StickerView.this, null);
                        StickerView.applySelectMode(StickerView.this, 0);
                    } else if (StickerView.getSelectMode(StickerView.this) == 2) {
                        StickerView.applySelectMode(StickerView.this, 0);
                    } else {
                        StickerView.setSelectedSticker(StickerView.this, null);
                        // When locked, empty taps never enter mode 2. Otherwise, a tap inside the
                        // selection frame bounds enters mode 2, and a tap outside them returns to
                        // mode 0.
                        if (StickerView.isLocked(StickerView.this)) {
                            StickerView.applySelectMode(StickerView.this, 0);
                        } else {
                            RectF bounds = StickerView.getSelectionFrame(StickerView.this).getBounds();
                            float x = event.getX();
                            float y = event.getY();
                            // Null bounds count as a tap outside the frame.
                            if (bounds != null && bounds.contains(x, y)) {
                                StickerView.applySelectMode(StickerView.this, 2);
                            } else {
                                StickerView.applySelectMode(StickerView.this, 0);
                            }
                        }
                    }
                } else if (touched == StickerView.getSelectedSticker(StickerView.this)) {
                    // Tapping the already selected sticker reports it while moving. When not
                    // moving, it deselects only if no candidate holder is pending; otherwise the
                    // state is left as is.
                    if (StickerView.isMoving(StickerView.this)) {
                        if (StickerView.getStickerListener(StickerView.this) != null) {
                            StickerView.getStickerListener(StickerView.this)
                                    .onSelect(StickerView.getSelectedSticker(StickerView.this));
                        }
                    } else if (StickerView.getCandidateHolder(StickerView.this) == null) {
                        StickerView.setSelectedSticker(StickerView.this, null);
                        StickerView.applySelectMode(StickerView.this, 0);
                    }
                } else {
                    // Tapping a different sticker selects it and switches to mode 1.
                    StickerView.setSelectedSticker(StickerView.this, touched);
                    StickerView.applySelectMode(StickerView.this, 1);
                }
                int newMode = StickerView.getSelectMode(StickerView.this);
                int newHash = StickerView.getSelectedSticker(StickerView.this) != null
                        ? StickerView.getSelectedSticker(StickerView.this).hashCode() : emptyHash;
                // The listener hears of a change only when the mode or the selected sticker's hash
                // differs from before the tap.
                if ((oldMode != newMode || oldHash != newHash) && StickerView.getStickerListener(StickerView.this) != null) {
                    StickerView.getStickerListener(StickerView.this)
                            .onModeChanged(StickerView.getSelectMode(StickerView.this), StickerView.getSelectedSticker(StickerView.this));
                }
                StickerView.this.invalidate();
            }
            return true;
        }
    };
    public final Matrix tempMatrix = new Matrix();
    public final int minWidth;
    public boolean isPressed;
    public boolean isDragging;
    public final int minHeight;

    /**
     * The constructor delegates with a default style attribute of 0.
     */
    public StickerView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    /**
     * Setting the mode that is already active does nothing. Any change to a mode other than 1 also
     * shows the indicator view, so mode 0 and mode 2 both bring it back.
     */
    private void setSelectMode(int i) {
        if (selectMode != i) {
            selectMode = i;
            if (i != 1) {
                indicator.showIndicatorView();
            }
        }
    }

    /**
     * Every static setter returns the value it assigned. That lets a caller chain an assignment
     * while changing the field.
     */
    public static float setTouchY(StickerView view, float value) {
        view.touchY = value;
        return value;
    }

    public static boolean isEditable(StickerView view) {
        return view.editable;
    }

    public static StickerHistory getHistory(StickerView view) {
        return view.history;
    }

    public static List getStateList(StickerView view) {
        return view.stateList;
    }

    public static StickerHolder getGroupHolder(StickerView view) {
        return view.groupHolder;
    }

    public static int getScrollOffset(StickerView view) {
        return view.scrollOffset;
    }

    public static void handleShowPress(StickerView view) {
        view.handleShowPress();
    }

    public static float getTouchX(StickerView view) {
        return view.touchX;
    }

    public static int getSelectMode(StickerView view) {
        return view.selectMode;
    }

    public static BitmapSticker getBitmapSticker(StickerView view) {
        return view.bitmapSticker;
    }

    public static int getPaintMode(StickerView view) {
        return view.paintMode;
    }

    public static StickerHolder getCandidateHolder(StickerView view) {
        return view.candidateHolder;
    }

    public static boolean isLocked(StickerView view) {
        return view.locked;
    }

    public static float getPrevX(StickerView view) {
        return view.prevX;
    }

    public static Sticker setSelectedSticker(StickerView view, Sticker sticker) {
        view.selectedSticker = sticker;
        return sticker;
    }

    public static float setPrevY(StickerView view, float value) {
        view.prevY = value;
        return value;
    }

    public static StickerState setCurrentState(StickerView view, StickerState state) {
        view.currentState = state;
        return state;
    }

    public static StickerListener getStickerListener(StickerView view) {
        return view.stickerListener;
    }

    public static float getDownY(StickerView view) {
        return view.downY;
    }

    public static Point getLastPoint(StickerView view) {
        return view.lastPoint;
    }

    public static int getMaxScrollOffset(StickerView view) {
        return view.maxScrollOffset;
    }

    public static SelectionFrame getSelectionFrame(StickerView view) {
        return view.selectionFrame;
    }

    public static int getLayerIndex(StickerView view) {
        return view.layerIndex;
    }

    /**
     * This goes through setSelectMode, so the indicator rule applies. Writing selectMode directly
     * would skip it.
     */
    public static void applySelectMode(StickerView view, int i) {
        view.setSelectMode(i);
    }

    public static boolean isMoving(StickerView view) {
        return view.isMoving;
    }

    public static StickerState getCurrentState(StickerView view) {
        return view.currentState;
    }

    public static int getPaintColor(StickerView view) {
        return view.paintColor;
    }

    public static float setPrevX(StickerView view, float value) {
        view.prevX = value;
        return value;
    }

    public static void updateAnimation(StickerView view) {
        view.updateAnimation();
    }

    public static boolean isSelectionEnabled(StickerView view) {
        return view.selectionEnabled;
    }

    public static int getBrushStyle(StickerView view) {
        return view.brushStyle;
    }

    public static Sticker getSelectedSticker(StickerView view) {
        return view.selectedSticker;
    }

    public static boolean isAutoSelect(StickerView view) {
        return view.autoSelect;
    }

    public static float getTouchY(StickerView view) {
        return view.touchY;
    }

    public static float getDownX(StickerView view) {
        return view.downX;
    }

    public static float getPrevY(StickerView view) {
        return view.prevY;
    }

    public static float getPathEndY(StickerView view) {
        return view.pathEndY;
    }

    public static void updatePath(StickerView view, float x, float y) {
        view.updatePath(x, y);
    }

    public static boolean isLongPressing(StickerView view) {
        return view.isLongPressing;
    }

    public static void onShowPressed(StickerView view) {
        view.onShowPressed();
    }

    public static Point getCurrentPoint(StickerView view) {
        return view.currentPoint;
    }

    public static float setPathEndY(StickerView view, float value) {
        view.pathEndY = value;
        return value;
    }

    public static float setTouchX(StickerView view, float value) {
        view.touchX = value;
        return value;
    }

    public static ValueAnimator getOffsetAnimator(StickerView view) {
        return view.offsetAnimator;
    }
}
