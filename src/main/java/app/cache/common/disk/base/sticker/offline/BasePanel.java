package app.cache.common.disk.base.sticker.offline;

import android.content.Context;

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
import app.cache.dao.SolidMaterial;
import app.cache.dao.SolidMaterialRepository;

public final class BasePanel implements ItemParser {

    public final Context context;
    public final boolean useAlt;

    public BasePanel(Context context, boolean useAlt) {
        this.context = context;
        this.useAlt = useAlt;
    }

    public final Context getContext() {
        return this.context;
    }

    public final StickerItem parseSticker(JSONObject json) {
        StickerItem sticker;
        String itemId = String.valueOf(json.optInt(StringDecoder.decode("")));
        String packageId = json.optString(StringDecoder.decode(""));
        String packageName = json.optString(StringDecoder.decode(""));
        int blackData = json.optInt(StringDecoder.decode(""));
        String extraData = json.optString(StringDecoder.decode(""));
        String thumbData = json.optString(StringDecoder.decode(""));
        String itemTitle = json.optString(StringDecoder.decode(""));
        int style = json.optInt(StringDecoder.decode(""));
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

        if (this.useAlt) {
            kind = ItemKind.THREE;
        }

        SolidMaterial material = SolidMaterialRepository.INSTANCE.findMaterial(this.getContext(), itemId);
        String valueDesc;
        if (material != null) {
            String materialDesc = material.getDescription();
            boolean isBlank = materialDesc != null && !StringUtils.isEmpty(materialDesc) ? false : true;
            if (!isBlank) {
                valueDesc = material.getDescription();
                if (valueDesc == null) {
                    valueDesc = "";
                }

                sticker = new StickerItem(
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
                return sticker;
            }

            if (material.isDisabled()) {
                status = 0;
            }
        }

        valueDesc = "";

        sticker = new StickerItem(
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
        return sticker;
    }

    @Override
    public List<StickerItem> parseList(JSONObject json, boolean saveToDb) throws JSONException {
        List<StickerItem> result = new ArrayList<>();

        JSONObject tabed;
        JSONArray packageJsonArray;
        tabed = json.optJSONObject(StringDecoder.decode(""));

        if (tabed != null) {
            packageJsonArray = tabed.optJSONArray(StringDecoder.decode(""));

            if (packageJsonArray != null) {
                int index = 0;

                for (int length = packageJsonArray.length(); index < length; ++index) {
                    Object it = packageJsonArray.get(index);
                    Intrinsics.checkNotNull(it,
                            StringDecoder.decode(""));
                    StickerItem parent = this.parseSticker((JSONObject) it);
                    result.add(parent);
                }
            }
        }

        return result;
    }

    public final int parseVersion(String str) {
        if (StringUtils.isEmpty(str)) return 0;
        List array = StringsKt.split(str, new String[]{StringDecoder.decode("")}, false,0);
        int aLong = array.size() >= 3 ? Integer.parseInt((String) array.get(1)) : Integer.parseInt((String) array.get(0));
        return aLong;
    }

    public final String parseName(String str) {
        List array = StringsKt.split(str, new String[]{StringDecoder.decode("")}, false,0);
        String name = array.size() >= 3 ? (String) array.get(1) : (String) array.get(0);
        return name;
    }
}
