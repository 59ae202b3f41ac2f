package app.camera.core.feature.ui.edit.panel;

import android.view.View;

import com.lanbezo.camerahorcts.R;

import app.camera.ExceptionLayout;
import app.camera.TemplateChooserView;

import app.ui.tree.ItemNode;
import app.base.view.BasePanel;
import app.base.common.StringDecoder;
import app.camera.core.feature.data.template.entity.model.TemplateItem;
import app.camera.core.feature.ui.edit.panel.template.StringUtils;
import app.camera.core.feature.ui.presenter.AlbumMediaFragment;

/**
 * Abstract bottom panel that lets the user pick a template for an AlbumMediaFragment presenter.
 * initViews binds the layout's views and makes this panel the template chooser's listener. It then
 * lets the subclass set position 0 and loads the chooser. refreshContent pushes the presenter's
 * current template into the chooser, attaches the loading view and refreshes; the loading view's
 * reload action reuses it. Picks flow back to the presenter through onTemplateChanged. Subclasses
 * supply initData, setPosition and the onClick required by View.OnClickListener.
 */
public abstract class AdLoader extends BasePanel<AlbumMediaFragment> implements View.OnClickListener,
        StringUtils {
    public View backView;
    public View confirmView;
    public View contentView;
    public ExceptionLayout loadingView;
    public View placeholderView;
    public TemplateChooserView templateView;

    static {
        StringDecoder.decode("NgVLPggTPlw4HQ0LTTA9Ew8=");
    }

    public abstract void initData();

    @Override
    public int getOffset(View view) {
        // Integer arithmetic truncates: a 1000 px view gives 300, and a 333 px view gives 9990 /
        // 100 = 99.
        return (view.getHeight() * 30) / 100;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tv;
    }

    @Override
    public void initViews() {
        this.confirmView = this.rootView.findViewById(R.id.apt);
        this.backView = this.rootView.findViewById(R.id.ao2);
        this.placeholderView = this.rootView.findViewById(R.id.a8e);
        this.contentView = this.rootView.findViewById(R.id.es);
        TemplateChooserView templateChooserView = (TemplateChooserView) this.rootView.findViewById(R.id.q8);
        this.templateView = templateChooserView;
        templateChooserView.setOnTemplateHandleListener(this);
        ExceptionLayout exceptionLayout = (ExceptionLayout) this.rootView.findViewById(R.id.o2);
        this.loadingView = exceptionLayout;
        // Reload on the error layout reruns refreshContent, so a failed load can be retried from
        // the same panel.
        exceptionLayout.setReloadOnclickListener(this::refreshContent);
        this.backView.setOnClickListener(this);
        this.confirmView.setOnClickListener(this);
        // The subclass's setPosition runs with 0 before the first refresh.
        setPosition(0);
        refreshContent();
        // With no presenter the chooser still refreshes, but the presenter gets no onShow call and
        // no play type is set.
        if (this.presenter != null) {
            ((AlbumMediaFragment) this.presenter).onShow();
            this.templateView.setSimplePlay(((AlbumMediaFragment) this.presenter).getPlayType());
        }
    }

    @Override
    public void setData(ItemNode itemNode) {
        this.itemNode = itemNode;
    }

    public abstract void setPosition(int i);

    public final void refreshContent() {
        // bindTemplate skips itself without a presenter, leaving the chooser's current template
        // unchanged.
        bindTemplate();
        // The loading view is attached before refresh(), so the refresh runs with it already set.
        this.templateView.setExceptionLayout(this.loadingView);
        this.templateView.refresh();
    }

    public void bindTemplate() {
        if (this.presenter != null) {
            TemplateItem currentItem = ((AlbumMediaFragment) this.presenter).getCurrentItem();
            this.templateView.setCurrentTemplate(currentItem);
        }
    }

    @Override
    public void onTemplateChanged(TemplateItem templateItem) {
        if (this.presenter != null) {
            ((AlbumMediaFragment) this.presenter).onTemplateSelected(templateItem);
        }
    }

    @Override
    public void onDestroyView() {
        // Only rootView is cleared; the child view fields keep their references.
        this.rootView = null;
    }

    public void setTemplate(TemplateItem templateItem) {
        TemplateChooserView templateChooserView = this.templateView;
        // Does nothing before initViews has set templateView, or when given a null item.
        if (templateChooserView != null && templateItem != null) {
            templateChooserView.setCurrentTemplate(templateItem);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled.
        return true;
    }
}
