/*
 * Builds and caches the menu item nodes and panel controllers for an editor screen.
 * showIndicatorView and the add helpers assemble per-category lists of ItemNode, each carrying a
 * numeric key, a label string resource and an icon resource. getController maps a node's key to a
 * controller that is created on first use and kept in a field, so later calls reuse it. Panels
 * registered with putPanel are stored by key and looked up again when getBasePanel, getEditorItem
 * and getViewController attach listeners, so registration must come before those first calls.
 * reset drops several cached objects and the registry, and the constructor starts a background
 * image query that sets a static flag.
 */
package app.ads.core.editor.panel.cache;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import bolts.Task;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.ads.core.editor.config.ConfigStore;
import app.ads.core.editor.panel.filter.FilterKind;
import app.ads.core.editor.panel.listener.AlbumMediaFragment;
import callbacks.EditRendererListener;
import app.ads.core.editor.panel.listener.StickerListener;
import app.ads.core.editor.panel.menu.analytics.Analytics;
import app.ads.core.editor.panel.menu.api.ApiException;
import app.ads.core.editor.panel.menu.bitmap.BitmapChecker;
import app.ads.core.editor.panel.menu.camera.CameraPanel;
import app.ads.core.editor.panel.menu.companion.CompanionPanel;
import app.ads.core.editor.panel.menu.edit.EditorPanel;
import app.ads.core.editor.panel.menu.edit.EditorPanelImpl;
import app.ads.core.editor.panel.menu.edit.PhotoPanel;
import app.ads.core.editor.panel.menu.feature.FeaturePanel;
import app.ads.core.editor.panel.menu.group.DisplayUtils;
import app.ads.core.editor.panel.menu.group.ResultGroup;
import app.ads.core.editor.panel.menu.indicator.IndicatorPanel;
import app.ads.core.editor.panel.menu.result.ResultPanel;
import app.ads.core.editor.panel.menu.stats.AnalyticsPanel;
import app.ads.core.editor.panel.menu.status.StatusBarHelper;
import app.ads.core.editor.panel.menu.sticker.BasePanel;
import app.ads.core.editor.panel.menu.sticker.StickerController;
import app.ads.core.editor.panel.menu.thumb.ThumbGroup;
import app.graphics.bitmap.ScreenUtils;
import app.album.core.media.model.MediaItem;
import app.album.picker.MediaFileUtil;
import app.photo.model.ViewController;
import app.ui.controller.impl.DefaultViewController;
import app.ui.lifecycle.Companion;
import app.ui.tree.ItemNode;

public class BaseAdapter extends AdSlot2{

    /**
     * Companion registry keyed by ItemNode key. putPanel fills it, getPanel reads it and reset
     * clears it.
     */
    public SparseArray<Companion> analyticsBitmap = new SparseArray<>();
    public DisplayUtils displayGroupRef;
    public StickerController stickerController;
    public ResultPanel resultItem;
    public ResultGroup resultGroup;
    /**
     * Static, so one instance's background query sets it for every instance. The code here only
     * ever sets it to true.
     */
    public static boolean hasLocalPhotos;
    public ItemNode tipsItemRef;
    public ThumbGroup thumbGroup;
    public FilterKind filterKind;
    public EditorPanel editorItem;
    public StatusBarHelper statusItem;
    public ItemNode moreItem;
    public PhotoPanel proItem;
    public AnimationCache animationCache = new AnimationCache();
    public BitmapChecker bitmapChecker;
    public DisplayUtils stickerGroup;
    public ItemNode settingsItem;
    public FeaturePanel featureAnalytics;
    public ItemNode stickerControllerItem;
    public ItemNode cleanItemRef;
    /**
     * Read only when getEditorItem first builds its panel. Changing it afterwards does not affect
     * an editor panel that already exists.
     */
    public boolean enabled = false;
    public CameraPanel cameraItem;
    public BasePanel basePanel;
    public Analytics analyticsEntry;
    public ApiException apiItem;
    public CompanionPanel companionPanel;
    public AnalyticsPanel analyticsPanel;
    public ItemNode shareItem;

