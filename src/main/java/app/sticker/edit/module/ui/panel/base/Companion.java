/*
 * A generic base panel for sticker editing that decides whether a page or its frame layers still
 * hold a locked resource, forwards analytics events to StatsReporter, and starts sharing of a
 * rendered bitmap. Lock state comes from three places: the pageData config, the pageDataMap of
 * markers filled by addMarker, and the online or local resource stores that isLocked consults.
 * hasBlockingResource checks these in a fixed order and stops at the first lock it finds.
 * Subclasses supply hasTransparency, which shareImage uses when saving the bitmap, and
 * getStickerEditLayout.
 */
package app.sticker.edit.module.ui.panel.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bramerel.edit.free.CameraApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.filter.base.core.common.access.AccessState;
import app.filter.base.core.common.local.LocalResourceStore;
import app.filter.base.core.common.model.LocalResource;
import app.filter.base.core.common.online.OnlineResource;
import app.filter.base.core.common.online.OnlineResourceManager;
import app.account.dialog.SafetyChecks;
import app.sticker.edit.module.StringDecoder2;
import app.sticker.edit.module.common.LayerData;
import app.sticker.edit.module.common.image.BitmapUtils;
import app.sticker.edit.module.common.view.ViewUtils;
import app.sticker.edit.module.config.PageConfig;
import app.sticker.edit.module.config.ResourceConfig;
import app.model.imagelayer.Marker;
import app.sticker.edit.module.layer.model.FrameLayer;
import app.sticker.edit.module.layer.model.Layer;
import app.sticker.edit.module.stats.StatsReporter;
import app.resource.database.ResourceLockHelper;
import app.startup.core.page.model.PageBean;
import app.ui.panel.BaseStickerEditPanel;
import app.photo.model.ViewController;
import app.camera.ShareActivity2;
import app.camera.StickerEditLayout;

/**
 * Base panel for sticker edit screens with sharing, analytics and resource lock helpers.
 */
public abstract class Companion<T> extends BaseStickerEditPanel<T> {

    /**
     * Page-level config whose locked flag and resource are both checked by hasBlockingResource.
     */
    public PageConfig pageData = new PageConfig();
    /**
     * Markers stored under their own key; this class fills the map only through addMarker and
     * reads it in hasBlockingResource.
     */
    public Map<String, Marker> pageDataMap = new HashMap<>();

