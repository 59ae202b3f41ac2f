package app.preview.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bolts.Task;

import com.abc.camera.view.ExtConstraintLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.LoopingLottieView;
import app.camera.GiftActivity;
import app.camera.HostActivity;

import kotlin.Unit;

import app.cache.model2.PageInfo2;
import app.base.core.common.StringDecoder2;
import app.photo.wallpaper.task.set.PhotoPreviewLauncher;
import app.platform.content.sink.SinkForwarder;
import app.platform.content.sink.AppEventLogger;
import app.age.list.SettingsKeys;
import app.shell.activity.BaseLayoutActivity;
import app.base.core.common.platform.base.activity.BackPressInterceptor;

public final class ResultFragment extends Fragment implements BackPressInterceptor {
    public HostActivity host;
    public Map<String, String> paramMap;
    public boolean firstRun = true;
    public long shownAt;
    public String selectedKey = "";
    public String selectedValue = "";
    public boolean manualDone;
    public boolean flagA;
    public Map<Integer, View> viewCache;

    public ResultFragment() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        HostActivity act = null;
        if (context instanceof HostActivity) {
            act = (HostActivity) context;
        }
        this.host = act;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        SinkForwarder.sendIndexed(StringDecoder2.decode(""), null, null, null, 0,
                GiftActivity.Companion.lookupString(StringDecoder2.decode("")));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    public final void setParams(@Nullable Map<String, String> params) {
        this.paramMap = params;
    }

    public final void startLoading() {
        View overlay = loadingOverlay;
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
        LoopingLottieView lottie = lottieView;
        if (lottie != null) {
            lottie.cancelAnimation();
        }
    }

    public final void onLabelChanged(@NonNull String label) {
    }