    /**
     * Reads a boolean from ConfigStore under a key produced by StringDecoder. Returns false when
     * no value is stored.
     */
    public static boolean isFeatureEnabled() {
        return ConfigStore.getBoolean(StringDecoder.decode("Cg9ACg4UHmYxCBcPVTodPgdWMQg="), false);
    }

    // A third of the value reported by ScreenUtils for the given context.
    public static int getColumnWidth(Context context){
        // The cast drops any fraction and the integer division floors again. For example, 1080.7
        // becomes 1080 and then 360.
        int width = (int) ScreenUtils.dp2px(context);
        return width / 3;
    }

    /**
     * True only for 22013, the key that getController routes to the CameraPanel.
     */
    public static boolean isTargetItem(int i) {
        return i == 22013;
    }

    /**
     * Appends eleven newly built nodes in a fixed order, then the two cached holder nodes. Calling
     * it twice adds eleven fresh nodes again but the same two holder instances.
     */
    public void addDefaultItems(List<ItemNode> list) {
        ItemNode itemNode = new ItemNode(22019);
        itemNode.labelText = R.string.ao1;
        itemNode.iconRes = R.drawable.a95;
        list.add(itemNode);
        ItemNode itemNode2 = new ItemNode(22006);
        itemNode2.labelText = R.string.ct;
        itemNode2.iconRes = R.drawable.a8t;
        list.add(itemNode2);
        ItemNode itemNode9 = new ItemNode(22013);
        itemNode9.labelText = R.string.d2;
        itemNode9.iconRes = R.drawable.a93;
        list.add(itemNode9);
        ItemNode itemNode3 = new ItemNode(22018);
        itemNode3.labelText = R.string.sp;
        itemNode3.iconRes = R.drawable.a8y;
        list.add(itemNode3);
        ItemNode itemNode4 = new ItemNode(22021);
        itemNode4.labelText = R.string.vv;
        itemNode4.iconRes = R.drawable.a_u;
        list.add(itemNode4);
        ItemNode itemNode7 = new ItemNode(22024);
        itemNode7.labelText = R.string.a2j;
        itemNode7.iconRes = R.drawable.a92;
        list.add(itemNode7);
        ItemNode itemNode10 = new ItemNode(22025);
        itemNode10.labelText = R.string.aum;
        itemNode10.iconRes = R.drawable.aai;
        list.add(itemNode10);
        ItemNode itemNode11 = new ItemNode(22022);
        itemNode11.labelText = R.string.an;
        itemNode11.iconRes = R.drawable.a_f;
        list.add(itemNode11);
        ItemNode itemNode12 = new ItemNode(22007);
        itemNode12.labelText = R.string.d3;
        itemNode12.iconRes = R.drawable.a8u;
        list.add(itemNode12);
        ItemNode itemNode13 = new ItemNode(22026);
        itemNode13.labelText = R.string.xv;
        itemNode13.iconRes = R.drawable.a8x;
        list.add(itemNode13);
        ItemNode itemNode14 = new ItemNode(22009);
        itemNode14.labelText = R.string.aid;
        itemNode14.iconRes = R.drawable.a94;
        list.add(itemNode14);
        // Both holder nodes are cached, so the same objects appear in every list built here and in
        // addScreenItems.
        list.add(getMoreItemHolder());
        list.add(getCleanItem());
    }

    /**
     * Only affects an editor panel created after this call. See getEditorItem.
     */
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * Built once with argument 5 and a single node keyed 23106. reset clears it, so the next call
     * after a reset builds a new one.
     */
    public CompanionPanel getCompanionPanel() {
        if (this.companionPanel == null) {
            this.companionPanel = new CompanionPanel(5);
            ItemNode itemNode = new ItemNode(23106);
            itemNode.labelText = R.string.amb;
            itemNode.iconRes = R.drawable.aac;
            this.companionPanel.addItem(itemNode);
        }
        return this.companionPanel;
    }

