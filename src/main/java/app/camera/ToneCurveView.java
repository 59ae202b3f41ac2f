/*
 * Draws an editable tone curve over a 0..255 grid and turns touch gestures into curve control
 * points. onLayout derives the scale factors that map between view pixels and curve space. Touch
 * handling moves one point through the shared userPoints and editPoints lists and reports
 * editPoints to the listener. onDraw paints the grid, then the polyline from displayPoints, which
 * only setCurvePointList or reset change, and then a marker for each user point.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.common.ui.editor.adjust.curve.ToneCurveListener;
import app.graphics.core.geometry.ControlPoint;

public class ToneCurveView extends View {
  public float verticalPadding;
  public float horizontalPadding;
  public float cornerRadius;
  public float gridStrokeWidth;
  public float curveStrokeWidth;
  /**
   * Half the size in pixels of each point marker; hitTolerance is derived from it.
   */
  public int pointRadius;
  public int hitTolerance;
  public PaintFlagsDrawFilter drawFilter;
  public Path curvePath = new Path();
  public Path diagonalPath;
  public PathEffect dashEffect =
          new DashPathEffect(new float[]{5f, 5f, 5f, 5f}, 1f);
  public Paint paint = new Paint(1);
  public int gridColor;
  public int backgroundColor;
  public float curveLeft;
  public float curveTop;
  public float curveRight;
  public float curveBottom;
  /**
   * Points placed by the user in curve space, without the two fixed endpoints; drawPoints draws a
   * marker for each.
   */
  public List<ControlPoint> userPoints = new ArrayList<>();
  /**
   * Working list rebuilt on each down event: the active point, the (0,0) and (255,255) endpoints
   * and the user points, sorted by x; this is what the listener receives.
   */
  public List<ControlPoint> editPoints = new ArrayList<>();
  /**
   * Polyline that drawCurve draws; touches never change it.
   */
  public List<ControlPoint> displayPoints = new ArrayList<>();
  public float xScale;
  public float yScale;
  public float inverseXScale;
  public float inverseYScale;
  public float inverseXOffset;
  public float inverseYOffset;
  public int curveColor = 0;
  /**
   * (-1,-1) means no point is highlighted; drawPoints compares it to the user points with exact
   * equality.
   */
  public ControlPoint highlightedPoint = new ControlPoint(-1f, -1f);
  /**
   * The same object sits in editPoints, so changing its coordinates also moves that entry.
   */
  public ControlPoint activePoint;
  /**
   * Finger position during a drag, set back to -1 when the gesture ends; positive values switch
   * drawPoints into drag mode.
   */
  public float touchX;
  public float touchY;
  public LinearGradient gradient;
  public Drawable pointDrawable;
  public Drawable selectedPointDrawable;
  public ToneCurveListener touchToneListener;

  public ToneCurveView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Snapshot array of editPoints, handed to the listener.
   */
  public ControlPoint[] getCurvePointList() {
    ControlPoint[] points = new ControlPoint[editPoints.size()];
    return editPoints.toArray(points);
  }

  /**
   * Returns true for every action, so the view consumes the whole gesture even when it starts
   * outside the curve area.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (x >= curveLeft && x <= curveRight && y >= curveTop && y <= curveBottom) {
          // Pick up an existing point near the touched x, otherwise start a new one
          for (ControlPoint cp: userPoints) {
            // Only x is compared, so a touch anywhere in the column within hitTolerance of a point
            // picks that point up.
            ControlPoint p = toCurvePoint(x, y);
            if (p.getX() >= cp.getX() - hitTolerance && p.getX() <= cp.getX() + hitTolerance) {
              // The match is replaced by a copy and removed from userPoints; the break is required
              // because removing an ArrayList element and then continuing the for-each would throw
              // ConcurrentModificationException.
              activePoint = new ControlPoint(cp.getX(), cp.getY());
              userPoints.remove(cp);
              break;
            }
          }

          // activePoint is null here because every UP and CANCEL resets it.
          if (activePoint == null) {
            activePoint = toCurvePoint(x, y);
          }

          editPoints.clear();
          editPoints.add(activePoint);
          editPoints.add(new ControlPoint(0f, 0f));
          editPoints.add(new ControlPoint(255f, 255f));
          editPoints.addAll(userPoints);
          // The difference in x is cast to int, so points less than 1 apart compare as equal.
          Collections.sort(editPoints, (p1, p2) ->
                  (((int) (p1.getX() - p2.getX()))));
          return true;
        } else {
          return true;
        }
      case MotionEvent.ACTION_MOVE:
        // Moves outside the area are ignored and the point stays at its last position inside.
        if (x < curveLeft || x > curveRight || y < curveTop || y > curveBottom) {
          return true;
        } else if (activePoint != null) {
          touchX = x;
          touchY = y;
          ControlPoint movePoint = toCurvePoint(x, y);
          activePoint.setX(movePoint.getX());
          activePoint.setY(movePoint.getY());
          // Sorting again keeps editPoints ordered by x when the drag moves past a neighbour.
          Collections.sort(editPoints, (p1, p2) ->
                  (((int) (p1.getX() - p2.getX()))));

          if (touchToneListener != null) {
            touchToneListener.onCurvePointsChanged(getCurvePointList());
          }
        }

        return true;
      case MotionEvent.ACTION_UP:
        // Releasing outside removes the point: it was already taken out of userPoints on down, and
        // here it also leaves editPoints.
        if (x < curveLeft || x > curveRight || y < curveTop || y > curveBottom) {
          editPoints.remove(activePoint);
          highlightedPoint.setX(-1.0F);
          highlightedPoint.setY(-1.0F);
        } else {
          // Releasing inside adds a new point at the release position and highlights it, so
          // drawPoints draws it with the selected marker.
          ControlPoint addPoint = toCurvePoint(x, y);
          addPoint(addPoint);
          highlightedPoint.setX(addPoint.getX());
          highlightedPoint.setY(addPoint.getY());
        }

        touchX = -1.0F;
        touchY = -1.0F;
        activePoint = null;
        if (touchToneListener != null) {
          touchToneListener.onCurvePointsFinished(getCurvePointList());
        }

        return true;
      // On cancel, the dragged point goes back into userPoints at the place it was moved to.
      case MotionEvent.ACTION_CANCEL:
        if (activePoint != null) {
          addPoint(activePoint);
        }
        touchX = -1.0F;
        touchY = -1.0F;
        activePoint = null;
        if (touchToneListener != null) {
          touchToneListener.onCurvePointsFinished(getCurvePointList());
        }
        return true;
      default:
        return true;
    }
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The filter is applied only to the canvas of the draw that creates it.
    if (drawFilter == null) {
      drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
      canvas.setDrawFilter(drawFilter);
    }
    drawGrid(canvas);
    drawCurve(canvas);
    drawPoints(canvas);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Runs only when the bounds change; clearing diagonalPath and gradient makes the draw code
    // rebuild them for the new size.
    if (changed) {
      curveLeft = horizontalPadding;
      curveTop = verticalPadding;
      curveRight = getWidth() - horizontalPadding;
      curveBottom = getHeight() - verticalPadding;
      // Factors between the 0..255 curve space and view coordinates (y grows upward in curve space)
      xScale = (curveRight - curveLeft) / 255.0F;
      yScale = (curveTop - curveBottom) / 255.0F;
      inverseXScale = 255.0F / (curveRight - curveLeft);
      inverseYScale = 255.0F / (curveTop - curveBottom);
      // With the same numbers, view x 150 maps to 150*255/280 - 10*255/280 = 127.5.
      inverseXOffset = -curveLeft * 255.0F / (curveRight - curveLeft);
      inverseYOffset = -curveBottom * 255.0F / (curveTop - curveBottom);
      diagonalPath = null;
      gradient = null;
    }
  }

  public void setCurveColor(int color) {
    this.curveColor = color;
  }

  /**
   * Copies the given point references into displayPoints and triggers a redraw.
   */
  public void setCurvePointList(List<ControlPoint> list) {
    this.displayPoints.clear();
    this.displayPoints.addAll(list);
    this.invalidate();
  }

  public void setTouchToneListener(ToneCurveListener touchToneListener) {
    this.touchToneListener = touchToneListener;
  }

  public final void drawGrid(Canvas canvas) {
    RectF bounds = new RectF(curveLeft, curveTop, curveRight, curveBottom);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(backgroundColor);
    // The same rounded rect is filled with the background and then stroked with the grid color.
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(gridStrokeWidth);
    paint.setColor(gridColor);
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    paint.setStrokeWidth(gridStrokeWidth / 2.0F);

    // Three vertical lines at 1/4, 1/2 and 3/4 of the width; no horizontal lines are drawn.
    float vertical = (curveRight - curveLeft) / 4.0F;
    float horizontal = (curveRight - curveLeft) / 2.0F;
    float startX = (curveRight - curveLeft) * 3.0F / 4.0F;
    canvas.drawLine(curveLeft + vertical, curveTop, curveLeft + vertical, curveBottom, paint);
    canvas.drawLine(curveLeft + horizontal, curveTop, curveLeft + horizontal, curveBottom, paint);
    canvas.drawLine(curveLeft + startX, curveTop, curveLeft + startX, curveBottom, paint);
    // The dash effect applies only to the diagonal and is cleared afterwards so later strokes are
    // solid.
    paint.setPathEffect(dashEffect);

    // The diagonal path is built on the first draw after each layout change.
    if (diagonalPath == null) {
      diagonalPath = new Path();
      diagonalPath.moveTo(curveLeft, curveBottom);
      diagonalPath.lineTo(curveRight, curveTop);
    }

    canvas.drawPath(diagonalPath, paint);
    paint.setPathEffect(null);
  }

  /**
   * Maps curve space to view pixels; values above 255 are clamped, e.g. x 300 becomes 255, which
   * maps to curveRight, while values below 0 pass through unchanged.
   */
  public final ControlPoint toViewPoint(ControlPoint point) {
    float x = point.getX();
    float y = point.getY();
    if (x > 255F) {
      x = 255F;
    }

    if (y > 255F) {
      y = 255F;
    }

    x = x * xScale + curveLeft;
    y = y * yScale + curveBottom;
    return new ControlPoint(x, y);
  }

  /**
   * Restores the straight identity line and drops all user points and the highlight; editPoints is
   * left as it is.
   */
  public void reset() {
    this.displayPoints.clear();
    this.displayPoints.add(new ControlPoint(0.0F, 0.0F));
    this.displayPoints.add(new ControlPoint(255.0F, 255.0F));
    userPoints.clear();
    this.highlightedPoint.setX(-1.0F);
    this.highlightedPoint.setY(-1.0F);
    this.invalidate();
  }

  /**
   * Inverse of toViewPoint without any clamping; it depends on the factors that onLayout sets.
   */
  public final ControlPoint toCurvePoint(float x, float y) {
    return new ControlPoint(x * inverseXScale + inverseXOffset, y * inverseYScale + inverseYOffset);
  }

  public final void addPoint(ControlPoint addPoint) {
    userPoints.add(addPoint);
  }

  public final void init(Context context, @Nullable AttributeSet attrs) {
    verticalPadding = context.getResources().getDimension(R.dimen.e_);
    // Padding and point radius come from the same dimension; hitTolerance is 48/80 of the radius
    // in integer arithmetic, e.g. 25 gives 15, and it is compared directly with curve-space x.
    pointRadius = (int) context.getResources().getDimension(R.dimen.e_);
    hitTolerance = pointRadius * 48 / 80;
    horizontalPadding = verticalPadding;
    cornerRadius = context.getResources().getDimension(R.dimen.eu);
    gridStrokeWidth = context.getResources().getDimension(R.dimen.eb);
    curveStrokeWidth = gridStrokeWidth * 1.5F;
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
    // Both lists start as the identity line from (0,0) to (255,255).
    editPoints.add(new ControlPoint(0.0F, 0.0F));
    editPoints.add(new ControlPoint(255.0F, 255.0F));
    displayPoints.add(new ControlPoint(0.0F, 0.0F));
    displayPoints.add(new ControlPoint(255.0F, 255.0F));
    gridColor = context.getResources().getColor(R.color.fh);
    backgroundColor = context.getResources().getColor(R.color.fu);
  }

  public final void drawCurve(Canvas canvas) {
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
    paint.setStrokeWidth(curveStrokeWidth);
    // With fewer than two points, curvePath keeps whatever it held before and is drawn again.
    if (displayPoints.size() > 1) {
      ControlPoint start = toViewPoint(displayPoints.get(0));
      curvePath.reset();
      curvePath.moveTo(start.getX(), start.getY());

      for (int i = 1; i < displayPoints.size(); ++i) {
        ControlPoint point = toViewPoint(displayPoints.get(i));
        curvePath.lineTo(point.getX(), point.getY());
      }
    }

    // A curve color of 0 means the default gradient
    if (curveColor == 0) {
      if (gradient == null) {
        int startColor = getResources().getColor(R.color.hq);
        int endColor = getResources().getColor(R.color.hr);
        // The gradient spans 0 to curveRight at creation and is rebuilt after layout changes.
        gradient = new LinearGradient(0.0F, 0.0F, curveRight, 0.0F, new int[] {startColor, endColor}, null, Shader.TileMode.CLAMP);
      }
      paint.setShader(gradient);
    } else {
      paint.setShader(null);
      paint.setColor(curveColor);
    }

    canvas.drawPath(curvePath, paint);
    // The shader is cleared so that later fills in drawGrid, which use the same paint, show their
    // own colors.
    if (curveColor == 0) {
      paint.setShader(null);
    }
  }

  public final void drawPoints(Canvas canvas) {
    if (pointDrawable == null) {
      pointDrawable = getResources().getDrawable(R.drawable.aj0);
    }

    if (selectedPointDrawable == null) {
      selectedPointDrawable = getResources().getDrawable(R.drawable.aj1);
    }

    // The two endpoint markers are always drawn at the bottom-left and top-right corners, not
    // taken from any list.
    pointDrawable.setBounds((int) curveLeft - pointRadius, (int) curveBottom - pointRadius, (int) curveLeft + pointRadius, (int) curveBottom + pointRadius);
    pointDrawable.draw(canvas);
    pointDrawable.setBounds((int) curveRight - pointRadius, (int) curveTop - pointRadius, (int) curveRight + pointRadius, (int) curveTop + pointRadius);
    pointDrawable.draw(canvas);

    for (ControlPoint cp : userPoints) {
      ControlPoint vcp = toViewPoint(cp);
      // While dragging, every user point gets the plain marker and the dragged point is drawn
      // separately at the finger.
      if (touchX > 0.0F && touchY > 0.0F) {
        pointDrawable.setBounds((int) vcp.getX() - pointRadius, (int) vcp.getY() - pointRadius, (int) vcp.getX() + pointRadius, (int) vcp.getY() + pointRadius);
        pointDrawable.draw(canvas);
      } else {
        // Exact equality holds because the highlight is copied from the coordinates of the point
        // that was added.
        if (cp.getX() == highlightedPoint.getX() && cp.getY() == highlightedPoint.getY()) {
          selectedPointDrawable.setBounds((int) vcp.getX() - pointRadius, (int) vcp.getY() - pointRadius, (int) vcp.getX() + pointRadius, (int) vcp.getY() + pointRadius);
          selectedPointDrawable.draw(canvas);
        } else {
          pointDrawable.setBounds((int) vcp.getX() - pointRadius, (int) vcp.getY() - pointRadius, (int) vcp.getX() + pointRadius, (int) vcp.getY() + pointRadius);
          pointDrawable.draw(canvas);
        }
      }
    }

    // The point being dragged is drawn at the finger position
    if (touchX > 0.0F && touchY > 0.0F) {
      selectedPointDrawable.setBounds((int) touchX - pointRadius, (int) touchY - pointRadius, (int) touchX + pointRadius, (int) touchY + pointRadius);
      selectedPointDrawable.draw(canvas);
    }
  }
}
