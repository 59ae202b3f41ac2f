/*
 * Binds one slider to one field of an EditRendererBean, chosen by the item's key. On load,
 * setupProgress turns that field into a slider position. Each slider move runs updateBean, which
 * turns the position back into the field and hands the changed bean to analytics.applyEditBean.
 * The item must be set through setItem before initView, since both directions switch on item.key,
 * and the bean is fetched only when analytics is non-null.
 */
package app.photo.edit.panel.filter.adjust;

import android.view.View;

import com.lanbezo.camerahorcts.R;

import app.base.common.BasePanel;
import app.ui.tree.ItemNode;
import app.base.common.StringDecoder;
import app.photo.edit.panel.filter.analytics.Analytics;
import app.photo.edit.panel.widget.progress.ProgressListener;
import app.graphics.bitmap.ScreenUtils;
import app.render.gl.core.edit.bean.EditRendererBean;
import app.camera.FilterProgressBar;

public class AdjustPanel extends BasePanel<Analytics> {

    static {
        StringDecoder.decode("NgVLPggTL108GSAOUyAeFQ==");
    }

    public EditRendererBean editRendererBean;
    public FilterProgressBar progressBar;
    /**
     * Last position passed to updateBean; it starts at 0, so a first change event reporting 0 is
     * dropped.
     */
    public int lastProgress = 0;

    @Override
    public void onRelease() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.zi;
    }

    @Override
    public void initView() {
         progressBar = view.findViewById(R.id.aec);
        this.progressBar.setFilterBackground(R.color.d7);
        if (analytics != null) {
            analytics.prepare();
        }

        this.progressBar.setProgressListener(new ProgressListener() {
            @Override
            public void onProgressStart(int currentProgress) {
                if (analytics != null) {
                    analytics.showIndicatorView();
                }
            }

            @Override
            public void onProgressChanged(int currentProgress) {
                // Repeated events at the same position are ignored, so the bean is rewritten and
                // reapplied only when the value really moves.
                if (lastProgress == currentProgress) {
                    return;
                }
                lastProgress = currentProgress;
                updateBean(lastProgress);
            }

            @Override
            public void onProgressEnd() {

            }
        });

        // Reads the current bean and places the slider; with no analytics, setupProgress is never
        // called.
        loadEditBean();
    }

    @Override
    public int getPanelHeight(View view) {
        // 198 dp converted to pixels for the current screen density.
        return ScreenUtils.dp2px(view.getContext(), 198.0F);
    }


    public final void loadEditBean() {
        if (analytics != null) {
            analytics.prepare();
            // The bean is kept in a field because updateBean edits this same object in place.
            editRendererBean = analytics.getEditRendererBean();
            setupProgress(editRendererBean);
        }
    }

    @Override
    public void setItem(ItemNode item) {
        this.item = item;
    }

    public void setupProgress(EditRendererBean rendererBean) {
        // The fresh bean is used only for reading here; the editRendererBean field stays null, so
        // updateBean will then do nothing.
        if (rendererBean == null) {
            rendererBean = new EditRendererBean();
        }

        int progress;
        // Keys 41001 to 41006 use bar type 1 and a scale centered on 1.0, while 41007 and 41008
        // use bar type 0 and a scale starting at 0. Any other key returns before setProgress and
        // leaves the bar as it was.
        switch (this.item.key) {
            case 41001:
                progressBar.setProgressBarType(1);
                // Progress is the offset from neutral 1.0 in hundredths, so a brightness of 1.25
                // shows as 25 and 0.8 shows as -20; the value is rounded to the nearest step.
                progress = (int) Math.round(100 * (rendererBean.brightness - 1));
                break;
            case 41002:
                progressBar.setProgressBarType(1);
                progress = (int) Math.round(100 * (rendererBean.contrast - 1));
                break;
            case 41003:
                progressBar.setProgressBarType(1);
                progress = (int) Math.round(100 * (rendererBean.exposure - 1));
                break;
            case 41004:
                progressBar.setProgressBarType(1);
                progress = (int) Math.round(100 * (rendererBean.saturation - 1));
                break;
            case 41005:
                progressBar.setProgressBarType(1);
                progress = (int) Math.round(100 * (rendererBean.warmth - 1));
                break;
            case 41006:
                progressBar.setProgressBarType(1);
                progress = (int) Math.round(100 * (rendererBean.sharpness - 1));
                break;
            case 41007:
                progressBar.setProgressBarType(0);
                // Maps 0..2 onto 0..100, rounding non-negative values half-up: a vignette of 1.0
                // gives 1.0 / 2 * 100 + 0.5 = 50.5, truncated to 50.
                progress = (int) (rendererBean.vignette / 2 * 100 + 0.5f);
                break;
            case 41008:
                progressBar.setProgressBarType(0);
                progress = (int) (rendererBean.grain / 2 * 100 + 0.5f);
                break;
            default:
                return;
        }
        progressBar.setProgress(progress);
    }

    public final void updateBean(int progress) {
        if (analytics == null) {
            return;
        }

        if (editRendererBean == null) {
            return;
        }
        // Inverse of setupProgress: position 25 on key 41001 gives brightness 1 + 25 / 100 = 1.25,
        // and position 50 on key 41007 gives vignette 50 / 50 = 1.0.
        switch (this.item.key) {
            case 41001:
                editRendererBean.brightness = 1 + progress / 100f;
                break;
            case 41002:
                editRendererBean.contrast = 1 + progress / 100f;
                break;
            case 41003:
                editRendererBean.exposure = 1 + progress / 100f;
                break;
            case 41004:
                editRendererBean.saturation = 1 + progress / 100f;
                break;
            case 41005:
                editRendererBean.warmth = 1 + progress / 100f;
                break;
            case 41006:
                editRendererBean.sharpness = 1 + progress / 100f;
                break;
            case 41007:
                editRendererBean.vignette = progress / 50f;
                break;
            case 41008:
                editRendererBean.grain = progress / 50f;
                break;
            default:
                // Unknown keys return without calling applyEditBean.
                return;
        }
        // The same mutated bean object is passed on each time.
        analytics.applyEditBean(editRendererBean);
    }
}