    /**
     * Returns null for a null node. Each key listed below reuses its cached controller and passes
     * the node to addItem again on every call. Any other key gets a new DefaultViewController that
     * is not cached.
     */
    public ViewController getController(ItemNode itemNode) {
        if (itemNode == null) {
            return null;
        }

        switch (itemNode.key) {
            // Keys 22005 and 22006 share displayGroupRef, so the first key to arrive decides the
            // constructor argument. If 22006 arrives first the group is built with 0, and a later
            // 22005 reuses that instance rather than building one with 4.
            case 22005:

                if (this.displayGroupRef == null) {
                    this.displayGroupRef = new DisplayUtils(4);
                }
                this.displayGroupRef.addItem(itemNode);
                return this.displayGroupRef;

            case 22006:

                if (this.displayGroupRef == null) {
                    this.displayGroupRef = new DisplayUtils(0);
                }
                this.displayGroupRef.addItem(itemNode);
                return this.displayGroupRef;

            case 22007:

                if (this.statusItem == null) {
                    this.statusItem = new StatusBarHelper();
                }
                this.statusItem.addItem(itemNode);
                return this.statusItem;

            case 22008:

                if (this.analyticsPanel == null) {
                    this.analyticsPanel = new AnalyticsPanel();
                }
                this.analyticsPanel.addItem(itemNode);
                return this.analyticsPanel;

            case 22013:

                if (this.cameraItem == null) {
                    this.cameraItem =  new CameraPanel(true);
                }
                this.cameraItem.addItem(itemNode);
                return this.cameraItem;

            case 22018:

                if (this.thumbGroup == null) {
                    this.thumbGroup = new ThumbGroup(true);
                }
                this.thumbGroup.addItem(itemNode);
                return this.thumbGroup;

            case 22019:

                if (this.proItem == null) {
                    this.proItem = new PhotoPanel();
                }
                this.proItem.addItem(itemNode);
                return this.proItem;

            case 22021:

                if (this.bitmapChecker == null) {
                    this.bitmapChecker = new BitmapChecker();
                }
                this.bitmapChecker.addItem(itemNode);
                return this.bitmapChecker;

            case 22022:
                if (this.apiItem == null) {
                    // The adapter passes itself in. reset nulls this field, so the next 22022 node
                    // after a reset builds a new instance.
                    this.apiItem = new ApiException(this);
                }
                this.apiItem.addItem(itemNode);
                return this.apiItem;

            case 22024:

                if (this.featureAnalytics == null) {
                    this.featureAnalytics = new FeaturePanel();
                }
                this.featureAnalytics.addItem(itemNode);
                return this.featureAnalytics;

            case 22025:

                // indicatorItem is inherited from the superclass. It stays null until a 22025 node
                // passes through here, which is why getIndicatorItem is marked Nullable.
                if (this.indicatorItem == null) {
                    this.indicatorItem = new IndicatorPanel();
                }
                this.indicatorItem.addItem(itemNode);
                return this.indicatorItem;
            default:

                // Not stored, so each call for an unlisted key returns a distinct controller.
                return new DefaultViewController(itemNode);
        }
    }

    /**
     * Carries a label but no icon. Key 21500 is also the exclusive upper bound of the category
     * range that showIndicatorView sends to addCleanItems.
     */
    public ItemNode getMoreItem() {
        if (this.moreItem == null) {
            this.moreItem = new ItemNode(21500);
            this.moreItem.labelText = R.string.sp;
        }
        return this.moreItem;
    }

    /**
     * Built once with argument 1 and one node keyed 23105. reset clears it, so it is rebuilt on
     * the next call.
     */
    public ResultGroup getResultGroup() {
        if (this.resultGroup == null) {
            this.resultGroup = new ResultGroup(1);
            ItemNode itemNode = new ItemNode(23105);
            itemNode.labelText = R.string.amd;
            itemNode.iconRes = R.drawable.aad;
            this.resultGroup.addItem(itemNode);
        }
        return this.resultGroup;
    }

