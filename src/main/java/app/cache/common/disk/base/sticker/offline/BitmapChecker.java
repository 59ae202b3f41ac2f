package app.cache.common.disk.base.sticker.offline;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.cache.common.disk.base.sticker.disk.ItemParser;
import app.cache.common.disk.base.sticker.model.entity.ItemKind;
import app.cache.common.disk.base.sticker.model.entity.StickerItem;
import app.cache.common.disk.base.sticker.model.entity.StickerPanel;
import app.cache.common.disk.base.sticker.store.StickerCache;
import app.cache.dao.SolidMaterial;
import app.cache.dao.SolidMaterialRepository;

/**
 * 表态解析器
 */

public final class BitmapChecker implements ItemParser {

    public final Context context;

    public final int type;

    public BitmapChecker(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public final Context getContext() {
        return this.context;
    }

    public final StickerPanel parsePanel(JSONObject obj) throws JSONException {
        int id = obj.optInt(StringDecoder.decode(""));
        String name = obj.optString(StringDecoder.decode(""));
        String creator = obj.optString(StringDecoder.decode(""));
        String panelTab = obj.optString(StringDecoder.decode(""));
        String itemName = obj.optString(StringDecoder.decode(""));
        JSONArray array = obj.optJSONArray(StringDecoder.decode(""));
        List<StickerItem> itemList = new ArrayList();
        if (array != null) {
            int index = 0;

            for (int length = array.length(); index < length; ++index) {
                Object element = array.get(index);
                Intrinsics.checkNotNull(element, StringDecoder.decode(""));
                StickerItem item = this.parseSticker((JSONObject) element);
                itemList.add(item);
            }
        }

        String valueName;
        if (TextUtils.isEmpty(itemName) && !itemList.isEmpty()) {
            StickerItem itemTwo = itemList.get(0);
            valueName = itemTwo.getTitle();
        } else {
            valueName = itemName;
        }

        StickerPanel panel = new StickerPanel(id, name, valueName, creator, panelTab, itemList);
        return panel;
    }

    /**
     * 解析为 StickerPanel
     */
    @Override
    public List<StickerPanel> parseList(JSONObject json, boolean saveToDb) throws JSONException {
        List<StickerPanel> result = new ArrayList<>();

        JSONObject tabed = json.optJSONObject(StringDecoder.decode(""));

        if (tabed != null) {
            JSONArray array = tabed.optJSONArray(StringDecoder.decode(""));

            if (array != null) {
                int i = 0;

                for (int len = array.length(); i < len; ++i) {
                    Object item = array.get(i);
                    Intrinsics.checkNotNull(item, StringDecoder.decode(""));
                    StickerPanel parent = this.parsePanel((JSONObject) item);
                    result.add(parent);
                }
            }
        }

        // 保存解析结果
        if (saveToDb) {
            StickerCache.INSTANCE.save(this.getContext(), this.type, result);
        }

        return result;
    }

    public final StickerItem parseSticker(JSONObject json) {
        String itemId = String.valueOf(json.optInt(StringDecoder.decode("")));
        String packageId = json.optString(StringDecoder.decode(""));
        String packageName = json.optString(StringDecoder.decode(""));
        int blackData = json.optInt(StringDecoder.decode(""));
        String extraData = json.optString(StringDecoder.decode(""));
        String thumbData = json.optString(StringDecoder.decode(""));
        int style = json.optInt(StringDecoder.decode(""));
        String itemTitle = json.optString(StringDecoder.decode(""));
        int version = parseVersion(json.optString(StringDecoder.decode("")));
        String emoji = parseName(json.optString(StringDecoder.decode("")));
        int status = json.optInt(StringDecoder.decode(""));
        int tags = json.optInt(StringDecoder.decode(""));
        String packageDesc = json.optString(StringDecoder.decode(""));
        ItemKind kind = ItemKind.NONE;

        if (style != 1) {
            if (style == 2) {
                kind = ItemKind.TWO;
            }
        } else {
            kind = ItemKind.ONE;
        }
        SolidMaterial material = SolidMaterialRepository.INSTANCE.findMaterial(this.getContext(), itemId);

        String valueDesc;
        StickerItem stickerItem;
        if (material != null) {
            String materialDesc = material.getDescription();
            boolean isBlank = materialDesc != null && !StringUtils.isEmpty(materialDesc) ? false : true;
            if (!isBlank) {
                valueDesc = material.getDescription();
                if (valueDesc == null) {
                    valueDesc = "";
                }

                stickerItem = new StickerItem(
                        itemId,
                        version,
                        emoji,
                        blackData,
                        itemTitle,
                        extraData,
                        thumbData,
                        packageName,
                        packageId,
                        true,
                        valueDesc,
                        kind,
                        status,
                        tags,
                        packageDesc,
                        null,
                        32768,
                        null
                );
                return stickerItem;
            }

            if (material.isDisabled()) {
                status = 0;
            }
        }

        valueDesc = "";
        stickerItem = new StickerItem(
                itemId,
                version,
                emoji,
                blackData,
                itemTitle,
                extraData,
                thumbData,
                packageName,
                packageId,
                false,
                valueDesc,
                kind,
                status,
                tags,
                packageDesc,
                null,
                32768,
                null
        );
        return stickerItem;
    }

    public final String parseName(String version) {
        List array = StringsKt.split(version, new String[]{StringDecoder.decode("")}, false,0);
        String name = array.size() >= 3 ? (String) array.get(1) : (String) array.get(0);
        return name;
    }

    public final int parseVersion(String str) {
        List array = StringsKt.split(str, new String[]{StringDecoder.decode("")}, false,0);
        try {
            return array.size() >= 3 ? Integer.parseInt((String) array.get(1)) : Integer.parseInt((String) array.get(0));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
