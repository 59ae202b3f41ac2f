package app.base.common.history.edit.panel.portrait;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c.x.t.ctl;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.BlurSizePanel;
import app.camera.EditMenuView;

import DefaultSource.collections.ColorArrays;

import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.base.common.history.edit.listener.PanelStateListener;
import app.base.common.history.edit.model.EditMenuItem;
import app.base.common.history.edit.tool.ToolFactory;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.widget.StatusBarHelper;
import app.base.tab.core.TabEntry;
import app.base.tab.core.TabSelectCallback;
import app.base.tab.model.SimpleTabEntry;

/**
 * 编辑面板控制器
 *
 * 顶部 Tab 由菜单树 children 填充，按 key 切换：
 *   · 10209 → 隐藏 EditMenuView 与 BlurSizePanel
 *   · 10210 → 显示 EditMenuView（默认选中）
 *   · 10211 → 显示 BlurSizePanel
 * 取消 / 确认按钮上报事件后交给 listener 处理。
 */
public final class EditPanel
        extends AbstractViewController<PanelStateListener>
        implements EditMenuView.PortraitListener, BlurSizePanel.BlurListener {

    public EditMenuView editMenuView;
    public ctl tabLayout;
    public BlurSizePanel blurPanel;
    public final ToolFactory editMenuManager;

    /**
     * 构造函数
     * @param manager 编辑菜单管理器
     */
    public EditPanel(ToolFactory manager) {
        this.editMenuManager = manager;
    }

    
    @Override
    public void onPageSelected(int position) {
        EditMenuView menu = editMenuView;
        if (menu != null) {
            menu.dismissLoading();
        }
        PanelStateListener l = listener;
        if (l != null) {
            l.onPageSelected(position);
        }
    }

    @Override
    public void onViewCreated() {
        View view = this.rootView;
        view.findViewById(R.id.j0).setOnClickListener((clicked) -> 
            EditPanel.onCancelClick(this, clicked));
        

        view.findViewById(R.id.ao2).setOnClickListener((clicked) -> 
            EditPanel.onConfirmClick(this, clicked));
        
        
        
        ctl tabLayout = (ctl) view.findViewById(R.id.ez);
        this.tabLayout=tabLayout;
        setupTabs();


        EditMenuView editMenuView = (EditMenuView) view.findViewById(R.id.af_);
        editMenuView.setVisibility(View.VISIBLE);
        editMenuView.setEditMenuManager(this.editMenuManager);
        editMenuView.setPortraitListener(this);
        ItemNode root = this.menuRoot;
        List<ItemNode> children=null;
        if (root != null) {



            Iterable<ItemNode> nodes = root.children;
            if (nodes != null) {
                Iterator<ItemNode> iterator = nodes.iterator();
                ItemNode found;
                // 查找 key 为 10210 的节点，取其子项作为子菜单
                while(true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    ItemNode it = iterator.next();
                    if (it.key == 10210) {
                        found = it;
                        break;
                    }
                }

                if (found != null) {
                    children = found.children;
                }
            }
        }

        editMenuView.setSubMenu(children);
        this.editMenuView = editMenuView;
        BlurSizePanel sizePanel = (BlurSizePanel) view.findViewById(R.id.em);
        sizePanel.setVisibility(View.GONE);
        sizePanel.setBlurListener(this);
        sizePanel.refresh();
        this.blurPanel = sizePanel;

        PanelStateListener l = this.listener;
        if (l != null) {
            l.onReady();
        }

    }
    
    public static final void onConfirmClick(EditPanel panel, View view) {
        panel.confirm();
    }

    public static final void onCancelClick(EditPanel panel, View view) {
        panel.cancel();
    }

    public static final ItemNode getMenuRoot(EditPanel panel) {
        return panel.menuRoot;
    }

    public static final BlurSizePanel getBlurPanel(EditPanel panel) {
        return panel.blurPanel;
    }

    public static final EditMenuView getMenuView(EditPanel panel) {
        return panel.editMenuView;
    }

    @Override
    public void onResume() {
        PanelStateListener l = this.listener;
        if (l != null) {
            l.onResume();
        }

        BlurSizePanel panel=this.blurPanel;
        if (panel != null) {
            panel.refresh();
        }

    }

    @Override
    public int getItemWidth(View view) {
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                return (int) ((ScreenUtils.getScreenWidth(context)
                        - StatusBarHelper.showIndicatorView(context, 52F)) / 4
                        + StatusBarHelper.showIndicatorView(context, 132F));
            }
        }
        return 0;
    }
    
    public final void setupTabs() {
        ctl tabLayout = this.tabLayout;
        if (tabLayout != null) {
            ItemNode root = this.menuRoot;
            List<ItemNode> items = root != null ? root.children : null;
            if (items == null) {
                items = ColorArrays.defaultNodes();
            }

            if (!items.isEmpty()) {
                final List<ItemNode> tabItems = items;
                ArrayList<TabEntry> tabs = new ArrayList<>();

                for (ItemNode it : items) {
                    tabs.add(new SimpleTabEntry(it.key, this.rootView.getResources().getString(it.labelRes), 0, 0));
                }

                tabLayout.setTabData(tabs);
                TabSelectCallback selectListener = new TabSelectCallback() {
                    @Override
                    public void onTabSelect(int position) {
                        ItemNode root = EditPanel.getMenuRoot(EditPanel.this);
                        if (tabItems != null) {
                            List<ItemNode> children = tabItems;
                            if (children != null) {
                                ItemNode item = children.get(position);
                                if (item != null) {
                                    String targetKey;
                                    switch (item.key) {
                                        case 10209:
                                            FrameLayout menuView = EditPanel.getMenuView(EditPanel.this);
                                            if (menuView != null) {
                                                menuView.setVisibility(View.GONE);
                                            }

                                            LinearLayout sizePanel = EditPanel.getBlurPanel(EditPanel.this);
                                            if (sizePanel != null) {
                                                sizePanel.setVisibility(View.GONE);
                                            }

                                            targetKey = StringDecoder.decode("");
                                            break;
                                        case 10210:
                                            FrameLayout quickMenuView = EditPanel.getMenuView(EditPanel.this);
                                            if (quickMenuView != null) {
                                                quickMenuView.setVisibility(android.view.View.VISIBLE);
                                            }

                                            LinearLayout quickSizePanel = EditPanel.getBlurPanel(EditPanel.this);
                                            if (quickSizePanel != null) {
                                                quickSizePanel.setVisibility(View.GONE);
                                            }

                                            targetKey = StringDecoder.decode("");
                                            break;
                                        case 10211:
                                            FrameLayout blurMenuView = EditPanel.getMenuView(EditPanel.this);
                                            if (blurMenuView != null) {
                                                blurMenuView.setVisibility(View.GONE);
                                            }

                                            LinearLayout blurSizePanel = EditPanel.getBlurPanel(EditPanel.this);
                                            if (blurSizePanel != null) {
                                                blurSizePanel.setVisibility(android.view.View.VISIBLE);
                                            }

                                            targetKey = StringDecoder.decode("");
                                            break;
                                        default:
                                            return;
                                    }

                                    AppEventLogger.logEvent(StringDecoder.decode(""), null, null, targetKey, null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                                }
                            }
                        }

                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                };
                tabLayout.setOnTabSelectListener(selectListener);
                // 默认选中 key 为 10210 的 Tab，未找到时为 -1
                int defaultIndex = 0;
                Iterator<ItemNode> iterator = items.iterator();


                while (true) {
                    if (!iterator.hasNext()) {
                        defaultIndex = -1;
                        break;
                    }

                    if (iterator.next().key == 10210) {
                        break;
                    }

                    ++defaultIndex;


                }

                tabLayout.setCurrentTab(defaultIndex);

            }
        }
    }
    
    public final void confirm() {
        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130558, null);
        PanelStateListener l = this.listener;
        if (l != null) {
            l.apply();
        }

    }

    @Override
    public void onSizeTrackingStarted() {
        PanelStateListener l = this.listener;
        if(l!=null){
            l.onSizeTrackingStarted();
        }
    }

    @Override
    public void onSizeTrackingStopped() {
        EditMenuView menu = this.editMenuView;
        if (menu != null) {
            menu.dismissLoading();
        }
        PanelStateListener l = this.listener;
        if (l != null) {
            l.onSizeTrackingStopped();
        }
    }
    
    @Override
    public void onProgressChanged(int n) {
        PanelStateListener l = this.listener;
        if (l != null) {
            l.onProgressChanged(n);
        }
    }
    
    public final void cancel() {
        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130558, null);
        EditMenuView menu = editMenuView;
        if (menu != null) {
            menu.reset();
        }
        PanelStateListener l = listener;
        if (l != null) {
            l.close();
        }
    }
    
    @Override
    public void onDetach() {
    }

    @Override
    public void onItemSelected(EditMenuItem it) {
        PanelStateListener l = this.listener;
        if (l != null) {
            l.onItemSelected(it);
        }
    }
    
    @Override
    public EditMenuItem getHost() {
        PanelStateListener l = this.listener;
        return l != null ? l.getHost() : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.th;
    }

}