    public final void onStickerClick() {
        AppEventLogger.logEvent(
                StringDecoder2.decode(""),
                null,
                StringDecoder2.decode(""),
                null,
                null,
                null,
                null,
                null,
                this.selectedKey,
                this.selectedValue,
                GiftActivity.Companion.lookupString(StringDecoder2.decode("")),
                null,
                null,
                null,
                null,
                null,
                null,
                129274,
                null);
        loadShareImage();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public TextView textOptionA;
    public TextView textOptionB;
    public ImageView imageOptionA;
    public ImageView imageOptionB;
    public ImageView avatar;
    public ImageView iconLeft;
    public ImageView iconRight;
    public View loadingOverlay;
    public LoopingLottieView lottieView;
    public ExtConstraintLayout rootLayout;
    public ImageView shareImage;
    public View optionAContainer;
    public View optionBContainer;
    public View hintView;

    public final void bindViews(View root) {
        textOptionA = root.findViewById(R.id.a38);
        textOptionB = root.findViewById(R.id.a36);
        imageOptionA = root.findViewById(R.id.a37);
        imageOptionB = root.findViewById(R.id.a35);
        avatar = root.findViewById(R.id.a2b);
        iconLeft = root.findViewById(R.id.a0i);
        iconRight = root.findViewById(R.id.a2e);
        loadingOverlay = root.findViewById(R.id.ru);
        lottieView = root.findViewById(R.id.a9g);
        rootLayout = root.findViewById(R.id.io);
        shareImage = root.findViewById(R.id.a4a);
        hintView = root.findViewById(R.id.a6o);
        ImageView back = root.findViewById(R.id.xt);
        if (back != null) {
            back.setOnClickListener(v -> onBackClicked(this, v));
        }
        optionAContainer = root.findViewById(R.id.s1);
        View layoutA = optionAContainer;
        if (layoutA != null) {
            layoutA.setOnClickListener(v -> onOptionAClicked(this, v));
        }
        optionBContainer = root.findViewById(R.id.s0);
        View layoutB = optionBContainer;
        if (layoutB != null) {
            layoutB.setOnClickListener(v -> onOptionBClicked(this, v));
        }
        TextView btnDone = root.findViewById(R.id.b3g);
        btnDone.setOnClickListener(v -> onActionClicked(this, v));
        View overlay = loadingOverlay;
        if (overlay != null) {
            overlay.setOnClickListener(ResultFragment::noop);
        }
        ImageView left = iconLeft;
        if (left != null) {
            String url;
            Map<String, String> params = paramMap;
            url = params != null ? params.get(StringDecoder2.decode("")) : null;
            Glide.with(left)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(left);
        }
        ImageView right = iconRight;
        if (right != null) {
            String url;
            Map<String, String> params = paramMap;
            url = params != null ? params.get(StringDecoder2.decode("")) : null;
            Glide.with(right)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(right);
        }
        updateSelection(true);
    }

    public final void updateSelection(boolean isLeft) {
        boolean keyboardOpen = false;
        boolean hidden = false;
        Map<String, String> map = paramMap;

        if (map != null && map.keySet().contains(StringDecoder2.decode(""))) {
            keyboardOpen = true;
        }
        if (keyboardOpen) {
            Map<String, String> map2 = paramMap;
            String opt2Key = StringDecoder2.decode("");
            if (map2 != null && map2.keySet().contains(opt2Key)) {
                hidden = true;
            }
            if (hidden) {
                String key = isLeft ? StringDecoder2.decode("") : StringDecoder2.decode("");
                selectedKey = key;
                Map<String, String> params = paramMap;
                String label = params != null ? params.get(key) : null;
                Map<String, String> params2 = paramMap;
                String desc = params2 != null ? params2.get(label) : null;
                String value = "";
                if (desc == null) {
                    desc = value;
                }
                selectedValue = desc;
                TextView opt1Text = textOptionA;
                if (opt1Text != null) {
                    opt1Text.setSelected(isLeft);
                }

                ImageView opt1Pic = imageOptionA;
                if (opt1Pic != null) {
                    opt1Pic.setSelected(isLeft);
                }

                View opt1Box = optionAContainer;
                if (opt1Box != null) {
                    opt1Box.setSelected(isLeft);
                }

                TextView opt2Text = textOptionB;
                if (opt2Text != null) {
                    opt2Text.setSelected(!isLeft);
                }

                ImageView opt2Pic = imageOptionB;
                if (opt2Pic != null) {
                    opt2Pic.setSelected(!isLeft);
                }

                View opt2Box = optionBContainer;
                if (opt2Box != null) {
                    opt2Box.setSelected(!isLeft);
                }

                ImageView previewPic = avatar;
                if (previewPic != null) {
                    Glide.with(previewPic)
                            .load(label)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(previewPic);
                }
                return;
            }
        }
        Map<String, String> map1 = paramMap;
        boolean keyboardDismiss = false;
        if (map1 != null && map1.keySet().contains(StringDecoder2.decode(""))) {
            keyboardDismiss = true;
        }
        if (keyboardDismiss) {
            Map<String, String> map2 = paramMap;
            String opt2Key = StringDecoder2.decode("");
            boolean onlyFirst = false;
            if (map2 != null && !map2.keySet().contains(opt2Key)) {
                onlyFirst = true;
            }
            if (onlyFirst) {
                String key = StringDecoder2.decode("");
                selectedKey = key;
                Map<String, String> params = paramMap;
                String label = params != null ? params.get(key) : null;
                Map<String, String> params2 = paramMap;
                String desc = params2 != null ? params2.get(label) : null;
                String value = "";
                if (desc == null) {
                    desc = value;
                }
                selectedValue = desc;
                View tip = hintView;
                if (tip != null) {
                    tip.setVisibility(View.GONE);
                }
                ImageView previewPic = avatar;
                if (previewPic != null) {
                    Glide.with(previewPic)
                            .load(label)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(previewPic);
                }
                return;
            }
        }
        Map<String, String> map2 = paramMap;
        boolean keyboardUnknown = false;
        if (map2 != null && map2.keySet().contains(StringDecoder2.decode(""))) {
            keyboardUnknown = true;
        }
        if (keyboardUnknown) {
            Map<String, String> map3 = paramMap;
            String opt1Key = StringDecoder2.decode("");
            if (map3 != null && !map3.keySet().contains(opt1Key)) {
                hidden = true;
            }
            if (hidden) {
                String key = StringDecoder2.decode("");
                selectedKey = key;
                Map<String, String> params = paramMap;
                String label = params != null ? params.get(key) : null;
                Map<String, String> params2 = paramMap;
                String desc = params2 != null ? params2.get(label) : null;
                String value = "";
                if (desc == null) {
                    desc = value;
                }
                selectedValue = desc;
                View hint = hintView;
                if (hint != null) {
                    hint.setVisibility(View.GONE);
                }
                ImageView avatarView = avatar;
                if (avatarView != null) {
                    Glide.with(avatarView)
                            .load(label)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(avatarView);
                }
            }
        }
    }

    public final void showLoading() {
        shownAt = System.currentTimeMillis();
        View overlay = loadingOverlay;
        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
        }
        if (firstRun) {
            LoopingLottieView lottie = lottieView;
            if (lottie != null) {
                lottie.setImageAssetsFolder(StringDecoder2.decode(""));
                lottie.setAnimation(R.raw.a0);
            }
            firstRun = false;
        } else {
            LoopingLottieView lottie = lottieView;
            if (lottie != null) {
                lottie.playAnimation();
            }
        }
    }

