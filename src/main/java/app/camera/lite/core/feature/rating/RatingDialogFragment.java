package app.camera.lite.core.feature.rating;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.camera.LoopingLottieView;
import com.brilaria.norvavio.activity.WebActivity;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.camera.lite.core.data.prefs.AppPreferences;
import app.camera.lite.core.feature.helper.AppStoreHelper;
import app.platform.content.sink.AppEventLogger;
import app.base.common.util.DensityUtils;
import app.toast2.ToastUtils;

public final class RatingDialogFragment extends DialogFragment {

    public static final Companion companion = new Companion(null);
    // true до первого нажатия кнопки; пока true, звёзды можно менять
    public static boolean ratingEnabled = true;
    public static final String SOURCE_POSITIVE;
    public static final String SOURCE_NEGATIVE;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final Lazy adapterLazy;
    public String pendingKey;
    public final int maxRating = 5;

    static {
        StringDecoder.decode("");

        SOURCE_POSITIVE = StringDecoder.decode("");

        SOURCE_NEGATIVE = StringDecoder.decode("");
    }

    public RatingDialogFragment() {

        adapterLazy = LazyKt.lazy(new AdCloseAction());
    }

    // --- лямбды/колбэки как отдельные функции ---

    public static final void onFeedbackClick(final RatingDialogFragment fragment, final View it) {
        int rating = fragment.getRatingAdapter().getRating();

        if (ratingEnabled) {
            // первый клик: меняем тексты и блокируем повторы
            if (rating >= fragment.maxRating) {
                TextView tvGf = (TextView) fragment.findCachedView(R.id.tvGoFeedBack);
                if (tvGf != null) tvGf.setText(fragment.getResources().getString(com.lanbezo.camerahorcts.R.string.aiu));
                ((TextView) fragment.findCachedView(R.id.tv_desc)).setText(fragment.getResources().getString(com.lanbezo.camerahorcts.R.string.ais));
            } else if (rating > 0) {
                TextView tvGf = (TextView) fragment.findCachedView(R.id.tvGoFeedBack);
                if (tvGf != null) tvGf.setText(fragment.getResources().getString(com.lanbezo.camerahorcts.R.string.ait));
                ((TextView) fragment.findCachedView(R.id.tv_desc)).setText(fragment.getResources().getString(com.lanbezo.camerahorcts.R.string.aip));
            }
            ratingEnabled = false;
        } else {

            if (rating >= fragment.maxRating) {
                String k = fragment.pendingKey;
                boolean hasPending = (k != null) && AppStoreHelper.INSTANCE.isAvailable(fragment.requireContext(), k);
                if (hasPending) {
                    fragment.trackRating(StringDecoder.decode(""), fragment.pendingKey);
                    AppStoreHelper.INSTANCE.open(fragment.requireContext(), fragment.pendingKey);
                    AppPreferences.putBoolean(fragment.requireContext(), StringDecoder.decode(""), true);
                } else {

                    String key = AppStoreHelper.INSTANCE.getKey(fragment.requireContext());
                    if (TextUtils.isEmpty(key)) {
                        // нет ключа
                        fragment.trackRating(StringDecoder.decode(""), StringDecoder.decode(""));
                        ToastUtils.show(fragment.requireContext(), StringDecoder.decode(""), 1);
                    } else {
                        AppPreferences.putBoolean(fragment.requireContext(), StringDecoder.decode(""), true);
                        AppStoreHelper.INSTANCE.open(fragment.requireContext(), key);
                        fragment.trackRating(StringDecoder.decode(""), key);
                    }
                }
            } else {
                // <5 : отдельный трек и открытие веб-просмотра
                fragment.trackRating(StringDecoder.decode(""), fragment.pendingKey);
                Intent intent = new Intent(fragment.getContext(), WebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(""), fragment.getString(com.lanbezo.camerahorcts.R.string.vu));
                intent.putExtra(StringDecoder.decode(""), Flags.getFeedbackUrl());
                fragment.startActivity(intent);
            }
            fragment.dismissAllowingStateLoss();
        }
    }

