/*
 * Shows the outcome of a processing function. showResult loads thumbnailUrl into iv_pic with
 * Glide, using previewBitmap as the placeholder, and schedules resetLayout to return the view to
 * its loading state after 500 ms. Either Glide callback cancels that pending reset by clearing the
 * inherited handler. On failure, the result is marked not ok and showFallback receives the preview
 * bitmap. On success, the result is marked ok, a single-image or a result/origin comparison layout
 * is chosen by FilterKind style, the loading, retry, reward and VIP views are hidden, and the
 * listener's onComplete runs.
 */
package app.tapposition.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.BitmapCaptureLayout;
import app.camera.LoopingLottieView;

import app.camera.core.feature.effect.FilterKind;

public final class ResultImageView extends AdSlot2 {

    public final String functionType;
    /**
     * Holds non-null lookups keyed by view id; missing views are not cached and are searched again
     * on each call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Puts the view into its loading state: iv_pic and the loading container are shown with the
     * animation running, and the result, retry, reward and VIP views are hidden. Any view that is
     * missing is skipped.
     */
    public static final void resetLayout(final ResultImageView resultView) {
        BitmapCaptureLayout resultContainer = (BitmapCaptureLayout)resultView.findViewCached(R.id.rl_result_container);
        if (resultContainer != null) {
            resultContainer.setVisibility(View.GONE);
        }

        ImageView picView = (ImageView)resultView.findViewCached(R.id.iv_pic);
        if (picView != null) {
            picView.setVisibility(View.VISIBLE);
        }

        RelativeLayout retryContainer = (RelativeLayout)resultView.findViewCached(R.id.rl_half_screen_retry_container);
        if (retryContainer != null) {
            retryContainer.setVisibility(View.GONE);
        }

        ConstraintLayout loadingContainer = (ConstraintLayout)resultView.findViewCached(R.id.cl_half_loading_container);
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.VISIBLE);
        }

        LoopingLottieView loadingView = (LoopingLottieView)resultView.findViewCached(R.id.half_screen_loading);
        if (loadingView != null) {
            loadingView.startAnimation();
        }

        ConstraintLayout rewardContainer = (ConstraintLayout)resultView.findViewCached(R.id.cl_reward_container);
        if (rewardContainer != null) {
            rewardContainer.setVisibility(View.GONE);
        }

        LinearLayout vipUnlock = (LinearLayout)resultView.findViewCached(R.id.ll_vip_unlock);
        if (vipUnlock != null) {
            vipUnlock.setVisibility(View.GONE);
        }

    }

    @Override
    public String getFunctionType() {
        return this.functionType;
    }

    @Override
    public void showResult(final Bitmap previewBitmap, final Bitmap originBitmap, String thumbnailUrl, final String resultDesc) {
        // Posted before the load starts, so a Glide callback that runs straight away can still
        // cancel it; if neither callback runs within 500 ms, resetLayout runs.
        this.getMHandler().postDelayed(() -> resetLayout(ResultImageView.this), 500L);
        ImageView picView = (ImageView)this.findViewCached(R.id.iv_pic);
        // Without iv_pic nothing loads and no callback fires, so the delayed reset still runs and
        // onComplete is never called. Otherwise, previewBitmap is shown as a placeholder, the
        // memory cache stays on, no animation is applied, and DiskCacheStrategy.ALL stores both
        // the source data and the decoded resource on disk.
        if (picView != null) {
            ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder) Glide.with((AdSlot2)this).load(thumbnailUrl).placeholder((Drawable)(new BitmapDrawable(picView.getResources(), previewBitmap)))).skipMemoryCache(false)
                .dontAnimate()).diskCacheStrategy(DiskCacheStrategy.ALL)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ResultImageView.this.setResultOk(false);
                    // Clears every message on the shared handler, which cancels the pending
                    // resetLayout along with any other post.
                    ResultImageView.this.getMHandler().removeCallbacksAndMessages((Object)null);
                    ResultImageView.this.showFallback(previewBitmap);
                    // Returning false leaves Glide's own failure handling of the target in place.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The handler is cleared here as well, for the same reason as in the failure
                    // path.
                    ResultImageView.this.setResultOk(true);
                    ResultImageView.this.getMHandler().removeCallbacksAndMessages((Object)null);
                    BitmapCaptureLayout resultContainer;
                    ImageView imageView;
                    // Style 1 shows the result alone by replacing iv_pic's content. Any other
                    // style hides iv_pic and fills the comparison container with iv_result,
                    // iv_origin and the description.
                    if (FilterKind.INSTANCE.styleOf(ResultImageView.this.getFunctionType()) == 1) {
                        resultContainer = (BitmapCaptureLayout)ResultImageView.this.findViewCached(R.id.rl_result_container);
                        if (resultContainer != null) {
                            resultContainer.setVisibility(View.GONE);
                        }

                        imageView = (ImageView)ResultImageView.this.findViewCached(R.id.iv_pic);
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }

                        if (resource != null) {
                            // resource is null-checked before use; if it is null, the previous
                            // image stays.
                            imageView = (ImageView)ResultImageView.this.findViewCached(R.id.iv_pic);
                            if (imageView != null) {
                                imageView.setImageDrawable(resource);
                            }
                        }
                    } else {
                        resultContainer = (BitmapCaptureLayout)ResultImageView.this.findViewCached(R.id.rl_result_container);
                        if (resultContainer != null) {
                            resultContainer.setVisibility(View.VISIBLE);
                        }

                        imageView = (ImageView)ResultImageView.this.findViewCached(R.id.iv_pic);
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        }

                        if (resource != null) {
                            imageView = (ImageView)ResultImageView.this.findViewCached(R.id.iv_result);
                            if (imageView != null) {
                                imageView.setImageDrawable(resource);
                            }
                        }

                        // A null originBitmap or a null resultDesc leaves the previous image or
                        // text in place.
                        Bitmap it = originBitmap;
                        if (it != null) {
                            ImageView originView = (ImageView)ResultImageView.this.findViewCached(R.id.iv_origin);
                            if (originView != null) {
                                originView.setImageBitmap(it);
                            }
                        }

                        String desc;
                        if (resultDesc != null) {
                            desc = resultDesc;
                            TextView descView = (TextView)ResultImageView.this.findViewCached(R.id.tv_result_desc);
                            if (descView != null) {
                                descView.setText((CharSequence)desc);
                            }
                        }
                    }

                    // These panels are hidden whichever style branch ran above.
                    RelativeLayout retryContainer = (RelativeLayout)ResultImageView.this.findViewCached(R.id.rl_half_screen_retry_container);
                    if (retryContainer != null) {
                        retryContainer.setVisibility(View.GONE);
                    }

                    ConstraintLayout rewardContainer = (ConstraintLayout)ResultImageView.this.findViewCached(R.id.cl_reward_container);
                    if (rewardContainer != null) {
                        rewardContainer.setVisibility(View.GONE);
                    }

                    ConstraintLayout loadingContainer = (ConstraintLayout)ResultImageView.this.findViewCached(R.id.cl_half_loading_container);
                    if (loadingContainer != null) {
                        loadingContainer.setVisibility(View.GONE);
                    }

                    LinearLayout vipUnlock = (LinearLayout)ResultImageView.this.findViewCached(R.id.ll_vip_unlock);
                    if (vipUnlock != null) {
                        vipUnlock.setVisibility(View.GONE);
                    }

                    LoopingLottieView loadingView = (LoopingLottieView)ResultImageView.this.findViewCached(R.id.half_screen_loading);
                    if (loadingView != null) {
                        // Stops the animation that resetLayout starts.
                        loadingView.stopAnimation();
                    }

                    // The listener is called only on success; the failure path calls showFallback
                    // instead.
                    BottomMenuSheet listener = ResultImageView.this.getMListener();
                    if (listener != null) {
                        listener.onComplete();
                    }

                    // Returning true stops Glide from setting the resource on iv_pic itself, which
                    // the style branches above already handle.
                    return true;
                }
            })).into(picView);
        }

    }

    @Override
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = (View)cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public ResultImageView(Context context, String functionType) {
        super(context, functionType);
        this.functionType = functionType;
    }
}
