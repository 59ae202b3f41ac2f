package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Progress overlay: a centred spinner shown while something loads. Being clickable while shown,
 * it keeps touches from the views beneath.
 */
public class LoadingView extends FrameLayout {

    public boolean loading;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public void startLoading() {
        loading = true;
        setVisibility(VISIBLE);
    }

    public void stopLoading() {
        loading = false;
        setVisibility(GONE);
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
        startLoading();
    }

    public void showLoading() {
        startLoading();
    }

    public void hide() {
        stopLoading();
    }

    public void dismiss() {
        stopLoading();
    }

    /** The Lottie animation shown in place of the spinner, once a page gives one. */
    public LottieAnimationView animationView;

    public LottieAnimationView animationView() {
        if (animationView == null) {
            removeAllViews();
            animationView = new LottieAnimationView(getContext());
            addView(animationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return animationView;
    }

    public void setImageAssetsFolder(String folder) {
        animationView().setImageAssetsFolder(folder);
    }

    public void setAnimation(int rawRes) {
        animationView().setAnimation(rawRes);
    }
}
