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

import android.graphics.Canvas;
import androidx.annotation.Nullable;
import app.base.common.editor.element.Folder;
import app.base.common.editor.filter.FilterData;
import app.camera.TouchToneListener;
import app.base.common.editor.gl.render.monitor.WatermarkWatcher;
import app.base.common.editor.layer.CollectionUtils;
import app.camera.LayerOperationListener;
import app.camera.StickerHost;
import app.camera.BaseSticker;
import app.base.common.editor.listener.OnScaleChangeListener;
import app.base.common.editor.listener.OnViewDragListener;
import app.camera.SharePresenter;
import app.core.common.common.common.render.EditRendererBean;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import java.util.Arrays;
import app.base.common.editor.sticker.items.StatusBarHelper;
import app.base.common.editor.sticker.EventBus2;
import app.base.common.editor.sticker.Unit;
import app.base.common.editor.sticker.Analytics2;
import app.base.common.editor.sticker.BaseAdapter;
import app.base.common.editor.zoom.ZoomListener;
import app.base.common.editor.ui.tools.CropPanel;
import app.base.common.editor.ui.cache.BitmapCache;
import app.model.common.layer.LayerOp;
import android.graphics.Region;
import java.util.Collections;
import app.photo.editor.sticker.core.model.TransformTarget;
import app.photo.editor.sticker.core.model.OverlaySticker;
import app.photo.editor.sticker.core.LayerListener;
import app.photo.editor.sticker.core.HistoryState;
import app.photo.editor.sticker.core.StickerEditor;
import app.photo.editor.sticker.util.touch.TouchHandler;
import com.lanbezo.camerahorcts.R;
import java.util.Random;
import app.base.common.core.sticker.model.FolderModel;
import app.base.common.core.sticker.item.ImageItem;
import app.base.common.core.ui.activity.BaseActivity;
import android.graphics.Color;
import app.camera.ElementInfo;
import app.base.common.editor.sticker.model.Analytics;
import app.base.common.editor.sticker.StickerIndicator;
import app.camera.TextLayer;
import androidx.core.content.ContextCompat;
import app.base.common.editor.sticker.handler.Companion;
import app.base.common.editor.sticker.handler.CropListener;
import app.base.common.editor.sticker.handler.DeleteListener;
import app.base.common.editor.sticker.handler.FlipListener;
import app.base.common.editor.sticker.handler.ImageListener;
import app.base.common.editor.sticker.handler.MoveListener;
import app.base.common.editor.sticker.handler.ResizeListener;
import app.base.common.editor.sticker.handler.RotateListener;
import app.base.common.editor.sticker.handler.ScaleListener;
import app.base.common.editor.sticker.model.SnapState;
import app.base.common.editor.view.model.StickerItem;
import app.base.common.editor.view.model.TextItem;
import app.base.common.editor.ui.bitmap.text.StringUtils;
import app.base.common.StringDecoder;
import app.base.common.ImageLoader2;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import androidx.annotation.IntRange;
import app.base.common.sticker.layer.ViewUtils;
import app.base.common.sticker.util.AppContextHolder2;

/**
 * 支持多贴纸的画布视图。
 */
public class StickerView extends View implements StickerContainer, StickerHost, BaseAdapter, StickerEditor {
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
    /**
     * Brush switch for the gesture listener: while it is 0, onScroll and onShowPress return at
     * once, so no stroke is recorded.
     */
    public int paintMode;
    public StickerHolder bottomHolder;
    public float touchY;
    public BrushOptions brushOptions;
    public StickerListener stickerListener;
    /**
     * Previous scroll point. onScroll treats (0, 0) as "no stroke started yet" and then takes the
     * start from the down event instead.
     */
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
    /**
     * Stroke being built by onScroll. It stays null until the first recorded scroll event creates
     * it with the current colour, brush style and the selected sticker's tag.
     */
    public StickerState currentState;
    public float startScale;
    public float lastScale;
    public boolean locked;
    public Sticker focusedSticker;
    public StickerHolder candidateHolder;
    public GestureDetector gestureDetector;
    public boolean isLongPressing = false;
    public int rotationCount = 0;
    /**
     * Selection mode as read by the tap and touch code: 0 nothing, 1 a sticker, 2 the frame or
     * group state. Change it through setSelectMode so the indicator update runs.
     */
    public int selectMode = 0;
    public final PointF anchorPoint = new PointF();
    public final RectF boundsRect = new RectF();
    public final LinkedList<EventTracker> eventTrackers = new LinkedList<>();
    public final float[] matrixValues = new float[9];
    public int layerIndex = 0;
    public int stickerIndex = 0;
    public int cornerIndex = 0;
    /**
     * Handles tested by getTouchedHolder, in list order; the first one whose hit circle holds the
     * last touch point wins.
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
    public Paint handlePaint = new Paint();
    public Rect tempRect = new Rect();
    public final float[] boundsPoints = new float[8];
    public final float[] mappedPoints = new float[8];
    public final float[] touchPoints = new float[2];
    public final float[] tempPoint = new float[2];
    public PointF midPoint = new PointF();
    public float startAngle = 0.0F;
    public float startDistance = 0.0F;
    public int pointerCount = 0;
    public Sticker selectedSticker;
    public long lastTapTime = 0L;
    public long lastDoubleTapTime = 0L;
    public final Rect clipRect = new Rect();
    public final List<Sticker> stickerItems = new ArrayList<>();
    public PaintConfig paintConfig = new PaintConfig();
    public RectF pageRect = new RectF();
    public final Rect selectionRect = new Rect();
    public int borderWidth = DensityUtils.dpToPx(CameraApp.getGlobalContext(),
            2.0F);
    public int brushStyle = 1;
    /**
     * Stroke states passed to history on each recorded scroll and read by startAnimation when it
     * picks which list to record.
     */
    public final List<StickerState> stateList = new ArrayList<>();
    public int pendingIndex = -1;
    public Point currentPoint = new Point();
    public Point lastPoint = new Point();
    /**
     * Vertical shift applied to stroke coordinates. onScroll subtracts it from every y it stores,
     * and records strokes only while it equals maxScrollOffset.
     */
    public int scrollOffset = 0;
    public final int maxScrollOffset = StickerState.getMaxOffset();
    /**
     * Animates from 0 to maxScrollOffset. onSingleTapConfirmed cancels it before handling a tap,
     * so a tap stops any running offset animation.
     */
    public final ValueAnimator offsetAnimator = ValueAnimator.ofInt(0, maxScrollOffset);
    public final List<StickerState> stateHistory = new ArrayList<>();
    /**
     * Listener given to gestureDetector in initPaints. It reaches the view's fields through the
     * static accessors below.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Only stores the down point as the current touch point for findTouchedSticker and the
        // stroke code. Returning false does not affect the view, because onTouchEvent ignores the
        // detector's result and always returns true.
        @Override
        public boolean onDown(MotionEvent event) {
            StickerView.setTouchX(StickerView.this, event.getX());
            StickerView.setTouchY(StickerView.this, event.getY());
            return false;
        }

        // Gives up, without drawing, when the brush is off, more than one finger is down, or no
        // sticker is selected. Each of these returns before any stroke state changes.
        @Override
        public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
            if (StickerView.getPaintMode(StickerView.this) == 0) {
                return false;
            }
            if (StickerView.getPointerCount(StickerView.this) > 1) {
                return false;
            }
            if (StickerView.getSelectedSticker(StickerView.this) == null) {
                return false;
            }
            // Chooses the segment start. The first scroll after a reset takes the down event's
            // position. Later events take the previous touchX/touchY, so consecutive events chain
            // into one continuous stroke.
            if (StickerView.getPrevX(StickerView.this) == 0.0F && StickerView.getPrevY(StickerView.this) == 0.0F) {
                StickerView.setPrevX(StickerView.this, down.getX());
                StickerView.setPrevY(StickerView.this, down.getY());
            } else {
                StickerView self = StickerView.this;
                StickerView.setPrevX(self, StickerView.getTouchX(self));
                StickerView target = StickerView.this;
                StickerView.setPrevY(target, StickerView.getTouchY(target));
            }
            // touchX/touchY now hold the newest point. The recording block below reads them as the
            // segment end.
            StickerView.setTouchX(StickerView.this, move.getX());
            StickerView.setTouchY(StickerView.this, move.getY());
            // Strokes are only recorded once the offset animation has reached its end
            if (StickerView.getScrollOffset(StickerView.this) == StickerView.getMaxScrollOffset(StickerView.this)) {
                // On the first recorded segment the path starts at the previous point lifted by
                // scrollOffset. Each later event adds a quad segment whose control point is the
                // midpoint of the two lifted points and whose end is the lifted touch point.
                // Example with scrollOffset 40, prev (100, 200), touch (110, 210): moveTo(100,
                // 160), control x (110+100)/2 = 105, control y (210 - 80 + 200)/2 = 165, which is
                // the midpoint of 160 and 170, end (110, 170).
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
                StickerView self = StickerView.this;
                // pathEndY holds the lifted y of the segment end just added. updatePath receives
                // the same coordinates the path uses.
                StickerView.setPathEndY(self, StickerView.getTouchY(self) - StickerView.getScrollOffset(StickerView.this));
                StickerView target = StickerView.this;
                StickerView.updatePath(target, StickerView.getTouchX(target), StickerView.getPathEndY(StickerView.this));
                // currentPoint is the same lifted end point truncated to ints, and history
                // receives it on each event.
                StickerView.getCurrentPoint(StickerView.this)
                        .set((int) StickerView.getTouchX(StickerView.this),
                        (int) (StickerView.getTouchY(StickerView.this) - StickerView.getScrollOffset(StickerView.this)));
                StickerView.updateAnimation(StickerView.this);
                // History receives the selected sticker, the live state, the state list, the
                // current and last points, and layerIndex on every recorded move, not only when
                // the stroke ends.
                StickerView.getHistory(StickerView.this)
                        .onScrollUpdate(StickerView.getSelectedSticker(StickerView.this),
                        StickerView.getCurrentState(StickerView.this), StickerView.getStateList(StickerView.this), StickerView.getCurrentPoint(StickerView.this),
                        StickerView.getLastPoint(StickerView.this), StickerView.getLayerIndex(StickerView.this));
            }
            // Redraws even when nothing was recorded, so the moved touch point still shows.
            StickerView.this.invalidate();
            return false;
        }

        // Uses the same guards as onScroll: brush on and a single pointer. Then it runs the view's
        // show-press handling followed by its notification step.
        @Override
        public void onShowPress(MotionEvent event) {
            if (StickerView.getPaintMode(StickerView.this) == 0) {
                return;
            }
            if (StickerView.getPointerCount(StickerView.this) > 1) {
                return;
            }
            StickerView.handleShowPress(StickerView.this);
            StickerView.onShowPressed(StickerView.this);
        }

        // Tap resolution runs in a fixed order, and the first match consumes the tap: watermark or
        // bitmap tap in read-only mode, a handle of an image or bitmap sticker, the group handle
        // in mode 2, any handle, and finally sticker hit-testing that changes the selection.
        @Override
        @SuppressLint("WrongConstant")
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // Cancelled first so the offset animation cannot keep changing scrollOffset while the
            // tap changes selection.
            StickerView.getOffsetAnimator(StickerView.this).cancel();
            // When editing is off, only a tap on bitmapSticker is handled, by reporting it to the
            // listener. Any other tap falls through to the normal selection checks.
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
            // For image and bitmap stickers, a handle under the finger takes the tap before any
            // selection change.
            if (StickerView.getSelectedSticker(StickerView.this) instanceof ImageSticker
                    || StickerView.getSelectedSticker(StickerView.this) instanceof BitmapSticker) {
                StickerHolder holder = StickerView.this.findTouchedHolder();
                if (holder != null && StickerView.getSelectedSticker(StickerView.this) != null) {
                    holder.onTap(StickerView.this, event);
                    return true;
                }
            }
            // The group handle only reacts in mode 2, when no long press is active and selection
            // is enabled. The distance is measured from the stored downX/downY point, not from the
            // tap event.
            if (StickerView.getSelectMode(StickerView.this) == 2 && !StickerView.isLongPressing(StickerView.this)
                    && StickerView.isSelectionEnabled(StickerView.this)) {
                // Tap inside the circle of the group holder
                float dx = StickerView.getGroupHolder(StickerView.this).getCenterX() - StickerView.getDownX(StickerView.this);
                float dy = StickerView.getGroupHolder(StickerView.this).getCenterY()
                        - StickerView.getDownY(StickerView.this);
                // The hit circle's radius is twice the holder radius, as in getTouchedHolder.
                // Example: radius 20 gives a limit of 40² = 1600, so a tap 30 px away (900) hits.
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
            // Selection changes only when no long press is active and interaction is not blocked.
            // The old mode and sticker hash are captured first so a change can be detected
            // afterwards.
            if (!StickerView.isLongPressing(StickerView.this) && !StickerView.this.isInteractionBlocked()) {
                int oldMode = StickerView.getSelectMode(StickerView.this);
                Sticker previous = StickerView.getSelectedSticker(StickerView.this);
                // A null selection is represented by hash 0. Going from nothing to nothing
                // therefore counts as unchanged.
                int emptyHash = 0;
                int oldHash = previous != null ? StickerView.getSelectedSticker(StickerView.this).hashCode() : 0;
                Sticker touched = StickerView.this.findTouchedSticker();
                // Empty-space tap. With auto-select off, the tap deselects. In mode 2 it only
                // drops to mode 0. Otherwise it deselects and enters mode 2 when the tap lies
                // inside the selection frame bounds and the view is not locked, and mode 0 when it
                // does not.
                if (touched == null) {
                    if (!StickerView.isAutoSelect(StickerView.this)) {
                        StickerView.setSelectedSticker(StickerView.this, null);
                        StickerView.applySelectMode(StickerView.this, 0);
                    } else if (StickerView.getSelectMode(StickerView.this) == 2) {
                        StickerView.applySelectMode(StickerView.this, 0);
                    } else {
                        StickerView.setSelectedSticker(StickerView.this, null);
                        if (StickerView.isLocked(StickerView.this)) {
                            StickerView.applySelectMode(StickerView.this, 0);
                        } else {
                            // getBounds may return null, and the contains check is skipped then,
                            // giving mode 0.
                            RectF bounds = StickerView.getSelectionFrame(StickerView.this).getBounds();
                            float x = event.getX();
                            float y = event.getY();
                            if (bounds != null && bounds.contains(x, y)) {
                                StickerView.applySelectMode(StickerView.this, 2);
                            } else {
                                StickerView.applySelectMode(StickerView.this, 0);
                            }
                        }
                    }
                } else if (touched == StickerView.getSelectedSticker(StickerView.this)) {
                    // A tap on the already selected sticker reports onSelect while a move is
                    // active. Otherwise it deselects, unless a candidate holder is pending.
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
                    // A tap on a different sticker selects it in mode 1.
                    StickerView.setSelectedSticker(StickerView.this, touched);
                    StickerView.applySelectMode(StickerView.this, 1);
                }
                // The listener hears about the tap only when the mode or the selected sticker
                // changed. Example: nothing selected, then a tap on sticker A gives old (0, 0) and
                // new (1, hash of A), so onModeChanged(1, A) fires.
                int newMode = StickerView.getSelectMode(StickerView.this);
                int newHash = StickerView.getSelectedSticker(StickerView.this) != null
                        ? StickerView.getSelectedSticker(StickerView.this).hashCode() : emptyHash;
                if ((oldMode != newMode || oldHash != newHash) && StickerView.getStickerListener(StickerView.this) != null) {
                    StickerView.getStickerListener(StickerView.this)
                            .onModeChanged(StickerView.getSelectMode(StickerView.this), StickerView.getSelectedSticker(StickerView.this));
                }
                StickerView.this.invalidate();
            }
            // The tap counts as consumed even when the long-press or blocked checks skipped the
            // selection logic.
            return true;
        }
    };
    public final Matrix tempMatrix = new Matrix();
    /**
     * Minimum sticker sizes, read once from dimension resources in the three-argument constructor.
     * minWidth and minHeight are final and cannot change later.
     */
    public final int minWidth;
    public boolean isPressed;
    public boolean isDragging;
    public final int minHeight;

    /**
     * Delegates with defStyle 0. All setup happens in the three-argument constructor.
     */
    public StickerView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    /**
     * Does nothing when the mode is unchanged. On a real change it shows the indicator view for
     * every new mode except 1, so entering mode 1 leaves the indicator as it was.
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
     * Static accessors used by the anonymous gesture listener to reach view fields. Each setter
     * returns the value it stored.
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

    /**
     * The forwarders below call instance methods for the gesture listener. applySelectMode is the
     * listener's only route to the private setSelectMode.
     */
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
     * Routes through setSelectMode so the unchanged-mode check and the indicator update still
     * apply.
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

    /**
     * Called once per recorded scroll event, after currentPoint is updated.
     */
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

