package app.camera.core.feature.ui.edit.panel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widget.tab.layout.TabBarLayout;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.ExceptionLayout;
import app.camera.TemplateChooserView;

import app.ui.tree.ItemNode;
import app.base.view.BasePanel;
import app.graphics.bitmap.DialogUtils;
import app.base.common.StringDecoder;
import app.camera.core.feature.data.template.entity.model.TemplateItem;
import app.ad.splash.ResourceNotSupportDialog;
import app.camera.util.CacheHolder;
import app.camera.util.TrackerBridge;
import app.camera.core.feature.ui.ads.TabConfig;
import app.camera.core.feature.ui.edit.panel.adapter.StickerLayerAdapter;
import app.camera.core.feature.ui.edit.panel.template.Analytics2;
import app.camera.core.feature.ui.edit.panel.template.StringUtils;
import app.camera.core.feature.ui.presenter.AdSlot2;
import app.camera.tab.entity.TabEntity;
import app.camera.tab.listener.OnTabSelectListener;
import app.camera.tab.listener.TabItem;

/**
 * Panel for an AdSlot2 presenter that shows a template chooser. In tab mode it adds a second tab
 * holding a horizontal list of items taken from CacheHolder. initViews binds views and picks tab
 * or plain mode from TabConfig. It then sets the title from itemNode, refreshes the chooser and
 * calls the presenter's onShow. A template pick goes to the presenter. A list item pick is parsed:
 * one that needs login opens a tip dialog leading to TrackerBridge, and any other goes to the
 * presenter. The static getters give the anonymous tab listener access to this panel's views.
 */