    public final void loadShareImage() {
        ExtConstraintLayout root = rootLayout;
        Bitmap base = root != null ? root.getBitmap() : null;
        ImageView preview = shareImage;
        if (preview != null) {
            Bitmap baseBitmap = base;
            preview.post(() -> captureAndSave(this, baseBitmap));
        }
    }

    public final boolean onTryShow(boolean z) {
        SinkForwarder.sendWithTarget(
                StringDecoder2.decode(""),
                null,
                StringDecoder2.decode(""),
                null,
                null,
                GiftActivity.Companion.lookupString(StringDecoder2.decode("")),
                "");
        return tryShowChecker();
    }

    public final boolean tryShowChecker() {
        return ImageShareUtils.INSTANCE.checkAndShow(
                host,
                getChildFragmentManager(),
                flagA,
                manualDone,
                () -> finishLater(this),
                v -> onDoneClicked(this, v));
    }

    public final void showResultDelayed(Context context, List<String> res) {
        View overlay = loadingOverlay;
        if (overlay != null) {
            overlay.postDelayed(() -> onPermissionResult(this, res, context),
                    SettingsKeys.getLoadingSeconds() * 1000 - System.currentTimeMillis() + shownAt);
        }
    }

    public static final Unit onTaskResult(ResultFragment thiz, Task task) {
        Activity activity = thiz.host;
        if (activity == null) {
            return Unit.INSTANCE;
        }
        if (!activity.isDestroyed() && !activity.isFinishing() && thiz.isAdded()) {
            thiz.showResultDelayed(activity, (List) task.getResult());
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public static final List buildResultList(Bitmap cameraBitmap, Bitmap viewBitmap, ResultFragment thiz) {
        if (cameraBitmap == null) {
            return new ArrayList();
        }
        if (viewBitmap == null) {
            return new ArrayList();
        }
        HostActivity context = thiz.host;
        if (context == null) {
            return new ArrayList();
        }
        return ImageShareUtils.INSTANCE.buildShareList(context, cameraBitmap, viewBitmap);
    }

    public static final void captureAndSave(ResultFragment thiz, Bitmap $cameraBitmap) {
        ExtConstraintLayout root = thiz.rootLayout;
        Bitmap viewBitmap = root != null ? root.getBitmap() : null;
        Task.callInBackground(() -> buildResultList($cameraBitmap, viewBitmap, thiz)).continueWith((task) -> onTaskResult(thiz, task), Task.UI_THREAD_EXECUTOR);
    }

    public static final void finishLater(ResultFragment thiz) {
        ViewGroup root = thiz.rootLayout;
        if (root != null) {
            root.post(() -> finishHost(thiz));
        }
    }

    public static final void finishHost(ResultFragment thiz) {
        BaseLayoutActivity sink = thiz.host;
        if (sink != null) {
            sink.finish();
        }
    }

    public static final void onBackClicked(ResultFragment thiz, View view) {
        HostActivity gear = thiz.host;
        if (gear != null) {
            gear.onBackPressed();
        }
    }

    public static final void onOptionAClicked(ResultFragment thiz, View view) {
        thiz.updateSelection(true);
    }

    public static final void onOptionBClicked(ResultFragment thiz, View view) {
        thiz.updateSelection(false);
    }

    public static final void onDoneClicked(ResultFragment thiz, View view) {
        thiz.showLoading();
        thiz.onStickerClick();
    }

    public static final void onActionClicked(ResultFragment thiz, View view) {
        thiz.manualDone = true;
        thiz.showLoading();
        thiz.onStickerClick();
    }

    public static final void noop(View view) {
    }

    public static final void onPermissionResult(ResultFragment thiz, List path, Context context) {
        thiz.startLoading();
        if (path != null && path.size() == 2 && thiz.host != null) {
            SinkForwarder.sendNumbered(
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    null,
                    0,
                    GiftActivity.Companion.lookupString(StringDecoder2.decode("")),
                    "");

            PageInfo2 saveResult = new PageInfo2();
            saveResult.sourceValue = GiftActivity.Companion.lookupString(StringDecoder2.decode(""));
            saveResult.category = StringDecoder2.decode("");
            saveResult.label = thiz.selectedValue;
            saveResult.sourceKey = StringDecoder2.decode("");
            saveResult.mode = 1;
            PhotoPreviewLauncher.start(context, (String) path.get(1), (String) path.get(0), saveResult, null, 1, 1, 0, 128, null);
        } else {
            String err = path != null && path.size() > 1 ?
                    StringDecoder2.decode("") :
                    StringDecoder2.decode("");
            SinkForwarder.sendNumbered(
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    null,
                    0,
                    GiftActivity.Companion.lookupString(StringDecoder2.decode("")),
                    err);
        }
    }

}