    public static final void trackEventFor(RatingDialogFragment fragment, String s) {
        fragment.trackEvent(s);
    }

    public static final void onLaterClick(final RatingDialogFragment fragment, final View it) {
        fragment.trackEvent(StringDecoder.decode(""));

        fragment.trackRating(StringDecoder.decode(""), fragment.pendingKey);
        fragment.dismissAllowingStateLoss();
    }

    public static final void onCloseClick(final RatingDialogFragment fragment, final View it) {
        fragment.trackEvent(StringDecoder.decode(""));
        fragment.trackRating(StringDecoder.decode(""), fragment.pendingKey);
        fragment.dismissAllowingStateLoss();
    }

    public static final boolean isRatingEnabled() {
        return RatingDialogFragment.ratingEnabled;
    }

    public static final class AppContextHolder2
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final Function1<Integer, Unit> onItemSelected;
        public int selectedIndex;

        public        AppContextHolder2(Function1<? super Integer, Unit> onItemSelected) {

            this.onItemSelected = (Function1<Integer, Unit>) onItemSelected;
            this.selectedIndex = -1;
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
                ViewGroup parent,
                int viewType) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new StarViewHolder(inflater.inflate(com.lanbezo.camerahorcts.R.layout.u_, parent, false));
        }

        @Override
        @SuppressLint("RecyclerView")
        public void onBindViewHolder(
                RecyclerView.ViewHolder holder,
                int position) {

            if (holder instanceof StarViewHolder) {
                StarViewHolder starHolder = (StarViewHolder)holder;

                starHolder.getStarView().setOnClickListener(v -> {
                    // прокидываем onStarClick сюда же
                    onStarClick(this, position, v);
                });

                starHolder.getStarView().setImageResource(com.lanbezo.camerahorcts.R.drawable.q2);
                starHolder.getStarView().setSelected(position <= selectedIndex);
            }
        }

        public final int getRating() {
            return selectedIndex + 1;
        }



        public static final void onStarClick(
                final AppContextHolder2 adapter,
                final int position,
                final View v) {
            if (!isRatingEnabled()) {
                return;
            }
            adapter.selectedIndex = position;
            adapter.onItemSelected.invoke(position + 1);
            adapter.notifyDataSetChanged();
        }

        public static final class StarViewHolder extends RecyclerView.ViewHolder {
			public final ImageView starView;

            public StarViewHolder(
                    View itemView) {
                super(itemView);
                this.starView = itemView.findViewById(com.lanbezo.camerahorcts.R.id.a29);
            }

            public final ImageView getStarView() {
                return this.starView;
            }
        }
    }

    public final class AdCloseAction extends Lambda<AppContextHolder2> implements
            Function0<AppContextHolder2> {

        public	AdCloseAction() {
            super(0);
        }

        @Override
        public final AppContextHolder2 invoke() {
            RatingCallback listener = new RatingCallback(RatingDialogFragment.this);
            return new AppContextHolder2(listener);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        Dialog dialogWindow = getDialog();
        if (dialogWindow != null) {
            Window dialogView = dialogWindow.getWindow();
            if (dialogView != null) {
                int dialogWidth = (int) DensityUtils.dpToPx(dialogView.getContext(), 30f);
                dialogView.getDecorView().setPadding(dialogWidth, 0, dialogWidth, 0);
                WindowManager.LayoutParams params = dialogView.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                android.graphics.drawable.Drawable background = new ColorDrawable(Color.TRANSPARENT);
                dialogView.setBackgroundDrawable(background);
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            dialog1.setCanceledOnTouchOutside(false);
        }

        Dialog dialogCancel = getDialog();
        if (dialogCancel != null) {
            boolean dialog2 = false;
            dialogCancel.setCancelable(dialog2);
        }
        return inflater.inflate(com.lanbezo.camerahorcts.R.layout.o7, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dialog dialog = getDialog();
        if (dialog != null) dialog.setOnCancelListener(null);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) dialog2.setOnDismissListener(null);
    }

    @Override
    public void	onDismiss(
            DialogInterface dialog
    ) {
        LoopingLottieView lottieView = (LoopingLottieView) this.findCachedView(R.id.lottie_view);
        if (lottieView != null && lottieView.getVisibility() == 0
                && lottieView.isAnimating()) {
            lottieView.pauseAnimation();
            lottieView.cancelAnimation();
        }

        ratingEnabled = true;

        ((TextView)this.findCachedView(R.id.tvGoFeedBack)).setEnabled(false);
        final Drawable background = ((TextView)this.findCachedView(R.id.tvGoFeedBack)).getBackground();
        ((GradientDrawable)background).setColor(Color.parseColor(StringDecoder.decode("")));
        super.onDismiss(dialog);
    }

    @Override
    public void	onResume() {
        super.onResume();

    }

    @Override
    public void	onViewCreated(
            View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((LoopingLottieView)this.findCachedView(R.id.lottie_view)).setImageAssetsFolder(StringDecoder.decode(""));
        ((LoopingLottieView)this.findCachedView(R.id.lottie_view)).setAnimation(com.lanbezo.camerahorcts.R.raw.v);

        ImageView IvClose = (ImageView) this.findCachedView(R.id.iv_close);
        if (IvClose == null) {
        } else {
            IvClose.setOnClickListener(v -> onCloseClick(this, v));
        }

        TextView tvLater = (TextView) this.findCachedView(R.id.tvLater);
        if (tvLater == null) {
        } else {
            tvLater.setOnClickListener(v -> onLaterClick(this, v));
        }

        final TextView tvFeedBack = (TextView) this.findCachedView(R.id.tvGoFeedBack);
        if (tvFeedBack == null) {
        } else {
            tvFeedBack.setOnClickListener(v -> onFeedbackClick(this, v));
        }

        setupRatingBar();

            AppEventLogger.logShow(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);

            return;

    }

    @Override
    public void	show(
            FragmentManager manager,
            String tag) {
        try {
            super.show(manager, tag);
            return;
        } catch (Exception e) {

        }
    }

    public final void setupRatingBar() {
        Context ctx = this.getContext();
        if (ctx != null) {
            RecyclerView ratingBar = (RecyclerView)this.findCachedView(R.id.rating_bar);
            if (ratingBar != null) {
                ratingBar.setLayoutManager(new LinearLayoutManager(ctx, 0, false));
            }

            ratingBar = (RecyclerView)this.findCachedView(R.id.rating_bar);
            if (ratingBar != null) {
                ratingBar.setAdapter(this.getRatingAdapter());
            }

        }
    }

    public final void trackRating(String event, String pendingKey) {
        String scene = this.getSourceType();
        final String trackValue;
        if (Intrinsics.areEqual(scene, SOURCE_POSITIVE)) {
            if (!Intrinsics.areEqual(pendingKey, StringDecoder.decode(""))) {
                trackValue = AppStoreHelper.INSTANCE.getLabel(pendingKey);
            } else {
                trackValue = pendingKey;
            }
        } else {
            trackValue = "";
        }

        AppEventLogger.logAction(scene, null, event, null, String.valueOf(this.getRatingAdapter().getRating()), null, null, null, null, null, null, null, null, null, null, trackValue, null, 98282, null);
    }

    public final AppContextHolder2 getRatingAdapter() {
        return (AppContextHolder2)this.adapterLazy.getValue();
    }

    public final void setPendingKey(String key) {
        this.pendingKey = key;
    }

    public final void trackEvent(String event) {
        AppEventLogger.logAction(StringDecoder.decode(""), null, event, null, String.valueOf(this.getRatingAdapter().getRating()), null, null, null, null, null, null, null, null, null, null, null, null, 131050, null);
    }

    public final String getSourceType() {
        String sourceType;
        if (this.getRatingAdapter().getRating() >= this.maxRating) {
            sourceType = SOURCE_POSITIVE;
        } else {
            sourceType = SOURCE_NEGATIVE;
        }

        return sourceType;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findCachedView(final int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            view = null;
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                }
            }
        }

        return view;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
