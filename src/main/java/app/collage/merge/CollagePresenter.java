package app.collage.merge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.squareup.picasso.Picasso;
import com.lanbezo.camerahorcts.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import app.camera.GiftActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;

import app.preview.ui.MediaEventCallback;
import app.album.core.support.picker.AlbumPickerHelper;
import app.base.common.StringDecoder;
import app.lib.core.feature.image.core.BitmapChecker;
import app.lib.core.feature.io.util.BitmapFileSaver;
import app.base.common.core.net.entity.error.ApiException;
import app.platform.content.sink.SinkAdapter;
import app.config.flags.Flags;
import app.age.list.SettingsKeys;
import app.age.list.PayloadFactory;
import app.age.list.CacheKey;
import app.age.list.PageLayout;
import app.age.list.MagicConfig;
import app.graphics.bitmap.ScreenUtils;
import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.ui.frame.CoroutineOwner;

public final class CollagePresenter extends CoroutineOwner<LifecycleHost> implements PhotoMergePresenter {

    public String firstPath;
    public String secondPath;
    public String mergedPath;
    public int state;
    public int errorCode;
    public String errorMessage = "";
    public final HashMap<String, String> resultMap = new HashMap<>();
    public HashMap<String, String> thumbnailMap = new HashMap<>();
    public String requestId = "";
    public List<CacheKey> cacheKeys;
    public Pair<PageLayout, PageLayout> facePair;