    /**
     * Receives the lifted coordinates computed in onScroll, not raw touch coordinates.
     */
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
    public float lastTouchY;
    /**
     * Receives background, renderer and mask data. Most callers check it for null, but
     * setBackgroundLayerElement and setBackgroundLayerMask call it directly, so it must be set
     * through setGLDataHelper before either is used.
     */
    public StickerHistory glDataHelper;
    public int penSize;
    public BitmapSticker watermarkLayer;
    public CollectionUtils onLayerListener;
    /**
     * Eraser mode switch: any non-zero value makes onTouchEvent skip layer and background handling
     * and forward only multi-finger events to touchToneListener.
     */
    public int eraserType;
    public SharePresenter matrixChangeListener;
    public LayerOperationListener layerOperationListener;
    public float lastTouchX;
    public TouchToneListener touchToneListener;
    public ImageSticker backgroundLayerMask;
    public Bitmap bgImageBitmap;
    public boolean transparentBackground;
    public int drawMode = 0;
    public int templateMode = 0;
    public boolean copyIconEnable = true;
    public boolean deleteIconEnable = true;
    public boolean backgroundDeleteEnable = true;
    public boolean watermarkClickEnable = true;
    public boolean backgroundLayerSelectEnable = true;
    public final List<Sticker> stickers = new ArrayList<>();
    public boolean enableDoubleClickTip = false;
    public boolean enableSingleClickTip = false;
    public boolean operationIconTurnDown = false;
    /**
     * Layer currently being edited. null means edits go to the background element, as in
     * getEditRendererBean and setEditRendererBean.
     */
    public Sticker handingLayer = createInitialLayer();
    public final Rect stickerClipRect = new Rect();
    /**
     * Background data holder. It is replaced as a whole by setBackgroundLayerElement, so values
     * written into it, such as filter data or renderer beans, go with the replaced object.
     */
    public Folder backgroundLayerElement = new Folder();
    /**
     * Last display rectangle copied in setImageBitmap. It is only refreshed there, and only when
     * touchToneListener is set and returns a non-null rect.
     */
    public RectF displayRectCache = new RectF();
    public int penType = 1;
    /**
     * Shared by startAnimation and the eraser preview. ACTION_UP and a second finger cancel it
     * while erasing.
     */
    public final android.animation.ValueAnimator animator = ValueAnimator.ofInt(0, animatorMaxValue);
    public boolean showIcons;
    public boolean border;

    /**
     * Accessor for the pointer count kept by onTouchEvent.
     */
    public static int pointerCountOf(StickerView view) {
        return view.pointerCount;
    }

    /**
     * These setters only store a flag or value. None of them invalidates, so the view does not
     * redraw until something else triggers a draw.
     */
    @Override
    public void setBackgroundDeleteEnable(final boolean backgroundDeleteEnable) {
        this.backgroundDeleteEnable = backgroundDeleteEnable;
    }

    @Override
    public void setWatermarkClickEnable(final boolean watermarkClickEnable) {
        this.watermarkClickEnable = watermarkClickEnable;
    }

    @Override
    public void setBackgroundLayerSelectEnable(final boolean backgroundLayerSelectEnable) {
        this.backgroundLayerSelectEnable = backgroundLayerSelectEnable;
    }

    @Override
    public void setPenType(final int penType) {
        this.penType = penType;
    }

    @Override
    public void setPenSize(int penSize) {
        this.penSize = penSize;
    }

    @Override
    public void setTemplateMode(final int templateMode) {
        this.templateMode = templateMode;
    }

    public void setCopyIconEnable(final boolean copyIconEnable) {
        this.copyIconEnable = copyIconEnable;
    }

    @Override
    public void setDeleteIconEnable(final boolean deleteIconEnable) {
        this.deleteIconEnable = deleteIconEnable;
    }

    @Override
    public void setEnableDoubleClickTip(final boolean enableDoubleClickTip) {
        this.enableDoubleClickTip = enableDoubleClickTip;
    }

    @Override
    public void setEnableSingleClickTip(final boolean enableSingleClickTip) {
        this.enableSingleClickTip = enableSingleClickTip;
    }

    @Override
    public void setOperationIconTurnDownEnable(final boolean turnDownEnable) {
        this.operationIconTurnDown = turnDownEnable;
    }

    /**
     * The filter data is stored on the current background element. A later
     * setBackgroundLayerElement call brings in whatever the new element carries.
     */
    @Override
    public void setBackgroundFilterData(final FilterData backgroundFilterData) {
        backgroundLayerElement.filterData = backgroundFilterData;
    }

    @Override
    public EditRendererBean getBackgroundEditRendererBean() {
        return backgroundLayerElement.editRendererBean;
    }

    /**
     * Stored on the element first, then forwarded to glDataHelper when one is set. Without a
     * helper the value is kept only locally.
     */
    @Override
    public void setBackgroundEditRendererBean(final EditRendererBean backgroundEditRendererBean) {
        this.backgroundLayerElement.editRendererBean = backgroundEditRendererBean;
        if (glDataHelper != null) {
            glDataHelper.setBackgroundEditRendererBean(backgroundEditRendererBean);
        }
    }

    /**
     * With a handling layer, BaseSticker and ImageSticker return their own bean. Any other layer
     * type gets a new EditRendererBean that is not stored, so changes made to it are lost. With no
     * handling layer, the background bean is created on first use and kept.
     */
    @Override
    public EditRendererBean getEditRendererBean() {
        if (handingLayer != null) {
            if (handingLayer instanceof BaseSticker) {
                return ((BaseSticker) handingLayer).getEditRendererBean();
            }
            if (handingLayer instanceof ImageSticker) {
                return ((ImageSticker) handingLayer).getEditRendererBean();
            }
            return new EditRendererBean();
        }
        if (backgroundLayerElement.editRendererBean == null) {
            backgroundLayerElement.editRendererBean = new EditRendererBean();
        }
        return backgroundLayerElement.editRendererBean;
    }

    /**
     * A null bean is ignored entirely. Otherwise it goes to the handling layer's element, or to
     * the background when no layer is handled, and then to glDataHelper if present.
     */
    @Override
    public void setEditRendererBean(final EditRendererBean editRendererBean) {
        if (editRendererBean == null) {
            return;
        }
        if (handingLayer != null) {
            handingLayer.getLayerElement().editRendererBean = editRendererBean;
        } else {
            this.backgroundLayerElement.editRendererBean = editRendererBean;
        }
        if (glDataHelper != null) {
            glDataHelper.setEditRendererBean(editRendererBean);
        }
    }

    public String getBackgroundBitmapToCacheKey() {
        return backgroundLayerElement.bitmapCacheKey;
    }

    @Override
    public void setApplyTemplateFlag(final boolean applyTemplateFlag) {
        if (glDataHelper != null) {
            glDataHelper.setApplyTemplateFlag(applyTemplateFlag);
        }
    }

    @Override
    public Folder getBackgroundLayerElement() {
        return backgroundLayerElement;
    }

    /**
     * A null element is ignored. Otherwise the helper receives the new element together with the
     * current background bitmap and the transparency flag.
     */
    @Override
    public void setBackgroundLayerElement(final Folder layerElement) {
        if (layerElement != null) {
            backgroundLayerElement = layerElement;
            glDataHelper.setBackgroundLayerElement(layerElement, bgImageBitmap, getTransparentBackground());
        }
    }

    @Override
    public ImageSticker getBackgroundLayerMask() {
        return backgroundLayerMask;
    }

    /**
     * Delegates to touchToneListener, which must be set. Callers such as alignRight, fitSticker
     * and updateIconPosition use the result directly, while setImageBitmap and snapToEdges handle
     * a null rectangle.
     */
    public RectF getDisplayRect() {
        return touchToneListener.getDisplayRect();
    }

    /**
     * If the mask being replaced is the handled layer, the handled layer moves to the new mask, or
     * to null, which means the background. The comparison has to come before the field is
     * overwritten. A null mask clears the mask, and a non-null one is sent to glDataHelper.
     */
    @Override
    public void setBackgroundLayerMask(final ImageSticker backgroundMask) {
        if (handingLayer == this.backgroundLayerMask) {
            handingLayer = backgroundMask;
        }

        this.backgroundLayerMask = backgroundMask;

        if (backgroundMask == null) {
            clearBackgroundMask();
        } else {
            glDataHelper.setBackgroundLayerMask(backgroundMask);
        }
    }

    /**
     * Collects visible BaseSticker layers whose current or original picture type is 1, keeping the
     * stickers list order. Hidden stickers and other types are skipped.
     */
    @Override
    public List<BaseSticker> getCutoutLayerList() {
        final List<BaseSticker> cutouts = new ArrayList<>();
        for (final Sticker sticker : stickers) {
            if (sticker instanceof BaseSticker
                    && !sticker.isHidden()) {
                final Folder layerElement = sticker.getLayerElement();
                if (layerElement.pictureType == 1) {
                    cutouts.add((BaseSticker) sticker);
                } else if (layerElement.originPictureType == 1) {
                    cutouts.add((BaseSticker) sticker);
                }
            }
        }
        return cutouts;
    }

    /**
     * The first visible BaseSticker with pictureType 1 wins wherever it sits in the list. If none
     * has it, the first one with originPictureType 1 is returned, and null if neither exists.
     * Example: [A (origin 1), B (picture 1)] returns B.
     */
    @Override
    public BaseSticker getMainCutoutSticker() {
        BaseSticker secondSticker = null;
        for (final Sticker sticker : stickers) {
            if (sticker instanceof BaseSticker
                    && !sticker.isHidden()) {
                final Folder layerElement = sticker.getLayerElement();
                if (layerElement.pictureType == 1) {
                    return (BaseSticker) sticker;
                }
                if (secondSticker == null && layerElement.originPictureType == 1) {
                    secondSticker = (BaseSticker) sticker;
                }
            }
        }
        return secondSticker;
    }

    /**
     * Returns the first BaseSticker whose pictureType is 3. Unlike the cutout lookups, hidden
     * stickers are not skipped.
     */
    @Override
    public BaseSticker getCurrentEffectsSticker() {
        if (stickers != null) {
            for (final Sticker sticker : stickers) {
                if (sticker.pictureType == 3 && sticker instanceof BaseSticker) {
                    return (BaseSticker) sticker;
                }
            }
        }
        return null;
    }

    @Override
    public void setTransparentBackground(final boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
    }

    /**
     * Order matters: setImageBitmap refreshes touchToneListener and the cached display rect, then
     * the GL helper gets the bitmap, then onBackgroundChanged runs with both already updated.
     */
    @Override
    public void setBgImageBitmap(final Bitmap image) {
        setImageBitmap(image);
        if (glDataHelper != null) {
            glDataHelper.setBackgroundBitmap(image, backgroundLayerElement, transparentBackground);
        }

        onBackgroundChanged();
    }

    public void setGLDataHelper(final StickerHistory glDataInterface) {
        this.glDataHelper = glDataInterface;
    }

