/*
 * Base ConstraintLayout for result screens that keeps a click listener and a scale animation in
 * public fields with accessors. startPulse builds an endless shrink-and-grow animation, stores it
 * and starts it on the given view. cancelAnimation must be called to stop it. setData and
 * setDescription do nothing here, so a view that doesn't override them ignores those calls.
 */
package app.base.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.age.main.feature.config.result.template.AgeResultTemplate;

public class BaseResultView extends ConstraintLayout {

    public ResultViewListener listener;
    public final ResultViewListener getListener() {
        return this.listener;
    }

    public final void setListener(ResultViewListener listener) {
        this.listener = listener;
    }

    public final ScaleAnimation getAnimation_2() {
        return this.animation;
    }

    /**
     * The ScaleAnimation parameter makes this an overload of View.setAnimation(Animation), not an
     * override: it only stores the field and attaches nothing to a view.
     */
    public final void setAnimation(ScaleAnimation animation) {
        this.animation = animation;
    }

    public ScaleAnimation animation;

    public BaseResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * ResultPicView does not override this, so calls on it have no effect.
     */
    public void setData(List<AgeResultTemplate> templateList) {

    }

    public void setDescription(String description) {
    }

    /**
     * Nulling the field means a second call, or a call before any pulse, cancels nothing.
     */
    public void cancelAnimation() {
        if (this.animation != null) {
            this.animation.cancel();
        }
        this.animation = null;
    }

    public void clearListener() {
        this.listener = null;
    }
    /**
     * A null view returns early and leaves any earlier animation in the field. Otherwise the field
     * is replaced by the new animation.
     */
    public void startPulse(View view) {
        if(view == null) {
            return;
        }
        // 创建一个缩放动画，从1倍到0.9倍，以中心点为缩放中心
        this.animation = new ScaleAnimation(
                1f, 0.9f, // X轴缩放，从原始大小(1f)到90%大小(0.9f)
                1f, 0.9f, // Y轴缩放，从原始大小(1f)到90%大小(0.9f)
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, // 缩放中心X，以View的中心为基准
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f  // 缩放中心Y，以View的中心为基准
        );

        if (this.animation != null) {
            this.animation.setDuration(600);
        } // 动画持续时间（毫秒）
        if (this.animation != null) {
            this.animation.setRepeatMode(Animation.REVERSE);
        } // 动画重复模式，设置为反转，就是放大后会缩小，实现心跳效果
        if (this.animation != null) {
            // With REVERSE and INFINITE, each 600 ms run shrinks to 90% and the next grows back,
            // so one beat takes 1.2 s and it never ends until cancelled.
            this.animation.setRepeatCount(Animation.INFINITE);
        } // 动画重复次数，设置为无限重复

// 开始动画
        view.startAnimation(this.animation);

    }
}