    /**
     * Only these four cached objects and the registry are cleared. Panels such as basePanel,
     * editorItem and stickerController stay cached and keep whatever listener they were given
     * before the reset.
     */
    public void reset() {
        this.resultGroup = null;
        this.companionPanel = null;
        this.apiItem = null;
        this.analyticsEntry = null;
        this.analyticsBitmap.clear();
    }

    /**
     * The listener is whatever was registered under key 22035 at first call, cast to
     * EditRendererListener. If nothing is registered, the cast passes null. A registered companion
     * of another type makes the cast throw ClassCastException. Because the panel is cached, later
     * putPanel calls do not change its listener.
     */
    public BasePanel getBasePanel() {
        if (this.basePanel == null) {
            ItemNode expressionItem = new ItemNode(22035);
            expressionItem.labelText = R.string.ao1;
            expressionItem.iconRes = R.drawable.a95;
            expressionItem.iconSelectedRes = R.drawable.a95;
            this.basePanel = new BasePanel();
            this.basePanel.addItem(expressionItem);
            Companion companion = getPanel(expressionItem);
            this.basePanel.setListener((EditRendererListener) companion);
        }
        return this.basePanel;
    }

    /**
     * Built once around a node keyed 22032. Its listener is the companion registered under 22032,
     * cast to AlbumMediaFragment, with the same null and ClassCastException cases as getBasePanel.
     */
    public EditorPanel getEditorItem() {
        if (this.editorItem == null) {
            ItemNode itemNode = new ItemNode(22032);
            itemNode.labelText = R.string.ao1;
            itemNode.iconRes = R.drawable.a95;
            itemNode.iconSelectedRes = R.drawable.a95;
            this.editorItem = new EditorPanelImpl();
            ((EditorPanelImpl) this.editorItem).setHidden(this.enabled);
            this.editorItem.addItem(itemNode);
            Companion companion = getPanel(itemNode);
            this.editorItem.setListener((AlbumMediaFragment) companion);
        }
        return this.editorItem;
    }

    /**
     * SparseArray.get returns null for a key that was never registered. The node itself must be
     * non-null because its key is read directly.
     */
    public Companion getPanel(ItemNode itemNode) {
        return this.analyticsBitmap.get(itemNode.key);
    }

    /**
     * A separate DisplayUtils(4) holding a node keyed 22005. It is not displayGroupRef, even
     * though getController also builds a DisplayUtils for key 22005.
     */
    public DisplayUtils getStickerGroup() {
        if (this.stickerGroup == null) {
            this.stickerGroup = new DisplayUtils(4);
            ItemNode stickerItem = new ItemNode(22005);
            stickerItem.labelText = R.string.b6;
            stickerItem.iconRes = R.drawable.a_v;
            stickerItem.iconSelectedRes = R.drawable.a_v;

            this.stickerGroup.addItem(stickerItem);
        }
        return this.stickerGroup;
    }

    /**
     * Built once with this adapter and a node keyed 21001. reset clears it, so the next call
     * builds a new Analytics.
     */
    public Analytics getAnalyticsEntry() {
        if (this.analyticsEntry == null) {
            ItemNode itemNode = new ItemNode(21001);
            itemNode.labelText = R.string.se;
            itemNode.iconRes = R.drawable.a_9;
            itemNode.iconSelectedRes = R.drawable.a_9;

            this.analyticsEntry = new Analytics(this);
            this.analyticsEntry.addItem(itemNode);
        }
        return this.analyticsEntry;
    }

