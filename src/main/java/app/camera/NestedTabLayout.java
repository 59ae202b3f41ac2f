package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChildHelper;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;

import app.base.common.StringDecoder;

/**
 * 嵌套滚动布局组件
 *
 * 继承自 TabLayout，实现嵌套滚动功能。
 * 横向滑动交给 TabLayout 自身处理，纵向滑动通过嵌套滚动分发给父视图。
 *
 * 核心功能：
 * - 嵌套滚动：将纵向滑动距离分发给父视图
 * - 手势拦截：判断横向滑动与纵向滑动，优先处理横向事件
 */
public final class NestedTabLayout extends TabLayout {

    /**
     * 触摸事件最小滑动阈值
     *
     * 低于此阈值的滑动视为点击事件
     * 单位：像素
     */
    public final int touchSlop;

    /**
     * 嵌套滚动子视图辅助类
     *
     * 用于处理嵌套滚动的核心逻辑，封装NestedScrollingChild的实现细节。
     * 可空类型，初始为null，在首次使用时懒加载初始化。
     */
    public NestedScrollingChildHelper scrollingChildHelper;

    /**
     * 是否已触发嵌套滚动
     */
    public boolean nestedScrolled;

    /**
     * 触摸按下时的X坐标
     */
    public float downX;

    /**
     * 触摸按下时的Y坐标
     */
    public float downY;

    /**
     * 是否已触发横向锁定
     *
     * true：当前滑动已被识别为横向滑动，后续事件不再传递给父视图
     */
    public boolean horizontalLocked;

    /**
     * 构造函数
     *
     * 初始化嵌套滚动功能和触摸滑动阈值，移除 Tab 项的水波纹效果
     *
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 默认样式属性
     */
    public NestedTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 未使用的映射实例
        new LinkedHashMap<Object, Object>();

        // 获取触摸滑动阈值
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.touchSlop = touchSlop;

        // 启用嵌套滚动
        setNestedScrollingEnable(true);