public class AdSlotController extends BasePanel<AdSlot2> implements View.OnClickListener,
        StringUtils {
    public TextView titleView;
    public StickerLayerAdapter adapter;
    public TemplateChooserView templateView;
    public RecyclerView recyclerView;
    public TabBarLayout tabLayout;

    public ExceptionLayout loadingView;

    static {
        StringDecoder.decode("LhpcJwwVA1Y7Og4YUjAfNQ9UJQEAHlw=");
    }

    @Override
    public int getLayoutId() {
        return R.layout.tu;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // R.id.j0 closes through the presenter and R.id.ao2 calls onMoreClick; without a presenter
        // neither does anything.
        if (id == R.id.j0) {
            if (presenter != null) {
                ((AdSlot2) presenter).close();
            }
        } else if (id == R.id.ao2 && presenter != null) {
            ((AdSlot2) presenter).onMoreClick();
        }
    }

    @Override
    public void initViews() {
        View findViewById = rootView.findViewById(R.id.j0);
        View findViewById2 = rootView.findViewById(R.id.ao2);
        titleView = rootView.findViewById(R.id.b1z);
        tabLayout = rootView.findViewById(R.id.ez);
        recyclerView = rootView.findViewById(R.id.an_);
        templateView = (TemplateChooserView) rootView.findViewById(R.id.q8);
        templateView.setOnTemplateHandleListener(this);
        loadingView = (ExceptionLayout) rootView.findViewById(R.id.o2);
        loadingView.setReloadOnclickListener(this::refreshContent);
        // Must run after titleView, tabLayout, recyclerView and templateView are found, since it
        // toggles their visibility and, in tab mode, builds the tabs and the adapter.
        setTabMode(TabConfig.isTabMode());
        findViewById2.setOnClickListener(this);
        findViewById.setOnClickListener(this);
        // Covers setData having been called before the views existed, when it could only store the
        // node.
        ItemNode itemNode = this.itemNode;
        if (itemNode != null) {
            titleView.setText(itemNode.title);
        }
        refreshContent();
        if (presenter != null) {
            ((AdSlot2) presenter).onShow();
        }
    }

    @Override
    public int getOffset(View view) {
        return (view.getHeight() * 30) / 100;
    }

    @Override
    public void setData(ItemNode itemNode) {
        this.itemNode = itemNode;
        // The node is stored even before initViews; the title is updated only once titleView
        // exists.
        if (itemNode != null && titleView != null) {
            titleView.setText(itemNode.title);
        }
    }

    public final void setupRecycler() {
        // Horizontal, non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        List items = CacheHolder.instance.getItems();
        adapter = new StickerLayerAdapter(rootView.getContext(), items,
                itemNode1 -> {
                    if (presenter != null) {
                        StringUtils.withItem(itemNode1, selection -> {
                            Analytics2 parse = StringUtils.parse(selection);
                            // Items that need login never reach the presenter; the tip dialog is
                            // shown instead.
                            if (parse.needLogin) {
                                showTracker(rootView.getContext());
                            } else {
                                ((AdSlot2) presenter).onItemSelected(parse);
                            }
                        });
                    }
                    return null;
                });
        recyclerView.setAdapter(adapter);
    }

    public static void showTipDialog(Context context, ResourceNotSupportDialog.Companion listener) {
        ResourceNotSupportDialog resourceNotSupportDialog = new ResourceNotSupportDialog(context);
        resourceNotSupportDialog.setListener(listener);
        // Shown through DialogUtils.showSafely before the description and icon are set, so both
        // are applied to a dialog already on screen.
        DialogUtils.showSafely(resourceNotSupportDialog);
        resourceNotSupportDialog.setDescription(R.string.ao9);
        resourceNotSupportDialog.setIcon(R.drawable.a8l);
    }

    /**
     * Static accessors used by the anonymous tab listener in setupTabs.
     */
    public static RecyclerView getRecyclerView(AdSlotController controller) {
        return controller.recyclerView;
    }

    public static TemplateChooserView getTemplateView(AdSlotController controller) {
        return controller.templateView;
    }

    public static StickerLayerAdapter getAdapter(AdSlotController controller) {
        return controller.adapter;
    }

    public static ExceptionLayout getLoadingView(AdSlotController controller) {
        return controller.loadingView;
    }

    public void setTemplate(TemplateItem templateItem) {
        TemplateChooserView templateChooserView = this.templateView;
        // Does nothing before initViews has set templateView, or when given a null item.
        if (templateChooserView != null && templateItem != null) {
            templateChooserView.setCurrentTemplate(templateItem);
        }
    }

    public final void setTabMode(boolean z) {
        CacheHolder.instance.getItems();
        // Tab mode hides the title, shows the tab bar and builds the tabs and list, leaving the
        // chooser's visibility as it was. Plain mode shows the title and chooser and hides the tab
        // bar and list.
        if (z) {
            titleView.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            setupTabs();
            setupRecycler();
            return;
        }
        titleView.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        templateView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public final void bindTemplate() {
        // Requires a non-null presenter, unlike the guarded presenter calls elsewhere in this
        // panel, because refreshContent reaches here first.
        TemplateItem currentItem = presenter.getCurrentItem();
        templateView.setCurrentTemplate(currentItem);
    }

    @Override
    public void onTemplateChanged(TemplateItem templateItem) {
        if (this.presenter != null) {
            ((AdSlot2) this.presenter).onTemplateSelected(templateItem);
        }
    }

    @Override
    public void onDestroyView() {
        // Only rootView is cleared; the adapter and view fields keep their references.
        this.rootView = null;
    }

    public final void refreshContent() {
        bindTemplate();
        // Same order as in the panel's reload path: current template, then loading view, then
        // refresh.
        this.templateView.setExceptionLayout(this.loadingView);
        this.templateView.refresh();
    }

    public final void setupTabs() {
        ArrayList<TabItem> arrayList = new ArrayList<>();
        Resources resources = this.rootView.getContext().getResources();
        // Two tabs with ids 1 and 2 and titles from string resources; the listener below works by
        // position, where 0 is the chooser and any other position is the list.
        arrayList.add(new TabEntity(1, resources.getString(R.string.ao1), 0, 0));
        arrayList.add(new TabEntity(2, resources.getString(R.string.a1u), 0, 0));
        tabLayout.setTabData(arrayList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void showIndicatorView(int i) {
                // Position 0 hides the list, shows the chooser and notifies it through onVisible.
                if (i == 0) {
                    getRecyclerView(AdSlotController.this).setVisibility(View.GONE);
                    getTemplateView(AdSlotController.this).setVisibility(View.VISIBLE);
                    getTemplateView(AdSlotController.this).onVisible();
                    return;
                }
                getTemplateView(AdSlotController.this).setVisibility(View.GONE);
                // With an empty adapter the list stays hidden and the loading view keeps whatever
                // state it had.
                if (getAdapter(AdSlotController.this).getItemCount() == 0) {
                    getRecyclerView(AdSlotController.this).setVisibility(View.GONE);
                    return;
                }
                getRecyclerView(AdSlotController.this).setVisibility(View.VISIBLE);
                // A non-empty list forces the loading view to CONTENT, so a loading or error state
                // left by the chooser's refresh is not kept on this tab.
                getLoadingView(AdSlotController.this).setLayoutState(ExceptionLayout.State.CONTENT);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
    }

    public static void showTracker(Context context) {
        // Confirming the dialog passes a decoded string argument to TrackerBridge.initTracker;
        // cancelling does nothing.
        showTipDialog(context, new ResourceNotSupportDialog.Companion() {
            @Override
            public void showIndicatorView() {
                TrackerBridge.initTracker(context, StringDecoder.decode("AgVUexkUBFAgDA8OSzoEBURaNAAEGFg9AhMJTSY="));
            }

            @Override
            public void onCancel() {
            }
        });
    }

}