    /**
     * A null bitmap changes nothing. The watermark position is reset when the new bitmap's size
     * differs from the old one, or when there was no old bitmap.
     */
    public void setImageBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (watermarkLayer != null && isBitmapSizeDifferent(bgImageBitmap, bitmap)) {
            watermarkLayer.resetPosition();
        }
        bgImageBitmap = bitmap;
        // The display rect is recomputed after the listener takes the new bitmap, so
        // displayRectCache matches the new image.
        if (touchToneListener != null) {
            touchToneListener.setBitmap(bitmap);
            touchToneListener.update();
            final RectF rectF = getDisplayRect();
            if (rectF != null) {
                displayRectCache.set(rectF);
            }
        }
        // With no watermark layer yet, the check runs again 500 ms later and reports a missing
        // watermark only if it is still absent then.
        if (watermarkLayer == null) {
            postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (watermarkLayer == null) {
                                WatermarkWatcher.INSTANCE.onWatermarkMissing();
                            }
                        }
                    },
                    500L);
        }
    }

    /**
     * Any null counts as different, so the first bitmap always triggers the watermark reset.
     * Otherwise width and height are compared exactly.
     */
    public final boolean isBitmapSizeDifferent(final Bitmap bitmap, final Bitmap bitmap2) {
        return bitmap == null
                || bitmap2 == null
                || bitmap.getWidth() != bitmap2.getWidth()
                || bitmap.getHeight() != bitmap2.getHeight();
    }

    @Override
    public Rect getStickerClipRect() {
        return stickerClipRect;
    }

    /**
     * setBorder redraws on the calling thread, while setIcons uses postInvalidate and may be
     * called from any thread.
     */
    @Override
    public void setBorder(final boolean border) {
        this.border = border;
        invalidate();
    }

    @Override
    public void setIcons(final boolean showIcons) {
        this.showIcons = showIcons;
        postInvalidate();
    }

    @Override
    public boolean getTransparentBackground() {
        return transparentBackground;
    }

    @Nullable
    @Override
    public LayerOperationListener getLayerOperationListener() {
        return layerOperationListener;
    }

    @Nullable
    @Override
    public Sticker getWatermarkLayer() {
        return watermarkLayer;
    }

    @Override
    public Sticker getHandingLayer() {
        return handingLayer;
    }

    /**
     * Returns the layer whose id equals the handled layer's group id. A group id of 0, or no
     * matching layer, returns the handled layer itself, and null when nothing is handled.
     */
    @Nullable
    @Override
    public Sticker getHandingGroupLayer() {
        if (handingLayer != null) {
            int groupLayerId = handingLayer.getGroupId();
            if (groupLayerId != 0) {
                for (final Sticker elementLayer : stickers) {
                    if (elementLayer.getLayerId() == groupLayerId) {
                        return elementLayer;
                    }
                }
            }
        }
        return handingLayer;
    }

    @Override
    public Matrix getImageMatrix() {
        return touchToneListener.getImageMatrix();
    }

    @Override
    public float getScale() {
        return touchToneListener.getScale();
    }

    /**
     * Redraws only when the locked flag actually changes.
     */
    @Override
    public void setLockedHandlingLayer(final boolean locked) {
        if (this.locked == locked) {
            return;
        }
        this.locked = locked;
        invalidate();
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
    }

    /**
     * On a layout change the background bitmap is applied again, so the display rect and GL data
     * follow the new view bounds.
     */
    @Override
    public void onLayout(
            final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            if (bgImageBitmap != null) {
                setBgImageBitmap(bgImageBitmap);
            }
        }
    }

    /**
     * Draw mode 2 paints the layer stack. Every other mode paints the background. The foreground
     * is drawn last in both cases, so it sits on top.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        if (drawMode != 2) {
            drawBackground(canvas);
        } else {
            drawLayers(canvas);
        }
        drawForeground(canvas);
    }


    @Override
    public void setDrawMode(final int drawMode) {
        this.drawMode = drawMode;
        invalidate();
    }

    public void setOnLayerListener(final CollectionUtils onLayerListener) {
        this.onLayerListener = onLayerListener;
    }


    /**
     * The listener is kept on the view and handed to touchToneListener only if that already
     * exists. Setting touchToneListener later does not pass the stored listener on here.
     */
    public void setOnMatrixChangeListener(
            final SharePresenter matrixChangeListener) {
        this.matrixChangeListener = matrixChangeListener;
        if (touchToneListener != null) {
            touchToneListener.setOnMatrixChangeListener(matrixChangeListener);
        }
    }

    @Override
    public void setOnScaleChangeListener(final OnScaleChangeListener onScaleChangeListener) {
        touchToneListener.setOnScaleChangeListener(onScaleChangeListener);
    }

    @Override
    public void setOnViewDragListener(final OnViewDragListener onViewDragListener) {
        touchToneListener.setOnViewDragListener(onViewDragListener);
    }

    @Override
    public List<Sticker> getLayersList() {
        return stickers;
    }

    @Override
    public void setZoomable(final boolean zoomable) {
        touchToneListener.setZoomable(zoomable);
    }

    @Override
    public int getStickerCount() {
        return stickers.size();
    }

    @Override
    public int getSelectMode() {
        return selectMode;
    }

    /**
     * Converts a stored percentage to a 0–255 alpha with integer division. Example: 50 gives 50 *
     * 255 / 100 = 127. With no snapshot the alpha is fully opaque, 255.
     */
    @Override
    public int getImageAlphaVal() {
        final app.base.common.editor.gl.render.data.GlLayerHistoryShapshot glLayerData
                = backgroundLayerElement.historySnapshot;
        if (glLayerData != null) {
            return glLayerData.alphaPercent * 255 / 100;
        }
        return 255;
    }

    /**
     * Any non-zero eraser type turns erasing on in touchToneListener. 0 turns it off.
     */
    @Override
    public void setEraserType(final int eraserType) {
        this.eraserType = eraserType;
        touchToneListener.setEraserEnabled(eraserType != 0);
    }

    /**
     * Keeps its own pointer count because routing depends on it. Example: DOWN gives 1,
     * POINTER_DOWN gives 2 (which also clears the eraser preview), and POINTER_UP gives 1 again.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                pointerCount = 1;
                onTouchDown(lastTouchX, lastTouchY);
                break;

            // Lifting the last finger ends any eraser preview and its animation and redraws
            // without it.
            case MotionEvent.ACTION_UP:
                pointerCount = 1;
                //清理橡皮预览效果
                if (eraserType != 0) {
                    animator.cancel();
                    clearEraserPreview();
                    invalidate();
                }
                break;

            // A second finger stops the eraser preview. Multi-finger events are then passed to
            // touchToneListener below.
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerCount++;
                if (eraserType != 0) {
                    animator.cancel();
                    clearEraserPreview();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                break;

            default:
                break;
        }
        // touchToneListener is told the count before it sees the event.
        touchToneListener.setPointerCount(pointerCount);
        // Long press is switched off before every event, so the detector never reports long
        // presses for this view.
        gestureDetector.setIsLongpressEnabled(false);

        gestureDetector.onTouchEvent(event);

        // Without an eraser, events go to layer handling while a sticker is selected (mode 1) or a
        // layer is handled, and to background handling otherwise. With an eraser, only
        // multi-finger events are forwarded.
        if (eraserType == 0) {
            if (selectMode == 1 || handingLayer != null) {
                handleLayerTouch(event);
            } else {
                handleBackgroundTouch(event);
            }
        } else {
            if (pointerCount > 1) {
                touchToneListener.onTouch(event);
            }
        }

        // Always true so the view keeps receiving the rest of the gesture, whichever branch
        // handled it.
        return true;
    }
    public boolean rotateMode;
    public StickerHolder leftTopHolder;
    public StickerHolder rightTopHolder;
    public float startRotation;
    public int mirrorCount;
    public StickerHolder leftBottomHolder;
    public int touchCount;
    public StickerHolder rightBottomHolder;
    public StickerHolder centerHolder;
    public float rotationOffset;
    public int addedCount = 0;
    public int currentMode = 0;
    public final List<StickerHolder> holders = new ArrayList<>(4);
    /**
     * Index of the last applied entry in analyticsHistory. -1 means none; canUndo, canRedo,
     * processHistory and updateSelection all read it.
     */
    public int historyIndex = -1;
    public long lastClickTime = 0L;

    /**
     * System scaled touch slop, read in the constructor. It is also the snapping threshold and the
     * limit for tap movement and isNear.
     */
    public final int touchSlop;

    /**
     * Arguments are insets from each edge, and left and right get one extra pixel. Example: width
     * 1080 with right 0 gives clipRect.right 1079. It reads getWidth/getHeight when called, so it
     * needs a laid-out view. outerClip always covers the whole view.
     */
    @Override
    public void setClipBounds(int left, int top, int right, int bottom) {
        clipRect.left   = left + 1;
        clipRect.top    = top;
        clipRect.right  = getWidth() - right - 1;
        clipRect.bottom = getHeight() - bottom;

        outerClip.left = 0;
        outerClip.top = 0;
        outerClip.right = getWidth();
        outerClip.bottom = getHeight();
    }

    /**
     * Uses the `selected` field. null deselects and returns false. imageSticker and
     * activeBitmapSticker are selected directly. Any other sticker is selected when it is in the
     * list, or when a list sticker's id equals its linked id. Anything else deselects and returns
     * false.
     */
    @Override
    public boolean selectSticker(Sticker sticker) {
        if (sticker == null) {
            selected = null;
            setSelectMode(0);
            invalidate();
            return false;
        }

        if (sticker == imageSticker || sticker == activeBitmapSticker) {
            selected = sticker;
            setSelectMode(1);
            invalidate();
            return true;
        }

        // The linked-id test runs inside the same loop as the identity test. A sticker can
        // therefore be selected because of a list entry that is not itself.
        int imageId = sticker.getLinkedId();
        for (Sticker s : stickers) {
            if (s == sticker) {
                selected = sticker;
                setSelectMode(1);
                invalidate();
                return true;
            }
            if (s.getId() == imageId) {
                selected = sticker;
                setSelectMode(1);
                invalidate();
                return true;
            }
        }

        selected = null;
        setSelectMode(0);
        invalidate();
        return false;
    }

    /**
     * placeSticker needs measured bounds, so before the first layout it is posted to run after
     * layout. Either way the method returns at once for chaining.
     */
    @Override
    public BaseAdapter addSticker(@NonNull Sticker sticker, int placementIndex, float scale) {
        // Placement needs the view to be measured first.
        if (ViewCompat.isLaidOut(this)) {
            placeSticker(sticker, placementIndex, scale);
        } else {
            post(() -> placeSticker(sticker, placementIndex, scale));
        }
        return this;
    }

    @Override
    public void zoomTo(float currentScalle, ZoomListener listener) {
        toneListener.zoom(currentScalle, listener);
    }

    /**
     * Resets the selected helper sticker's state only when it is a StatusBarHelper. The analytics
     * history, redo list and pending entry are cleared in every case.
     */
    @Override
    public void reset() {
        if (selected != null && selected instanceof StatusBarHelper) {
            ((StatusBarHelper) selected).resetState();
            invalidate();
        }
        analyticsHistory.clear();
        redoAnalytics.clear();
        pendingAnalytics = null;
    }

    /**
     * Per-axis test within touchSlop inclusive, a square rather than a circle. Example: slop 8,
     * points (100, 100) and (107, 92) are near.
     */
    public final boolean isNear(PointF p1, PointF p2) {
        return Math.abs(p1.x - p2.x) <= touchSlop
                && Math.abs(p1.y - p2.y) <= touchSlop;
    }

    @Override
    public void clearActive() {
        if (activeBitmapSticker != null) {
            activeBitmapSticker.clear();
            invalidate();
        }
    }

    /**
     * Clears layers and history and drops to mode 0. postInvalidate allows calling from a non-UI
     * thread.
     */
    @Override
    public void clearAll() {
        stickers.clear();
        history.clear();
        setSelectMode(0);
        postInvalidate();
    }

    /**
     * Only acts when a bitmap was saved. It stores the bitmap in the shared BitmapCache under a
     * new key and keeps that key in folder.path for later lookup.
     */
    @Override
    public void reportEvent() {
        if (savedBitmap != null) {
            folder.path = String.valueOf(EventBus2.cache());
            BitmapCache.getInstance().put(folder.path, savedBitmap);
        }
    }

    /**
     * Walks undoStack from the front and stops at the first entry that applyUndo reports as
     * applied.
     */
    public final void checkStickers() {
        for (int i = 0; i < undoStack.size(); i++) {
            if (applyUndo(undoStack.get(i))) {
                return;
            }
        }
    }

    /**
     * Returns the shared tmpPoint, which the next call overwrites. With fewer than two pointers it
     * is (0, 0). Otherwise it is the midpoint of pointers 0 and 1.
     */
    @NonNull
    public PointF getMidPoint(@Nullable MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) {
            tmpPoint.set(0f, 0f);
            return tmpPoint;
        }
        float x = (event.getX(0) + event.getX(1)) / 2f;
        float y = (event.getY(0) + event.getY(1)) / 2f;
        tmpPoint.set(x, y);
        return tmpPoint;
    }

    public void restoreStickers(ArrayList<LayerOp> stickers) {
        if (stickers == null || stickers.isEmpty()) {
            return;
        }

        for (LayerOp item : stickers) {
            if (item.getState() == null) {
                continue;
            }
            // Nothing is restored while no sticker is selected.
            if (selected == null) {
                continue;
            }

            // The selected sticker is compared first, so the common case needs no list search.
            // Other ids are looked up through findStickerById, which also searches the background,
            // the overlay and attached images.
            Sticker target = null;
            if (selected.getId() == item.getTarget().getId()) {
                target = selected;
            } else {
                target = findStickerById(item.getTarget().getId());
            }

            if (target != null) {
                target.restoreState(item.getState());
            }
        }
        postInvalidate();
    }

    /**
     * Rotation of the selected sticker measured through drawMatrix. 0 when nothing is selected.
     */
    public final float getSelectedRotation() {
        return selected == null ? 0f : selected.calculateRotation(drawMatrix);
    }

    /**
     * With fewer than two pointers the midpoint is (0, 0), so the containment test runs at the
     * origin.
     */
    public final PointF getTouchPoint(MotionEvent event) {
        PointF touch = getMidPoint(event);

        // If touch is inside selected sticker, use touch point.
        if (isPermitted(selected, touch.x, touch.y)) {
            return touch;
        }

        // Otherwise fall back to the sticker center.
        return selected.getCenter();
    }

    /**
     * Angle in degrees of the vector from pivot to handle, in the range −180 to 180. Screen y
     * grows downward, so positive angles turn clockwise. Example: handle (10, 10), pivot (0, 0)
     * gives 45.
     */
    public float calculateAngle(float handleX, float handleY, float pivotX, float pivotY) {
        double angleRadians = Math.atan2(handleY - pivotY, handleX - pivotX);
        double angleDegrees = Math.toDegrees(angleRadians);
        return (float) angleDegrees;
    }

    /**
     * Undo is possible while historyIndex points at an entry, that is, while it is 0 or more.
     */
    @Override
    public boolean canUndo() {
        return historyIndex >= 0;
    }

    /**
     * Straight-line distance. Example: (0, 0) to (3, 4) is 5.
     */
    public float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2));
    }

    /**
     * A tap must start with touchState 1, stay strictly within touchSlop on both axes, and have a
     * selection. Example: taps at 1000 and 1200 ms form a double tap (200 < 300) and set
     * lastTapTime 1200, so no click fires. A tap at 1800 is not a double and lies within 1000 ms
     * of 1200, so no click fires either. A tap at 2500 fires onStickerClicked.
     */
    public void handleTouchUp(@NonNull MotionEvent event) {

        long when = SystemClock.uptimeMillis();

        // Tap without movement on the selected sticker
        if (touchState == 1 && Math.abs(event.getX() - lastTouchX) < touchSlop
                && Math.abs(event.getY() - lastTouchY) < touchSlop
                && selected != null) {

            // State 4 marks a recognised tap, so the click below runs only if the 1000 ms check
            // puts it back to 1.
            touchState = 4;

            // A second tap within 300 ms counts as a double tap.
            boolean doubleClick = (when - lastClickTime) < 300L;

            // Double taps are reported only with a callback and while unlocked. The tap must land
            // on the sticker or on its selection area.
            if (doubleClick && callback != null && !locked) {
                boolean handleHit = selected.contains(event.getX(), event.getY());
                if (handleHit || hitsSelection(event.getX(), event.getY())) {
                    callback.onStickerDoubleTapped(selected);
                    lastTapTime = when;
                }
            }

            // When more than 1000 ms have passed since lastTapTime, the tap is treated as a plain
            // click again and the click callback fires; lastTapTime is set when a double tap is
            // reported.
            if (when - lastTapTime > 1000L) {
                // Restoring state 1 is what lets the click callback below run for this tap.
                touchState = 1;
            }
        }

        // A drag or holder gesture leaves touchState other than 1, so no click is reported for it.
        if (touchState == 1 && selected != null && callback != null) {
            callback.onStickerClicked(selected);
        }

        // ===============================
        // Cleanup
        // ===============================

        touchState = 0;
        // Every touch-up stores its time, including drags. The next tap's double-tap window is
        // measured from it.
        lastClickTime = when;
    }

    public final LinkedList<EventTracker> undoStack = new LinkedList<>();

    /**
     * boundsPoints is a shared scratch array, so a nested call would overwrite it before mapPoints
     * reads it.
     */
    public void mapPoints(@Nullable Sticker sticker, @NonNull float[] points) {
        if (sticker == null) {
            // 1. 如果 sticker 为空，将 points 数组清零，避免残留脏数据
            Arrays.fill(points, 0f);
            return;
        }

        // 2. 将贴纸的 8 个边界坐标写入缓存数组
        sticker.getBoundPoints(boundsPoints);

        // 3. 应用映射
        sticker.mapPoints(points, boundsPoints);
    }

    /**
     * Drops redo entries beyond historyIndex before appending. Example: five entries (last index
     * 4) with historyIndex 2 removes entries 4 and 3. The pending entry then goes in at index 3
     * and historyIndex becomes 3. historyIndex −1 clears everything.
     */
    public final void processHistory() {
        int last = analyticsHistory.isEmpty() ? -1 : analyticsHistory.size()-1;
        if (historyIndex==-1){
            analyticsHistory.clear();
        }else if (historyIndex < last){
            int current = last;
            while (current > historyIndex){
                analyticsHistory.remove(current);
                current--;
            }
        }
        // Without a pending entry the list is only trimmed, and the callback is not told.
        if (pendingAnalytics != null) {
            analyticsHistory.add(pendingAnalytics);
            historyIndex++;
            pendingAnalytics = null;
            if (callback != null) callback.onHistoryChanged();
        }
        // Per-gesture move counters are reset, and history receives the trimmed list every time,
        // even when nothing was appended.
        startX = 0f;
        totalDistance = 0f;
        moveCount = 0;
        history.record(selected, null, analyticsHistory);
    }

    public Bitmap savedBitmap;
    public Folder folder = new Folder();
    public BitmapSticker activeBitmapSticker;

    /**
     * The two checks are independent: a removed imageSticker resets the image and selection, and
     * the same call can still go on to relink an ImageSticker below.
     */
    @Override
    public void onStickerChanged(Sticker sticker) {
        if (sticker == imageSticker) {
            imageSticker = null;
            resetImage();
            selected = null;
            setSelectMode(0);
            invalidate();
        }

        if (sticker instanceof ImageSticker) {
            int imageId = sticker.getLinkedId();
            Sticker existing = null;

            if (imageId != 0) {
                // The loop has no break, so when several stickers share the id the last match is
                // used.
                for (Sticker s : stickers) {
                    if (s.getId() == imageId) {
                        existing = s;
                    }
                }
            }

            // The collection helper is told, with the helper's current index, before the image is
            // swapped in. The helper then becomes the selection in mode 1.
            if (existing instanceof StatusBarHelper) {
                if (collectionHelper != null) {
                    collectionHelper.notifyChanged(sticker, stickers.indexOf(existing));
                }
                ((StatusBarHelper) existing).replaceImage(sticker);
                selected = existing;
                setSelectMode(1);
                invalidate();
            }
        }
    }
    public final float[] pointA = new float[2];
    public final float[] pointB = new float[2];
    public PointF tmpPoint = new PointF();
    /**
     * Touch phase: 0 idle, 1 finger down on a sticker, 2 two-finger gesture, 3 a holder grabbed, 4
     * a recognised tap inside handleTouchUp.
     */
    public int touchState = 0;
    public Sticker selected = createInitialSelection();
    public final Rect outerClip = new Rect();

    /**
     * Undo list of analytics entries. historyIndex marks the applied end; entries after it are
     * discarded by processHistory.
     */
    public final List<Analytics2> analyticsHistory = new ArrayList<>();
    public Analytics2 pendingAnalytics;
    public final int stateCount = Analytics2.nextId();
    public final List<Analytics2> redoAnalytics = new ArrayList<>();
    public final Matrix inverseMatrix = new Matrix();

    /**
     * Rebuilds the matrix as a translation to (current x translation, display top) followed by a
     * uniform scale about that point. The sticker keeps its x position and scale-x entry, and its
     * top edge lands on the display top. setTranslate resets the matrix, so any rotation or skew
     * is dropped.
     */
    @Override
    public void fitCenter(Sticker sticker) {
        RectF src = getDisplayRect();
        float widthScale = getMatrixValue(sticker.getMatrix(), 0);
        float localWidth = getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_X);

        float scale = localWidth;
        sticker.getMatrix().setTranslate(scale, src.top);
        sticker.getMatrix().postScale(widthScale, widthScale, scale, src.top);
        collectionHelper.updateMatrix(sticker, sticker.getMatrix());
    }

    /**
     * Scales about the sticker's centre so its scale-x entry matches the image matrix's. Example:
     * view 2, sticker 0.5 gives factor 4. The centre stays in place.
     */
    @Override
    public void fitToView(Sticker sticker) {
        float viewScale = getMatrixValue(getImageMatrix(), 0);
        PointF center = sticker.getCenter();
        float currentScale = getMatrixValue(sticker.getMatrix(), 0);
        Matrix fitMatrix = sticker.getMatrix();
        float factor = viewScale / currentScale;
        fitMatrix.postScale(factor, factor, center.x, center.y);

        collectionHelper.updateMatrix(sticker, sticker.getMatrix());
    }

    public float startX;
    public float totalDistance;

    public CropPanel toneListener;

    public CollectionUtils collectionHelper;

    public Unit callback;

    public int moveCount = 0;

    /**
     * Writes into the shared tmpPoint. (0, 0) when nothing is selected. pointA and pointB are
     * scratch space for the mapping.
     */
    @NonNull
    public PointF getStickerCenter() {
        if (selected == null) {
            tmpPoint.set(0f, 0f);
            return tmpPoint;
        }
        selected.getMappedCenterPoint(tmpPoint, pointA, pointB);
        return tmpPoint;
    }

    /**
     * An ImageSticker is detached rather than removed from the list. Everything else is removed
     * from stickers, with the selection cleared if it pointed at the removed sticker.
     */
    @Override
    public boolean removeSticker(@Nullable Sticker sticker) {
        if (sticker instanceof ImageSticker) {
            // Removing the main image sticker clears the selection and switches to mode 2, not 0.
            if (imageSticker == sticker) {
                imageSticker = null;
                selected = null;
                resetImage();
                setSelectMode(2);
                invalidate();
                return true;
            }
            // Detach the image from the sticker it is linked to.
            int imageId = sticker.getLinkedId();
            // Returns true as soon as any sticker carries the linked id, even when it is not a
            // StatusBarHelper and nothing was changed.
            for (Sticker s : stickers) {
                if (s.getId() == imageId) {
                    if (s instanceof StatusBarHelper) {
                        ((StatusBarHelper) s).setImage(null);
                        if (collectionHelper != null) {
                            collectionHelper.notifyChanged(sticker, stickerIndex(sticker));
                        }
                        selected = s;
                        invalidate();
                    }
                    return true;
                }
            }
            return false;
        }

        if (stickers.contains(sticker)) {
            // The listener is notified before removal, so stickerIndex still finds the sticker at
            // its old position.
            if (collectionHelper != null) {
                collectionHelper.notifyChanged(sticker, stickerIndex(sticker));
            }
            stickers.remove(sticker);
            if (selected == sticker) {
                selected = null;
                setSelectMode(0);
            }
            invalidate();
            return true;
        }
        return false;
    }
    public float baseAngle;
    public String title;
    public OverlaySticker overlaySticker;
    public Paint guidePaint;
    public String tag;
    public BitmapShader shader;
    public LayerListener layerListener;
    public float baseSize;
    public LayerOperationListener listener;
    public boolean modified;
    public Drawable deleteIcon;
    public TouchHandler touchListener;
    public ImageSticker backgroundSticker;
    /**
     * Snapping state read by drawStickerGuides: mode 0 draws nothing, other modes name which of
     * x1–x3 and y1–y3 to draw. snapTranslate writes modes 1–3.
     */
    public Folder edgeState;
    public float targetHeight;
    public float targetWidth;
    public boolean passThrough;
    public boolean selectionLocked = false;
    public int drawAlpha = 0;
    public int iconSize = 0;
    public int iconPadding = 0;
    public boolean enabled = true;
    //所有的图标的集合
    public final Paint cropPaint = new Paint();
    public boolean showIcon = false;
    public final Paint cropLinePaint = new Paint();
    public final Matrix savedMatrix = new Matrix();
    public final Rect innerClip = new Rect();
    /**
     * drawLayers iterates this copy of stickers, so a change to stickers during drawing does not
     * disturb the loop.
     */
    public final List<Sticker> snapshot = new ArrayList<>();
    public int undoIndex = -1;
    public Point touchPoint = new Point();
    public Point resultPoint = new Point();
    public int attachCount = 0;
    public final List<HistoryState> historyStates = new ArrayList<>();

    /**
     * Selects the sticker unless it is pinned. It goes directly after the first sticker with state
     * 3; without one it is appended.
     */
    @Override
    @NonNull
    public StickerEditor addLayer(@NonNull Sticker sticker) {
        if (!sticker.isPinned()) {
            selectedSticker = sticker;
        }

        boolean found = false;
        int index = 0;

        // Example: states [1, 3, 1] finds index 1, so the new sticker is inserted at 2 and history
        // records an insert at 2.
        while (index < stickers.size()) {
            if (stickers.get(index).state == 3) {
                found = true;
                break;
            }
            ++index;
        }

        if (found) {
            stickers.add(index + 1, sticker);
            history.recordInsert(sticker, index + 1);
        } else {
            appendSticker(sticker);
        }

        setSelectMode(1);
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }

        invalidate();
        return this;
    }

    /**
     * 显示的元素都在这里
     *
     * @param canvas 画布
     */
    public final void drawLayers(Canvas canvas) {
        // Paint order: opaque background image (kind 1, when the background is not transparent and
        // the sticker is not locked), then each BaseSticker's kind-1 image in list order, then the
        // selected sticker's border and handles, the crop frame, handles and icons. Later calls
        // draw on top.
        if (backgroundSticker != null && !getTransparentBackground() && backgroundSticker.getKind() == 1) {
            ImageSticker background = backgroundSticker;
            if (!background.locked) {
                background.drawOn(canvas, drawAlpha);
            }
        }
        // Refilled on every draw so the loop sees the list as it was when drawing started.
        snapshot.clear();
        snapshot.addAll(stickers);

        for (Sticker sticker : snapshot) {
            if (sticker instanceof BaseSticker) {
                ImageSticker image = ((BaseSticker) sticker).getImage();
                if (image != null && image.getKind() == 1) {
                    image.drawOn(canvas, drawAlpha);
                }
            }
        }
        drawSticker(canvas, selectedSticker);
        drawCropFrame(canvas);
        drawHandles(canvas);
        drawIcons(canvas);
    }

    @Override
    @NonNull
    public StickerEditor placeLayer(@NonNull Sticker sticker, boolean select) {
        placeSticker(sticker, select);
        return this;
    }

    /**
     * In pass-through mode the selection is cleared and the event is left unhandled. Otherwise
     * touchListener decides.
     */
    public boolean handleTouch(MotionEvent event) {
        if (passThrough) {
            setSelectMode(0);
            return false;
        }
        return touchListener.onTouch(event);
    }

    /**
     * Full-height guide line at x, drawn with guidePaint.
     */
    public final void drawVerticalGuide(Canvas canvas, float x) {
        canvas.drawLine(x, 0.0F, x, getHeight(), guidePaint);
    }

    /**
     * 当中心、角度和尺寸都接近目标时，把当前矩阵吸附到目标上。
     */
    public final boolean snapToTarget(TransformTarget target) {
        // Both the centre distance (per axis within touchSlop) and the angle (within 5°) must pass
        // before drawMatrix is changed.
        PointF targetCenter = target.getCenter();
        PointF center = getCurrentCenter();
        if (!isNear(targetCenter, center)) {
            return false;
        }
        float angle = target.getRotation() - getCurrentRotation();
        if (!(Math.abs(angle) <= 5.0F)) {
            return false;
        }
        // Translation and rotation are applied before the size check, so they stay on drawMatrix
        // even when the method then returns false.
        drawMatrix.postTranslate(targetCenter.x - center.x, targetCenter.y - center.y);
        drawMatrix.postRotate(angle, targetCenter.x, targetCenter.y);
        float targetW = target.getWidth();
        float targetH = target.getHeight();
        float currentH = getCurrentHeight();
        float currentW = getCurrentWidth();
        // Width is tried before height, and one uniform scale is applied about the target centre.
        // Example: target width 300, current 296, slop 8 gives a scale of 300/296.
        boolean widthClose = Math.abs(targetW - currentW) <= touchSlop;
        boolean heightClose = Math.abs(targetH - currentH) <= touchSlop;
        if (widthClose) {
            float scale = targetW / currentW;
            drawMatrix.postScale(scale, scale, targetCenter.x, targetCenter.y);
            return true;
        }
        if (heightClose) {
            float scale = targetH / currentH;
            drawMatrix.postScale(scale, scale, targetCenter.x, targetCenter.y);
            return true;
        }
        return false;
    }

    /**
     * A null sticker is not recorded, but the view still redraws.
     */
    @Override
    public void notifyStickerChanged(Sticker sticker) {
        if (sticker != null) {
            history.recordChange(sticker);
        }
        postInvalidate();
    }

    /**
     * Moves undoIndex back one step before restoring, so restoreHistory sees the new index.
     * Returns false at −1.
     */
    @Override
    public boolean undo() {
        int index = undoIndex;
        if (index >= 0) {
            undoIndex = index - 1;
            restoreHistory();
            return true;
        }
        return false;
    }

    /**
     * 坐标接近吸附线时平移矩阵，并记录当前吸附方式。
     */
    public final boolean snapTranslate(MotionEvent event, float x, float y, float snapX, float snapY) {
        // Checks each axis against touchSlop. Both near gives mode 3, y only mode 1, x only mode
        // 2. Example: y 203, snapY 200, slop 8, x far gives mode 1 and a (0, −3) shift.
        boolean nearX = Math.abs(x - snapX) <= touchSlop;
        boolean nearY = Math.abs(y - snapY) <= touchSlop;
        // The first event in a new mode stores the touch point and drawMatrix, so later moves are
        // measured from the snapped position. Repeated events in the same mode keep that base.
        if (nearX && nearY) {
            Folder state = edgeState;
            state.y1 = snapY;
            state.x1 = snapX;
            drawMatrix.postTranslate(snapX - x, snapY - y);
            Folder current = edgeState;
            if (current.mode != 3) {
                current.mode = 3;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                savedMatrix.set(drawMatrix);
            }
        } else if (nearY) {
            edgeState.y1 = snapY;
            drawMatrix.postTranslate(0.0F, snapY - y);
            Folder current = edgeState;
            if (current.mode != 1) {
                current.mode = 1;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                savedMatrix.set(drawMatrix);
            }
        } else {
            if (!nearX) {
                return false;
            }
            edgeState.x1 = snapX;
            drawMatrix.postTranslate(snapX - x, 0.0F);
            Folder current = edgeState;
            if (current.mode != 2) {
                current.mode = 2;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                savedMatrix.set(drawMatrix);
            }
        }
        return true;
    }

    /**
     * 图标默认放在显示区域左上角；触摸点挡住它时移到右上角。
     */
    public final void updateIconPosition() {
        // Places the icon centre one padding plus half an icon in from the display's top-left,
        // clamped to the view. Example: iconSize 40, padding 4, display left −10 gives x = 4 + 20
        // = 24.
        RectF displayRect = getDisplayRect();
        int x;
        if (displayRect.left < 0.0F) {
            x = iconPadding + iconSize / 2;
        } else {
            x = (int) displayRect.left + iconPadding + iconSize / 2;
        }
        int y;
        if (displayRect.top < 0.0F) {
            y = iconPadding + iconSize / 2;
        } else {
            y = (int) displayRect.top + iconPadding + iconSize / 2;
        }
        Point touch = touchPoint;
        // A touch inside the corner zone, up to iconSize/2 + iconPadding*5 beyond the icon centre
        // on both axes, moves the icon to the right edge. The result is written into resultPoint,
        // not returned.
        if (touch.y < iconSize / 2 + y + iconPadding * 5 && touch.x < iconSize / 2 + x + iconPadding * 5) {
            if (displayRect.right > getWidth()) {
                x = getWidth() - iconPadding - iconSize / 2;
            } else {
                x = (int) displayRect.right - iconPadding - iconSize / 2;
            }
        }
        Point result = resultPoint;
        result.x = x;
        result.y = y;
    }

    /**
     * Search order: background, overlay, then each list sticker followed by its attached image.
     * The first id match is returned.
     */
    public final Sticker findStickerById(int id) {
        Sticker background = backgroundSticker;
        if (background != null && background.getId() == id) {
            return backgroundSticker;
        }
        Sticker overlay = overlaySticker;
        if (overlay != null && overlay.getId() == id) {
            return overlaySticker;
        }
        for (Sticker sticker : stickers) {
            if (sticker.getId() == id) {
                return sticker;
            }
            if (sticker instanceof BaseSticker) {
                Sticker image = ((BaseSticker) sticker).getImage();
                if (image != null && image.getId() == id) {
                    return image;
                }
            }
        }
        return null;
    }

    /**
     * Image stickers are hidden, not removed from the list. Listeners get the background index −1,
     * or the parent layer's index. Any other sticker type is removed through removeSticker.
     */
    @Override
    public boolean deleteSelected() {
        Sticker sticker = selectedSticker;
        if (sticker instanceof ImageSticker) {
            sticker.setHidden(true);
            LayerOperationListener operationListener = listener;
            if (operationListener != null) {
                operationListener.onStickerRemoved(selectedSticker);
            }
            Sticker current = selectedSticker;
            if (current == backgroundSticker) {
                clearBackground();
                LayerListener layers = layerListener;
                if (layers != null) {
                    layers.onLayerRemoved(selectedSticker, -1);
                }
            } else {
                // No break in this loop, so with duplicate ids the last match becomes the parent.
                int parentId = current.getParentId();
                Sticker parent = null;
                if (parentId != 0) {
                    for (Sticker candidate : stickers) {
                        if (candidate.getId() == parentId) {
                            parent = candidate;
                        }
                    }
                }
                LayerListener layers = layerListener;
                if (layers != null) {
                    layers.onLayerRemoved(selectedSticker, indexOfLayer(parent));
                }
            }
            invalidate();
            return true;
        }
        return removeSticker(sticker);
    }

    /**
     * Nothing is drawn in mode 0. Modes: 1 y1, 2 x1, 3 both, 4 x2, 5 y2, 6 x3, 7 y3, 8 y2 and x2,
     * 9 y3 and x2, 10 y2 and x3, 11 y3 and x3.
     */
    public final void drawStickerGuides(Canvas canvas) {
        if (edgeState.mode == 0) {
            return;
        }

        // Guides are clipped to where outerClip and innerClip overlap. save/restore keeps that
        // clip from affecting later drawing.
        canvas.save();
        canvas.clipRect(outerClip);
        canvas.clipRect(innerClip, Region.Op.INTERSECT);
        int mode = this.edgeState.mode;
        if (mode == 1) {
            this.drawHorizontalGuide(canvas, this.edgeState.y1);
        } else if (mode == 2) {
            this.drawVerticalGuide(canvas, this.edgeState.x1);
        } else if (mode == 3) {
            this.drawHorizontalGuide(canvas, this.edgeState.y1);
            this.drawVerticalGuide(canvas, this.edgeState.x1);
        } else if (mode == 4) {
            this.drawVerticalGuide(canvas, this.edgeState.x2);
        } else if (mode == 6) {
            this.drawVerticalGuide(canvas, this.edgeState.x3);
        } else if (mode == 5) {
            this.drawHorizontalGuide(canvas, this.edgeState.y2);
        } else if (mode == 7) {
            this.drawHorizontalGuide(canvas, this.edgeState.y3);
        } else if (mode == 9) {
            this.drawHorizontalGuide(canvas, this.edgeState.y3);
            this.drawVerticalGuide(canvas, this.edgeState.x2);
        } else if (mode == 8) {
            this.drawHorizontalGuide(canvas, this.edgeState.y2);
            this.drawVerticalGuide(canvas, this.edgeState.x2);
        } else if (mode == 10) {
            this.drawHorizontalGuide(canvas, this.edgeState.y2);
            this.drawVerticalGuide(canvas, this.edgeState.x3);
        } else if (mode == 11) {
            this.drawHorizontalGuide(canvas, this.edgeState.y3);
            this.drawVerticalGuide(canvas, this.edgeState.x3);
        }

        canvas.restore();
    }

    /**
     * 把贴纸逐层下移到第一个可排序贴纸的位置。
     */
    @Override
    public void sendToBack(@NonNull Sticker sticker) {
        // Stickers that are not reorderable stay where they are. The target slot is the first
        // reorderable position in the list, and −1 means there is none.
        if (!isReorderable(sticker)) {
            return;
        }
        int target = 0;
        while (true) {
            if (target >= stickers.size()) {
                target = -1;
                break;
            }
            if (isReorderable(stickers.get(target))) {
                break;
            }
            target++;
        }
        if (target == -1) {
            return;
        }
        int index = stickers.indexOf(sticker);
        if (index == -1) {
            return;
        }
        if (target == index) {
            return;
        }
        // Moves down one slot at a time so each swap is recorded in history. Example: target 1,
        // sticker at 3 gives swaps (3, 2) and (2, 1).
        for (; index != target; index--) {
            int previous = index - 1;
            Collections.swap(stickers, index, previous);
            history.recordSwap(index, previous);
        }
        invalidate();
    }

    /**
     * Clears the selection first. Then only the first sticker with state 3 is removed, and its
     * former index is reported.
     */
    @Override
    public void removeFrameLayer() {
        selectSticker(null);
        int i = 0;
        while (i < stickers.size()) {
            Sticker sticker = stickers.get(i);
            if (sticker.state != 3) {
                i++;
                continue;
            }
            stickers.remove(sticker);
            LayerListener layers = layerListener;
            if (layers != null) {
                layers.onLayerRemoved(sticker, i);
            }
            break;
        }
        invalidate();
    }

    /**
     * A locked selection is left alone. The listener hears only a real mode change and receives
     * the null sticker.
     */
    @Override
    public void clearSelection() {
        if (selectionLocked) {
            return;
        }
        selectedSticker = null;
        int previousMode = selectMode;
        setSelectMode(0);
        LayerOperationListener operationListener = listener;
        if (operationListener != null) {
            int mode = selectMode;
            if (mode != previousMode) {
                operationListener.onSelectModeChanged(mode, selectedSticker);
            }
        }
        invalidate();
    }

    /**
     * Hits only while icons are shown and the delete icon exists. Coordinates are truncated to
     * ints for the bounds test.
     */
    public final boolean isOnDeleteIcon(float x, float y) {
        if (showIcon) {
            Drawable drawable = deleteIcon;
            if (drawable != null && drawable.getBounds().contains((int) x, (int) y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the scale-x entry and y translation and puts the right edge on the display's right
     * edge. Example: width 200, scale 1.5, display right 1000 gives left 700. Rotation is dropped
     * by setTranslate.
     */
    @Override
    public void alignRight(Sticker sticker) {
        RectF displayRect = getDisplayRect();
        float scale = getMatrixValue(sticker.getMatrix(), 0);
        float translateY = getMatrixValue(sticker.getMatrix(), 5);
        float left = displayRect.right - sticker.getWidth() * scale;
        sticker.getMatrix().setTranslate(left, translateY);
        sticker.getMatrix().postScale(scale, scale, left, translateY);
        layerListener.onMatrixChanged(sticker, sticker.getMatrix());
    }

    public final Matrix tmpMatrix = new Matrix();

    public final List<Analytics2> ormodels = new ArrayList<>();

    public final List<Analytics2> trustoms = new ArrayList<>();

    public BaseActivity adapter;
    public StickerHolder touchedHolder;
    public int longPressTime;
    public boolean isLocked;

    public boolean isEditable;

    public boolean isDirty;

    public int gestureMode = 0;

    public int stateFlag = 0;

    public Paint paint;
    public CollectionUtils stickerUpdater;
    public StickerHolder firstHolder;
    public StickerHolder secondHolder;
    public StickerHolder thirdHolder;
    public int selectionCount;
    public Sticker lastAddedSticker;
    public boolean isMoveLocked = false;
    public long downTime = 0L;
    public Folder folderState = new Folder();
    public int viewMode = 1;
    public int insertIndex = 0;
    public final int instanceId = Analytics2.newId();
    public int currentLevel;
    public int displayMode;

    /**
     * requestLayout lets size-dependent placement run again before the next draw.
     */
    @Override
    public void requestRedraw() {
        requestLayout();
        invalidate();
    }

    public final void updateSelection() {
        trustoms.clear();
        // Copies history entries 0 through historyIndex. This needs historyIndex to be below
        // analyticsHistory.size(); when it is -1, nothing is copied.
        for (int i = 0; i <= historyIndex; i++) {
            trustoms.add(analyticsHistory.get(i));
        }

        // The adapter is told only while a sticker is selected.
        if (selectedSticker != null) {
            adapter.onHistoryChanged(selectedSticker, null, trustoms);
        }
    }


    /**
     * The lists and pending entry are cleared even when nothing can be undone. Only a
     * StatusBarHelper selection can actually restore.
     */
    public boolean undo5() {
        trustoms.clear();
        ormodels.clear();
        pendingAnalytics = null;
        if (historyIndex == -1) {
            return false;
        }

        if (selectedSticker != null && selectedSticker instanceof StatusBarHelper) {
            return ((StatusBarHelper) selectedSticker).restore(true);
        }
        return false;
    }

    /**
     * Remove the sticker.
     *
     * @param sticker Sticker.
     * @return Remove result.
     */
    public boolean removeSticker5(@Nullable Sticker sticker) {

        // stickerUpdater hears before removal, so the index is still valid. The operation listener
        // hears after removal, and the selection is cleared if it was the removed sticker.
        if (stickers.contains(sticker)) {

            if (stickerUpdater != null) {
                stickerUpdater.onStickerRemoved(sticker, indexOfSticker(sticker));
            }

            stickers.remove(sticker);

            if (listener != null) {
                listener.onStickerRemoved(sticker);
            }

            if (selectedSticker == sticker) {
                selectedSticker = null;
                setSelectMode(0);
            }

            invalidate();
            return true;

        } else {
            return false;
        }
    }

    /**
     * Sets isLocked, the flag handleTouch5 reads, not the `locked` field used by
     * setLockedHandlingLayer.
     */
    @Override
    public BaseAdapter setLocked(boolean locked) {
        isLocked = locked;
        return this;
    }

    /**
     * Keeps the scale-x entry and y translation and moves the left edge to the display's left
     * edge. Rotation is dropped by setTranslate.
     */
    @Override
    public void alignLeft(Sticker sticker) {

        RectF dstRect = this.getDisplayRect();
        float sx = this.getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float ty = this.getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_Y);

        sticker.getMatrix().setTranslate(dstRect.left, ty);
        sticker.getMatrix().postScale(sx, sx, dstRect.left, ty);

        stickerUpdater.onMatrixChanged(sticker, sticker.getMatrix());
    }

    /** Adds the sticker; when staggered, it goes right after the first sticker of type 3.
     * @param sticker
     * @param staggered
     * @return this view*/
    @NonNull
    public StickerView addStickerOnTop(@NonNull Sticker sticker, boolean staggered) {

        // With staggering and no type-3 sticker, reverseIndex stays −1, so the sticker goes to
        // index 0. Example: types [1, 3, 2] gives index 2.
        int index = 0;

        if (staggered) {
            int reverseIndex = -1;

            for (int i = 0; i < this.stickers.size(); i++) {
                if (stickers.get(i).type == 3) {
                    reverseIndex = i;
                    break;
                }
            }

            this.stickers.add(reverseIndex + 1, sticker);
            adapter.onStickerInserted(sticker, reverseIndex + 1);
        } else {
            this.stickers.add(sticker);
            // The adapter is told the last index, where the sticker was appended at the end of
            // the list.
            adapter.onStickerInserted(sticker, this.stickers.size() - 1);
        }

        return this;
    }

    /** Scales the sticker to the display width and aligns it to the display bottom.
     * @param sticker*/
    @Override
    public void fitSticker(Sticker sticker) {
        // Example: display 1000×800 at (0, 100), sticker 500×300 gives factor 2 and scaled height
        // 600. The y shift is 100 + 800 − 600 = 300, so the bottom lands at 900.
        RectF imageRect = this.getDisplayRect();
        sticker.getMatrix().reset();
        float width = imageRect.width();
        float height = imageRect.height();

        int drawableHeight =  sticker.getHeight();


        float widthScaleFactor = width / sticker.getWidth() ;

        sticker.getMatrix().postScale(widthScaleFactor, widthScaleFactor);
        sticker.getMatrix().postTranslate(imageRect.left, imageRect.top);
        sticker.getMatrix().postTranslate(0, (height - drawableHeight * widthScaleFactor));

        this.stickerUpdater.onMatrixChanged(sticker, sticker.getMatrix());
    }

    /**
     * Returns the handle under the last touch point, if any.
     *
     * @return StickerHolder
     */
    @Nullable
    public StickerHolder getTouchedHolder() {
        // Fixed stickers have no active handles unless they are bitmap stickers. Uses the down
        // point kept in lastTouchX and lastTouchY.
        if (selectedSticker != null && isEditable) {
            if (selectedSticker.isFixed() && !(selectedSticker instanceof BitmapSticker)) {
                return null;
            }
            for (StickerHolder stickerHolder : stickerHolders) {
                float x = stickerHolder.getX() - lastTouchX;
                float y = stickerHolder.getY() - lastTouchY;
                float squareDistanceFromTouch = x * x + y * y;
                // The hit circle's radius is twice the holder radius, compared as squares to avoid
                // a square root.
                double squareDistanceFromRoot = Math.pow(stickerHolder.getRadius() + stickerHolder.getRadius(), 2);

                if (squareDistanceFromTouch <= squareDistanceFromRoot) {
                    return stickerHolder;
                }
            }
        }
        return null;
    }


    /**
     * Adds a sticker to the view and selects it unless it is fixed.
     *
     * @param sticker Sticker.
     * @param flags   when bit 0x20 is set, the sticker is scaled and placed at a random spot of the clip rect.
     * @param scale   initial scale, or 0 to use the default size.
     */
    public void addStickerWithFlags(@NonNull Sticker sticker, int flags, float scale) {
        // Bit 0x20 picks a random size and position. An empty clip rect leaves the matrix
        // untouched.
        if ((flags & 32) > 0) {
            Rect cr = getStickerClipRect();
            if (cr.width() != 0) {
                int i = new Random().nextInt(100);
                float v;
                // The size target is between 40% and 60% of the clip rect's longer side. Example:
                // 1000×2000 with i = 50 gives v = 800 + 400 × 0.5 = 1000.
                if (cr.height() > cr.width()) {
                    v = cr.height() * 0.4f + cr.height() * 0.20000002f * i / 100.0f;
                } else {
                    v = cr.width() * 0.4f + cr.width() * 0.20000002f * i / 100.0f;
                }

                // Fits the longer sticker side to v. Example: sticker 500×250 gives min(2, 4) = 2.
                float scaleMin = Math.min(v / sticker.getWidth(), v / sticker.getHeight());
                float offsetX;
                // i % 3 chooses a column centre at one third, one half or two thirds of the width.
                // Example: i = 50 gives 2, so x = 666.7 − 500 = 166.7 for a 1000-wide rect at left
                // 0.
                int position = i % 3;
                if (position == 0) {
                    offsetX = cr.left + cr.width() * 1 / 3.0f - (sticker.getWidth() * scaleMin) / 2.0f;
                } else if (position == 1) {
                    offsetX = (cr.left + (cr.width() * 1) / 2.0f) - (sticker.getWidth() * scaleMin) / 2.0f;
                } else if (position != 2) {
                    offsetX = 0.0f;
                } else {
                    offsetX = cr.left + cr.width() * 2 / 3.0f - (sticker.getWidth() * scaleMin) / 2.0f;
                }

                // The scale is applied about the origin and the translation afterwards, so the
                // sticker's bottom sits on the clip rect's bottom.
                sticker.getMatrix().postScale(scaleMin, scaleMin, 0.0f, 0.0f);
                sticker.getMatrix().postTranslate(offsetX, cr.top + cr.height() - (sticker.getHeight()) * scaleMin);
            }
        } else {

            // Default size fits a dimension resource, one for type 1 and another for other types.
            // A non-zero scale argument overrides it, and scaling is about the view centre.
            this.initSticker(sticker, flags);
            float stickerScale;
            if (sticker.type == 1) {
                stickerScale =
                        Math.min(
                                getResources().getDimension(R.dimen.cj) / sticker.getWidth(),
                                getResources().getDimension(R.dimen.cj) / sticker.getHeight());
            }else{
                stickerScale =
                        Math.min(
                                getResources().getDimension(R.dimen.g4) / sticker.getWidth(),
                                getResources().getDimension(R.dimen.g4) / sticker.getHeight());
            }
            if (scale != 0.0f) {
                stickerScale = scale;
            }
            sticker.getMatrix().postScale(stickerScale, stickerScale, ((float) ((getWidth()))) / 2.0f, ((float) (((getHeight())))) / 2.0f);
        }

        // Fixed stickers are not selected, but the mode still becomes 1.
        if (!sticker.isFixed()) {
            selectedSticker = sticker;
        }
        setSelectMode(1);
        Sticker primarySticker = null;
        boolean found = false;
        int primaryIndex = 0;

        // Finds the first type-3 sticker. When none exists primaryIndex is reset to 0 and found
        // stays false.
        while (true) {
            if (primaryIndex >= this.stickers.size()) {
                primaryIndex = 0;
                break;
            }
            Sticker candidate = this.stickers.get(primaryIndex);
            if (candidate.type == 3) {
                primarySticker = candidate;
                found = true;
                break;
            }
            primaryIndex++;
        }
        // A new type-3 sticker replaces the existing one in the same slot, with the removal
        // reported first. Without one it goes through insertSticker.
        if (sticker.type == 3) {
            if (found) {
                if (stickerUpdater != null) {
                    stickerUpdater.onStickerRemoved(primarySticker, primaryIndex);
                }
                this.stickers.remove(primarySticker);
                this.stickers.add(primaryIndex, sticker);
                adapter.onStickerInserted(sticker, primaryIndex);
            } else {
                insertSticker(sticker);
            }
            this.lastAddedSticker = sticker;
        } else if (found) {
            this.stickers.add(primaryIndex + 1, sticker);
            adapter.onStickerInserted(sticker, primaryIndex + 1);
        } else {
            insertSticker(sticker);

        }
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();

    }

    /**
     * True only for type-1 stickers whose info exists and has usage 1. Null checks run first.
     */
    public final boolean isLabelSticker(Sticker sticker) {
        return sticker != null
                && sticker.type == 1
                && sticker.getInfo() != null
                && sticker.getInfo().usage == 1;
    }

    /**
     * Attached stickers are scaled with the same factors and pivot so they stay aligned with the
     * parent.
     */
    @Override
    public void scale(Sticker sticker, float sx, float sy, float px, float py) {
        sticker.getMatrix().postScale(sx, sy, px, py);
        if (sticker == this.imageSticker) {
            this.imageSticker.getBaseSticker().getMatrix().postScale(sx, sy, px, py);
        }
        if (sticker instanceof StatusBarHelper) {
            StatusBarHelper comicNode = (StatusBarHelper) sticker;
            ImageSticker align = comicNode.getImageSticker();
            if (align != null) {
                align.getMatrix().postScale(sx, sy, px, py);
                align.updateBounds();
                invalidateSticker(align);
            }
        }
        this.invalidateSticker(sticker);
    }

    @Override
    public void resetState() {
        // Sets the level halfway through the Analytics2 range. For example, a minimum of 0 and a
        // range of 200 would give 100.
        currentLevel = Analytics2.MIN_VALUE + Analytics2.VALUE_RANGE * 50 / 100;
        viewMode = 1;
        selectionCount = 0;
        ormodels.clear();
        pendingAnalytics = null;
        historyIndex = -1;
        insertIndex = 0;
    }

    /**
     * 获取主角贴纸
     *
     * @return 贴纸
     */
    @Override
    public Sticker findPrimarySticker() {
        // Returns the first sticker whose info has role 1. Every sticker checked must have
        // non-null info.
        for (Sticker sticker : stickers) {
            if (sticker.getInfo().role == 1) {
                return sticker;
            }
        }
        return null;
    }

    /**
     * Stores the down point and finds the handle under it. A handle that is disabled while moving
     * is locked rejects the whole touch.
     */
    public boolean handleActionDown(@NonNull MotionEvent event) {

        lastTouchX = event.getX();
        lastTouchY = event.getY();
        touchedHolder = getTouchedHolder();
        boolean handled = false;
        if (touchedHolder != null) {
            if (this.isMoveLocked && !isHolderEnabled(touchedHolder)) {
                return false;
            }
        }
        // State 1 marks a touch on a sticker. It becomes 3 below when a handle is grabbed.
        touchState = 1;
        downTime = SystemClock.uptimeMillis();

        // The reference distance and angle run from the sticker centre to the finger, for later
        // single-finger scale or rotate gestures.
        midPoint = getCenterPoint();
        startDistance = calculateDistance(midPoint.x, midPoint.y, lastTouchX, lastTouchY);

        startAngle = calculateAngle(midPoint.x, midPoint.y, lastTouchX, lastTouchY);
        if (touchedHolder != null) {
            touchState = 3;
            touchedHolder.onActionDown(this, event);
        } else if (selectedSticker != null) {
            handled = true;
        }
        // tmpMatrix keeps the selected sticker's matrix as it was at touch-down.
        if (selectedSticker != null) {
            tmpMatrix.set(selectedSticker.getMatrix());

            updateDrawMatrix();


        }
        invalidate();
        // The event counts as handled only when a handle or a selected sticker is involved.
        if (touchedHolder == null && selectedSticker == null) {
            return handled;
        }
        return true;
    }

    /**
     * Each guard hands the event to the default View handling and skips the sticker gesture logic.
     */
    public boolean handleTouch5(MotionEvent event) {

        if (isLocked) {
            return super.onTouchEvent(event);
        }
        if(selectedSticker!=null && selectedSticker.isFixed()){
            return super.onTouchEvent(event);
        }
        if(selectedSticker!=null && selectedSticker.applied){
            return super.onTouchEvent(event);
        }

        // The null-info check comes before the role check below, which reads getInfo().role.
        if (selectedSticker != null && selectedSticker.getInfo()==null){
            return super.onTouchEvent(event);
        }

        // Image stickers take part only in gesture mode 2.
        if (selectedSticker instanceof ImageSticker && gestureMode!=2) {
            return super.onTouchEvent(event);
        }
        if (selectedSticker != null && selectedSticker.getInfo().role == 1 && folderState.state == 1) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction() & 0xFF) {

            case MotionEvent.ACTION_DOWN:
                if (handleActionDown(event)) {
                    return true;
                }
                break;

            // A second finger resets the reference distance, angle and midpoint to the two
            // pointers. Without a grabbed handle it switches to the two-finger state 2.
            case MotionEvent.ACTION_POINTER_DOWN:
                // Record the motion of finger aims to implement the scaling, rotation, translation.
                if (selectedSticker != null) {
                    startDistance = getSpacing(event);
                    startAngle = getRotationAngle(event);
                    midPoint = getMidPoint(event);
                    if (selectedSticker != null && getTouchedHolder() == null) {
                        touchState = 2;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedSticker != null) {
                    onPointerMove(event);
                    return true;
                }
                break;

            // On lift the grabbed handle is told only when its target is an ImageItem. folder is
            // reset before the touch-up logic runs.
            case MotionEvent.ACTION_UP:

                if (selectedSticker != null && isEditable) {
                    if (touchedHolder != null) {
                        if (touchedHolder.getTarget() instanceof ImageItem) {
                            touchedHolder.onActionUp(this, event);
                        }
                    }
                    folder.reset();
                    onTouchUp(event);
                    return true;
                }
                break;
            // Ending a two-finger gesture reports a zoom once, then resets the state.
            case MotionEvent.ACTION_POINTER_UP:
                if (touchState == 2 && selectedSticker != null&& listener != null) {
                    listener.onStickerZoomed(selectedSticker);
                    touchState = 0;
                    return true;
                }
                touchState = 0;
                break;
        }
        return false;
    }

    /**
     * Applies only once: a missing or already applied bitmap sticker returns false and the adapter
     * is not told.
     */
    @Override
    public boolean applyBitmapSticker() {
        if (bitmapSticker == null || bitmapSticker.applied) {
            return false;
        }
        bitmapSticker.setApplied(true);
        bitmapSticker.apply();
        invalidate();
        adapter.onStickerApplied();
        return true;

    }
	public StickerHistory pointListener;
	public StickerIndicator indicatorView;
	public ImageSticker graffitiView;
	public final RectF tempRectF = new RectF();
	public final LinkedList<ElementInfo> elementInfos = new LinkedList<>();
	public float scaleRatio;
	public boolean hidden;
	/**
	 * Side length of the square drawn at the touch point in drawSticker.
	 */
	public int handleSize = 0;
	public StickerHolder flipHandle;
	public StickerHolder deleteHandle;
	public StickerHolder topHandle;
	public StickerHolder resizeHandle;
	public StickerHolder zoomHandle;
	public StickerHolder rotateHandle;
	public StickerHolder bottomHandle;
	public StickerHolder rightHandle;
	public StickerHolder leftHandle;
	public float minHandleSize;
	public Drawable labelIcon;
	/**
	 * Rebuilt by updateHandles on each drawSticker call. Its order is the order in which handles
	 * are placed and drawn.
	 */
	public final List<StickerHolder> handles = new ArrayList<>(4);  // 使用ArrayList
	// 图标显示控制
	public boolean showRotateHandle = true;
	public boolean showZoomHandle = true;
	public boolean showScaleHandle = true;
	public final Paint labelPaint = new Paint();
	public boolean drawBorder;
	public boolean showRotateLabel = false;
	public boolean showScaleLabel = false;
	public String rotateLabel;
	public String scaleLabel;
	public boolean drawHandles;
	public boolean showDeleteHandle = false;  // 默认不显示删除手柄
	public final Paint rectPaint = new Paint();
	public Rect handleRect = new Rect();
	public final float[] cornerCoords = new float[8];  // sticker corner coordinates
	public Sticker currentSticker = createEmptySticker();
	public TextLayer textLayer = new TextLayer();
	public Bitmap backgroundBitmap;
	public Analytics analytics;
	// 操作历史记录功能
	public int currentIndex = -1; // 当前位置
	// 状态跟踪
	public int currentStateCode = 0;  // 当前状态
	/**
	 * drawSticker compares currentStateCode with this default to choose between drawing through a
	 * saved layer and drawing directly.
	 */
	public final int defaultState = StickerState.getDefault();           // 默认状态
	public final List<StickerState> stickerStates = new ArrayList<>();  // 状态列表
	public final void drawLabel(Canvas canvas, float x, float y, float angle, String text) {
		// Labels are drawn only while the angle stays within ±10°.
		if (angle > 10 || angle < -10) return;
		float height = labelIcon.getIntrinsicHeight();
		if (y < height) y = height;
		float textWidth = labelPaint.measureText(text);  // 可自适应宽度
		float maxArrowHeight = 45;
		float cy = y - maxArrowHeight;
		// The bubble sits 45 px above y and reaches 45 px past the text on each side. Example:
		// text width 100 at x 500 gives bounds 405 to 595.
		labelIcon.setBounds((int) (x - textWidth / 2 - 45), (int) (cy - height), (int) (x + textWidth / 2 + 45f), (int) cy);
		labelIcon.draw(canvas);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		// Centres the text vertically in the bubble using the paint's text size, with a fixed 3 px
		// lift.
		canvas.drawText(text, x, cy - height / 2f + labelPaint.getTextSize() / 2f - 3, labelPaint);
	}
	public final void updateHandles() {
		handles.clear();
		if (currentSticker == null) return;
		// Handles depend on the sticker's type, then on its mode, indicator option and
		// selectionCount. The list starts empty each time, and no sticker means no handles.
		switch (currentSticker.getType()) {
			// Type 4 shows zoom and flip only in select mode 2.
			case 4:
				if (selectMode == 2) {
					handles.add(zoomHandle);
					handles.add(flipHandle);
				}
				break;
			case 0:
				Sticker sticker = currentSticker;
				if ((sticker.mode == 2)) {
					if (showZoomHandle) handles.add(zoomHandle);
					handles.add(flipHandle);
					resizeHandle.setState(2);
					handles.add(resizeHandle);
					if (showDeleteHandle) {
						handles.add(deleteHandle);
					} else if (showRotateHandle) {
						handles.add(rotateHandle);
					}
				} else if ((sticker.mode == 3)) {
					// 不显示手柄
				} else {
					// Indicator options 1 and 60003 share one layout, with a bottom-only variant
					// when both the options and the text layer are in mode 1.
					final int showIndicatorView = sticker.getOptions().showIndicatorView;
					if (showIndicatorView == 1 || showIndicatorView == 60003) {
						if (selectionCount == 1) {
							if (showZoomHandle) handles.add(zoomHandle);
							handles.add(flipHandle);
							handles.add(leftHandle);
							handles.add(bottomHandle);
						} else if (selectionCount == 2) {
							handles.add(flipHandle);
							handles.add(leftHandle);
							handles.add(rightHandle);
							handles.add(topHandle);
						} else if (currentSticker.getOptions().mode == 1 && textLayer.mode == 1) {
							handles.add(bottomHandle);
						} else {
							if (showZoomHandle) handles.add(zoomHandle);
							handles.add(flipHandle);
							handles.add(leftHandle);
							handles.add(bottomHandle);
						}
					} else if (selectionCount == 2) {
						handles.add(flipHandle);
						handles.add(leftHandle);
						handles.add(rightHandle);
						handles.add(topHandle);
					} else {
						if (showZoomHandle) handles.add(zoomHandle);
						handles.add(flipHandle);
						handles.add(leftHandle);
						// 根据选择数量决定删除/旋转手柄
						if (selectionCount != 1) {
							if (showDeleteHandle) {
								handles.add(deleteHandle);
							} else if (showRotateHandle) {
								handles.add(rotateHandle);
							}
						} else if (showDeleteHandle) {
							handles.add(deleteHandle);
						}
					}
				}
				break;
			// Type 6 gets a resize handle, except in mode 4, and a flip handle when unlocked.
			case 6:
				if (currentSticker.mode != 4) {
					resizeHandle.setState(0);
					handles.add(resizeHandle);
				}
				if (!currentSticker.isLocked())
					handles.add(flipHandle);
				break;
			// Every other type gets zoom (if enabled), flip and resize, plus delete or rotate;
			// delete takes priority.
			default:
				if (showZoomHandle) handles.add(zoomHandle);
				handles.add(flipHandle);
				handles.add(resizeHandle);
				if (showDeleteHandle) {
					handles.add(deleteHandle);
				} else if (showRotateHandle) {
					handles.add(rotateHandle);
				}
				break;
		}
	}
	/**
	 * Writes into the shared tempPoint before the containment test.
	 */
	public boolean isPointOnSticker(@NonNull Sticker sticker, float x, float y) {
		if (sticker == null) return false;
		tempPoint[0] = x;
		tempPoint[1] = y;
		return sticker.containsPoint(tempPoint);
	}
	/**
	 * Steps forward in stateHistory and refreshes. Returns false at the last entry.
	 */
	@Override
	public boolean selectNextSticker() {
		if (currentIndex >= stateHistory.size() - 1) return false;
		currentIndex++;
		refreshStates();
		return true;
	}
	public final void insertSticker(@NonNull Sticker sticker) {
		int index = -1;
		for (int i = 0; i < stickers.size(); i++) {
			if (isSameSticker(stickers.get(i))) {
				index = i;
				break;
			}
		}
		// Goes to index 0 when the sticker asks to be on top or no matching sticker exists.
		// Otherwise it takes the matching sticker's index, which pushes that sticker up one.
		boolean isBringToTop = sticker.isTop() || index < 0;
		if (isBringToTop) {
			stickers.add(0, sticker);
			pointListener.addSticker(sticker, 0);
		} else {
			stickers.add(index, sticker);
			pointListener.addSticker(sticker, index);
		}
	}
	/**
	 * Toggles the flip flag on the current sticker's options, then refreshes the indicator with
	 * its index and notifies the layer listener.
	 */
	@Override
	public void onStickerFlip() {  // 实现翻转功能
		currentSticker.getOptions().flipped = !currentSticker.getOptions().flipped;
		if (indicatorView != null) {
			indicatorView.showIndicatorView(currentSticker, indexOfSticker(currentSticker));
		}
		if (layerListener != null)
			layerListener.onFlipped(currentSticker);
	}
	/**
	 * Bits choose quarter positions of the free space: 2 top quarter, 0x10 three-quarters down, 4
	 * left quarter, 8 right quarter, otherwise centred. Example: width 1000, sticker 200, bit 4
	 * gives dx 200. postTranslate adds to the existing transform.
	 */
	public void alignSticker(@NonNull Sticker sticker, int gravity) {
		float W = getWidth();
		float H = getHeight();
		float SW = W - sticker.getWidth();
		float SH = H - sticker.getHeight();
		float dx;
		float dy;
		dy = (gravity & 2) > 0 ? SH / 4 : (gravity & 0x10) > 0 ? SH * 0.75f : SH / 2;
		dx = (gravity & 4) > 0 ? SW / 4 : (gravity & 8) > 0 ? SW * 0.75f : SW / 2;
		sticker.getTransform().postTranslate(dx, dy);
	}
	/**
	 * Null inputs return null without touching the current sticker.
	 */
	@Override
	public ImageSticker createGraffiti(BaseSticker baseSticker, Bitmap bitmap) {  // 创建涂鸦图层
		if (baseSticker == null || bitmap == null) return null;
		ImageSticker graffitiView = baseSticker.create(bitmap);
		currentSticker = graffitiView;
		alignSticker(graffitiView, 1);
		final Rect rect = getStickerClipRect();
		int width = rect.width();
		if (width != 0) {
			// Fits the bitmap inside the clip rect about the view centre. Example: rect 1000×800,
			// bitmap 2000×1000 gives min(0.5, 0.8) = 0.5.
			float resizeScale = Math.min(1.0f * rect.width() / bitmap.getWidth(), 1.0f * rect.height() / bitmap.getHeight());
			graffitiView.getTransform().postScale(resizeScale, resizeScale, getWidth() / 2f, getHeight() / 2f);  // 初始尺寸调整
		}
		invalidate();
		pointListener.onGraffitiCreated(baseSticker, graffitiView);
		return graffitiView;
	}
	public void drawSticker(Canvas canvas, Sticker sticker) {
		if (sticker == null || hidden || sticker.invisible) return;
		// Corners arrive in the order left-top, right-top, left-bottom, right-bottom, as x/y
		// pairs.
		computeCorners(sticker, cornerCoords);  // 计算四角坐标
		final float leftTopX = cornerCoords[0];
		final float leftTopY = cornerCoords[1];
		final float rightTopX = cornerCoords[2];
		final float rightTopY = cornerCoords[3];
		final float leftBottomX = cornerCoords[4];
		final float leftBottomY = cornerCoords[5];
		final float rightBottomX = cornerCoords[6];
		final float rightBottomY = cornerCoords[7];
		// Every branch sets white, so the border colour here does not depend on the sticker type
		// or shape.
		if (drawBorder) {
			if (sticker instanceof ImageSticker) {  // 设置图层边框颜色（现在一致）
				final ImageSticker graffitiView = (ImageSticker) sticker;
				graffitiView.setInvalidateCallback(this::invalidate);  // 绑定回调
				if (graffitiView.getShape() == 0) {
					borderPaint.setColor(Color.WHITE);
				} else {
					borderPaint.setColor(Color.WHITE);
				}
			} else {
				borderPaint.setColor(Color.WHITE);
			}
			// In the default state the border and the touch-point square are drawn through a saved
			// layer. Any other state draws only the border, directly.
			if (currentStateCode == defaultState) {
				final int i = canvas.saveLayer(0, 0, getWidth(), getHeight(), borderPaint);  // 绘制四条边
				canvas.drawLine(leftTopX, leftTopY, rightTopX, rightTopY, borderPaint);
				canvas.drawLine(leftTopX, leftTopY, leftBottomX, leftBottomY, borderPaint);
				canvas.drawLine(rightTopX, rightTopY, rightBottomX, rightBottomY, borderPaint);
				canvas.drawLine(rightBottomX, rightBottomY, leftBottomX, leftBottomY, borderPaint);
				// The square is handleSize wide and centred on touchPoint.
				handleRect.set(0, 0, handleSize, handleSize);
				handleRect.offset(touchPoint.x - handleSize / 2, touchPoint.y - handleSize / 2);
				canvas.drawRect(handleRect, rectPaint);
				canvas.restoreToCount(i);
			} else {
				canvas.drawLine(leftTopX, leftTopY, rightTopX, rightTopY, borderPaint);
				canvas.drawLine(leftTopX, leftTopY, leftBottomX, leftBottomY, borderPaint);
				canvas.drawLine(rightTopX, rightTopY, rightBottomX, rightBottomY, borderPaint);
				canvas.drawLine(rightBottomX, rightBottomY, leftBottomX, leftBottomY, borderPaint);
			}
		}
		if (showScaleLabel) {
			float angle = calculateAngle(rightBottomX, rightBottomY, leftBottomX, leftBottomY);
			drawLabel(canvas, (leftTopX + rightBottomX) / 2, (leftTopY + rightBottomY) / 2, angle, scaleLabel);
		}
		if (drawHandles) {
			// The angle of the bottom edge from left-bottom to right-bottom. An unrotated sticker
			// gives 0.
			float deg = calculateAngle(rightBottomX, rightBottomY, leftBottomX, leftBottomY);  // 计算旋转角度
			updateHandles();  // 更新手柄列表
			for (int i = 0; i < handles.size(); i++) {
				StickerHolder handle = handles.get(i);
				// Handle types 0–3 map to the four corners. Other types keep their previous
				// position but are still drawn.
				switch (handle.getHandleType()) {
					case 0:
						placeHandle(handle, leftTopX, leftTopY, deg);
						break;
					case 1:
						placeHandle(handle, rightTopX, rightTopY, deg);
						break;
					case 2:
						placeHandle(handle, leftBottomX, leftBottomY, deg);
						break;
					case 3:
						placeHandle(handle, rightBottomX, rightBottomY, deg);
						break;
				}
				handle.draw(canvas, handlePaint);
			}
			// The rotate label needs a BaseSticker with at least one handle, an options mode other
			// than 1, and an indicator option other than 3, 6, 7 and 8.
			if (showRotateLabel && (sticker instanceof BaseSticker)) {
				if (handles.size() > 0 && sticker.getOptions().mode != 1) {
					final int showIndicatorView = sticker.getOptions().showIndicatorView;
					if (showIndicatorView != 3 && showIndicatorView != 6
							&& showIndicatorView != 7 && showIndicatorView != 8
					) {
						drawLabel(canvas, (leftTopX + rightTopX) / 2, (leftTopY + rightTopY) / 2, deg, rotateLabel);  // 绘制旋转标签
					}
				}
			}
		}
	}
	public final void handleMove(MotionEvent event) {
		float moveX = event.getX() - lastTouchX;  // 移动图层
		float moveY = event.getY() - lastTouchY;
		// drawMatrix moves by the distance from the stored down point and not from the previous
		// move event, so the offset builds up unless lastTouchX and lastTouchY are updated elsewhere.
		drawMatrix.postTranslate(moveX, moveY);
		// After moving, hits are checked in order: handle, delete area, then element points. The
		// outside callback fires only if none of them hit.
		PointF center = getCenterPoint();
		if (isInsideHandle(event, center.x, center.y)) return;
		if (currentSticker.isDeletable() && onDeleteTouch(event)) return;
		for (int i = 0; i < elementInfos.size(); i++) {
			PointF touchPoint = elementInfos.get(i).getPoint();
			if (checkPointTouch(event, center.x, center.y, touchPoint.x, touchPoint.y)) return;
		}
		analytics.onTouchOutside();
	}
	public void placeHandle(@NonNull StickerHolder handle, float centerX, float centerY, float angle) {
		// minHandleSize is fixed from the first handle placed, at twice its base size.
		if (minHandleSize == 0) {
			minHandleSize = 2 * handle.getBaseSize();
		}
		handle.setCenterX(centerX);
		handle.setCenterY(centerY);
		// Rotates the handle about its own centre first, then moves it so that centre lands on the
		// corner.
		handle.getTransform().reset();
		handle.getTransform().postRotate(angle, handle.getWidth() / 2f, handle.getHeight() / 2f);
		handle.getTransform().postTranslate(centerX - handle.getWidth() / 2f, centerY - handle.getHeight() / 2f);
	}
	@Override
	public void onStickerUpdated() {
		if (layerListener != null && currentSticker != null)
			layerListener.onLayerUpdated(currentSticker);
	}
	@Override
	public ImageSticker setBackground(Bitmap bitmap) {
		// The first call builds the background sticker. Later calls reuse it, swap its bitmap and
		// stop its animation.
		if (graffitiView == null) {
			final BaseActivity baseActivity = new BaseActivity(new TextLayer(), backgroundBitmap);
			baseActivity.getOptions().cacheKey = this.getBackgroundBitmapToCacheKey();
			baseActivity.setMatrix(this.getImageMatrix());
			graffitiView = new ImageSticker(baseActivity, new TextLayer(), bitmap);
		} else {
			graffitiView.setBitmap(bitmap);
			graffitiView.setAnimated(false);
		}
		// The transform is reset before aligning and scaling, so repeated calls do not stack
		// offsets.
		graffitiView.getTransform().reset();
		alignSticker(graffitiView, 1);
		final Rect rect = getStickerClipRect();
		int width = rect.width();
		if (width != 0) {
			float scaleFactor = Math.min(1.0f * rect.width() / bitmap.getWidth(), 1.0f * rect.height() / bitmap.getHeight());
			graffitiView.getTransform().postScale(scaleFactor, scaleFactor, getWidth() / 2f, getHeight() / 2f);
		}
		currentSticker = graffitiView;
		setSelectMode(1);
		invalidate();
		pointListener.onBackgroundSet(graffitiView);
		return graffitiView;
	}
    public StickerHolder rotateHolder;
    public float minScale;
    public StickerHolder rotateAltHolder;
    public float offsetY;
    public int uikit;
    public StickerHolder moveHolder;
    public StickerHolder flipHolder;
    public StickerHolder imageHolder;
    public String secondLabel;
    public StickerHolder cropHolder;
    public String label;
    public CollectionUtils transformListener;
    public StickerHolder scaleHolder;
    public StickerHolder resizeHolder;
    public float baseY;
    public float baseX;
    public Drawable iconDrawable;
    /**
     * Edge-snap state written by snapToEdges: modes 4–11 plus the display edges it snapped to.
     */
    public SnapState edgeFolder;
    public final RectF stickerBounds = new RectF();
    public int actionFlag = 0;
    public final Matrix startMatrix = new Matrix();
    public PointF center = new PointF();
    public int animIndex = -1;
    public Point startPoint = new Point();
    public Point endPoint = new Point();
    public int animatedValue = 0;
    public final int maxValue = Analytics2.getDuration();
    public final List<Analytics2> altStateList = new ArrayList<>();
    /**
     * Equal to touchSlop, set in the constructor. It is the distance within which edges snap.
     */
    public final int snapThreshold;

    /**
     * Runs the animator from 0 to maxValue over 300 ms, lifting offsetY by the animated amount
     * each frame. Each call replaces the animator's update listeners with a single new one, so
     * every frame runs it once and history is recorded once.
     */
    public final void startAnimation() {
        animator.setDuration(300L);
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(animation -> {
            animatedValue = (int) animation.getAnimatedValue();
            offsetY = baseY - animatedValue;
            invalidate();
            if (animatedValue == maxValue) {
                startPoint.set((int) baseX, (int) (baseY - animatedValue));
                finishAnimation();
                // While the animation index points before the last state, the alternate list is
                // recorded instead of stateList.
                if (animIndex < stateList.size() - 1) {
                    history.recordState(currentSticker, null, altStateList, startPoint, endPoint, actionFlag);
                } else {
                    history.recordState(currentSticker, null, stateList, startPoint, endPoint, actionFlag);
                }
            }
        });
        animator.start();
    }

    @Override
    public void bringForward() {
        int index = -1;
        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i) == currentSticker) {
                index = i;
                break;
            }
        }
        // A sticker that is not found, or is already last, stays put. Otherwise it swaps with the
        // next one and the swap is recorded.
        if (index < 0 || index == stickers.size() - 1) {
            return;
        }
        Collections.swap(stickers, index, index + 1);
        history.recordSwap(index, index + 1);
        invalidate();
    }

    /**
     *  检查粘贴边缘是否有对齐(并处理对齐)
     */
    public final boolean snapToEdges(MotionEvent motionEvent) {
        // With no display rect the method reports a snap without moving anything.
        RectF displayRect = getDisplayRect();
        if (displayRect == null) {
            return true;
        }
        // Sticker bounds are measured through drawMatrix, and each edge offset is display edge
        // minus sticker edge.
        currentSticker.mapRect(drawMatrix, stickerBounds);
        float offsetLeft = displayRect.left - stickerBounds.left;
        boolean canSnapLeft = Math.abs(offsetLeft) <= snapThreshold;
        float offsetRight = displayRect.right - stickerBounds.right;
        boolean canSnapRight = Math.abs(offsetRight) <= snapThreshold;
        float offsetTop = displayRect.top - stickerBounds.top;
        boolean canSnapTop = Math.abs(offsetTop) <= snapThreshold;
        float offsetBottom = displayRect.bottom - stickerBounds.bottom;
        boolean canSnapBottom = Math.abs(offsetBottom) <= snapThreshold;
        // Corner pairs are tested before single edges, so a sticker near two edges snaps to both
        // at once. Example: left offset −5 and bottom offset 3 with threshold 8 give mode 9 and a
        // shift of (−5, 3).
        if (canSnapLeft && canSnapBottom) {
            edgeFolder.left = displayRect.left;
            edgeFolder.bottom = displayRect.bottom;
            drawMatrix.postTranslate(offsetLeft, offsetBottom);
            if (edgeFolder.mode != 9) {
                edgeFolder.mode = 9;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapLeft && canSnapTop) {
            edgeFolder.left = displayRect.left;
            edgeFolder.top = displayRect.top;
            drawMatrix.postTranslate(offsetLeft, offsetTop);
            if (edgeFolder.mode != 8) {
                edgeFolder.mode = 8;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapTop && canSnapRight) {
            edgeFolder.right = displayRect.right;
            edgeFolder.top = displayRect.top;
            drawMatrix.postTranslate(offsetRight, offsetTop);
            if (edgeFolder.mode != 10) {
                edgeFolder.mode = 10;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapBottom && canSnapRight) {
            edgeFolder.right = displayRect.right;
            edgeFolder.bottom = displayRect.bottom;
            drawMatrix.postTranslate(offsetRight, offsetBottom);
            if (edgeFolder.mode != 11) {
                edgeFolder.mode = 11;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        }
        else if (canSnapLeft) {
            edgeFolder.left = displayRect.left;
            drawMatrix.postTranslate(offsetLeft, 0f);
            if (edgeFolder.mode != 4) {
                edgeFolder.mode = 4;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapRight) {
            drawMatrix.postTranslate(offsetRight, 0f);
            edgeFolder.right = displayRect.right;
            if (edgeFolder.mode != 6) {
                edgeFolder.mode = 6;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapTop) {
            drawMatrix.postTranslate(0f, offsetTop);
            edgeFolder.top = displayRect.top;
            if (edgeFolder.mode != 5) {
                edgeFolder.mode = 5;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapBottom) {
            drawMatrix.postTranslate(0f, offsetBottom);
            edgeFolder.bottom = displayRect.bottom;
            if (edgeFolder.mode != 7) {
                edgeFolder.mode = 7;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        }
        // True when any edge was within the threshold, even though only the first matching case
        // moved the matrix.
        return canSnapLeft || canSnapTop || canSnapRight || canSnapBottom;
    }

    /**
     * Scales and rotates from startMatrix about `center`, using the distance and angle from the
     * centre to the finger.
     */
    public void scaleAndRotate(@Nullable Sticker firstSticker, @NonNull MotionEvent motionEvent) {
        if (firstSticker == null) {
            return;
        }

        float currentDistance = calculateDistance(center.x, center.y, motionEvent.getX(), motionEvent.getY());
        float currentAngle = calculateAngle(center.x, center.y, motionEvent.getX(), motionEvent.getY());
        // Smallest allowed scale: 1.5 × baseSize over the shorter side, capped at 1. Example:
        // baseSize 40 and a 200×100 sticker give 0.6.
        minScale = Math.min(1f, baseSize * 3f / 2f / Math.min(firstSticker.getWidth(), firstSticker.getHeight()));
        float currentScale = getMatrixScale(startMatrix);
        // Shrinking past the floor is ignored unless the start scale is above it.
        if (currentDistance > startDistance || currentScale > minScale) {
            drawMatrix.set(startMatrix);
            float scaleRatio = currentDistance / startDistance;
            // Example: floor 0.6, start 0.7, ratio 0.5 gives 0.35, so the ratio becomes 0.6/0.7
            // and the result stops at 0.6.
            if (currentScale * scaleRatio < minScale) {
                scaleRatio = minScale / currentScale;
            }
            drawMatrix.postScale(scaleRatio, scaleRatio, center.x, center.y);
            // The rotation is the change in finger angle since the gesture began.
            drawMatrix.postRotate(currentAngle - startAngle, center.x, center.y);
            applyMatrix();
            CollectionUtils listener = transformListener;
            if (listener != null) {
                listener.onTransform(currentSticker, drawMatrix);
            }
        }
    }

    @Override
    @NonNull
    public StickerHost addSticker(@NonNull Sticker sticker, int index) {
        if (!sticker.isFixed()) {
            currentSticker = sticker;
        }
        // An index outside 0 to size puts the sticker at the front, index 0. Fixed stickers are
        // added but do not become current.
        if (index < 0 || index > stickers.size()) {
            stickers.add(0, sticker);
            history.addSticker(sticker, 0);
        } else {
            stickers.add(index, sticker);
            history.addSticker(sticker, index);
        }
        setSelectMode(1);
        return this;
    }

    public void initHandles() {
        label = getContext().getResources().getString(R.string.akl);
        secondLabel = getContext().getResources().getString(R.string.s2);
        iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.awv);
        // Each holder pairs an icon drawable with a listener object. The same drawable resource is
        // used for several holders.
        scaleHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a96), 0);
        scaleHolder.setListener(new ScaleListener());

        flipHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a96), 0);
        flipHolder.setListener(new FlipListener());

        imageHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a9a), 3);
        imageHolder.setListener(new ImageListener());

        resizeHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a98), 2);
        resizeHolder.setListener(new ResizeListener());

        cropHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a99), 2);
        cropHolder.setListener(new CropListener());

        rotateHandle = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a97), 1);
        rotateHandle.setListener(new Companion());

        deleteHandle = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a9b), 1);
        deleteHandle.setListener(new DeleteListener());

        moveHolder = new StickerHolder(ContextCompat.getDrawable(getContext(), R.drawable.a9_), 1);
        moveHolder.setListener(new MoveListener());

        rotateHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a98), 0);
        rotateHolder.setListener(new RotateListener());

        rotateAltHolder = new StickerHolder(ContextCompat.getDrawable(getContext(), R.drawable.a96), 1);
        rotateAltHolder.setListener(new RotateListener());
    }

    public boolean isLocked() {
        return locked;
    }
    public float maxScale;
    public int handleRadius;
    public float minStickerSize;
    public CollectionUtils matrixListener;
    public StickerHolder frameHolder;
    public float handleY;
    public Unit selectListener;
    public int gestureState;
    public boolean scaling;
    public float handleX;
    public CropPanel cropPanel;
    public boolean noSelect;
    public Sticker effectSticker;
    public StickerHolder touchHolder;
    public boolean dragging = false;
    public int drawIndex = 0;
    public final PointF tempPointF = new PointF();
    public int selectedIndex = 0;
    public boolean allowMove = true;
    public boolean showCropFrame = true;
    public boolean bitmapSelectable = true;
    public final Paint framePaint = new Paint();
    public final Paint holderPaint = new Paint();
    public final Matrix initialMatrix = new Matrix();
    public int touchMode = 0;
    public final List<Analytics2> historyItems = new ArrayList<>();
    public Point rotateCenter = new Point();
    //redraw handle with current coordinates
    public int dragOffset = 0;
    public final int defaultOffset = Analytics2.getDefaultOffset();
    public final int frameColor;

    @NonNull
    @Override
    public BitmapSticker addBitmapSticker(Bitmap bitmap, boolean enableCrop,
                                          boolean isMainSticker, StringUtils label,
                                          boolean fillScreen) {
        // The bitmap sticker is reused across calls. Cropping is switched off before the new
        // bitmap goes in.
        if (bitmapSticker == null) {
            bitmapSticker = new BitmapSticker(new ImageLoader2(), bitmap);
        } else {
            bitmapSticker.setCropEnabled(false);
            bitmapSticker.setBitmap(bitmap);
        }

        if (label != null) {
            bitmapSticker.setLabelText(label, fillScreen);
            bitmapSticker.getLabel().setLabel(label);
        }

        if (cropPanel != null && bitmapSticker != null) {
            bitmapSticker.setCropRect(cropPanel.getCropRect());
        }

        // Type 4 marks a crop-enabled bitmap and 5 one without crop.
        bitmapSticker.type = enableCrop ? 4 : 5;
        if (isMainSticker) {
            this.currentSticker = bitmapSticker;
        }
        setSelectMode(1);
        invalidate();
        // Every call is recorded in history, whether or not the sticker became current.
        history.record(bitmapSticker);
        return bitmapSticker;
    }

    @Override
    public void sendBackward() {
        int index = -1;
        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i) == currentSticker) {
                index = i;
                break;
            }
        }
        // A sticker already at index 0, or not found, is left in place.
        if (index <= 0) return;

        Collections.swap(stickers, index, index - 1);
        history.swap(index, index - 1);
        invalidate();
    }

    public final void drawHorizontalGuide(Canvas canvas, float y) {
        canvas.drawLine(0, y, getWidth(), y, guidePaint);
    }

    /**
     * True when the holder's item is an image or text item. A null holder gives false.
     */
    public final boolean isImageOrText(StickerHolder sticker)
    {
        if (sticker == null) return false;

        StickerItem item = sticker.getItem();
        return item instanceof ImageItem || item instanceof TextItem;
    }

    /**
     * Keeps scale-x and x translation and puts the bottom edge on the display bottom. Example:
     * height 100, scale 2, bottom 900 gives posY 700.
     */
    @Override
    public void onFitBottom(Sticker sticker) {
        RectF screenRect = getDisplayRect();
        float scale = matrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float posX = matrixValue(sticker.getMatrix(), Matrix.MTRANS_X);
        float posY = screenRect.bottom - sticker.getHeight() * scale;

        sticker.getMatrix().setTranslate(posX, posY);
        sticker.getMatrix().postScale(scale, scale, posX, posY);
        matrixListener.onMatrixChanged(sticker, sticker.getMatrix());
    }

    public final boolean isNearViewCenter(MotionEvent event, float x, float y) {
        return isNearPoint(event, x, y, getWidth() / 2.0F, getHeight() / 2.0F);
    }

    /**
     * Priority: current sticker, then the bitmap sticker when selectable and not hidden, then the
     * first list sticker from index 0 that is neither type 3 nor locked. Uses touchX/touchY from
     * the gesture listener.
     */
    @Nullable
    public Sticker findTouchedSticker()
    {
        if (currentSticker != null && isHit(currentSticker, touchX, touchY)) {
            return currentSticker;
        }

        if (bitmapSelectable && bitmapSticker != null && isHit(bitmapSticker, touchX, touchY) && !bitmapSticker.hidden) {
            return bitmapSticker;
        }

        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i).type != 3 && !stickers.get(i).isLocked() &&
                    isHit(stickers.get(i), touchX, touchY))
            {
                return stickers.get(i);
            }
        }
        return null;
    }

    public final void drawHandle(Canvas canvas) {
        // Nothing is drawn while dragOffset is 0.
        if(dragOffset==0)return;
        if(handlePaint ==null){
            handlePaint = new Paint();
            handlePaint.setColor(Color.WHITE);
            handlePaint.setAntiAlias(true);
            handlePaint.setStrokeJoin(Paint.Join.ROUND);
            handlePaint.setStrokeCap(Paint.Cap.ROUND);
        }

        // outer ring first, then the white fill on top
        handlePaint.setColor(Color.parseColor(StringDecoder.decode("Qlt8ZV1RWgll")));

        // The outer ring is drawn first and the white fill on top. handleRadius / 2 is integer
        // division.
        canvas.drawCircle(handleX, handleY - dragOffset, handleRadius / 2 + handleInset, handlePaint);
        // The rotate-centre circle appears only when dragOffset equals defaultOffset.
        if(dragOffset ==defaultOffset){
            canvas.drawCircle(rotateCenter.x, rotateCenter.y, handleRadius + handleInset, handlePaint);
        }
        handlePaint.setColor(Color.WHITE);
        canvas.drawCircle(handleX, handleY - dragOffset, handleRadius / 2, handlePaint);
        if(dragOffset ==defaultOffset){
            canvas.drawCircle(rotateCenter.x, rotateCenter.y, handleRadius, handlePaint);
        }
    }

    /**
     * Image stickers in mode 1 draw their indicator before the sticker and its frame.
     */
    public final void drawContent(Canvas canvas){
        if(currentSticker instanceof ImageSticker && !currentSticker.hidden && ((ImageSticker)currentSticker).getMode()==1) {
            ((ImageSticker) currentSticker).drawIndicator(canvas, drawIndex);
        }
        drawSticker(canvas, currentSticker);
    }

    @NonNull
    @Override
    public BaseAdapter setUnitListener(@Nullable Unit unitListener)
    {
        selectListener = unitListener;
        return this;
    }

    @Override
    public void onStickerTouch(@NonNull MotionEvent event) {
        dispatchTouch(currentSticker, event);
    }

    /**
     * Mode 1 drags, mode 2 pinches, and mode 3 lets the grabbed holder handle the event.
     */
    public void handleTouch8(@NonNull MotionEvent event){
        switch (touchMode) {
            // drag
            case 1:
                if (currentSticker != null) {
                    // drawMatrix restarts from initialMatrix, so handleMove's offset is measured
                    // against the gesture's start.
                    drawMatrix.set(initialMatrix);
                    handleMove(event);
                    if (matrixListener != null) {
                        matrixListener.onMatrixChanged(currentSticker, drawMatrix);
                    }
                    if(selectListener!=null){
                        selectListener.onStickerSelected(currentSticker);
                    }
                }
                break;

            // two-finger scale and rotate
            case 2:
                if (currentSticker != null) {
                    float newDistance = getSpacing(event);
                    float newRotation = getTouchRotation(event);
                    // Same floor rule as scaleAndRotate: 1.5 × minStickerSize over the shorter
                    // side, capped at 1, and stored in maxScale.
                    maxScale = Math.min(1f, minStickerSize * 3 / 2 / Math.min(currentSticker.getWidth(), currentSticker.getHeight()));
                    float currentScale = getMatrixScale(initialMatrix);

                    // Only growth, or a start scale above the floor, changes the matrix. The
                    // factor is clamped so the result never drops below the floor.
                    if (newDistance > startDistance || currentScale > maxScale)
                    {
                        drawMatrix.set(initialMatrix);
                        float scaleFactor = newDistance / startDistance;
                        scaleFactor = currentScale * scaleFactor < maxScale ? maxScale / currentScale : scaleFactor;
                        drawMatrix.postScale(scaleFactor, scaleFactor, center.x, center.y);
                        drawMatrix.postRotate(newRotation - startRotation, center.x, center.y);
                        if (matrixListener != null) {
                            matrixListener.onMatrixChanged(currentSticker, drawMatrix);
                        }
                    }
                }
                break;
            case 3:
                if(currentSticker!=null && touchHolder!=null){
                    touchHolder.onTouch(this, event);
                }
                break;
        }
    }

    public final void notifyMatrixChanged(){
        if (matrixListener != null) {
            matrixListener.onStickersChanged();
        }
    }

    /**
     * Redo is possible while entries remain after historyIndex. An empty list with index −1 gives
     * false.
     */
    @Override
    public boolean canRedo() {
        return historyIndex < historyItems.size() - 1;
    }

    /**
     * Distance between pointers 0 and 1. 0 with fewer than two pointers.
     */
    public float getSpacing(@Nullable MotionEvent event)
    {
        if (event != null && event.getPointerCount() >= 2) {
            return calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        }
        return 0f;
    }

    public final void drawCropFrame(Canvas canvas){
        // The crop frame is drawn only with no current sticker, in mode 2, with cropping enabled.
        if(currentSticker !=null)return;

        if(selectMode == 2 && cropPanel.isCropEnabled()) {
            RectF cropRect = cropPanel.getCropRect();
            if (cropRect == null) return;

            //draw crop frame
            framePaint.setColor(frameColor);
            // The rect is clamped to the view and inset by half the stroke width so the whole
            // stroke stays visible.
            canvas.drawRect(Math.max(0f, cropRect.left) + framePaint.getStrokeWidth() / 2,
                    Math.max(0f, cropRect.top) + framePaint.getStrokeWidth() / 2,
                    Math.min(getWidth(), cropRect.right) - framePaint.getStrokeWidth() / 2,
                    Math.min(getHeight(), cropRect.bottom) - framePaint.getStrokeWidth() / 2, framePaint);

            // The corner holder is hidden while dragging, when selection is off, or when the frame
            // option is off.
            if(dragging || noSelect || !showCropFrame)return;
            float posX = (int)cropRect.left;
            float posY = (int)cropRect.top;

            if(posX<0)posX=0;
            if(posY<0)posY=0;
            setHolderPosition(frameHolder, posX + frameHolder.getWidth(), posY + frameHolder.getHeight(), 0);
            frameHolder.draw(canvas, holderPaint);
        }
    }

    /**
     * Linked stickers move by the same delta, and each moved matrix is reported to matrixListener.
     */
    @Override
    public void onStickerMove(Sticker sticker, float deltaX, float deltaY) {
        sticker.getMatrix().postTranslate(deltaX, deltaY);
        if (sticker == imageSticker) {
            imageSticker.getLinkedSticker().getMatrix().postTranslate(deltaX, deltaY);
        }
        if(sticker instanceof StatusBarHelper){
            ImageSticker mainSticker = ((StatusBarHelper)sticker).getLinkedImage();
            if(mainSticker!=null) {
                mainSticker.getMatrix().postTranslate(deltaX, deltaY);
                mainSticker.refresh();
                notifyStickerChanged8(mainSticker);
            }
        }
        notifyStickerChanged8(sticker);
    }

    public final float getRotationValue(){
        return currentSticker==null?0: currentSticker.getRotationAngle(drawMatrix);
    }

    public final float getScaleValue(){
        return currentSticker==null?0: currentSticker.getScale(drawMatrix);
    }

    /**
     * Resets the bitmap's matrix, then applies the panel's current crop rect before reporting it.
     */
    public final void refreshBitmapMatrix()
    {
        if(cropPanel==null || bitmapSticker==null) return;

        bitmapSticker.resetMatrix();
        bitmapSticker.setCropRect(cropPanel.getCropRect());

        if (matrixListener != null) {
            matrixListener.onMatrixChanged(bitmapSticker, bitmapSticker.getMatrix());
        }
    }

    @Override
    public void onEffectToggle(){
        // The first call finds the first effects sticker and makes it current. Later calls apply
        // the effect to it.
        if (effectSticker != null) {
            applyEffect(effectSticker);
        } else {
            currentSticker = effectSticker = getCurrentEffectsSticker();
            invalidate();
        }
    }

    public final void notifyStickerChanged8(Sticker sticker){
        if (matrixListener != null) {
            matrixListener.onMatrixChanged(sticker, sticker.getMatrix());
        }
    }

    /**
     * An image sticker resolves to the index of its parent in the list. Other stickers use their
     * own position, or −1.
     */
    @Override
    public int getStickerIndex(Sticker sticker)
    {
        if (sticker == null) return -1;

        if (sticker instanceof ImageSticker) {
            for (int i = 0; i < stickers.size(); i++) {
                if (stickers.get(i).getId() == sticker.getParentId()) {
                    return i;
                }
            }
        }
        return stickers.indexOf(sticker);
    }

    /**
     * The mode after deselecting depends on noSelect: 0 when selection is off, 2 otherwise.
     */
    public final void clearSelection8() {
        currentSticker = null;
        if(noSelect){
            setSelectMode(0);
        } else {
            setSelectMode(2);
        }
    }

    @Override
    public void onDeselect(){
        clearSelection8();
        invalidate();
    }

    public boolean showLeftIcons;
    public boolean showRightIcons;

    /**
     * Returns the shared tempPointF, so the next call overwrites the result. Callers must copy it
     * to keep it. With no current sticker it is (0, 0). Otherwise it is the sticker centre mapped
     * through drawMatrix into view coordinates.
     */
    @NonNull
    public PointF getCenter() {
        if (currentSticker == null) {
            tempPointF.set(0, 0);
            return tempPointF;
        } else {
            currentSticker.getCenterPoint(tempPointF);
            srcPoints[0] = tempPointF.x;
            srcPoints[1] = tempPointF.y;
            drawMatrix.mapPoints(dstPoints, srcPoints);
            tempPointF.set(dstPoints[0], dstPoints[1]);
            return tempPointF;
        }

    }
    // Sticker rendering resources
    public final Paint iconPaint = new Paint();
    public final Paint textPaint = new Paint();
    public final Paint clearPaint = new Paint();
    public final float[] srcPoints = new float[2];
    public final float[] dstPoints = new float[2];
    // Sticker collection state
    public StickerHolder stickerHolder;
    public Sticker handlingSticker;
    public final Matrix shaderMatrix = new Matrix();
    public final int borderColor;
    /**
     * Set by checkQuadrant. When the touch is in the top-left quarter the magnifier goes to the
     * right side.
     */
    public boolean isTopLeft;
    // Display metrics for screen dimensions
    public int iconOffsetX, iconOffsetY;
    public float iconWidth, iconHeight;
    public Paint strokePaint;
    public app.base.common.sticker.layer.model.StickerHelper stickerHelper;

    // Last touch position; the magnifier is skipped within handleSize / 2 of the edges
    public float posX, posY;

    /**
     * Returns the angle, in degrees, of the line from pointer 1 to pointer 0, computed by
     * calculateAngle. 0 with fewer than two pointers.
     */
    public float spacing(@Nullable MotionEvent event) {
        if (event != null && event.getPointerCount() >= 2) {
            return calculateAngle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        } else {
            return 0;
        }
    }

    // Scale factor taken from the matrix's scale-x and skew-y entries
    public final float getMatrixScale(@NonNull Matrix matrix) {
        // Example: a 90° rotation with scale 2 has entries 0 and 2, giving √(0 + 4) = 2.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, 0), 2.0)
                + Math.pow(getMatrixValue(matrix, 3), 2.0));
    }

    /**
     * Copies all nine values into the shared matrixValues buffer on each call.
     */
    public final float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int index) {
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }

    @Override
    public void notifyChanged() {
        final Unit unit = layerListener;
        if (unit != null) {
            unit.onChanged();
        }

    }

    /**
     * Builds the crop panel and gestureDetector. The constructor calls this before any touch can
     * reach onTouchEvent, which needs the detector.
     */
    public final void initPaints() {

        this.cropPanel = new CropPanel(this);
        if (this.presenter != null) {
            this.cropPanel.setPresenter(this.presenter);
        }
        //gesture
        gestureDetector = new GestureDetector(getContext(), gestureListener);


        // Define default stroke style
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.bl));

        stickerHelper = new app.base.common.sticker.layer.model.StickerHelper();

        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        // SRC_OUT with a transparent colour clears the destination where this paint draws.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    }

    public final void initDimens() {
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // actionCount holds the screen width in pixels. drawGraffitiIcon uses it to place the
        // right-hand box.
        actionCount = dm.widthPixels;
        borderWidth = app.graphics.bitmap.ScreenUtils.dp2px(getContext(), 2f);
        iconOffsetX = app.graphics.bitmap.ScreenUtils.dp2px(getContext(), 20f);
        iconOffsetY = app.graphics.bitmap.ScreenUtils.dp2px(getContext(), 20f);
        iconWidth = getResources().getDimension(R.dimen.cb);
        iconHeight = getResources().getDimension(R.dimen.c9);
        // shaderMatrix starts at 2× scale. drawGraffitiIcon resets it per draw anyway.
        shaderMatrix.setScale(2, 2);
        if (guidePaint == null) {

            guidePaint = new Paint();    //创建画笔
            guidePaint.setColor(Color.GREEN);
        }

    }


    //判断当前手指落点处于的象限
    public final void checkQuadrant(float x, float y) {
        // Compares with half the view's width and height.
        isTopLeft = x < getWidth() / 2.0 && y < getHeight() / 2.0;
    }

    @Nullable
    public Bitmap getGraffitiBitmap() {
        return null;
    }

    // Draws a 2x magnified view of the graffiti bitmap around the touch point, in the top corner away from the finger
    public final void drawGraffitiIcon(Canvas canvas) {
        // Skipped when no mode is active or the touch is within handleSize/2 of any edge.
        if (currentMode == 0) return;
        if (posX <= handleSize / 2.0) return;
        if (posX >= getWidth() - handleSize / 2.0) return;
        if (posY <= handleSize / 2.0) return;
        if (posY >= getHeight() - handleSize / 2.0) return;

        Bitmap graffitiBitmap = getGraffitiBitmap();
        if (graffitiBitmap == null) {
            return;
        }
        // The box goes on the side away from the finger: the left box unless the touch is in the
        // top-left quarter.
        if (!isTopLeft) {
            //画左边涂鸦
            canvas.drawRect(iconOffsetX, iconOffsetY, iconWidth + iconOffsetX, iconHeight + iconOffsetY, guidePaint);
            bitmapShader = new BitmapShader(graffitiBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);  //创建BitmapShader对象
            Paint bmpPaint = new Paint();
            bmpPaint.setShader(bitmapShader);                //设置画笔着色器
            // Scaling 2× about (startX, startY) maps bitmap point b to 2b − start. With startX =
            // 2·posX − iconWidth/2 − iconOffsetX, the touch x lands at iconOffsetX + iconWidth/2,
            // the box centre; y works the same way.
            float startX = posX * 2 - iconWidth / 2 - iconOffsetX;
            float startY = posY * 2 - iconHeight / 2 - iconOffsetY;
            shaderMatrix.reset();
            shaderMatrix.postScale(2, 2, startX, startY);
            bmpPaint.getShader().setLocalMatrix(shaderMatrix);
            canvas.drawRect(iconOffsetX + borderWidth, iconOffsetY + borderWidth,
                    iconWidth - borderWidth + iconOffsetX, iconHeight - borderWidth + iconOffsetY, bmpPaint);
        } else {
            //画右边涂鸦
            canvas.drawRect(actionCount - iconWidth - iconOffsetX, iconOffsetY, actionCount - iconOffsetX, iconHeight + iconOffsetY, guidePaint);
            bitmapShader = new BitmapShader(graffitiBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);  //创建BitmapShader对象
            Paint bmpPaint = new Paint();
            bmpPaint.setShader(bitmapShader);                //设置画笔着色器
            // The same pivot rule centres the touch in the right-hand box, whose centre x is
            // actionCount − iconOffsetX − iconWidth/2.
            float startX = posX * 2 + iconWidth / 2 - (actionCount - iconOffsetX);
            float startY = posY * 2 - iconHeight / 2 - iconOffsetY;
            shaderMatrix.reset();
            shaderMatrix.postScale(2, 2, startX, startY);
            bmpPaint.getShader().setLocalMatrix(shaderMatrix);
            canvas.drawRect(actionCount - iconWidth - iconOffsetX + borderWidth, iconOffsetY + borderWidth,
                    actionCount - iconOffsetX - borderWidth, iconHeight - borderWidth + iconOffsetY, bmpPaint);
        }
    }
    public int pointerState;
    public AppContextHolder2 presenter;


    // Gesture handling fields
    public final void rebuildLayerList() {
        // Builds one EventTracker per sticker other than the current one. The main image sticker
        // goes first when it is not current.
        if (currentSticker == null) {
            return;
        }

        eventTrackers.clear();
        if (imageSticker != null && currentSticker != imageSticker) {
            EventTracker trackerHelper = new EventTracker();
            trackerHelper.setSticker(imageSticker);
            eventTrackers.add(trackerHelper);
        }

        for (int z = 0; z < stickers.size(); z++) {
            Sticker next = stickers.get(z);
            if (next == null) {
                continue;
            }

            if (currentSticker == null) {
                break;
            }

            // The current sticker is skipped by id, not by reference.
            if (next.getId() == currentSticker.getId()) {
                continue;
            }

            // A StatusBarHelper with a non-null path gets its tracker here and skips the add
            // below, so it appears once in the list.
            if (next instanceof StatusBarHelper) {
                final StatusBarHelper stickerPath = (StatusBarHelper) next;
                if (stickerPath.getPath() == null) {

                } else {
                    EventTracker trackerHelper = new EventTracker();
                    trackerHelper.setSticker(next);
                    eventTrackers.add(trackerHelper);
                    continue;
                }
            }


            EventTracker trackerHelper = new EventTracker();
            trackerHelper.setSticker(next);
            eventTrackers.add(trackerHelper);
        }
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // minWidth and minHeight are final, so they must be assigned here before the rest of
        // setup.
        minWidth = (int) context.getResources().getDimension(R.dimen.g5);
        minHeight = (int) context.getResources().getDimension(R.dimen.eh);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Edge snapping uses the same distance as tap and isNear checks.
        snapThreshold = touchSlop;
        TypedArray ta = null;
        try {
            // Styled attribute indices: 7 left icons, 6 right icons, 1 border colour, 2 border
            // width, 0 border alpha, 5 icon colour, 4 icon alpha.
            ta = context.obtainStyledAttributes(attrs, com.filter.camera.lite.R.styleable.LayersEditView);
            showLeftIcons = ta.getBoolean(7, false);
            showRightIcons = ta.getBoolean(6, false);
            borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            // borderColor is final and assigned only here, from the attribute or the colour
            // resource default.
            borderColor = ta.getColor(1,
                    ContextCompat.getColor(getContext(), R.color.ce));
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setShadowLayer(4.0f, 0.0f, 0.0f, Color.parseColor(app.base.common.StringDecoder.decode("QlgJZV1RWgll")));
            borderPaint.setStrokeWidth(ta.getDimensionPixelSize(2,
                    app.graphics.bitmap.ScreenUtils.dp2px(getContext(), 1f)));
            borderPaint.setAlpha(ta.getInteger(0, 255));

            iconPaint.setAntiAlias(true);
            iconPaint.setColor(ta.getColor(5, Color.WHITE));
            iconPaint.setAlpha(ta.getInteger(4, 255));

            textPaint.setAntiAlias(true);
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.ce));
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getContext().getResources().getDisplayMetrics()));

            //画笔设置
            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setAntiAlias(true);
            dashPaint.setColor(Color.RED); //画笔线为红色
            dashPaint.setStrokeWidth(3);  //设置画笔粗细
            // 5 px dashes with 5 px gaps, starting one pixel into the pattern.
            PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            dashPaint.setPathEffect(effects);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            if (ta != null) {
                ta.recycle();
            }
        }
        // Paints and the gesture detector first, then sizes (which create guidePaint when
        // missing), then defaults.
        initPaints();
        initDimens();
        initDefaults();

    }

    /**
     * These overrides pass this view to ViewUtils and return its result.
     */
    @Override
    public ColorFilter getColorFilter() {
        return ViewUtils.getColorFilter(this);
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        ViewUtils.setScaleType(this, scaleType);
    }

    @Override
    public void setDrawBorder(boolean drawBorder) {

    }

    @Override
    public void setTransparentBackgroundResId(int transparentBackgroundResId) {

    }

    @Override
    public void setViewVisibility(int visibility) {
        ViewUtils.setViewVisibility(this, visibility);
    }

    @Override
    public void setBringToFrontCurrentSticker(Sticker cutOut) {

    }

    @Override
    public void refreshHost() {
        ViewUtils.refreshHost(this);
    }

    @Override
    public BaseAdapter setSelectable(boolean selectable) {
        return ViewUtils.setSelectable(this, selectable);
    }

    @Override
    public boolean hitTest(int x, int y, int angle, int position) {
        return ViewUtils.hitTest(this, x, y, angle, position);
    }
}