    @Override
    public List<ItemNode> showIndicatorView(int category) {
        List<ItemNode> showIndicatorViewField = new ArrayList<>();

        switch (category) {
            // Six items. This omits 22013, 22024 and 22007 from the default set and has no holder
            // nodes.
            case 21100: {

                ItemNode rateItem = new ItemNode(22019);
                rateItem.labelText = R.string.ao1;
                rateItem.iconRes = R.drawable.a95;

                showIndicatorViewField.add(rateItem);
                ItemNode removeAdsItem = new ItemNode(22006);
                removeAdsItem.labelText = R.string.ct;
                removeAdsItem.iconRes = R.drawable.a8t;
                showIndicatorViewField.add(removeAdsItem);
                ItemNode itemNode3 = new ItemNode(22018);
                itemNode3.labelText = R.string.sp;
                itemNode3.iconRes = R.drawable.a8y;
                showIndicatorViewField.add(itemNode3);
                ItemNode itemNode4 = new ItemNode(22021);
                itemNode4.labelText = R.string.vv;
                itemNode4.iconRes = R.drawable.a_u;
                showIndicatorViewField.add(itemNode4);
                ItemNode enableExpressionItem = new ItemNode(22022);
                enableExpressionItem.labelText = R.string.an;
                enableExpressionItem.iconRes = R.drawable.a_f;
                showIndicatorViewField.add(enableExpressionItem);
                ItemNode itemNode6 = new ItemNode(22025);
                itemNode6.labelText = R.string.aum;
                itemNode6.iconRes = R.drawable.aai;
                showIndicatorViewField.add(itemNode6);
                break;
            }

            // Eight items. This is the default set without 22013, 22026, 22009 and the holder
            // nodes, with 22022 placed after 22025.
            case 21101: {

                ItemNode feedbackItem = new ItemNode(22019);
                feedbackItem.labelText = R.string.ao1;
                feedbackItem.iconRes = R.drawable.a95;

                showIndicatorViewField.add(feedbackItem);
                ItemNode itemNode2 = new ItemNode(22006);
                itemNode2.labelText = R.string.ct;
                itemNode2.iconRes = R.drawable.a8t;
                showIndicatorViewField.add(itemNode2);
                ItemNode itemNode3 = new ItemNode(22018);
                itemNode3.labelText = R.string.sp;
                itemNode3.iconRes = R.drawable.a8y;
                showIndicatorViewField.add(itemNode3);
                ItemNode itemNode4 = new ItemNode(22021);
                itemNode4.labelText = R.string.vv;
                itemNode4.iconRes = R.drawable.a_u;
                showIndicatorViewField.add(itemNode4);
                ItemNode itemNode7 = new ItemNode(22024);
                itemNode7.labelText = R.string.a2j;
                itemNode7.iconRes = R.drawable.a92;
                showIndicatorViewField.add(itemNode7);
                ItemNode itemNode6 = new ItemNode(22025);
                itemNode6.labelText = R.string.aum;
                itemNode6.iconRes = R.drawable.aai;
                showIndicatorViewField.add(itemNode6);
                ItemNode itemNode8 = new ItemNode(22022);
                itemNode8.labelText = R.string.an;
                itemNode8.iconRes = R.drawable.a_f;
                showIndicatorViewField.add(itemNode8);
                ItemNode itemNode9 = new ItemNode(22007);
                itemNode9.labelText = R.string.d3;
                itemNode9.iconRes = R.drawable.a8u;
                showIndicatorViewField.add(itemNode9);
                break;
            }

            case 21102:

                addCleanItems(showIndicatorViewField);
                break;

            // This category value equals the key of the 22022 node placed in the other lists. It
            // yields eight sub-items, with keys 22001 to 22003 and 12032 to 12036, where 12033
            // comes last.
            case 22022:

                ItemNode itemNode10 = new ItemNode(22001);
                itemNode10.labelText = R.string.d8;
                itemNode10.iconRes = R.drawable.a_f;
                showIndicatorViewField.add(itemNode10);
                ItemNode itemNode11 = new ItemNode(22002);
                itemNode11.labelText = R.string.p8;
                itemNode11.iconRes = R.drawable.a_h;
                showIndicatorViewField.add(itemNode11);
                ItemNode itemNode12 = new ItemNode(22003);
                itemNode12.labelText = R.string.ai0;
                itemNode12.iconRes = R.drawable.aa6;
                showIndicatorViewField.add(itemNode12);
                ItemNode itemNode13 = new ItemNode(12032);
                itemNode13.labelText = R.string.ake;
                itemNode13.iconRes = R.drawable.aa_;
                showIndicatorViewField.add(itemNode13);
                ItemNode itemNode14 = new ItemNode(12034);
                itemNode14.labelText = R.string.a0c;
                itemNode14.iconRes = R.drawable.aa0;
                showIndicatorViewField.add(itemNode14);
                ItemNode itemNode15 = new ItemNode(12035);
                itemNode15.labelText = R.string.zv;
                itemNode15.iconRes = R.drawable.a_z;
                showIndicatorViewField.add(itemNode15);
                ItemNode itemNode16 = new ItemNode(12036);
                itemNode16.labelText = R.string.ak6;
                itemNode16.iconRes = R.drawable.aa8;
                showIndicatorViewField.add(itemNode16);
                ItemNode itemNode17 = new ItemNode(12033);
                itemNode17.labelText = R.string.ao0;
                itemNode17.iconRes = R.drawable.aaf;
                showIndicatorViewField.add(itemNode17);
                break;
        }
        // Covers 21150 to 21449 for addScreenItems and 21450 to 21499 for addCleanItems, both
        // upper bounds exclusive. For example, 21449 goes to screen items, while 21450 and 21499
        // go to clean items.
        if (category >= 21150 && category < 21450) {
            addScreenItems(showIndicatorViewField, category);
        } else if (category >= 21450 && category < 21500) {
            addCleanItems(showIndicatorViewField);
        }
        return showIndicatorViewField;
    }

