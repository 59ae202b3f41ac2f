package app.ui.display.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import app.base.common.StringDecoder;

public class AnimUtils {
    /** 翻转ImageView
     * @param im 需要翻转的ImageView*/
    public static void flipImage(ImageView im, boolean toFront) {
        float start = toFront ? 0 : 180;
        float end = toFront ? 180 : 0;
        ObjectAnimator anim = ObjectAnimator.ofFloat(im, StringDecoder.decode(""), start, end);
        anim.setDuration(250);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    public static void pulse(View v) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, StringDecoder.decode(""), 1f, 1.05f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, StringDecoder.decode(""), 1f, 1.05f, 1f);
        set.playTogether(scaleX, scaleY);
        set.setDuration(250);
        set.setInterpolator(new LinearInterpolator());
        set.start();
    }
}