    @Override
    public void onFirstImage(String path) {
        if (path == null || StringUtils.isEmpty(path)) {
            return;
        }
        LifecycleHost host = getView();
        if (host == null) {
            return;
        }
        Context context = host.getHostContext();
        if (context == null) {
            return;
        }
        Task.callInBackground(() -> isDecodable(context, path))
                .continueWith(task -> onFirstChecked(this, path, context, task), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onSecondImage(String path) {
        if (path == null || StringUtils.isEmpty(path)) {
            return;
        }
        LifecycleHost host = getView();
        if (host == null) {
            return;
        }
        Context context = host.getHostContext();
        if (context == null) {
            return;
        }
        Task.callInBackground(() -> isDecodableSecond(context, path))
                .continueWith(task -> onSecondChecked(this, path, context, task), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onMerge() {
        LifecycleHost host = getView();
        if (host == null) {
            return;
        }
        Context context = host.getHostContext();
        if (context == null) {
            return;
        }
        if (firstPath == null || StringUtils.isEmpty(firstPath) || secondPath == null || StringUtils.isEmpty(secondPath)) {
            LifecycleHost vh = getView();
            MediaEventCallback cb = vh instanceof MediaEventCallback v ? v : null;
            if (cb != null) {
                cb.showError(context.getString(R.string.a0n));
            }
            return;
        }
        if (shouldShowHint(context)) {
            LifecycleHost vh = getView();
            MediaEventCallback cb = vh instanceof MediaEventCallback v ? v : null;
            if (cb != null) {
                cb.showHint();
            }
        } else {
            LifecycleHost vh2 = getView();
            MediaEventCallback cb2 = vh2 instanceof MediaEventCallback v2 ? v2 : null;
            if (cb2 != null) {
                cb2.showLoading();
            }
            Task.callInBackground(() -> prepare(this, context))
                    .continueWith(task -> onPrepared(this, context, task), Task.UI_THREAD_EXECUTOR);
        }
    }

    // Result codes from prepare(): 1 compose or load failed, 2 face detection failed,
    // 3 success, 4 face request failed, 5 no thumbnails.
    public static final Unit onPrepared(CollagePresenter presenter, Context context, Task<Integer> task) {
        if (presenter.isActivityGone()) {
            return Unit.INSTANCE;
        }
        LifecycleHost loadingHost = presenter.getView();
        MediaEventCallback mediaEventCallback = loadingHost instanceof MediaEventCallback em ? em : null;
        if (mediaEventCallback != null) {
            mediaEventCallback.hideLoading();
        }
        Integer res = task.getResult();

        if (res != null && res == 1) {
            presenter.state = 1;
            presenter.errorCode = -1;
            presenter.trackError();
            LifecycleHost host1 = presenter.getView();
            MediaEventCallback callback1 = host1 instanceof MediaEventCallback mh ? mh : null;
            if (callback1 != null) {
                callback1.showError(context.getString(R.string.a8z));
            }
            LifecycleHost host2 = presenter.getView();
            MediaEventCallback callback2 = host2 instanceof MediaEventCallback mh2 ? mh2 : null;
            if (callback2 != null) {
                callback2.showErrorCode(presenter.errorCode);
            }
            return Unit.INSTANCE;
        }

        if (res == null || res != 2) {
            if (res == null || res != 4) {
                if (res == null || res != 5) {
                    if (res == null || res != 3) {
                        presenter.state = 1;
                        if (presenter.errorCode > 1 && presenter.errorMessage.length() > 0) {
                            LifecycleHost host = presenter.getView();
                            MediaEventCallback callback = host instanceof MediaEventCallback mhh ? mhh : null;
                            if (callback != null) {
                                callback.showError(presenter.errorMessage);
                            }
                        } else if (presenter.errorCode <= -1) {
                            LifecycleHost host = presenter.getView();
                            MediaEventCallback callback = host instanceof MediaEventCallback mhh ? mhh : null;
                            if (callback != null) {
                                callback.showError(context.getString(R.string.a8z));
                            }
                        }

                        presenter.trackError();
                        LifecycleHost host = presenter.getView();
                        MediaEventCallback callback = host instanceof MediaEventCallback mhh ? mhh : null;
                        if (callback != null) {
                            callback.showErrorCode(presenter.errorCode);
                        }
                        return Unit.INSTANCE;
                    } else {
                        presenter.state = 0;
                        presenter.trackSuccess();
                        presenter.resultMap.put(StringDecoder.decode(""), presenter.thumbnailMap.get(StringDecoder.decode("")) != null ? presenter.thumbnailMap.get(StringDecoder.decode("")) : (presenter.firstPath != null ? presenter.firstPath : ""));
                        presenter.resultMap.put(StringDecoder.decode(""), presenter.thumbnailMap.get(StringDecoder.decode("")) != null ? presenter.thumbnailMap.get(StringDecoder.decode("")) : (presenter.secondPath != null ? presenter.secondPath : ""));
                        LifecycleHost host1 = presenter.getView();
                        MediaEventCallback callback1 = host1 instanceof MediaEventCallback mhhh ? mhhh : null;
                        if (callback1 != null) {
                            callback1.onResult(presenter.requestId, presenter.resultMap);
                        }
                    }
                } else {
                    presenter.state = 4;
                    LifecycleHost host = presenter.getView();
                    MediaEventCallback callback = host instanceof MediaEventCallback mh3 ? mh3 : null;
                    if (callback != null) {
                        callback.showError(context.getString(R.string.a0l));
                    }
                    return Unit.INSTANCE;
                }
            } else {
                presenter.state = (presenter.errorCode == 407 || presenter.errorCode == 409 || presenter.errorCode == 412 || presenter.errorCode == 413 || presenter.errorCode == 414) ? 1 : 3;
                if (presenter.errorCode > 1 && presenter.errorMessage.length() > 0) {
                    LifecycleHost host = presenter.getView();
                    MediaEventCallback callback = host instanceof MediaEventCallback mh4 ? mh4 : null;
                    if (callback != null) {
                        callback.showError(presenter.errorMessage);
                    }
                } else if (presenter.errorCode <= -1) {
                    LifecycleHost host = presenter.getView();
                    MediaEventCallback callback = host instanceof MediaEventCallback mh5 ? mh5 : null;
                    if (callback != null) {
                        callback.showError(context.getString(R.string.a8z));
                    }
                }
                return Unit.INSTANCE;
            }
        } else {
            presenter.state = (presenter.errorCode == 407 || presenter.errorCode == 409) ? 1 : 2;
            if (presenter.errorCode > 1 && presenter.errorMessage.length() > 0) {
                LifecycleHost host = presenter.getView();
                MediaEventCallback callback = host instanceof MediaEventCallback mh6 ? mh6 : null;
                if (callback != null) {
                    callback.showError(presenter.errorMessage);
                }
            } else if (presenter.errorCode <= -1) {
                LifecycleHost host = presenter.getView();
                MediaEventCallback callback = host instanceof MediaEventCallback mh7 ? mh7 : null;
                if (callback != null) {
                    callback.showError(context.getString(R.string.a8z));
                }
            }
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public static final Integer prepare(CollagePresenter presenter, Context context) {
        if (presenter.state >= 4 && presenter.cacheKeys != null && !presenter.cacheKeys.isEmpty()) {
            return presenter.buildThumbnails(context, presenter.cacheKeys);
        }

        if (presenter.state >= 3 && presenter.facePair != null) {
            List<CacheKey> keys = presenter.fetchCacheKeys(presenter.facePair);
            if (keys == null) {
                return 4;
            }
            presenter.cacheKeys = keys;
            return presenter.buildThumbnails(context, presenter.cacheKeys);
        }

        if (presenter.state >= 3 && presenter.mergedPath != null && !StringUtils.isEmpty(presenter.mergedPath)) {
            String mergedSrc = presenter.mergedPath;
            if (mergedSrc == null) {
                return 1;
            }
            Bitmap mergedBitmap = AlbumPickerHelper.showIndicatorView.decodeFileBitmap(context, mergedSrc, (int) ScreenUtils.getScreenWidth(context), 0);
            if (mergedBitmap == null) {
                return 1;
            }
            Pair<PageLayout, PageLayout> pair = presenter.pickPairFrom(context, mergedSrc, mergedBitmap);
            if (pair == null) {
                return 2;
            }
            presenter.facePair = pair;
            List<CacheKey> keys = presenter.fetchCacheKeys(presenter.facePair);
            if (keys == null) {
                return 4;
            }
            presenter.cacheKeys = keys;
            return presenter.buildThumbnails(context, presenter.cacheKeys);
        }

        Bitmap merged = presenter.composeBitmap(context);
        if (merged == null) {
            return 1;
        }
        presenter.mergedPath = presenter.saveBitmap(context, merged);
        String mergedSrc2 = presenter.mergedPath;
        if (mergedSrc2 == null) {
            return 1;
        }
        Pair<PageLayout, PageLayout> pair = presenter.pickPairFrom(context, mergedSrc2, merged);
        if (pair == null) {
            return 2;
        }
        presenter.facePair = pair;
        List<CacheKey> keys = presenter.fetchCacheKeys(presenter.facePair);
        if (keys == null) {
            return 4;
        }
        presenter.cacheKeys = keys;
        return presenter.buildThumbnails(context, presenter.cacheKeys);
    }

    public final Pair<PageLayout, PageLayout> pickPairFrom(Context context, String srcPath, Bitmap mergedBitmap) {
        try {
            List<PageLayout> pages = PayloadFactory.INSTANCE.detectFaces(srcPath, null, false,
                    MagicConfig.INSTANCE.get(StringDecoder.decode(""))).getResult();
            if (pages.isEmpty()) {
                errorCode = -1;
                return null;
            }
            return pickPair(context, mergedBitmap, pages);
        } catch (ApiException api) {
            errorCode = api.getCode();
            String msg = api.getMessage();
            errorMessage = msg != null ? msg : "";
            return null;
        } catch (Exception e) {
            errorCode = -1;
            return null;
        }
    }

    public final boolean isActivityGone() {
        LifecycleHost host = getView();
        if (host == null) {
            return true;
        }
        Context c = host.getHostContext();
        if (c == null) {
            return true;
        }
        Activity activity = c instanceof Activity ? (Activity) c : null;
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static final Boolean isDecodable(Context c, String path) {
        try {
            return BitmapChecker.isValid(Glide.with(c).asBitmap().load(path).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
        } catch (Exception e) {
            return false;
        }
    }

    public static final Unit onFirstChecked(CollagePresenter presenter, String path, Context context, Task<Boolean> t) {
        if (presenter.isActivityGone()) {
            return Unit.INSTANCE;
        }
        Boolean ok = t.getResult();
        if (ok.booleanValue()) {
            if (!Intrinsics.areEqual(path, presenter.firstPath)) {
                presenter.state = 1;
            }
            presenter.firstPath = path;
            LifecycleHost host = presenter.getView();
            MediaEventCallback cb = host instanceof MediaEventCallback self ? self : null;
            if (cb != null) {
                cb.onFirstImageSet(presenter.firstPath);
            }
        } else {
            LifecycleHost host = presenter.getView();
            MediaEventCallback cb = host instanceof MediaEventCallback self ? self : null;
            if (cb != null) {
                cb.showError(context.getString(R.string.a0k));
            }
        }
        return Unit.INSTANCE;
    }

    public static final Boolean isDecodableSecond(Context c, String path) {
        try {
            return BitmapChecker.isValid(Glide.with(c).asBitmap().load(path).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
        } catch (Exception e) {
            return false;
        }
    }

    public static final Unit onSecondChecked(CollagePresenter presenter, String path, Context context, Task<Boolean> t) {
        if (presenter.isActivityGone()) {
            return Unit.INSTANCE;
        }
        Boolean ok = t.getResult();
        if (ok.booleanValue()) {
            if (!Intrinsics.areEqual(path, presenter.secondPath)) {
                presenter.state = 1;
            }
            presenter.secondPath = path;
            LifecycleHost host = presenter.getView();
            MediaEventCallback cb = host instanceof MediaEventCallback self ? self : null;
            if (cb != null) {
                cb.onSecondImageSet(presenter.secondPath);
            }
        } else {
            LifecycleHost host = presenter.getView();
            MediaEventCallback cb = host instanceof MediaEventCallback self ? self : null;
            if (cb != null) {
                cb.showError(context.getString(R.string.a0k));
            }
        }
        return Unit.INSTANCE;
    }

    public final void trackError() {
        SinkAdapter.sendTag(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(errorCode));
    }

    public final void trackSuccess() {
        SinkAdapter.sendTag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public final Bitmap composeBitmap(Context context) {
        int half = (int) (ScreenUtils.getScreenWidth(context) / 2);
        Bitmap left = null;
        Bitmap right = null;
        Bitmap result = null;
        try {
            left = AlbumPickerHelper.showIndicatorView.decodeFileBitmap(context, firstPath, half, 0);
            if (left == null) {
                return null;
            }
            right = AlbumPickerHelper.showIndicatorView.decodeFileBitmap(context, secondPath, half, 0);
            if (right == null) {
                return null;
            }
            int height = Math.max(left.getHeight(), right.getHeight());
            result = Bitmap.createBitmap((int) ScreenUtils.getScreenWidth(context), height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(left, 0F, 0F, null);
            canvas.drawBitmap(right, (float) half, 0F, null);
            return result;
        } catch (Exception er) {
            return null;
        }
    }

    // Picks one face for the left half and one for the right half of the merged image.
    public final Pair<PageLayout, PageLayout> pickPair(Context context, Bitmap bitmap, List<PageLayout> raw) {
        PageLayout minX = null;
        PageLayout maxX = null;
        for (PageLayout it : raw) {
            if (it.getBounds().getLeft() < it.getPageWidth() / 2) {
                minX = minX == null ? it : pickCloser(minX, it);
            } else {
                maxX = maxX == null ? it : pickCloser(maxX, it);
            }
        }
        if (minX == null) {
            minX = raw.get(0);
        }
        if (maxX == null) {
            maxX = raw.get(0);
        }
        saveCrops(context, bitmap, minX, maxX);
        return new Pair<>(minX, maxX);
    }

    public final void saveCrops(Context context, Bitmap src, PageLayout p1, PageLayout p2) {
        float offset;
        thumbnailMap.clear();
        try {
            offset = (float) src.getWidth() * 1.0F;
            RectF leftCrop = computeCrop(src.getWidth(), src.getHeight(), offset / p1.getPageWidth(), p1);
            Bitmap callback = Bitmap.createBitmap(src, (int) leftCrop.left, (int) leftCrop.top, (int) leftCrop.width(), (int) leftCrop.height());
            thumbnailMap.put(StringDecoder.decode(""), BitmapFileSaver.saveBitmap(context, callback, false));
            offset = (float) src.getWidth() * 1.0F;
            RectF rightCrop = computeCrop(src.getWidth(), src.getHeight(), offset / p2.getPageWidth(), p2);
            Bitmap bmp2 = Bitmap.createBitmap(src, (int) rightCrop.left, (int) rightCrop.top, (int) rightCrop.width(), (int) rightCrop.height());
            thumbnailMap.put(StringDecoder.decode(""), BitmapFileSaver.saveBitmap(context, bmp2, false));
        } catch (Exception ignore) {
        }
    }

    public final RectF computeCrop(int srcWidth, int srcHeight, float ratio, PageLayout p) {
        int w = Math.abs(p.getBounds().getRight() - p.getBounds().getLeft());
        int h = Math.abs(p.getBounds().getBottom() - p.getBounds().getTop());
        float cx = (float) (Math.min(p.getBounds().getLeft(), p.getBounds().getRight()) + w / 2) * ratio;
        float cy = (float) (Math.min(p.getBounds().getTop(), p.getBounds().getBottom()) + h / 2) * ratio;
        float span = (float) (Math.max(w, h) / 2) * ratio;
        float safe = findScale(srcWidth, srcHeight, span, cx, cy);
        span *= safe;
        RectF rect = new RectF();
        rect.left = (cx - span) < 0 ? 1F : (cx - span);
        rect.right = (cx + span) > srcWidth ? srcWidth : (cx + span);
        rect.top = (cy - span) < 0 ? 1F : (cy - span);
        rect.bottom = (cy + span) > srcHeight ? srcHeight : (cy + span);
        return rect;
    }

    // Largest enlargement from 1.5 down to 1.0 whose scaled span fits in the picture.
    public final float findScale(int srcWidth, int srcHeight, float span, float cx, float cy) {
        float factor = 1.5F;
        while (factor > 1.0F) {
            if ((cx - span * factor) > 0 && (cx + span * factor) < srcWidth && (cy - span * factor) > 0 && (cy + span * factor) < srcHeight) {
                return factor;
            }
            factor = factor - 0.1F;
            if (factor < 1.1F) {
                factor = 1.0F;
            }
        }
        return 1F;
    }

    public final PageLayout pickCloser(PageLayout left, PageLayout right) {
        float lw = Math.abs(left.getBounds().getRight() - left.getBounds().getLeft());
        float rw = Math.abs(right.getBounds().getRight() - right.getBounds().getLeft());
        return lw < rw ? right : left;
    }

    public final String saveBitmap(Context context, Bitmap bmp) {
        try {
            return BitmapFileSaver.saveBitmap(context, bmp, false);
        } catch (Exception er) {
            return null;
        }
    }

    public final List<CacheKey> fetchCacheKeys(Pair<PageLayout, PageLayout> pair) {
        if (pair == null) {
            return null;
        }
        requestId = pair.getFirst().getPath();
        List<CacheKey> result;
        try {
            JSONArray faces = new JSONArray();
            faces.put(pair.getFirst().getBounds().toJson());
            faces.put(pair.getSecond().getBounds().toJson());
            result = PayloadFactory.INSTANCE.requestFaces(StringDecoder.decode(""), String.valueOf(SettingsKeys.getMaxFaces()), pair.getFirst().getPath(), faces,
                    MagicConfig.INSTANCE.get(StringDecoder.decode(""))).getResult();
            if (result == null || result.isEmpty()) {
                errorCode = -1;
                return null;
            }
        } catch (ApiException api) {
            errorCode = api.getCode();
            String m = api.getMessage();
            errorMessage = m != null ? m : "";
            return null;
        } catch (Exception e) {
            errorCode = -1;
            return null;
        }
        return result;
    }

    public final int buildThumbnails(Context context, List<CacheKey> keys) {
        resultMap.clear();
        try {
            if (keys != null) {
                for (CacheKey key : keys) {
                    if (!StringUtils.isEmpty(key.getUrl())) {
                        Bitmap bmp = Picasso.with(context).load(key.getUrl()).get();
                        String path = BitmapFileSaver.saveBitmap(context, bmp, false);
                        resultMap.put(String.valueOf(key.getIndex()), path);
                        resultMap.put(path, key.getKey());
                    }
                }
            }
            if (resultMap.isEmpty()) {
                return 5;
            }
            return 3;
        } catch (Exception ex) {
            return 5;
        }
    }

    public final boolean shouldShowHint(Context c) {
        if (!Flags.isEnabled()) {
            return false;
        }
        boolean shown = CommonSharedPrefs.getBoolean(StringDecoder.decode(""), c, StringDecoder.decode(""), false);
        return !shown;
    }
}
