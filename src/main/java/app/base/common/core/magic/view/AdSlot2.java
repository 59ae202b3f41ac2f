/*
 * A bottom-sheet view that moves one result layout between states (loading, preview placeholder,
 * retry, unlock offer and the loaded result) and fetches the result image from a URL with Glide.
 * Each state method switches the same set of child views (result container, main picture, retry
 * prompt, loading animation, reward and unlock rows), all looked up through the findView cache.
 * loadResult posts a delayed switch to the loading state on the main-thread Handler. Whichever
 * Glide callback fires first cancels that switch and then shows either the retry state or the
 * result, as a single image or side by side with the original, depending on MagicConfig's display
 * mode. User actions are forwarded to the listener from getMListener, which release clears along
 * with pending callbacks and the image request.
 */
package app.base.common.core.magic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.List;
import java.util.Map;

import app.camera.BitmapCaptureLayout;
import app.camera.LoopingLottieView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.base.common.core.ui.activity.BaseActivity;
import app.age.list.ImageShareHelper;
import app.age.list.LoadedPage;
import app.age.list.MagicConfig;
import app.age.list.ReaderStateHolder;
import app.graphics.bitmap.ScreenUtils;
import app.graphics.bitmap.ViewFader;

/**
 * Half-screen result view: shows the loading state, the loaded result,
 * a retry prompt or the unlock options.
 */
@SuppressLint("ViewConstructor")
public class AdSlot2 extends BottomMenuSheet {

    /**
     * Key passed to MagicConfig to get the track name and the display mode; it is set once in the
     * constructor.
     */
    public final String functionType;

    /**
     * Map from view id to view, filled by findView; only views that were found are stored, so it
     * never maps an id to null.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Main-looper Handler that carries the delayed showLoading posted by loadResult; release and
     * both Glide callbacks empty it with removeCallbacksAndMessages(null).
     */
    public Handler mHandler;

    /**
     * Inflates general_result_view into this view itself, so every later findView searches that
     * layout. It then wires the click handlers and prepares the loading animation without starting
     * it.
     */
    public AdSlot2(Context context, String type) {
        super(context, null, 0);
        functionType = type;
        mHandler = new Handler(Looper.getMainLooper());

        LayoutInflater.from(context).inflate(R.layout.general_result_view, this);

        // Loading animation
        LoadedPage currentPageEntity = ReaderStateHolder.INSTANCE.getCurrentPage();
        // A value of 0 means no animation resource: with no current page the value stays 0,
        // setAnimation is skipped, and the view keeps whatever animation it already has.
        int animationRes = 0;
        if(currentPageEntity != null) {
            animationRes = currentPageEntity.getLoadingAnimation();
        }
        final LoopingLottieView mAnimView = (LoopingLottieView) findView(R.id.half_screen_loading);
        if(mAnimView != null) {
            mAnimView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            if (animationRes != 0) mAnimView.setAnimation(animationRes);
            // The loop stays stopped until showLoading starts it.
            mAnimView.stopLoop();
        }
        // half_retry
        final TextView mTvHalfRetry = (TextView) findView(R.id.tv_half_retry);
        if(mTvHalfRetry != null) {
            // Each of these click handlers looks up the listener when the click happens rather
            // than capturing it. A listener set later is used, and once release has cleared it the
            // click does nothing.
            mTvHalfRetry.setOnClickListener(v -> {
                ResultViewListener listener = getMListener();
                if(listener != null) {
                    listener.onRetry();
                }
            });
        }
        // half_reward_watch
        final LinearLayout mLlHalfRewardWatch = (LinearLayout) findView(R.id.ll_watch_video);
        if(mLlHalfRewardWatch != null) {
            mLlHalfRewardWatch.setOnClickListener(v -> {
                ResultViewListener listener = getMListener();
                if(listener != null) {
                    listener.onWatchVideo();
                }
            });
        }
        // half_vip_unlock
        final LinearLayout mLlHalfVipUnlock = (LinearLayout) findView(R.id.ll_vip_unlock);
        if(mLlHalfVipUnlock != null) {
            mLlHalfVipUnlock.setOnClickListener(v -> {
                ResultViewListener listener = getMListener();
                if(listener != null) {
                    listener.onVipUnlock();
                }
            });
        }
        // origin_image
        final ImageView mIvOrigin = (ImageView) findView(R.id.iv_origin);
        if (mIvOrigin != null) {
            mIvOrigin.setOnClickListener(v -> {
                // Tapping the original image logs a tracking event tagged with the track name
                // MagicConfig gives for this view's function type; nothing on screen changes.
                AppEventLogger.trackEvent(StringDecoder.decode("Bx9XCh0TD088CBY1STQKBA=="),
                        null,
                        StringDecoder.decode("EgdYOQE+A1Q0CgQ="),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        MagicConfig.INSTANCE.getTrackName(getFunctionType()),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        130042,
                        null);
            });
        }
        final ImageView mIvResult = (ImageView) findView(R.id.iv_result);
        if (mIvResult != null) {
            mIvResult.setOnClickListener(v -> {
                // Same event as the original-image tap, differing only in the third argument, so
                // the two taps can be told apart.
                AppEventLogger.trackEvent(StringDecoder.decode("Bx9XCh0TD088CBY1STQKBA=="),
                        null,
                        StringDecoder.decode("AwNeCgQMC14w"),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        MagicConfig.INSTANCE.getTrackName(getFunctionType()),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        130042,
                        null);
            });
        }
    }