    public void addLayoutListener(final View view, final ViewController callback) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Layout passes with zero width or height are ignored and the listener stays
                // attached. It is removed before the callback runs, so onLayoutReady fires at most
                // once from this listener.
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    ViewUtils.removeOnGlobalLayoutListener(view, this);
                    callback.onLayoutReady();
                }
            }
        });
    }

    /**
     * Returns true on the first lock found, checking in this order: the marker for keyMaskDate,
     * the light effect, the page config, the page resource, and then each frame layer.
     */
    public boolean hasBlockingResource(List<Layer> watermarkLayerList, String keyMaskDate, Marker lightEffectCfg) {
        // Either bypass returns false before any marker or resource lookup is made.
        if (SafetyChecks.isActive()) return false;

        if (AccessState.INSTANCE.isUnrestricted())
            return false;

        // A key with no marker in the map counts as not locked.
        Marker dataConfig = pageDataMap.get(keyMaskDate);
        if (dataConfig != null && !dataConfig.isUnlocked())
            return true;
        // The light effect blocks only when it is locked both on its marker and in
        // ResourceLockHelper, so unlocking it in either place is enough.
        if (lightEffectCfg != null && !lightEffectCfg.isUnlocked()
                && !ResourceLockHelper.isUnlocked(lightEffectCfg.getKey()))
            return true;

        if (pageData.locked)
            return true;
        if (isLocked(pageData.resource))
            return true;

        // Only FrameLayer entries are checked, and layers without data are skipped. An empty list
        // falls through to false.
        for (Layer frameLayer : watermarkLayerList) {
            if (frameLayer instanceof FrameLayer) {
                LayerData frameData = frameLayer.getData();
                if (frameData != null) {
                    dataConfig = pageDataMap.get(frameData.key);
                    if (dataConfig != null && !dataConfig.isUnlocked())
                        return true;
                    if (frameData.resource != null && isLocked(frameData.resource))
                        return true;
                    if (frameData.locked)
                        return true;
                }
            }
        }

        return false;
    }

    public void sendDetailsLegacy(String widget, String from, String id, String type) {
        // Same as sendDetails with no action, passing null as the last argument.
        StatsReporter.sendDetails(widget, from, id, type, null);
    }

    public void sendDetails(String widget, String from, String action, String id, String type) {
        StatsReporter.sendDetails(widget, from, action, id, type);
    }

    public void sendSimpleActionEvent(String event, String page, String source, String target,
                                      String value, String label, String category) {
        // Passes null in the fifth, sixth and ninth slots, where sendActionEvent passes extra,
        // null and tag.
        StatsReporter.sendActionDetails(event, page, source, target, null, null, value, label, null, category);
    }

    public void addMarker(Marker dataConfig) {
        // Null markers and markers with an empty key are ignored. A marker with an existing key
        // replaces the earlier entry.
        if (dataConfig != null && !TextUtils.isEmpty(dataConfig.getKey())) {
            pageDataMap.put(dataConfig.getKey(), dataConfig);
        }
    }

    public String getLayerTypeName(Layer layer) {
        if (layer == null) return null;
        LayerData data = layer.getData();
        // Missing data and any type other than 0, 2, 3 or 8 return the same default name. A null
        // layer returns null.
        if (data == null) return StringDecoder2.decode("BwVLMh8OH1cx");
        switch (data.type) {
            case 0:
                return StringDecoder2.decode("Eh5QNgYEGA==");
            case 2:
                return StringDecoder2.decode("Eh5YIRgS");
            case 3:
                return StringDecoder2.decode("FQ9BIQ==");
            case 8:
                return StringDecoder2.decode("FgtNMB8MC0s+");
        }
        return StringDecoder2.decode("BwVLMh8OH1cx");
    }

    public void sendActionEvent(String event, String page, String source, String target, String value, String label, String category, String extra, String tag) {
        StatsReporter.sendActionDetails(event, page, source, target, extra, null, value, label, tag, category);
    }

    public void sendPageShareEvent() {
        // extField1 is the page key, except that one specific key is reported under a different
        // decoded name. Every pageBean field becomes null when pageBean is null.
        String extField1 = StringDecoder2.decode("BgtVOQgTE2YlDAYP").equals(pageBean != null ? pageBean.
                pageKey : null) ?
                StringDecoder2.decode("Ah9NOhgVNVogGT4aWDII") :
                (pageBean != null ? pageBean.pageKey : null);

        String packageName = StringDecoder2.decode("Ah9NOhgVNVwxBBU1STQKBA==");
        String businessCode = pageBean != null ? pageBean.pageName : null;
        String extField2 = pageBean != null ? pageBean.pageType : null;

        StatsReporter.sendShareDetails(packageName, extField1, businessCode, null,
                null, null, extField2, pageBean != null ? pageBean.pageId :
                        null, 0L, 0L);
    }

    public void shareImage(Bitmap bitmap, Activity activity, int mode, String refer) {
        // The third argument is the inverse of hasTransparency. The saved path is passed to the
        // share screen as the image path.
        String uri = BitmapUtils.saveBitmap(activity, bitmap, !hasTransparency());

        ShareActivity2.ShareBuilder builder = ShareActivity2.ShareBuilder.create(StringDecoder2.decode("Ah9NOhgVNVwxBBU1STQKBA=="));
        builder.setShareType(1);
        builder.setShareMode(3);
        builder.setEditable(false);
        builder.setCount(1);
        PageBean bean = pageBean;
        // pageId falls back to an empty string when there is no page bean, while the bean itself
        // is attached only when mode is 6.
        builder.setPageId(bean == null ? "" : bean.pageId);
        builder.setPageBean(mode == 6 ? pageBean : null);
        builder.setImagePath(uri);
        builder.setRefer(refer);
        builder.startActivity(activity);
    }

    public abstract boolean hasTransparency();

    public abstract StickerEditLayout getStickerEditLayout();

    public boolean isWatermarkVisible(StickerEditLayout layout) {
        Layer layer = layout.getStickerView().getWatermarkLayer();
        // Returns false when the layout has no watermark layer.
        return layer != null ? !layer.hidden : false;
    }

    public final boolean isLocked(ResourceConfig cfg) {
        if (cfg == null) return false;
        int watermarkKeyData = cfg.resourceId;
        // A sourceType of 0 is looked up in the online manager, and any other value in the local
        // store through the global context. A resource missing from its store counts as unlocked.
        boolean isOnline = cfg.sourceType == 0;
        if (isOnline) {
            OnlineResource dataCfg4 = OnlineResourceManager.INSTANCE.getResource(watermarkKeyData);
            if (dataCfg4 != null && dataCfg4.locked) return true;
        } else {
            LocalResource dataLocal = LocalResourceStore.getResource(CameraApp.getGlobalContext(), watermarkKeyData);
            if (dataLocal != null && dataLocal.locked) return true;
        }
        return false;
    }
}
