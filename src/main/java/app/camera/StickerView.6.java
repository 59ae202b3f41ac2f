package app.camera;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.base.common.editor.sticker.model.StickerHolder;
import app.camera.BaseSticker;
import app.camera.ElementInfo;
import app.base.common.editor.sticker.model.Sticker;
import app.base.common.editor.sticker.model.ImageSticker;
import app.base.common.editor.sticker.model.BaseActivity;
import app.base.common.editor.sticker.model.Analytics;
import app.base.common.editor.sticker.StickerIndicator;
import app.camera.LayerOperationListener;
import app.camera.StickerState;
import app.camera.StickerHost;
import app.base.common.editor.history.event.StickerHistory;
import app.camera.TextLayer;

public class StickerView extends View implements StickerHost {
	public LayerOperationListener layerListener;
	public StickerHistory pointListener;
	public StickerIndicator indicatorView;
	public ImageSticker graffitiView;
	public int selectMode = 0;
	public final RectF tempRect = new RectF();
	public final LinkedList<ElementInfo> elementInfos = new LinkedList<>();
	public float scaleFactor;
	public float scaleRatio;
	public boolean hidden;
	public int actionCount;
	public int handleSize = 0;
	public int selectionCount = 0;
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
	public final List<StickerHolder> handles = new ArrayList<>(4);  // 使用ArrayList
	// 图标显示控制
	public boolean showRotateHandle = true;
	public boolean showZoomHandle = true;
	public boolean showScaleHandle = true;
	public final List<Sticker> stickers = new ArrayList<>();  // 使用ArrayList
	public final Paint borderPaint = new Paint();
	public final Paint handlePaint = new Paint();
	public final Paint labelPaint = new Paint();
	public boolean drawBorder;
	public boolean showRotateLabel = false;
	public boolean showScaleLabel = false;
	public String rotateLabel;
	public String scaleLabel;
	public float downX;
	public float lastTouchY;  // 按下时的坐标
	public boolean drawHandles;
	public boolean showDeleteHandle = false;  // 默认不显示删除手柄
	public final Matrix drawMatrix = new Matrix();
	public final Paint rectPaint = new Paint();
	public Rect handleRect = new Rect();
	public final float[] cornerCoords = new float[8];  // sticker corner coordinates
	public final float[] tempPoint = new float[2];
	public Sticker currentSticker = createEmptySticker();
	public TextLayer textLayer = new TextLayer();
	public Point touchPoint = new Point();
	public Bitmap backgroundBitmap;
	public Analytics analytics;
	// 操作历史记录功能
	public final List<StickerState> stateHistory = new ArrayList<>();   // 使用ArrayList
	public int currentIndex = -1; // 当前位置
	// 状态跟踪
	public int currentState = 0;  // 当前状态
	public final int defaultState = StickerState.getDefault();           // 默认状态
	public final List<StickerState> stickerStates = new ArrayList<>();  // 状态列表
	public final void drawLabel(Canvas canvas, float x, float y, float angle, String text) {
		// The label is drawn only while the edge is within 10 degrees of level either way, so at
		// 15 degrees no label appears.
		if (angle > 10 || angle < -10) return;
		float height = labelIcon.getIntrinsicHeight();
		// The label is clamped to the top of the view. The icon is placed 45 pixels above y, and
		// its top is one icon height above that, so y is raised to at least the icon height.
		if (y < height) y = height;
		float textWidth = labelPaint.measureText(text);  // 可自适应宽度
		float maxArrowHeight = 45;
		float cy = y - maxArrowHeight;
		// The icon is stretched to the text width plus 45 pixels of margin on each side. With text
		// 100 wide at x = 200 it spans 105..295.
		labelIcon.setBounds((int) (x - textWidth / 2 - 45), (int) (cy - height), (int) (x + textWidth / 2 + 45f), (int) cy);
		labelIcon.draw(canvas);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, x, cy - height / 2f + labelPaint.getTextSize() / 2f - 3, labelPaint);
	}
	/**
	 * Rebuilds the handle list from the current sticker's type, mode and selectionCount on every
	 * call, so the list never keeps handles from an earlier sticker. With no current sticker it
	 * stays empty.
	 */
	public final void updateHandles() {
		handles.clear();
		if (currentSticker == null) return;
		switch (currentSticker.getType()) {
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
					// The resize handle's state is set before it is added. Type 0 in mode 2 uses
					// state 2 and type 6 uses state 0, and both share the same handle object.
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
			case 6:
				if (currentSticker.mode != 4) {
					resizeHandle.setState(0);
					handles.add(resizeHandle);
				}
				if (!currentSticker.isLocked())
					handles.add(flipHandle);
				break;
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
	public boolean isPointOnSticker(@NonNull Sticker sticker, float x, float y) {
		if (sticker == null) return false;
		tempPoint[0] = x;
		tempPoint[1] = y;
		return sticker.containsPoint(tempPoint);
	}
	@Override
	public boolean selectNextSticker() {
		// Moves one step forward in stateHistory. At the last entry, or when the history is empty,
		// it returns false and leaves the index unchanged.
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
		// A sticker marked top, or one for which no matching entry is found, goes to index 0.
		// Otherwise it is inserted at the matching position and shifts that entry back. The same
		// index is passed to pointListener so both lists stay in step.
		boolean isBringToTop = sticker.isTop() || index < 0;
		if (isBringToTop) {
			stickers.add(0, sticker);
			pointListener.addSticker(sticker, 0);
		} else {
			stickers.add(index, sticker);
			pointListener.addSticker(sticker, index);
		}
	}
	@Override
	public void onStickerFlip() {  // 实现翻转功能
		currentSticker.getOptions().flipped = !currentSticker.getOptions().flipped;
		if (indicatorView != null) {
			indicatorView.showIndicatorView(currentSticker, indexOfSticker(currentSticker));
		}
		if (layerListener != null)
			layerListener.onFlipped(currentSticker);
	}
	public void alignSticker(@NonNull Sticker sticker, int gravity) {
		float W = getWidth();
		float H = getHeight();
		float SW = W - sticker.getWidth();
		float SH = H - sticker.getHeight();
		float dx;
		float dy;
		// Each axis is placed at a quarter, three quarters or half of the free space. Bit 2 and
		// bit 0x10 choose the vertical position and bits 4 and 8 the horizontal one, and the first
		// bit tested wins. For a view 1000 high with a sticker 200 high, the values are 200, 600
		// or 400.
		dy = (gravity & 2) > 0 ? SH / 4 : (gravity & 0x10) > 0 ? SH * 0.75f : SH / 2;
		dx = (gravity & 4) > 0 ? SW / 4 : (gravity & 8) > 0 ? SW * 0.75f : SW / 2;
		// The offset is added to the existing transform rather than replacing it, so callers reset
		// the transform first when they need absolute placement.
		sticker.getTransform().postTranslate(dx, dy);
	}
	@Override
	public ImageSticker createGraffiti(BaseSticker baseSticker, Bitmap bitmap) {  // 创建涂鸦图层
		if (baseSticker == null || bitmap == null) return null;
		ImageSticker graffitiView = baseSticker.create(bitmap);
		currentSticker = graffitiView;
		alignSticker(graffitiView, 1);
		final Rect rect = getStickerClipRect();
		int width = rect.width();
		// A zero-width clip rect skips scaling, so the bitmap keeps its own size. Otherwise it is
		// scaled to fit: for a 500x400 rect and a 1000x500 bitmap, the scale is min(0.5, 0.8) =
		// 0.5, around the view centre.
		if (width != 0) {
			float resizeScale = Math.min(1.0f * rect.width() / bitmap.getWidth(), 1.0f * rect.height() / bitmap.getHeight());
			graffitiView.getTransform().postScale(resizeScale, resizeScale, getWidth() / 2f, getHeight() / 2f);  // 初始尺寸调整
		}
		invalidate();
		pointListener.onGraffitiCreated(baseSticker, graffitiView);
		return graffitiView;
	}
	public void drawSticker(Canvas canvas, Sticker sticker) {
		if (sticker == null || hidden || sticker.invisible) return;
		computeCorners(sticker, cornerCoords);  // 计算四角坐标
		final float leftTopX = cornerCoords[0];
		final float leftTopY = cornerCoords[1];
		final float rightTopX = cornerCoords[2];
		final float rightTopY = cornerCoords[3];
		final float leftBottomX = cornerCoords[4];
		final float leftBottomY = cornerCoords[5];
		final float rightBottomX = cornerCoords[6];
		final float rightBottomY = cornerCoords[7];
		if (drawBorder) {
			if (sticker instanceof ImageSticker) {  // 设置图层边框颜色（现在一致）
				final ImageSticker graffitiView = (ImageSticker) sticker;
				// The invalidate callback is bound during drawing, so an image sticker can request
				// redraws once it has been drawn with a border.
				graffitiView.setInvalidateCallback(this::invalidate);  // 绑定回调
				if (graffitiView.getShape() == 0) {
					borderPaint.setColor(Color.WHITE);
				} else {
					borderPaint.setColor(Color.WHITE);
				}
			} else {
				borderPaint.setColor(Color.WHITE);
			}
			// The border and the handle square at touchPoint are drawn inside a layer that is
			// restored with restoreToCount, so state changes made while drawing do not leak into
			// the canvas for later stickers.
			if (currentState == defaultState) {
				final int i = canvas.saveLayer(0, 0, getWidth(), getHeight(), borderPaint);  // 绘制四条边
				canvas.drawLine(leftTopX, leftTopY, rightTopX, rightTopY, borderPaint);
				canvas.drawLine(leftTopX, leftTopY, leftBottomX, leftBottomY, borderPaint);
				canvas.drawLine(rightTopX, rightTopY, rightBottomX, rightBottomY, borderPaint);
				canvas.drawLine(rightBottomX, rightBottomY, leftBottomX, leftBottomY, borderPaint);
				handleRect.set(0, 0, handleSize, handleSize);
				// The handle square is centred on touchPoint. With handleSize 40 and touchPoint
				// (100, 60) it covers 80..120 by 40..100; integer division drops the half pixel
				// when handleSize is odd.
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
			// The angle is taken from the bottom edge, measured from the right-bottom corner to
			// the left-bottom corner. The label and the handles use the same angle.
			float angle = calculateAngle(rightBottomX, rightBottomY, leftBottomX, leftBottomY);
			drawLabel(canvas, (leftTopX + rightBottomX) / 2, (leftTopY + rightBottomY) / 2, angle, scaleLabel);
		}
		if (drawHandles) {
			float deg = calculateAngle(rightBottomX, rightBottomY, leftBottomX, leftBottomY);  // 计算旋转角度
			// Handles are rebuilt every frame, so changes to selectMode, selectionCount or the
			// show flags take effect on the next draw.
			updateHandles();  // 更新手柄列表
			for (int i = 0; i < handles.size(); i++) {
				StickerHolder handle = handles.get(i);
				// Handle types 0 to 3 map to the top-left, top-right, bottom-left and bottom-right
				// corners. Any other type is drawn wherever it was last placed.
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
		float moveX = event.getX() - downX;  // 移动图层
		float moveY = event.getY() - lastTouchY;
		// drawMatrix moves by the distance from the stored down point and not from the previous
		// move event, so the offset builds up unless downX and lastTouchY are updated elsewhere.
		drawMatrix.postTranslate(moveX, moveY);
		PointF center = getCenterPoint();
		// The first hit wins in this order: the centre handle, then delete, then each element
		// point. Only a touch that misses all of them is reported as outside.
		if (isInsideHandle(event, center.x, center.y)) return;
		if (currentSticker.isDeletable() && onDeleteTouch(event)) return;
		for (int i = 0; i < elementInfos.size(); i++) {
			PointF touchPoint = elementInfos.get(i).getPoint();
			if (checkPointTouch(event, center.x, center.y, touchPoint.x, touchPoint.y)) return;
		}
		analytics.onTouchOutside();
	}
	public void placeHandle(@NonNull StickerHolder handle, float centerX, float centerY, float angle) {
		// minHandleSize is fixed from the first handle placed, at twice its base size, and zero
		// means it has not been set yet.
		if (minHandleSize == 0) {
			minHandleSize = 2 * handle.getBaseSize();
		}
		handle.setCenterX(centerX);
		handle.setCenterY(centerY);
		handle.getTransform().reset();
		// The handle is rotated about its own centre and then moved so that centre sits on the
		// corner. Swapping these two steps would move the rotation pivot.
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
		// The background sticker is created once and reused after that. Later calls only swap the
		// bitmap and stop animation.
		if (graffitiView == null) {
			final BaseActivity baseActivity = new BaseActivity(new TextLayer(), backgroundBitmap);
			baseActivity.getOptions().cacheKey = this.getBackgroundBitmapToCacheKey();
			baseActivity.setMatrix(this.getImageMatrix());
			graffitiView = new ImageSticker(baseActivity, new TextLayer(), bitmap);
		} else {
			graffitiView.setBitmap(bitmap);
			graffitiView.setAnimated(false);
		}
		// The transform is reset first so the alignment and fit scale are applied fresh, rather
		// than stacking on the previous background's placement.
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
}