    /**
     * Static so that loadResult can post it as a Runnable with the view as its argument. It hides
     * the result, retry, reward and unlock views, shows the main picture and the loading
     * container, and starts the animation loop. It leaves the picture's content alone, so whatever
     * placeholder is set stays under the animation.
     */
    public static final void showLoading(AdSlot2 resultView) {
        final BitmapCaptureLayout mRlResultContainer = (BitmapCaptureLayout) resultView.findView(R.id.rl_result_container);
        if (mRlResultContainer != null) {
            mRlResultContainer.setVisibility(View.GONE);
        }
        final ImageView mIvPic = (ImageView) resultView.findView(R.id.iv_pic);
        if(mIvPic != null) {
            mIvPic.setVisibility(View.VISIBLE);
        }
        final RelativeLayout mRlHalfScreenRetryContainer = (RelativeLayout) resultView.findView(R.id.rl_half_screen_retry_container);
        if(mRlHalfScreenRetryContainer != null) {
            mRlHalfScreenRetryContainer.setVisibility(View.GONE);
        }
        final ConstraintLayout mClHalfLoadingContainer = (ConstraintLayout) resultView.findView(R.id.cl_half_loading_container);
        if(mClHalfLoadingContainer != null) {
            mClHalfLoadingContainer.setVisibility(View.VISIBLE);
        }
        final LoopingLottieView mAnimView = (LoopingLottieView) resultView.findView(R.id.half_screen_loading);
        if(mAnimView != null) {
            mAnimView.startLoop();
        }
        final ConstraintLayout mClRewardContainer = (ConstraintLayout) resultView.findView(R.id.cl_reward_container);
        if(mClRewardContainer != null) {
            mClRewardContainer.setVisibility(View.GONE);
        }
        final LinearLayout mLlVipUnlock = (LinearLayout) resultView.findView(R.id.ll_vip_unlock);
        if(mLlVipUnlock != null) {
            mLlVipUnlock.setVisibility(View.GONE);
        }
    }

    @NonNull
    public String getFunctionType() {
        return functionType;
    }

    @Override
    public void release() {
        super.release();
        // Cancels any Glide request still aimed at iv_pic so that its callbacks do not update a
        // released view.
        Glide.with(this).clear((ImageView) findView(R.id.iv_pic));
        // Remove the animation of the unlock tips during destruction
        View view = (View) findView(R.id.iv_vip_tips);
        if(null != view){
            view.setAnimation(null);
        }
        // Drops a pending showLoading so that it cannot run after release.
        mHandler.removeCallbacksAndMessages(null);
        // With the listener null, click handlers and Glide callbacks still run but forward
        // nothing.
        setMListener(null);
    }

