/*
 * Draws a horizontal strip of text items, with the selected one bold and centred, and lets the
 * user change the selection by dragging or tapping. onDraw lays items out outward from the
 * selected one and records each item's left edge in itemX, which onTouchEvent later uses to map a
 * tap to an index. A drag shifts the strip by scrollOffset and moves the selection one step each
 * time it passes half an item width, reporting each change to OnItemSelectListener. setData must
 * run before items are drawn so the position arrays match the list size.
 */
package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.List;

import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;

/**
 * 横向滑动选择控件
 */
public class HorizontalSelectView extends View {

    public List<String> items = new ArrayList<>();//数据列表
    /**
     * Left x of each item from the last draw, sized by setData.
     */
    public int itemX[];//起点位置
    public int itemWidth;
    public int itemWidths[];//每个的宽度
    public int viewWidth;
    /**
     * Slots across the view; itemWidth = viewWidth / visibleCount, and half of that is the drag
     * distance that changes the selection.
     */
    public int visibleCount = 5;//显示的个数

    public int selectedIndex;//选中的下标
    public int selectedColor;//选中的颜色
    public float selectedTextSize;//选中，尺寸大小
    public int normalColor;
    public float normalTextSize;
    public int padding;
    public OnItemSelectListener listener;// 选中的监听

    public Paint selectedPaint;
    public TextPaint normalPaint;
    public boolean firstDraw = true;

    public Context context;

    public Rect textBounds = new Rect();
    /**
     * Height of the selected text's bounds, reused to place every item's baseline.
     */
    public int textHeight = 0;

    /**
     * Outermost indices laid out so far while onDraw walks away from the selected item.
     */
    public int leftIndex = 0;
    public int rightIndex = 0;

