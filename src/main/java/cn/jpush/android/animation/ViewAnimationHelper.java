package cn.jpush.android.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.view.View;

import cn.jpush.android.helper.Logger;

import app.base.common.StringDecoder;

/**
 * View 动画工具类
 *
 * 提供两种动画效果：
 * 1. animateTranslation - 纯位移动画
 * 2. fadeInTranslation - 淡入+位移动画（组合动画）
 *
 */
public class ViewAnimationHelper {

    /**
     * 执行位移动画
     * 将View平移到目标位移量
     *
     * @param targetView 要移动的View
     * @param targetPos 目标位移量
     * @param duration 动画时长（毫秒）
     * @param onComplete 动画完成回调
     */
    public static void animateTranslation(View targetView, Point targetPos, long duration, AnimationCallback onComplete) {
        if (targetView == null) {
            Logger.w(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }

        targetView.animate()
                .translationX(targetPos.x)
                .translationY(targetPos.y)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            if (onComplete != null) {
                                onComplete.onComplete();
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                });
    }

    /**
     * 执行淡入+位移动画
     * 先从不可见状态跳到起始位置，然后淡入+移动到目标位置
     *
     * @param targetView 要移动的View
     * @param startPos 起始位移量
     * @param targetPos 目标位移量
     * @param duration 动画时长（毫秒）
     * @param onComplete 动画完成回调
     */
    public static void fadeInTranslation(final View targetView, final Point startPos, final Point targetPos, final long duration, final AnimationCallback onComplete) {
        if (targetView == null) {
            Logger.w(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }

        // 先设置为透明，并跳到起始位置
        targetView.setAlpha(0f);

        targetView.animate()
                .translationX(startPos.x)
                .translationY(startPos.y)
                .setDuration(10)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            // 从起始位置淡入并移动到目标位置
                            targetView.animate()
                                    .translationX(targetPos.x)
                                    .translationY(targetPos.y)
                                    .alpha(1f)
                                    .setDuration(duration)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            try {
                                                if (onComplete != null) {
                                                    onComplete.onComplete();
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                        }
                                    });
                        } catch (Throwable ignored) {
                        }
                    }
                });
    }

    /**
     * 动画完成回调
     */
    public interface AnimationCallback {
        /**
         * 动画完成
         */
        void onComplete();
    }
}