    @Override
    public void showPlaceholder(@Nullable Bitmap previewBitmap) {
        if(previewBitmap != null) {
            final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
            if (mIvPic != null) {
                mIvPic.setImageBitmap(previewBitmap);
            }
        }

        // Hides the side-by-side result so that the single picture view takes its place.
        final BitmapCaptureLayout mRlResultContainer = (BitmapCaptureLayout) findView(R.id.rl_result_container);
        if (mRlResultContainer != null) {
            mRlResultContainer.setVisibility(View.GONE);
        }

        final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
        if(mIvPic != null) {
            mIvPic.setVisibility(View.VISIBLE);
        }

        final RelativeLayout mRlHalfScreenRetryContainer = (RelativeLayout) findView(R.id.rl_half_screen_retry_container);
        if(mRlHalfScreenRetryContainer != null) {
            mRlHalfScreenRetryContainer.setVisibility(View.GONE);
        }

        final ConstraintLayout mClHalfLoadingContainer = (ConstraintLayout) findView(R.id.cl_half_loading_container);
        if(mClHalfLoadingContainer != null) {
            mClHalfLoadingContainer.setVisibility(View.GONE);
        }

        final LoopingLottieView mAnimView = (LoopingLottieView) findView(R.id.half_screen_loading);
        if(mAnimView != null) {
            mAnimView.stopLoop();
        }
        final ConstraintLayout mClRewardContainer = (ConstraintLayout) findView(R.id.cl_reward_container);
        if(mClRewardContainer != null) {
            mClRewardContainer.setVisibility(View.GONE);
        }
        final LinearLayout mLlVipUnlock = (LinearLayout) findView(R.id.ll_vip_unlock);
        if(mLlVipUnlock != null) {
            mLlVipUnlock.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
        // Needs layout params to be set already, so it must be called after the view has been
        // added to a parent or given params.
        getLayoutParams().height = height;

        final BitmapCaptureLayout mRlResultContainer = (BitmapCaptureLayout) findView(R.id.rl_result_container);
        final ViewGroup.LayoutParams rlReslutContainerParams = mRlResultContainer != null ? mRlResultContainer.getLayoutParams() : null;
        if(null != rlReslutContainerParams){
            // Keeps a 3:4 width-to-height ratio: a height of 800 gives a width of 600. The
            // division is integer division, so a height of 801 also gives 600 (2403 / 4).
            rlReslutContainerParams.width = (height * 3 / 4);
        }
        final FrameLayout mFlOriginContainer = (FrameLayout) findView(R.id.fl_origin_container);
        final ViewGroup.LayoutParams flOriginContainerParams = mFlOriginContainer == null ? null : mFlOriginContainer.getLayoutParams();
        if(flOriginContainerParams != null) {
            // Scales a 120dp base by the 3/4-of-height width and divides by the value from
            // getRealScreenSize. For example, with 360 from dp2px, a height of 800 and 1200 from
            // getRealScreenSize: 360 * 800 * 3 / 4 / 1200 = 180. The int cast drops any fraction.
            flOriginContainerParams.width = (int) (ScreenUtils.dp2px(getContext(), 120.0F) * height * 3 / 4 / ScreenUtils.getRealScreenSize(getContext()));
        }
    }

    @Override
    public void loadResult(
            @Nullable Bitmap bitmap,
            @Nullable Bitmap originBitmap,
            @NonNull String resultUrl,
            @Nullable String resultInfo) {

        // Show the loading state if the result takes longer than 500 ms
        mHandler.postDelayed(() -> showLoading(this), 500);

        Drawable loadingDrawable = null;
        final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
        if(mIvPic != null) {
            // originBitmap may be null, in which case the BitmapDrawable is empty and iv_pic shows
            // nothing while the request runs; otherwise the original stays under the result until
            // it arrives.
            loadingDrawable = new BitmapDrawable(mIvPic.getResources(), originBitmap);
            // DiskCacheStrategy.ALL together with the memory cache lets a repeated URL complete
            // from cache, possibly before the 500 ms timer fires. dontAnimate stops Glide from
            // cross-fading the result in.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                    .load(resultUrl)
                    .placeholder(loadingDrawable)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            requestBuilder.addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(
                                @Nullable GlideException e,
                                @Nullable Object model,
                                @NonNull Target<Drawable> target,
                                boolean isFirstResource) {

                            // Records the failure, cancels the pending loading switch and shows
                            // the retry state with the bitmap argument. Returning false lets Glide
                            // continue its usual failure handling on the target.
                            setResultOk(false);
                            mHandler.removeCallbacksAndMessages(null);
                            showRetry(bitmap);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                                @Nullable Drawable resource,
                                @Nullable Object model,
                                Target<Drawable> target,
                                DataSource dataSource,
                                boolean isFirstResource) {

                            // Returning true at the end tells Glide the listener has handled the
                            // resource, so Glide does not set it on iv_pic itself; each branch
                            // below places the drawable where that layout shows it.
                            setResultOk(true);
                            mHandler.removeCallbacksAndMessages(null);
                            // Display mode 1 puts the result alone in iv_pic. Any other value
                            // shows the result container, with the result and the original side by
                            // side and the optional description text.
                            if (MagicConfig.INSTANCE.getDisplayMode(getFunctionType()) == 1) {
                                // Show the result as a single image
                                final BitmapCaptureLayout mRlResultContainer = (BitmapCaptureLayout) findView(R.id.rl_result_container);
                                if (mRlResultContainer != null) {
                                    mRlResultContainer.setVisibility(View.GONE);
                                }

                                final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
                                if (mIvPic!= null) {
                                    mIvPic.setVisibility(View.VISIBLE);
                                }

                                if (null != resource) {
                                    final ImageView mIvPicResult = (ImageView) findView(R.id.iv_pic);
                                    if (mIvPicResult != null) {
                                        mIvPicResult.setImageDrawable(resource);
                                    }
                                }
                            } else {
                                // Show the result next to the original image
                                final BitmapCaptureLayout mRlResultContainer = (BitmapCaptureLayout) findView(R.id.rl_result_container);
                                if (mRlResultContainer != null) {
                                    mRlResultContainer.setVisibility(View.VISIBLE);
                                }

                                final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
                                if (mIvPic != null) {
                                    mIvPic.setVisibility(View.GONE);
                                }

                                if (null != resource) {
                                    final ImageView mIvResult = (ImageView) findView(R.id.iv_result);
                                    if (mIvResult != null) {
                                        mIvResult.setImageDrawable(resource);
                                    }
                                }
                                // A null originBitmap or a null resultInfo leaves the previous
                                // image or text in place.
                                if (null != originBitmap) {
                                    final ImageView mIvOrigin = (ImageView) findView(R.id.iv_origin);
                                    if (mIvOrigin != null) {
                                        mIvOrigin.setImageBitmap(originBitmap);
                                    }
                                }

                                if (null != resultInfo) {
                                    final TextView mTvResultDesc = (TextView) findView(R.id.tv_result_desc);
                                    if (null != mTvResultDesc) {
                                        mTvResultDesc.setText(resultInfo);
                                    }
                                }
                            }

                            // These views are hidden in both display modes, so only the result
                            // remains visible.
                            final RelativeLayout mRlHalfScreenRetryContainer = (RelativeLayout) findView(R.id.rl_half_screen_retry_container);
                            if (mRlHalfScreenRetryContainer != null) {
                                mRlHalfScreenRetryContainer.setVisibility(View.GONE);
                            }
                            final ConstraintLayout mClRewardContainer = (ConstraintLayout) findView(R.id.cl_reward_container);
                            if (mClRewardContainer != null) {
                                mClRewardContainer.setVisibility(View.GONE);
                            }
                            final ConstraintLayout mClHalfLoadingContainer = (ConstraintLayout) findView(R.id.cl_half_loading_container);
                            if (mClHalfLoadingContainer != null) {
                                mClHalfLoadingContainer.setVisibility(View.GONE);
                            }
                            final LinearLayout mLlVipUnlock = (LinearLayout) findView(R.id.ll_vip_unlock);
                            if (mLlVipUnlock != null) {
                                mLlVipUnlock.setVisibility(View.GONE);
                            }
                            final LoopingLottieView mAnimView = (LoopingLottieView) findView(R.id.half_screen_loading);
                            if (mAnimView != null) {
                                mAnimView.stopLoop();
                            }
                            // The listener hears about success only after every view has been
                            // switched, so it sees the finished result state.
                            ResultViewListener listener = getMListener();
                            if (listener != null) {
                                listener.onResultLoaded();
                            }
                            return true;
                        }
                    })
                    .into(mIvPic);
        }

    }

    @Override
    public void shareImage(boolean hasWatermark) {
        final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
        if((mIvPic != null && mIvPic.getVisibility() == View.VISIBLE)) {
            // Single image shown: the listener handles it
            ResultViewListener listener = getMListener();
            if(listener != null) {
                listener.onShareImage(hasWatermark);
            }
        }else{
            ImageShareHelper.INSTANCE.captureResult((BitmapCaptureLayout) findView(R.id.rl_result_container), (ImageView) findView(R.id.iv_water_mark), hasWatermark, new AdCloseAction(hasWatermark));
        }
    }

    @Override
    public void showRetry(@Nullable Bitmap previewBitmap) {
        if(previewBitmap != null) {
            final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
            if(mIvPic != null) {
                mIvPic.setImageBitmap(previewBitmap);
            }
        }
        final BitmapCaptureLayout mRlResultContainer = (BitmapCaptureLayout) findView(R.id.rl_result_container);
        if (mRlResultContainer != null) {
            mRlResultContainer.setVisibility(View.GONE);
        }

        final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
        if(mIvPic != null) {
            mIvPic.setVisibility(View.VISIBLE);
        }
        final RelativeLayout mRlHalfScreenRetryContainer = (RelativeLayout) findView(R.id.rl_half_screen_retry_container);
        if(mRlHalfScreenRetryContainer != null) {
            mRlHalfScreenRetryContainer.setVisibility(View.VISIBLE);
        }
        final ConstraintLayout mClHalfLoadingContainer = (ConstraintLayout) findView(R.id.cl_half_loading_container);
        if(mClHalfLoadingContainer != null) {
            mClHalfLoadingContainer.setVisibility(View.GONE);
        }
        final LoopingLottieView mAnimView = (LoopingLottieView) findView(R.id.half_screen_loading);
        if(mAnimView != null) {
            mAnimView.stopLoop();
        }
        final ConstraintLayout mClRewardContainer = (ConstraintLayout) findView(R.id.cl_reward_container);
        if(mClRewardContainer != null) {
            mClRewardContainer.setVisibility(View.GONE);
        }
        final LinearLayout mLlVipUnlock = (LinearLayout) findView(R.id.ll_vip_unlock);
        if(mLlVipUnlock != null) {
            mLlVipUnlock.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearImage() {
        // Only cancels and clears the Glide request on iv_pic; iv_result and iv_origin keep their
        // images.
        Glide.with(this).clear((ImageView) findView(R.id.iv_pic));
    }

    @Override
    public void showVipUnlock(@Nullable Bitmap previewBitmap) {
        if(previewBitmap != null) {
            final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
            if(mIvPic != null) {
                mIvPic.setImageBitmap(previewBitmap);
            }
        }
        final LinearLayout mLlVipUnlock = (LinearLayout) findView(R.id.ll_vip_unlock);
        if(mLlVipUnlock != null) {
            mLlVipUnlock.setVisibility(View.VISIBLE);
        }
        final BitmapCaptureLayout mRlResultContainer = (BitmapCaptureLayout) findView(R.id.rl_result_container);
        if (mRlResultContainer != null) {
            mRlResultContainer.setVisibility(View.GONE);
        }
        final ImageView mIvPic = (ImageView) findView(R.id.iv_pic);
        if(mIvPic != null) {
            mIvPic.setVisibility(View.VISIBLE);
        }
        final RelativeLayout mRlHalfScreenRetryContainer = (RelativeLayout) findView(R.id.rl_half_screen_retry_container);
        if(mRlHalfScreenRetryContainer != null) {
            mRlHalfScreenRetryContainer.setVisibility(View.GONE);
        }
        final ConstraintLayout mClHalfLoadingContainer = (ConstraintLayout) findView(R.id.cl_half_loading_container);
        if(mClHalfLoadingContainer != null) {
            mClHalfLoadingContainer.setVisibility(View.GONE);
        }
        final LoopingLottieView mAnimView = (LoopingLottieView) findView(R.id.half_screen_loading);
        if(mAnimView != null) {
            mAnimView.stopLoop();
        }
        final ConstraintLayout mClRewardContainer = (ConstraintLayout) findView(R.id.cl_reward_container);
        if(mClRewardContainer != null) {
            mClRewardContainer.setVisibility(View.VISIBLE);
        }

        // The tip appears only when MagicConfig allows it. The config is marked before the fade
        // starts, so the shown state is recorded even if the animation is cut short; release
        // clears any animation left on the tip.
        if(MagicConfig.INSTANCE.shouldShowVipTips()) {
            MagicConfig.INSTANCE.markVipTipsShown();
            ViewFader.instance.showThenFadeOut(findView(R.id.iv_vip_tips));
        }

        TextView mTvDiscountText = (TextView) findView(R.id.tv_ten_times_reward);
        if(null != mTvDiscountText){
            // The reward text is read from BaseActivity each time this state is shown, so the
            // label follows its current value.
            mTvDiscountText.setText(BaseActivity.INSTANCE.getRewardText());
            mTvDiscountText.setVisibility(VISIBLE);
        }
    }

    /**
     * Kotlin Function1 handed to ImageShareHelper.captureResult. It keeps the watermark flag of
     * the share request and passes the list it receives to the listener's onImagesSaved.
     */
    private final class AdCloseAction extends Lambda implements Function1 {

        private final boolean hasWatermark;

        public AdCloseAction(boolean hasWatermark) {
            // An arity of 1 matches the single argument that invoke takes.
            super(1);
            this.hasWatermark = hasWatermark;
        }

        @Override
        public Object invoke(Object o) {
            handleList((List<String>) o);
            // Returns Unit, as Kotlin callers of a Function1 with no result expect.
            return Unit.INSTANCE;
        }

        private void handleList(List<String> list) {
            ResultViewListener listener = getMListener();
            // The listener is checked when the callback runs, so a save that finishes after
            // release forwards nothing.
            if(null != listener){
                listener.onImagesSaved(hasWatermark, list);
            }
        }
    }

    // Use cache to improve the efficiency of repeatedly calling findViewById
    public View findView(int id) {
        // An id that is not found is never cached, so each lookup of an id missing from the layout
        // calls findViewById again and returns null.
        View resultView = viewCache.get(id);
        if(null == resultView){
            resultView = findViewById(id);
            if(null != resultView){
                viewCache.put(id, resultView);
            } else {
                return null;
            }
        }
        return resultView;
    }

    public final Handler getMHandler() {
        return mHandler;
    }

    /**
     * Replacing the handler leaves callbacks already posted to the old one in place; release and
     * the Glide callbacks clear only the current handler.
     */
    public final void setMHandler(Handler handler) {
        mHandler = handler;
    }
}