    /**
     * Null until getController has handled a 22005 or 22006 node.
     */
    public DisplayUtils getDisplayGroup() {
        return this.displayGroupRef;
    }

    @Nullable
    public IndicatorPanel getIndicatorItem() {
        return this.indicatorItem;
    }

    /**
     * Stored in tipsItemRef with key 21101. This is a different object and key from getTipsItem,
     * which uses tipsItem and 21100. Key 21101 is also a category that showIndicatorView handles.
     */
    public ItemNode getSaveItem() {
        if (this.tipsItemRef == null) {
            this.tipsItemRef = new ItemNode(21101);
            this.tipsItemRef.labelText = R.string.ct;
        }
        return this.tipsItemRef;
    }

    /**
     * Built once with a node keyed 21004. reset does not clear it.
     */
    public ResultPanel getApiItemHolder() {
        if (this.resultItem == null) {
            this.resultItem = new ResultPanel();
            ItemNode itemNode = new ItemNode(21004);
            itemNode.labelText = R.string.se;
            itemNode.iconRes = R.drawable.a_q;
            this.resultItem.addItem(itemNode);
        }
        return this.resultItem;
    }

    /**
     * Holds the cached share node, so its item is the same instance that getShareItem returns.
     */
    public FilterKind getFilterKind() {
        if (this.filterKind == null) {
            this.filterKind = new FilterKind();
            this.filterKind.addItem(getShareItem());
        }
        return this.filterKind;
    }

    /**
     * Replaces any companion already stored under the key. Panels already built by the
     * listener-wiring getters do not see the replacement.
     */
    public void putPanel(int key, Companion companion) {
        this.analyticsBitmap.put(key, companion);
    }

    /**
     * Built once around a node keyed 22033. Its listener is the companion registered under 22033,
     * cast to StickerListener. A missing entry gives null, and a wrong type throws
     * ClassCastException.
     */
    public StickerController getViewController() {
        if (this.stickerController == null) {
            ItemNode stickerItem = new ItemNode(22033);
            stickerItem.labelText = R.string.ao1;
            stickerItem.iconRes = R.drawable.a95;
            stickerItem.iconSelectedRes = R.drawable.a95;
            this.stickerController = new StickerController();
            this.stickerController.addItem(stickerItem);
            Companion companion = getPanel(stickerItem);
            this.stickerController.setListener((StickerListener) companion);
        }
        return this.stickerController;
    }