    public HorizontalSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setWillNotDraw(false);
        setClickable(true);
        initAttributes(attrs);
        initPaints();
    }

    //通知选中的监听
    private void setListener(int i) {
        if (null != listener) {
            listener.onItemSelected(i);
        }
    }

    /**
     * 返回选中的文字
     */
    public String getSelectedString() {
        // Returns null for an empty list; otherwise selectedIndex must lie within the list.
        return items.size() != 0 ? items.get(selectedIndex) : null;
    }

    // 选择的监听接口
    public interface OnItemSelectListener {
        void onItemSelected(int i);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is read on every draw, so resizes and setSeeSize calls update itemWidth and
        // the drag threshold.
        viewWidth = getWidth();
        int viewHeight = getHeight();
        // With width 500 and visibleCount 5, itemWidth is 100 and a drag step needs 50 px.
        itemWidth = viewWidth / visibleCount;//展示的宽度
        //绘制的选中项位于中间 计算它的起始位置
            if(0 <= selectedIndex && selectedIndex<= items.size()-1){
            String selectedText = items.get(selectedIndex);
            selectedPaint.getTextBounds(selectedText, 0, selectedText.length(), textBounds);
            int textWidth = textBounds.width();
            textHeight = textBounds.height();
                //selectedIndex的选中项绘制
            int startX = (getWidth() / 2) - (textWidth / 2) + scrollOffset;
            // Putting the baseline at half height plus half text height roughly centres the text
            // vertically.
            canvas.drawText(items.get(selectedIndex), startX, getHeight() / 2 + textHeight/2, selectedPaint);
                //本选中项基础值信息记录
            itemX[selectedIndex] = startX;
            itemWidths[selectedIndex] = textWidth + 2 * padding;
                //递推初始值
                leftIndex = selectedIndex;
                rightIndex = selectedIndex;
                //绘制左侧的值
                for (int i = leftIndex-1; i >= 0; i--){
                    normalPaint.getTextBounds(items.get(i), 0, items.get(i).length(), textBounds);
                    // Each left item ends 2 * padding before its right neighbour starts, so gaps
                    // stay constant whatever the text width.
                    int xStart = itemX[leftIndex] - padding * 2 - textBounds.width();
                    itemWidths[i] = textBounds.width() + padding * 2;
                    canvas.drawText(items.get(i), xStart, getHeight() / 2 + textHeight / 2, normalPaint);
                    leftIndex = i;
                    itemX[leftIndex] = xStart;
                }
                //绘制右侧的值
                for (int i = selectedIndex+1; i < items.size(); i++){
                    // Item i starts after item i-1's text width, measured with the paint item i-1
                    // was drawn with, plus 2 * padding.
                    (i - 1 == selectedIndex ? selectedPaint : normalPaint).getTextBounds(items.get(i-1), 0, items.get(i-1).length(), textBounds);
                    int xStart = itemX[rightIndex]+ padding * 2 + textBounds.width();
                    itemWidths[i] = textBounds.width() + padding * 2;
                    canvas.drawText(items.get(i), xStart, getHeight() / 2 + textHeight / 2, normalPaint);
                    rightIndex = i;
                    itemX[rightIndex] = xStart;
                }
            }
    }

    //滚动位置
    public int scrollOffset;
    public float lastX;
    public float downX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(StringDecoder.decode("AAlNPAIP"), StringDecoder.decode("DgRtOhgCAnwjCA8eA3U=")+event.getAction() );
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getX();
                // The offset is measured from lastX, not downX, so each selection step moves lastX
                // to keep the strip continuous.
                scrollOffset = (int) (newX - lastX);
                if (newX > lastX) {
                    // 向右滑动
                    if (newX - lastX >= itemWidth / 2 ) {
                        if (selectedIndex > 0) {
                            selectedIndex--;
                            scrollOffset -= itemWidth;
                            lastX  = newX - scrollOffset;
                            setListener(selectedIndex);
                        } else {
                            // Dragging right at the first item returns without redrawing or
                            // calling the base handler.
                            return false;
                        }
                    }
                } else {
                    // 向左滑动
                    if (lastX - newX >= itemWidth / 2) {
                        if (selectedIndex < items.size() - 1) {
                            scrollOffset += itemWidth;
                            selectedIndex++;
                            lastX  = newX - scrollOffset;
                            setListener(selectedIndex);
                        } else {
                            return false;
                        }
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A release under 10 px from the down point counts as a tap, selecting the item
                // whose span from itemX[i] to itemX[i+1] holds x. The last item has no right
                // bound, and a tap left of itemX[0] selects nothing.
                if (Math.abs(downX - event.getX()) < 10) {
                    for (int i = 0; i <items.size(); i++){
                        if (event.getX() > itemX[i] && (i == items.size() - 1 || event.getX() < itemX[i+1])) {
                            selectedIndex = i;
                            setListener(i);
                            break;
                        }
                    }
                }
                // Every gesture end snaps the strip back to its rest position.
                scrollOffset = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }


    // 更新列表
    public void setData(List<String> items) {
        this.items = items;
        // Both arrays follow the new list's size, the selection resets to the first item, and the
        // listener is not notified.
        itemX = new int[items.size()];
        itemWidths = new int[items.size()];
        selectedIndex = 0;
        invalidate();
    }

    // 初始化选中的监听
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置显示的个数的
     */
    public void setSeeSize(int count){
        // Non-positive counts are ignored, which keeps viewWidth / visibleCount from dividing by
        // zero.
        if (count > 0){
            visibleCount = count;
            invalidate();
        }
    }

    //设置选择的index  数据更新，所以重绘
    public void setSelectItem(int index) {
        // No range check is done here, and the listener is not notified.
        this.selectedIndex = index;
        invalidate();
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HSelectView);
        // Attributes are read by position in HSelectView: 0 count, 1 selected color, 2 selected
        // size, 3 normal color, 4 normal size. The size defaults are 14 raw pixels.
        visibleCount = array.getInteger(0, 5);
        normalTextSize = array.getDimension(4, 14);
        normalColor = array.getColor(3, context.getResources().getColor(android.R.color.darker_gray));
        selectedTextSize = array.getDimension(2, 14);
        selectedColor = array.getColor(1, context.getResources().getColor(android.R.color.black));
        array.recycle();
        // 8 dp converted to pixels; onDraw puts twice this between adjacent items.
        padding = ScreenUtils.dp2px(getContext(), 8);
    }

    //初始化画笔工具
    public final void initPaints() {
        // Normal items use a regular typeface and the selected item a bold one, each with its own
        // size and color.
        normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(normalTextSize);
        normalPaint.setColor(normalColor);
        normalPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        selectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setTextSize(selectedTextSize);
        selectedPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }



}