        // 移除 Tab 项的水波纹效果
        setTabRippleColor(null);
    }

    /**
     * 获取嵌套滚动子视图辅助类（懒加载）
     *
     * @return NestedScrollingChildHelper实例
     */
    private final NestedScrollingChildHelper getScrollingChildHelper() {
        if (this.scrollingChildHelper == null) {
            // 懒加载：首次访问时创建辅助类实例
            this.scrollingChildHelper = new NestedScrollingChildHelper(this);
        }

        NestedScrollingChildHelper helper = this.scrollingChildHelper;
        return helper;
    }

    /**
     * 设置嵌套滚动状态
     *
     * @param enable 是否启用嵌套滚动
     */
    private final void setNestedScrollingEnable(boolean enable) {
        // 获取辅助类并设置嵌套滚动状态
        NestedScrollingChildHelper chlid = this.getScrollingChildHelper();
        chlid.setNestedScrollingEnabled(enable);
    }

    /**
     * 调试日志开关
     */
    public static final boolean DEBUG = false;

    /**
     * 日志标签
     */
    public static final String LOG_TAG = StringDecoder.decode("");

    /**
     * 分发触摸事件
     *
     * 横向滑动交给 TabLayout 自身处理；纵向滑动通过嵌套滚动交给父视图处理
     *
     * 事件处理逻辑：
     * - ACTION_DOWN：记录初始位置，重置状态
     * - ACTION_MOVE：判断滑动方向，决定拦截或传递
     * - ACTION_UP：如果已触发嵌套滚动则消费事件
     *
     * @param ev 触摸事件
     * @return true表示事件已被消费
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // 解析具体的手势方向
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // 手指抬起时，如果已触发嵌套滚动则消费事件
                if (this.nestedScrolled) {
                    // 结束嵌套滚动，通知父视图停止
                    getScrollingChildHelper().stopNestedScroll(0);
                    return true;
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                // 计算Y方向滑动距离
                float deltaY = ev.getY() - this.downY;
                // 计算X方向偏移量
                float deltaX = ev.getX() - this.downX;

                // 判定是否是横向滑动
                if (shouldInterceptHorizontal(deltaY, deltaX)) {
                    if (DEBUG) {
                        Log.d(LOG_TAG, StringDecoder.decode(""));
                    }
                    // 锁定水平滑动
                    this.horizontalLocked = true;
                    // 传给子View让其消费（Tabs左右切换）
                    super.dispatchTouchEvent(ev);
                    return false;
                }
                // 纵向滑动交给父容器处理
                if (isVerticalDrag(deltaY, deltaX)) {
                    // 触发外层的滑动
                    nestedScrollBy((int) deltaY);
                    // 以本次已分发的位置作为下次计算的起点
                    this.downY += (int) deltaY;
                }
                // 已触发嵌套滚动时消费事件，否则不消费
                return this.nestedScrolled;
            }
        } else {
            // 记录手指按下时的坐标
            this.downX = ev.getX();
            this.downY = ev.getY();
            // 嵌套滚动标志重置
            this.nestedScrolled = false;
            // 横向锁定标志重置
            this.horizontalLocked = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 分发嵌套滚动事件
     *
     * @param dxConsumed 水平方向消耗的距离（像素）
     * @param dyConsumed 垂直方向消耗的距离（像素）
     * @param dxUnconsumed 水平方向未消耗的距离（像素）
     * @param dyUnconsumed 垂直方向未消耗的距离（像素）
     * @param offsetInWindow 偏移量输出数组
     * @param type 触摸类型（ViewCompat.TYPE_TOUCH 或 ViewCompat.TYPE_NON_TOUCH）
     * @return true 表示事件已被父视图处理
     */
    public final boolean dispatchNested(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow, int type) {
        NestedScrollingChildHelper chlid = getScrollingChildHelper();
        // 分发嵌套滚动事件到父视图
        return chlid.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    /**
     * 开始嵌套滚动
     *
     * @param axes 滚动轴（ViewCompat.SCROLL_AXIS_VERTICAL 或 ViewCompat.SCROLL_AXIS_HORIZONTAL）
     * @param type 触摸类型（ViewCompat.TYPE_TOUCH 或 ViewCompat.TYPE_NON_TOUCH）
     * @return true 表示嵌套滚动已启动
     */
    public final boolean startNested(int axes, int type) {
        NestedScrollingChildHelper chlid = getScrollingChildHelper();
        // 启动嵌套滚动
        return chlid.startNestedScroll(axes, type);
    }

    /**
     * 触发外层的嵌套滚动
     *
     * @param dy Y方向的滑动距离（像素）
     */
    public final void nestedScrollBy(int dy) {
        // 启动嵌套滚动
        startNested(2, 0);

        // 分发嵌套滚动事件，将纵向滑动距离传递给父视图
        dispatchNested(0, 0, 0, -dy, (int[]) null, 0);

        // 标记已触发嵌套滚动
        this.nestedScrolled = true;
    }

    /**
     * 判断是否为有效的纵向拖动
     *
     * 纵向拖动满足以下任一条件：
     * 1. 已触发嵌套滚动
     * 2. 纵向滑动距离大于阈值，且纵向距离大于横向距离
     *
     * @param deltaY Y方向滑动距离
     * @param deltaX X方向滑动距离
     * @return true表示可以交给父视图处理，false表示由子视图处理
     */
    public final boolean isVerticalDrag(float deltaY, float deltaX) {
        if (this.nestedScrolled) {
            // 如果已触发嵌套滚动，继续处理纵向滑动
            return true;
        }
        // 判断Y方向滑动距离是否超过阈值，且Y方向距离大于X方向距离
        return Math.abs(deltaY) > this.touchSlop &&
                Math.abs(deltaY) > Math.abs(deltaX);
    }

    /**
     * 判断是否应拦截横向滑动
     *
     * 未触发嵌套滚动时，横向滑动满足以下任一条件：
     * 1. X方向滑动距离大于阈值且X方向距离为Y方向距离的2倍以上
     * 2. 已触发横向锁定
     *
     * @param deltaY Y方向滑动距离
     * @param deltaX X方向滑动距离
     * @return true表示应拦截并交给子视图处理，false表示由父视图处理
     */
    public final boolean shouldInterceptHorizontal(float deltaY, float deltaX) {
        if (this.nestedScrolled) {
            // 如果已触发嵌套滚动，不拦截横向滑动
            return false;
        }
        // 判断横向滑动条件：X方向距离大于阈值，且X方向距离的一半大于Y方向距离
        boolean mayIntercept = Math.abs(deltaX) > this.touchSlop &&
                Math.abs(deltaX) * 0.5f > Math.abs(deltaY);
        // 如果已锁定或满足横向滑动条件，则拦截
        return this.horizontalLocked || mayIntercept;
    }

    /**
     * 构造函数，默认样式属性为 0
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    public NestedTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
