package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.LinkedHashMap;

/**
 * 下拉刷新视图包裹器
 *
 * 继承自 SwipeRefreshLayout，用于管理下拉刷新手势与子视图滑动手势的冲突。
 * 当检测到横向滑动时，不拦截事件，交给子视图处理；
 * 其他情况交给 SwipeRefreshLayout 自身的拦截逻辑。
 *
 * 核心功能：
 * - 判断横向滑动与纵向滑动
 * - 优先响应子视图的横向滑动
 * - 忽略父类拦截逻辑中的异常
 */
public final class SwipeGuardLayout extends SwipeRefreshLayout {

    /**
     * 触摸事件最小滑动阈值
     *
     * 低于此阈值的滑动视为点击事件
     * 单位：像素
     */
    public int touchSlop;

    /**
     * 触摸按下时的X坐标
     */
    public float downX;

    /**
     * 触摸按下时的Y坐标
     */
    public float downY;

    /**
     * 是否允许子视图处理触摸事件
     *
     * true：检测到横向滑动，将事件交予子视图
     * false：按 SwipeRefreshLayout 的逻辑处理
     */
    public boolean childTakesTouch;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    public SwipeGuardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);

        // 未使用的映射实例
        new LinkedHashMap<Object, Object>();

        // 获取触摸滑动阈值
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 拦截触摸事件
     *
     * 判断事件类型，决定是否由此视图拦截：
     * - 横向滑动：不拦截，交予子视图处理
     * - 其他情况：交给父类的拦截逻辑
     *
     * @param ev 触摸事件
     * @return true 表示拦截事件，由本视图处理；false 表示传递给子视图
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        // 解析具体的手势方向
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // 如果当前的手势已判定为x轴方向的滚动
                    if (this.childTakesTouch) {
                        // 不拦截这个手势，交给子view消费
                        return false;
                    }

                    // 当前X坐标与Y方向滑动距离
                    float x = ev.getX();
                    float deltaY = ev.getY() - this.downY;

                    // Y方向滑动的符号（未使用）
                    int direction = deltaY < 0 ? -1 : deltaY == 0 ? 0 : 1;

                    float offsetX = Math.abs(x - this.downX);
                    float offsetY = Math.abs(deltaY);

                    // 判定手势是水平滚动
                    if (offsetX > this.touchSlop && offsetX > offsetY) {
                        this.childTakesTouch = true;
                        return false;
                    }

                } else if (action == MotionEvent.ACTION_CANCEL) {
                    this.childTakesTouch = false;
                }
            } else {
                this.childTakesTouch = false;
            }
        } else {
            this.childTakesTouch = false;
            this.downX = ev.getX();
            this.downY = ev.getY();
        }

        // 调用父类的拦截逻辑，处理下拉刷新
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }
}
