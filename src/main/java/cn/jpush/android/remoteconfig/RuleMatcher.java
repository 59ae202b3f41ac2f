package cn.jpush.android.remoteconfig;

import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import cn.jpush.android.config.PageList;
import cn.jpush.android.config.PageList.PageItem;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.rom.RomInfo;

/**
 * 根据 ROM、SDK 版本和机型选择匹配的规则
 */
public class RuleMatcher {
 public static PageList parseRules(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        PageList result = null;
        try {
            result = new PageList();
            List<PageItem> itemList = new ArrayList<PageItem>();

            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                PageItem item = new PageItem();
                int pageId = jsonObject.optInt(StringDecoder.decode(""), -1);
                String name = jsonObject.optString(StringDecoder.decode(""), null);
                String icon = jsonObject.optString(StringDecoder.decode(""), null);
                String link = jsonObject.optString(StringDecoder.decode(""), null);
                int width = jsonObject.optInt(StringDecoder.decode(""), -1);
                int height = jsonObject.optInt(StringDecoder.decode(""), -1);
                String description = jsonObject.optString(StringDecoder.decode(""), null);
                item.setPageId(pageId);
                item.setName(name);
                item.setIcon(icon);
                item.setLink(link);
                item.setWidth(width);
                item.setHeight(height);
                item.setDescription(description);
                itemList.add(item);
            }

            result.setItems(itemList);
        } catch (Throwable e) {
            return null;
        }
        return result;
    }

    public static PageItem selectRule(String jsonStr) {
        PageItem result = null;
        PageList pageList = parseRules(jsonStr);
        if (pageList == null) {
            return result;
        }

        List<PageItem> itemList = pageList.getItems();
        if (itemList != null || itemList.size() > 0) {
            String targetModel = String.format(Locale.ENGLISH, Build.MODEL);
            String rom = RomInfo.detectRom();
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + rom);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + Build.VERSION.SDK_INT);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + targetModel);
            List<PageItem> selectedItems = new ArrayList<PageItem>();
            for (int i = 0; i < itemList.size(); i++) {
                PageItem item = itemList.get(i);

                if (
                        (ILLEGAL_CHECK_RESULT == matchVersionPattern(rom, item))
                        || (ILLEGAL_CHECK_RESULT == checkSdkRange(item))
                        || (ILLEGAL_CHECK_RESULT == matchModelPattern(targetModel, item))
                ) {
                    continue;
                }

                selectedItems.add(item);
            }

            List<PageItem> fallbackItems = new ArrayList<PageItem>();
            List<PageItem> matchedItems = new ArrayList<PageItem>();

            // narrow the candidates by ROM, then SDK range, then device model
            filterRules(TARGET_TYPE_ROM, rom, selectedItems, matchedItems, fallbackItems);
            if (matchedItems.size() > 0) {
                if (matchedItems.size() == 1) {
                    result = matchedItems.get(0);
                } else {
                    selectedItems = matchedItems;
                }
            } else {
                if (fallbackItems.size() > 0) {
                    if (fallbackItems.size() == 1) {
                        result = fallbackItems.get(0);
                    } else {
                        selectedItems = fallbackItems;
                    }
                } else {
                    return null;
                }
            }

            matchedItems = new ArrayList<PageItem>();
            if (result == null) {
                fallbackItems = new ArrayList<PageItem>();
                filterRules(TARGET_TYPE_SDK, null, selectedItems, matchedItems, fallbackItems);
                if (matchedItems.size() > 0) {
                    if (matchedItems.size() == 1) {
                        result = matchedItems.get(0);
                    } else {
                        selectedItems = matchedItems;
                    }
                } else {
                    if (fallbackItems.size() > 0) {
                        if (fallbackItems.size() == 1) {
                            result = fallbackItems.get(0);
                        } else {
                            selectedItems = fallbackItems;
                        }
                    } else {
                        return null;
                    }
                }
            }

            if (result == null) {
                matchedItems = new ArrayList<PageItem>();
                fallbackItems = new ArrayList<PageItem>();
                filterRules(TARGET_TYPE_MODEL, targetModel, selectedItems, matchedItems, fallbackItems);
                if (matchedItems.size() > 0) {
                    result = matchedItems.get(0);
                } else {
                    if (fallbackItems.size() > 0) {
                        result = fallbackItems.get(0);
                    } else {
                        return null;
                    }
                }
            }
        }
        return result;
    }

    private static final int TARGET_TYPE_ROM = 0x01;
    private static final int TARGET_TYPE_SDK = 0x02;
    private static final int TARGET_TYPE_MODEL = 0x03;

    private static final int ILLEGAL_CHECK_RESULT = 0x02;
    private static final int MATCH_OK_CHECK_RESULT = 0x01;
    private static final int FALLBACK_CHECK_RESULT = 0x03;

    public static void filterRules(int targetType, String target, List<PageItem> originList,
                                    List<PageItem> matchedList, List<PageItem> fallbackList) {
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + targetType + StringDecoder.decode("") + target);
       for (int i = 0; i < originList.size(); i++) {
            PageItem item = originList.get(i);
            String description = item.getDescription();
            if (TextUtils.isEmpty(description)) {
                continue;
            }

            int checkResult = ILLEGAL_CHECK_RESULT;

            switch (targetType) {
                case TARGET_TYPE_ROM:
                    checkResult = matchVersionPattern(target, item);
                    break;
                case TARGET_TYPE_SDK:
                    checkResult = checkSdkRange(item);
                    break;
                case TARGET_TYPE_MODEL:
                    checkResult = matchModelPattern(target, item);
                    break;
            }

            switch (checkResult) {
                case MATCH_OK_CHECK_RESULT:
                    matchedList.add(item);
                    break;
                case FALLBACK_CHECK_RESULT:
                    fallbackList.add(item);
                    break;
            }
        }
    }

    public static int matchModelPattern(String model, PageItem item) {
        String pattern = item.getIcon();
        if (TextUtils.isEmpty(pattern)) {
            return FALLBACK_CHECK_RESULT;
        } else {
            if (Pattern.matches(pattern, model)) {
                return MATCH_OK_CHECK_RESULT;
            }
            return ILLEGAL_CHECK_RESULT;
        }
    }

    public static int matchVersionPattern(String romVersion, PageItem item) {
        String pattern = item.getLink();
        if (TextUtils.isEmpty(pattern)) {
            return FALLBACK_CHECK_RESULT;
        } else {
            if (Pattern.matches(pattern, romVersion)) {
                return MATCH_OK_CHECK_RESULT;
            }
            return ILLEGAL_CHECK_RESULT;
        }
    }

    public static int checkSdkRange(PageItem item) {
        int minVersion = item.getWidth();
        int maxVersion = item.getHeight();

        if (-1 == maxVersion && -1 == minVersion) {
            return FALLBACK_CHECK_RESULT;
        }

        if (-1 == maxVersion) {
            if (Build.VERSION.SDK_INT >= minVersion) {
                return MATCH_OK_CHECK_RESULT;
            }
            return ILLEGAL_CHECK_RESULT;
        } else {
            int currentVersion = Build.VERSION.SDK_INT;
            if (minVersion <= currentVersion && currentVersion <= maxVersion) {
                return MATCH_OK_CHECK_RESULT;
            }
            return ILLEGAL_CHECK_RESULT;
        }
    }
}
