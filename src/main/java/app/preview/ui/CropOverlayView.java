package app.preview.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;

import app.age.list.PageLayout;
import app.base.common.StringDecoder;
import app.camera.util.ScreenUtils;
import app.platform.content.sink.AppEventLogger;

/**
 * 在 ImageView 上绘制裁剪预览，并支持点击切换选区。
 */
public final class CropOverlayView {


    public final ImageView imageView;
    public final Bitmap bitmap;

    public final ArrayList<PageLayout> items = new ArrayList<>();
    public final ArrayList<Rect> rects = new ArrayList<>();
    public final ArrayList<PageLayout> selected = new ArrayList<>();

    public int maxCount;
    public Function1<? super Integer, Unit> callback;

    public final Paint paint = new Paint();

    public CropOverlayView(ImageView imageView, Bitmap bitmap, int maxCount) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.maxCount = maxCount;

        paint.setAntiAlias(true);
        if (this.maxCount < 1) this.maxCount = 1;

        float displayWidth = ScreenUtils.getDensity(imageView.getContext());
        float scale = (displayWidth * bitmap.getHeight()) / bitmap.getWidth();

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = (int) displayWidth;
        lp.height = (int) scale;
        imageView.setLayoutParams(lp);

        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                AppEventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, null, null, String.valueOf(items.size()), null, null, null, null, null, null, null, 130556, null);
                handleTouch(event.getX(), event.getY());
            }
            return true;
        });
    }

    /** 设置新区域集合，并默认选中宽度最大的前 maxCount 项。 */
    public void setItems(List<PageLayout> newItems) {
        items.clear();
        selected.clear();
        items.addAll(newItems);

        List<PageLayout> sorted = CollectionsKt.sortedWith(newItems, (first, second) -> getArea(first) - getArea(second));
        for (int i = 0; i < Math.min(maxCount, sorted.size()); i++) {
            selected.add(sorted.get(sorted.size() - 1 - i));
        }
        render(newItems);
    }

    public List<PageLayout> getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setCallback(Function1<? super Integer, Unit> cb) {
        callback = cb;
    }

    public int getArea(PageLayout item) {
        return Math.abs(item.getBounds().getLeft() - item.getBounds().getRight());
    }

    public void handleTouch(float rawX, float rawY) {
        float viewWidth = ScreenUtils.getDensity(imageView.getContext());
        bitmap.getWidth();
        bitmap.getHeight();
        int x = (int) (bitmap.getWidth() * rawX / viewWidth);
        int y = (int) (bitmap.getWidth() * rawY / viewWidth);
        selectAt(x, y);
    }

    public void selectAt(int x, int y) {
        int index = -1;
        for (int i = 0, size = rects.size(); i < size; i++) {
            Rect r = rects.get(i);
            if (r.left <= x && r.right >= x && r.top <= y && r.bottom >= y) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            toggleSelection(items, items.get(index));
            render(items);
        }
    }

    public void toggleSelection(List<PageLayout> all, PageLayout item) {
        if (maxCount <= 1) {
            for (PageLayout entry : selected) {
                if (Intrinsics.areEqual(entry, item)) {
                    // 已选中时不做改变，也不回调
                    return;
                }
            }

            if (selected.size() >= 1) {
                this.selected.set(0, item);
            } else {
                this.selected.add(item);
            }
        } else {
            int removeIndex = -1;
            int index = 0;

            for (PageLayout entry : selected) {
                if (Intrinsics.areEqual(entry, item)) {
                    removeIndex = index;
                    continue;
                }
                ++index;
            }

            if (removeIndex > -1) {
                this.selected.remove(removeIndex);
            } else if (selected.size() < maxCount && removeIndex == -1) {
                this.selected.add(item);
            } else if (this.selected.size() == this.maxCount && removeIndex == -1) {
                this.selected.remove(0);
                this.selected.add(item);
            }
        }

        Function1<? super Integer, Unit> cb = this.callback;
        if (cb != null) {
            cb.invoke(this.selected.size());
        }
    }

    /** 绘制所有选区与描边。 */
    public void render(List<PageLayout> all) {
        rects.clear();

        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);

        List<Triple<Drawable, Integer, Drawable>> layers = new ArrayList<>();

        for (PageLayout item : all) {
            layers.add(drawItem(canvas, item, selected.contains(item)));
        }

        // 清空后铺一层蒙版颜色
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawColor(Color.parseColor(StringDecoder.decode("")));

        Paint clear = new Paint();
        clear.setAntiAlias(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), clear);

        for (Triple<Drawable, Integer, Drawable> t : layers) {
            Drawable bd = t.getFirst();
            if (bd != null) bd.draw(canvas);
        }
        canvas.save();
        canvas.restoreToCount(layer);

        for (Triple<Drawable, Integer, Drawable> t : layers) {
            canvas.save();
            canvas.restoreToCount(t.getSecond());
        }

        for (Triple<Drawable, Integer, Drawable> t : layers) {
            Drawable bd = t.getThird();
            if (bd != null) bd.draw(canvas);
        }

        imageView.setImageBitmap(result);
    }

    public Triple<Drawable, Integer, Drawable> drawItem(Canvas canvas, PageLayout item, boolean isSelected) {
        int left   = item.getBounds().getLeft();
        int right  = item.getBounds().getRight();
        int top    = item.getBounds().getTop();
        int bottom = item.getBounds().getBottom();

        if (bitmap.getWidth() != item.getPageWidth() && item.getPageWidth() != 0) {
            left   = bitmap.getWidth() * left   / item.getPageWidth();
            right  = bitmap.getWidth() * right  / item.getPageWidth();
            top    = bitmap.getWidth() * top    / item.getPageWidth();
            bottom = bitmap.getWidth() * bottom / item.getPageWidth();
        }

        Rect rect = new Rect(0, 0, right - left, bottom - top);
        rect.offset(left, top);

        int side = rect.width() > rect.height() ? rect.width() : rect.height();
        Rect sq = new Rect(0, 0, side, side);
        sq.offset(rect.centerX() - side / 2, rect.centerY() - side / 2);
        rects.add(sq);

        Drawable baseDrawable = ContextCompat.getDrawable(CameraApp.Companion.getContext(), R.drawable.av5);
        if (baseDrawable != null) baseDrawable.setBounds(sq);

        Drawable border = ContextCompat.getDrawable(CameraApp.Companion.getContext(), isSelected ? R.drawable.av8 : R.drawable.axo);
        if (border != null) border.setBounds(sq);

        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

        return new Triple<>(baseDrawable, layer, border);
    }
}
