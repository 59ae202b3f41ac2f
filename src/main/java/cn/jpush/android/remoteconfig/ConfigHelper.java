package cn.jpush.android.remoteconfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.jpush.android.alive.AniConfigManager;
import cn.jpush.android.config.AniConfig;
import cn.jpush.android.config.AniConfig.AnimationConfig;
import cn.jpush.android.config.AniConfig.DisplayConfig;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helpers.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class ConfigHelper {

    public static AniConfig cachedConfig;
    public static int screenWidth = -1;
    public static int screenHeight = -1;

    public static float findMaxValue(List<List<AnimationConfig.AnimationSpec>> animations) {
        float max_value = 0.0F;
        if(animations != null && animations.size() > 0) {
            for(int i = 0; i < animations.size(); ++i) {
                for(AnimationConfig.AnimationSpec spec : animations.get(i)) {
                    if(StringDecoder.decode("").equals(spec.property)) {
                        for(Float attr : spec.values) {
                            if(attr.floatValue() > max_value) {
                                max_value = attr.floatValue();
                            }
                        }
                    }
                }
            }
        }

        return max_value;
    }

    public static float findLastValue(List<List<AnimationConfig.AnimationSpec>> animations) {
        float last_value = 0.0F;
        if(animations != null && animations.size() > 0) {
            for(int i = 0; i < animations.size(); ++i) {
                for(AnimationConfig.AnimationSpec spec : animations.get(i)) {
                    if(StringDecoder.decode("").equals(spec.property)) {
                        List<Float> attrs = spec.values;
                        if(attrs != null && attrs.size() > 0) {
                            last_value = attrs.get(attrs.size() - 1).floatValue();
                        }
                    }
                }
            }
        }

        return last_value;
    }

    public static int percentToPixels(Context context, float percent) {
        updateScreenMetrics(context);
        int pixels = (int)((float)screenWidth * percent / 100.0F);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + percent + StringDecoder.decode("") + pixels);
        return pixels;
    }

    public static AniConfig parseConfig(String configStr) {
        try {
            if(!TextUtils.isEmpty(configStr)) {
                JSONObject json = new JSONObject(configStr);
                Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + json);
                JSONObject aniObj = json.optJSONObject(StringDecoder.decode(""));
                if(aniObj != null) {
                    return AniConfig.builder().timeList(aniObj.optString(StringDecoder.decode(""))).animation(aniObj.optString(StringDecoder.decode(""))).display(aniObj.optString(StringDecoder.decode(""))).configText(aniObj.optString(StringDecoder.decode(""))).build();
                }
            }
        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }

        return null;
    }

    public static AniConfig getCachedConfig(Context context) {
        if(cachedConfig == null) {
            String loadConfig = AniConfigManager.getInstance().loadConfig(context);
            cachedConfig = parseConfig(loadConfig);
            // fall back to the built-in default when the stored config cannot be parsed
            if(cachedConfig == null) {
                cachedConfig = parseConfig(AniConfig.DEFAULT_CONFIG);
            }
        }

        return cachedConfig;
    }

    public static List<Long> getTimeList(Context context) {
        AniConfig config = getCachedConfig(context);
        return config == null? new ArrayList():config.timeList;
    }

    public static List<List<AnimationConfig.AnimationSpec>> getPrimaryItems(Context context, boolean isBound) {
        List item = new ArrayList();
        AniConfig config = getCachedConfig(context);
        if(config != null) {
            AnimationConfig anim = config.animation;
            if(anim != null) {
                if(isBound) {
                    if(anim.bound != null) {
                        item = anim.bound.primaryItems;
                    }
                } else if(anim.unbound != null) {
                    item = anim.unbound.primaryItems;
                }
            }
        }

        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + isBound);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + item);
        return (item == null? new ArrayList():item);
    }

    public static List<List<AnimationConfig.AnimationSpec>> getSecondaryItems(Context context, boolean isBound) {
        List item = new ArrayList();
        AniConfig config = getCachedConfig(context);
        if(config != null) {
            AnimationConfig anim = config.animation;
            if(anim != null) {
                if(isBound) {
                    if(anim.bound != null) {
                        item = anim.bound.secondaryItems;
                    }
                } else if(anim.unbound != null) {
                    item = anim.unbound.secondaryItems;
                }
            }
        }

        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + isBound);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + item);
        return (item == null? new ArrayList():item);
    }

    public static int getWidthPixels(Context context, boolean isBound) {
        AniConfig config = getCachedConfig(context);
        float percent = 0.0F;
        if(config != null) {
            DisplayConfig displayConfig = config.display;
            if(displayConfig != null) {
                if(isBound) {
                    if(displayConfig.bound != null) {
                        percent = displayConfig.bound.widthPercent;
                    }
                } else if(displayConfig.unbound != null) {
                    percent = displayConfig.unbound.widthPercent;
                }
            }
        }

        return percentToPixels(context, percent);
    }

    public static int getHeightPixels(Context context, boolean isBound) {
        AniConfig config = getCachedConfig(context);
        float percent = 0.0F;
        if(config != null) {
            DisplayConfig displayConfig = config.display;
            if(displayConfig != null) {
                if(isBound) {
                    if(displayConfig.bound != null) {
                        percent = displayConfig.bound.heightPercent;
                    }
                } else if(displayConfig.unbound != null) {
                    percent = displayConfig.unbound.heightPercent;
                }
            }
        }

        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + percent);
        return percentToPixels(context, percent);
    }

    public static int getMaxOffset(Context context, boolean isBound) {
        return getHeightPixels(context, isBound) + percentToPixels(context, findMaxValue(getPrimaryItems(context, isBound)));
    }

    public static int getBoundOffset(Context context, boolean isBound) {
        return getHeightPixels(context, isBound) + percentToPixels(context, findLastValue(getSecondaryItems(context, isBound)));
    }

    public static int getMinOffset(Context context, boolean isBound) {
        return getHeightPixels(context, isBound) + percentToPixels(context, findMaxValue(getSecondaryItems(context, isBound)));
    }

    public static int getMidOffset(Context context, boolean isBound) {
        return getHeightPixels(context, isBound) + percentToPixels(context, findLastValue(getPrimaryItems(context, isBound)));
    }

    public static String getConfigText(Context context) {
        AniConfig config = getCachedConfig(context);
        return config == null? "":config.configText;
    }

    public static void updateScreenMetrics(Context context) {
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(context);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + screenWidth + StringDecoder.decode("") + screenHeight);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + metrics);
    }

    public static JSONObject buildConfigJson(Context context) {
        JSONObject configJson = new JSONObject();

        try {
            AniConfig config = getCachedConfig(context);
            if(config != null) {
                JSONObject primaryObj = new JSONObject();
                primaryObj.put(StringDecoder.decode(""), getWidthPixels(context, true));
                primaryObj.put(StringDecoder.decode(""), getHeightPixels(context, true));
                JSONObject secondaryObj = new JSONObject();
                secondaryObj.put(StringDecoder.decode(""), getWidthPixels(context, false));
                secondaryObj.put(StringDecoder.decode(""), getHeightPixels(context, false));
                configJson.put(StringDecoder.decode(""), primaryObj);
                configJson.put(StringDecoder.decode(""), secondaryObj);
            }

            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + configJson.toString());
        } catch (Throwable e) {
        }

        return configJson;
    }
}
