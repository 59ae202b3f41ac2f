package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 可截图布局组件
 *
 * 继承自ConstraintLayout，增加了自身截图功能。
 * 可以将当前布局绘制的内容生成图片。
 *
 * 核心功能：
 * - 自动计算并缓存布局尺寸
 * - 将当前布局渲染到Bitmap
 * - 处理透明背景等特殊情况
 */
public class BitmapCaptureLayout extends ConstraintLayout {

    /**
     * 布局宽度
     */
    public int width;

    /**
     * 布局高度
     */
    public int height;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    public BitmapCaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.width = 0;
        this.height = 0;
    }

    /**
     * 获取布局的宽度和高度
     *
     * 首先从布局边界获取，如果获取不到则按固定比例计算（高度为宽度的4/3）
     */
    private void getWidthAndHeight() {
        // 从布局边界获取尺寸
        this.width = getRight() - getLeft();
        this.height = getBottom() - getTop();

        // 如果尺寸无效，使用固定比例计算
        if (this.height == 0 || this.width == 0) {
            int width2 = this.width;
            if (width2 > 0) {
                this.height = (width2 * 4) / 3;
            } else {
                Context context = getContext();
                if (context == null) {
                    return;
                } else {
                    this.width = context.getResources().getDisplayMetrics().widthPixels;
                    this.height = (this.width * 4) / 3;
                }
            }
        }
    }

    /**
     * 生成布局的Bitmap
     *
     * 将当前布局绘制到Canvas上并转换为Bitmap。
     * 支持透明背景和自定义背景色。
     *
     * @return 生成的Bitmap，尺寸无效时返回null
     */
    public Bitmap getBitmap() {
        Bitmap screenshotBitmap = null;
        try {
            int width;
            int height;

            // 获取布局尺寸
            getWidthAndHeight();
            width = this.width;
            height = this.height;

            // 检查尺寸有效性
            if (width <= 0 || height <= 0) {
                return null;
            }

            // 判断背景是否不透明
            boolean opaqueBackground = false;
            if (!(getDrawingCacheBackgroundColor() == 0 && !isOpaque())) {
                opaqueBackground = true;
            }

            // 透明背景使用 ARGB_8888，否则使用 RGB_565
            Bitmap.Config config;
            if (!opaqueBackground) {
                // 获取绘图缓存质量（未使用）
                getDrawingCacheQuality();
                config = Bitmap.Config.ARGB_8888;
            } else {
                config = Bitmap.Config.RGB_565;
            }

            // 创建Bitmap和Canvas
            screenshotBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, config);
            screenshotBitmap.setDensity(getResources().getDisplayMetrics().densityDpi);

            // 检查是否有背景色
            boolean hasBackgroundColor = getDrawingCacheBackgroundColor() != 0;
            Canvas canvas = new Canvas(screenshotBitmap);

            // 设置背景色
            if (hasBackgroundColor) {
                screenshotBitmap.eraseColor(getDrawingCacheBackgroundColor());
            }

            // 计算滚动偏移
            computeScroll();

            // 保存画布状态并应用偏移
            int saveCount = canvas.save();
            canvas.translate(-((float) getScrollX()), -((float) getScrollY()));

            // 将内容绘制到Canvas上
            draw(canvas);
            canvas.restoreToCount(saveCount);

            // 清除Canvas的Bitmap引用
            canvas.setBitmap(null);
        } catch (Exception e) {
            // 忽略异常
        }
        return screenshotBitmap;
    }
}