    /**
     * Cached node keyed 23103. getFilterKind shares this same instance.
     */
    public ItemNode getShareItem() {
        if (this.shareItem == null) {
            this.shareItem = new ItemNode(23103);
            this.shareItem.labelText = R.string.ako;
            this.shareItem.iconRes = R.drawable.akg;
        }
        return this.shareItem;
    }

    /**
     * Null until getController has handled a 22019 node. After that it is the same PhotoPanel that
     * getController reuses.
     */
    public PhotoPanel getPhotoPanel() {
        return this.proItem;
    }

    /**
     * Cached node keyed 22011, added at the end of the lists from addDefaultItems and
     * addScreenItems.
     */
    public final ItemNode getMoreItemHolder() {
        if (this.stickerControllerItem == null) {
            this.stickerControllerItem = new ItemNode(22011);
            this.stickerControllerItem.labelText = R.string.a4c;
            this.stickerControllerItem.iconRes = R.drawable.a8w;
        }
        return this.stickerControllerItem;
    }

    /**
     * Appends nine newly built nodes, the same first nine as addDefaultItems. It adds neither
     * 22026, 22009 nor the two holder nodes.
     */
    public final void addCleanItems(List<ItemNode> list) {
        ItemNode itemNode = new ItemNode(22019);
        itemNode.labelText = R.string.ao1;
        itemNode.iconRes = R.drawable.a95;
        list.add(itemNode);
        ItemNode itemNode2 = new ItemNode(22006);
        itemNode2.labelText = R.string.ct;
        itemNode2.iconRes = R.drawable.a8t;
        list.add(itemNode2);
        ItemNode itemNode3 = new ItemNode(22013);
        itemNode3.labelText = R.string.d2;
        itemNode3.iconRes = R.drawable.a93;
        list.add(itemNode3);
        ItemNode itemNode4 = new ItemNode(22018);
        itemNode4.labelText = R.string.sp;
        itemNode4.iconRes = R.drawable.a8y;
        list.add(itemNode4);
        ItemNode itemNode5 = new ItemNode(22021);
        itemNode5.labelText = R.string.vv;
        itemNode5.iconRes = R.drawable.a_u;
        list.add(itemNode5);
        ItemNode itemNode6 = new ItemNode(22024);
        itemNode6.labelText = R.string.a2j;
        itemNode6.iconRes = R.drawable.a92;
        list.add(itemNode6);
        ItemNode itemNode7 = new ItemNode(22025);
        itemNode7.labelText = R.string.aum;
        itemNode7.iconRes = R.drawable.aai;
        list.add(itemNode7);
        ItemNode itemNode8 = new ItemNode(22022);
        itemNode8.labelText = R.string.an;
        itemNode8.iconRes = R.drawable.a_f;
        list.add(itemNode8);
        ItemNode itemNode9 = new ItemNode(22007);
        itemNode9.labelText = R.string.d3;
        itemNode9.iconRes = R.drawable.a8u;
        list.add(itemNode9);
    }

    public AnimationCache getAnimationCache() {
        return this.animationCache;
    }

