package app.photo.wallpaper.task.set.holder;

import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.x.r.raiv;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.filter.camera.lite.R;

import java.io.File;

import app.shell.activity.BaseListAdapter;
import app.photo.wallpaper.base.StatusBarHelper;
import app.base.common.ConfigRegistry;
import app.base.common.ConfigRegistry.Keys;
import app.base.common.StringDecoder;
import app.photo.wallpaper.task.ads.AdLoader;
import app.photo.wallpaper.task.ads.panel.BasePanel;
import app.camera.util.FileUtil;
import app.photo.wallpaper.task.pro.watermark.state.WatermarkState;
import app.photo.wallpaper.task.set.result.checker.ShowChecker;
import app.photo.wallpaper.task.set.result.image.ImagePaths;
import app.share.adapter.AppShareAdapter;
import app.photo.wallpaper.task.tracking.Analytics;

public final class BaseActivity extends BaseListAdapter.BaseViewHolder {
    public final ShowChecker showIndicatorView;
    public int defaultHeight;
    public int defaultWidth;
    public boolean imageSized;
    public AdLoader adLoader;

    public BaseActivity(View itemView, ShowChecker checkerOnStartup) {
        super(itemView);
        this.showIndicatorView = checkerOnStartup;
        this.defaultWidth = (int) StatusBarHelper.dpToPx(this.itemView.getContext(), 64);
        this.defaultHeight = (int) StatusBarHelper.dpToPx(this.itemView.getContext(), 30);
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.setFullSpan(true);
        }
        LinearLayout rmDash = (LinearLayout) this.itemView.findViewById(R.id.ll_remove_water_mark);
        if (rmDash != null) {
            rmDash.setVisibility(!ConfigRegistry.isFlagOn(Keys.REMOVE_WATERMARK) ? View.VISIBLE : View.GONE);
            rmDash.setOnClickListener((view) -> {
                this.showIndicatorView.saveFlag(true, StringDecoder.decode(""));
            });
        }
        ImageView rmAd = (ImageView) this.itemView.findViewById(R.id.iv_remove_dash_close);
        if (rmAd != null) {
            rmAd.setVisibility(!ConfigRegistry.isFlagOn(Keys.REMOVE_WATERMARK) ? View.VISIBLE : View.GONE);
            rmAd.setOnClickListener((view) -> {
                this.showIndicatorView.saveFlag(false, StringDecoder.decode(""));
            });
        }
        ImageView imgMark = (ImageView) this.itemView.findViewById(R.id.iv_watermark_logo_dash);
        imgMark.setOnClickListener((view) -> {
            if (!ConfigRegistry.isFlagOn(Keys.REMOVE_WATERMARK)) {
                this.showIndicatorView.saveFlag(false, StringDecoder.decode(""));
            }
        });
        File file = new File(FileUtil.getDir(this.itemView.getContext()), StringDecoder.decode(""));
        Size size = StatusBarHelper.getImageSize(this.itemView.getContext(), file.getAbsolutePath());
        if (size != null) {
            this.defaultWidth = size.getWidth();
            this.defaultHeight = size.getHeight();
        }
    }

    public final void showRemoveWatermarkTip() {
        ((LinearLayout) this.itemView.findViewById(R.id.ll_remove_water_mark)).setBackgroundResource(com.lanbezo.camerahorcts.R.drawable.ge);
        Drawable drawable = ContextCompat.getDrawable(this.itemView.getContext(), com.lanbezo.camerahorcts.R.drawable.ao7);
        int width = (int) StatusBarHelper.dpToPx(this.itemView.getContext(), 24);
        int height = (int) StatusBarHelper.dpToPx(this.itemView.getContext(), 24);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        ((TextView) this.itemView.findViewById(R.id.tv_remove_water_mark_tip)).setCompoundDrawables(drawable, null, null, null);
    }

    public final void hideWatermarkViews() {
        ((LinearLayout) this.itemView.findViewById(R.id.ll_remove_water_mark)).setVisibility(View.GONE);
        ((ImageView) this.itemView.findViewById(R.id.iv_watermark_logo_dash)).setVisibility(View.GONE);
        ((ImageView) this.itemView.findViewById(R.id.iv_remove_dash_close)).setVisibility(View.GONE);
    }

    public final void bind(boolean isRecommendWithTitle) {
        int maxWidth;
        int maxHeight;
        ShowChecker checker = this.showIndicatorView;
        String imageUrl = ImagePaths.getImagePath(checker, false, 1, null);
        if (!this.imageSized) {
            // Fit the preview into 240/360 of the screen width, capped by the checker's max height,
            // and scale the watermark logo by the same factor.
            maxWidth = (this.itemView.getContext().getResources().getDisplayMetrics().widthPixels * 240) / 360;
            maxHeight = -2;
            int scaledWidth = this.defaultWidth;
            int scaledHeight = this.defaultHeight;
            Size imageSize = StatusBarHelper.getImageSize(this.itemView.getContext(), imageUrl);
            if (imageSize != null) {
                maxHeight = (imageSize.getHeight() * maxWidth) / imageSize.getWidth();
                if (maxHeight > checker.getMaxHeight()) {
                    maxHeight = (int) checker.getMaxHeight();
                    maxWidth = (maxHeight * imageSize.getWidth()) / imageSize.getHeight();
                }
                scaledWidth = (this.defaultWidth * maxWidth) / imageSize.getWidth();
                scaledHeight = (this.defaultHeight * scaledWidth) / this.defaultWidth;
            }
            ViewGroup.LayoutParams layoutParams = ((raiv) this.itemView.findViewById(R.id.iv_image)).getLayoutParams();
            layoutParams.width = maxWidth;
            layoutParams.height = maxHeight;
            ViewGroup.LayoutParams layoutParams2 = ((ImageView) this.itemView.findViewById(R.id.iv_watermark_logo_dash)).getLayoutParams();
            layoutParams2.width = (int) (scaledWidth + StatusBarHelper.dpToPx(this.itemView.getContext(), 5));
            layoutParams2.height = (int) (scaledHeight + StatusBarHelper.dpToPx(this.itemView.getContext(), 5));
            this.imageSized = true;
        }
        Glide.with(this.itemView.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into((raiv) this.itemView.findViewById(R.id.iv_image));

        maxWidth = checker.isNewStyle() ? com.lanbezo.camerahorcts.R.string.amn : com.lanbezo.camerahorcts.R.string.od;
        ((TextView) this.itemView.findViewById(R.id.tv_title_share)).setText(this.itemView.getContext().getString(maxWidth));
        AppShareAdapter adapter = new AppShareAdapter(this.itemView.getContext(), checker.getShareItems(), checker);
        adapter.setSpacing(8);
        ((RecyclerView) this.itemView.findViewById(R.id.rv_share)).setAdapter(adapter);
        switch (checker.getType()) {
            case NO_AD:

                ((FrameLayout) this.itemView.findViewById(R.id.shot_ad_view)).setVisibility(View.GONE);
                ((ConstraintLayout) this.itemView.findViewById(R.id.layout_recommend_title)).setVisibility(View.GONE);
                break;
            case WITH_TITLE:

                ((FrameLayout) this.itemView.findViewById(R.id.shot_ad_view)).setVisibility(View.GONE);
                ((ConstraintLayout) this.itemView.findViewById(R.id.layout_recommend_title)).setVisibility(!isRecommendWithTitle ? View.GONE : View.VISIBLE);
                break;
            case AD:

                ((FrameLayout) this.itemView.findViewById(R.id.shot_ad_view)).setVisibility(View.VISIBLE);
                ((ConstraintLayout) this.itemView.findViewById(R.id.layout_recommend_title)).setVisibility(View.GONE);
                AdLoader adLoader = this.adLoader;
                if (adLoader == null) {
                    adLoader = new AdLoader(this.itemView.getContext(), 62, BasePanel.getSize(62), AdLoader.Style.SHOT, (FrameLayout) this.itemView.findViewById(R.id.shot_ad_view));
                    this.adLoader = adLoader;
                }
                adLoader.load();

                Analytics.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534, null);
                break;
        }
        if (WatermarkState.INSTANCE.isHidden()) {
            ((ImageView) this.itemView.findViewById(R.id.iv_watermark_logo_dash)).setVisibility(View.GONE);
            ((ImageView) this.itemView.findViewById(R.id.iv_remove_dash_close)).setVisibility(View.GONE);
        }
        if (checker.shouldHide()) {
            hideWatermarkViews();
        }
    }
}