    /**
     * Appends eight base nodes, then 22026 only for categories 21150 to 21199, then 22008, 22007
     * and 22009, then the two cached holders. For example, 21150 gives 8 + 1 + 3 + 2 = 14 items,
     * and 21200 gives 13.
     */
    public void addScreenItems(List<ItemNode> list, int category) {
        ItemNode itemNode = new ItemNode(22019);
        itemNode.labelText = R.string.ao1;
        itemNode.iconRes = R.drawable.a95;
        list.add(itemNode);
        ItemNode itemNode2 = new ItemNode(22006);
        itemNode2.labelText = R.string.ct;
        itemNode2.iconRes = R.drawable.a8t;
        list.add(itemNode2);
        ItemNode itemNode3 = new ItemNode(22013);
        itemNode3.labelText = R.string.d2;
        itemNode3.iconRes = R.drawable.a93;
        list.add(itemNode3);
        ItemNode itemNode4 = new ItemNode(22018);
        itemNode4.labelText = R.string.sp;
        itemNode4.iconRes = R.drawable.a8y;
        list.add(itemNode4);
        ItemNode itemNode5 = new ItemNode(22021);
        itemNode5.labelText = R.string.vv;
        itemNode5.iconRes = R.drawable.a_u;
        list.add(itemNode5);
        ItemNode itemNode6 = new ItemNode(22024);
        itemNode6.labelText = R.string.a2j;
        itemNode6.iconRes = R.drawable.a92;
        list.add(itemNode6);
        ItemNode itemNode7 = new ItemNode(22025);
        itemNode7.labelText = R.string.aum;
        itemNode7.iconRes = R.drawable.aai;
        list.add(itemNode7);
        ItemNode itemNode8 = new ItemNode(22022);
        itemNode8.labelText = R.string.an;
        itemNode8.iconRes = R.drawable.a_f;
        list.add(itemNode8);
        // Narrower than the 21150 to 21449 range that showIndicatorView uses to call this method,
        // so only the first fifty categories get the extra node.
        if (category >= 21150 && category < 21200) {
            ItemNode itemNode9 = new ItemNode(22026);
            itemNode9.labelText = R.string.xv;
            itemNode9.iconRes = R.drawable.a8x;
            list.add(itemNode9);
        }
        ItemNode itemNode10 = new ItemNode(22008);
        itemNode10.labelText = R.string.d9;
        itemNode10.iconRes = R.drawable.a_s;
        list.add(itemNode10);
        ItemNode itemNode11 = new ItemNode(22007);
        itemNode11.labelText = R.string.d3;
        itemNode11.iconRes = R.drawable.a8u;
        list.add(itemNode11);
        ItemNode itemNode12 = new ItemNode(22009);
        itemNode12.labelText = R.string.aid;
        itemNode12.iconRes = R.drawable.a94;
        list.add(itemNode12);
        list.add(getMoreItemHolder());
        list.add(getCleanItem());
    }

    /**
     * Cached node keyed 21102, the same value that showIndicatorView handles with addCleanItems.
     * It has a label but no icon.
     */
    public ItemNode getSettingsItem() {
        if (this.settingsItem == null) {
            this.settingsItem = new ItemNode(21102);
            this.settingsItem.labelText = R.string.a2j;
        }
        return this.settingsItem;
    }

    /**
     * Cached node keyed 22012, appended last by addDefaultItems and addScreenItems.
     */
    public final ItemNode getCleanItem() {
        if (this.cleanItemRef == null) {
            this.cleanItemRef = new ItemNode(22012);
            this.cleanItemRef.labelText = R.string.a4b;
            this.cleanItemRef.iconRes = R.drawable.a8v;
        }
        return this.cleanItemRef;
    }

    /**
     * Cached node keyed 21100, the category showIndicatorView answers with six items. It has a
     * label but no icon.
     */
    public ItemNode getTipsItem() {
        if (this.tipsItem == null) {
            this.tipsItem = new ItemNode(21100);
            this.tipsItem.labelText = R.string.bf;
        }
        return this.tipsItem;
    }

    /**
     * Backing field for getTipsItem. It is separate from tipsItemRef, which getSaveItem uses.
     */
    public ItemNode tipsItem;

    /**
     * Each new instance starts its own bolts background task, so constructing several adapters
     * runs the image query several times. The constructor returns without waiting, so
     * hasLocalPhotos may still be false right after construction.
     */
    public BaseAdapter() {
        // Checks in the background whether any local images exist.
        Task.callInBackground(

                () -> {
                    // Uses the global application context rather than one passed in. A null result
                    // is handled by the check below.
                    ArrayList<MediaItem> imageItems = MediaFileUtil.queryImages(CameraApp.getGlobalContext());
                    // Only a non-null, non-empty result sets the flag. An empty or null result
                    // leaves its value as it was.
                    if (imageItems != null && imageItems.size() > 0) {
                        hasLocalPhotos = true;
                    }
                    // The task produces no value. bolts keeps any exception thrown here in the
                    // returned Task, which this constructor does not keep or inspect.
                    return null;
                });
    }

};
