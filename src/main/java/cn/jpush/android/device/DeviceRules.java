package cn.jpush.android.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.cache.CacheChecker;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.rom.RomInfo;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.storage.TimeUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.base.common.StringDecoder2;

// Device and ROM checks, daily send limits and per-ROM value tables
public class DeviceRules {

    public static long lastSendTime;
    public static int sendCount;

    public static List<String> manufacturerWhitelist = new ArrayList<>();
    public static List<String> modelWhitelist = new ArrayList<>();

    public static Map<String, Integer> modelCodes = new HashMap<>();
    public static List<String> vendorList = new ArrayList<>();

    static {
        manufacturerWhitelist.add(StringDecoder2.decode(""));
        manufacturerWhitelist.add(StringDecoder2.decode(""));

        modelWhitelist.add(StringDecoder2.decode(""));

        modelCodes.put(StringDecoder2.decode(""), Integer.valueOf(1));

        vendorList.add(StringDecoder2.decode(""));

        initRateTable();
    }


    public static int getResourceVariant(Context context) {
        final int NONE = 0;
        if (context == null) {
            return NONE;
        }

        String resourceName = StringDecoder2.decode("");
        int resId = context.getResources().getIdentifier(
                resourceName, StringDecoder2.decode(""), context.getPackageName());

        if (resId > 0) {
            for (int i = 1; i < 100; i++) {
                resId = context.getResources().getIdentifier(
                        StringDecoder2.decode("") + i, StringDecoder2.decode(""), context.getPackageName());
                if (resId > 0) {
                    return i;
                }
            }
        }

        return NONE;
    }

    /**
     * Convert dp to px based on device display density
     *
     * @param context context
     * @param dp      dp value
     * @return px value
     */
    public static int dipToPx(Context context, float dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    /**
     * Check if send message is allowed based on limit and frequency.
     *
     * @param context   context
     * @param limit     max count allowed
     * @param frequency minimum interval between sends (ms)
     * @return 0 = OK, -1 = limit exceeded, -2 = too soon
     */
    public static int checkSendLimit(Context context, int limit, long frequency) {
        int checkResult = 0;

        if (limit > 20) {
            limit = 20;  // cap at 20; 0 means no limit
        }

        try {
            long now = System.currentTimeMillis();
            String stored = CacheChecker.getSendCountRecord(context);

            int count = 0;
            long lastTime = 0;

            try {
                String[] parts = stored.split(StringDecoder2.decode(""));
                count = Integer.valueOf(parts[0]);
                lastTime = Long.valueOf(parts[1]);
            } catch (Throwable e) {
                lastTime = 0;
            }

            int storedCount = count;

            if (lastTime == 0)
                lastTime = DeviceRules.lastSendTime;

            if (count == 0)
                count = DeviceRules.sendCount;

            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + count + StringDecoder2.decode("") + lastTime + StringDecoder2.decode("") + (count == 0));
            if (!TimeUtil.isSameDay(now, lastTime)) {
          		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                count = 0;
            }

            if (TimeUtil.isSameDay(now, lastTime)) {
                sendCount = count;
                lastSendTime = lastTime;

                if (limit == 0) {
                	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                } else if (count >= limit) {
                	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + count + StringDecoder2.decode("") + limit);
                    checkResult = -1;
                    if (count > storedCount) {
                        CacheChecker.setSendCountRecord(context, count + StringDecoder2.decode("") + lastTime);
                    }
                    return checkResult;
                }

                if (frequency == 0) {
                	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                } else if (now - lastTime <= frequency) {
                	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + lastTime + StringDecoder2.decode("") + now + StringDecoder2.decode("") + frequency);
                    checkResult = -2;
                    return checkResult;
                }
            } else {
                DeviceRules.lastSendTime = 0;
                DeviceRules.sendCount = 0;

                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                CacheChecker.setSendCountRecord(context, StringDecoder2.decode(""));
            }

        } catch (Throwable e) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        return checkResult;
    }

    /**
     * Check if a message was sent before within deadline window.
     *
     * @param context  context
     * @param digest   message hash
     * @param deadline dedup window (ms)
     * @return 0 = OK, 1 = other content within the window, 2 = same content repeated
     */
    public static int checkRepeatedSend(Context context, String digest, int deadline) {
        if (context == null) {
            return 0;
        }

        try {
            String stored = ActionChecker.getLastContentRecord(context);
            if (TextUtils.isEmpty(stored)) {
            	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + stored);
                return 0;
            }

            String[] parts = stored.split(StringDecoder2.decode(""));
            String prevDigest = String.valueOf(parts[0]);
            long prevTime = Long.parseLong(parts[1]);
            long now = System.currentTimeMillis();

            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + prevDigest + StringDecoder2.decode("") + digest + StringDecoder2.decode("") + now + StringDecoder2.decode("") + prevTime);
            if (TextUtils.isEmpty(prevDigest)) {
                return 0;
            } else if (TimeUtil.isSameDay(now, prevTime)) {
            	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                if (now - prevTime > deadline) {
                    return 0;
                } else if (!prevDigest.equals(digest)) {
                	Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return 1;
                } else {
                	Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return 2;
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        return 0;
    }

    /**
     * Check a ROM version string for the known version prefixes.
     *
     * @param rawVersion ROM version string
     * @return 0 = prefix matches, 1 = no match, -2 = manufacturer does not match
     */
    public static int checkRomVersion(String rawVersion) {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.toLowerCase().contains(StringDecoder2.decode(""))) {
            return -2;
        }

        if (rawVersion.startsWith(StringDecoder2.decode("")) || rawVersion.startsWith(StringDecoder2.decode(""))) {
            return 0;
        } else {
            return 1;
        }
    }


    public static Map<String, Map<String, Integer[]>> rateLimitTable;

    /**
     * Look up the value table for the current ROM and the given level,
     * falling back to the default table for that level.
     */
    public static Map<String, Integer[]> getRateTable(int level) {
        try {
            String rom = RomInfo.detectRom();
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + rom);
            if (!TextUtils.isEmpty(rom)) {
                for (Map.Entry<String, Map<String, Integer[]>> entry : rateLimitTable.entrySet()) {
                    String[] parts = entry.getKey().split(StringDecoder2.decode(""));
                    if (parts.length == 2) {
                        String prefix = parts[0];
                        if (rom.startsWith(prefix)) {
                            Map<String, Integer[]> table = rateLimitTable.get(prefix + StringDecoder2.decode("") + level);
                            if (table != null) {
                                return table;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return rateLimitTable.get(StringDecoder2.decode("") + level);
    }

    public static void initRateTable() {
        rateLimitTable = new LinkedHashMap<>();

        Map<String, Integer[]> rates0 = new HashMap<>();
        rates0.put(StringDecoder2.decode(""), new Integer[]{10, 12, 0, 0});
        rates0.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates0.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates0.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates0.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rates0.put(StringDecoder2.decode(""), new Integer[]{1});
        rates0.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates0.put(StringDecoder2.decode(""), new Integer[]{0, 8, 8, 0});
        rates0.put(StringDecoder2.decode(""), new Integer[]{0, 0, 12, 0});
        rates0.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates0);
        rates0.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates0);

        Map<String, Integer[]> rates1 = new HashMap<>();
        rates1.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates1.put(StringDecoder2.decode(""), new Integer[]{15, 2, 15, 4});
        rates1.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates1.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates1.put(StringDecoder2.decode(""), new Integer[]{6, 0, 0, 6});
        rates1.put(StringDecoder2.decode(""), new Integer[]{5, 0, 0, 0});
        rates1.put(StringDecoder2.decode(""), new Integer[]{1});
        rates1.put(StringDecoder2.decode(""), new Integer[]{6, 0, 0, 0});
        rates1.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates1);

        Map<String, Integer[]> rates2 = new HashMap<>();
        rates2.put(StringDecoder2.decode(""), new Integer[]{10, 12, 7, 0});
        rates2.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates2.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates2.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates2.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rates2.put(StringDecoder2.decode(""), new Integer[]{1});
        rates2.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates2.put(StringDecoder2.decode(""), new Integer[]{7, 7, 0, 0});
        rates2.put(StringDecoder2.decode(""), new Integer[]{0, 0, 6, 0});
        rates2.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates2);
        rates2.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates2);

        Map<String, Integer[]> rates3 = new HashMap<>();
        rates3.put(StringDecoder2.decode(""), new Integer[]{0, 2, 2, 0});
        rates3.put(StringDecoder2.decode(""), new Integer[]{16, 2, 16, 2});
        rates3.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates3.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates3.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 8});
        rates3.put(StringDecoder2.decode(""), new Integer[]{3, 0, 0, 0});
        rates3.put(StringDecoder2.decode(""), new Integer[]{1});
        rates3.put(StringDecoder2.decode(""), new Integer[]{8});
        rates3.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates3);

        Map<String, Integer[]> rates4 = new HashMap<>();
        rates4.put(StringDecoder2.decode(""), new Integer[]{7, 2, 4, 6});
        rates4.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates4.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates4.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates4.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rates4.put(StringDecoder2.decode(""), new Integer[]{1});
        rates4.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates4.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 8});
        rates4.put(StringDecoder2.decode(""), new Integer[]{0, 6, 6, 0});
        rates4.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates4);
        rateLimitTable.put(StringDecoder2.decode(""), rates4);

        Map<String, Integer[]> rates5 = new HashMap<>();
        rates5.put(StringDecoder2.decode(""), new Integer[]{0, 2, 2, 0});
        rates5.put(StringDecoder2.decode(""), new Integer[]{12, 0, 12, 2});
        rates5.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates5.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates5.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 8});
        rates5.put(StringDecoder2.decode(""), new Integer[]{3, 0, 0, 0});
        rates5.put(StringDecoder2.decode(""), new Integer[]{1});
        rates5.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates5.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates5);

        Map<String, Integer[]> rates6 = new HashMap<>();
        rates6.put(StringDecoder2.decode(""), new Integer[]{7, 2, 1, 6});
        rates6.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates6.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates6.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates6.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates6.put(StringDecoder2.decode(""), new Integer[]{1});
        rates6.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates6.put(StringDecoder2.decode(""), new Integer[]{4, 0, 4, 0});
        rates6.put(StringDecoder2.decode(""), new Integer[]{0, 6, 8, 0});
        rates6.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates6);
        rateLimitTable.put(StringDecoder2.decode(""), rates6);

        Map<String, Integer[]> rates7 = new HashMap<>();
        rates7.put(StringDecoder2.decode(""), new Integer[]{0, 2, 2, 0});
        rates7.put(StringDecoder2.decode(""), new Integer[]{12, 0, 12, 2});
        rates7.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates7.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates7.put(StringDecoder2.decode(""), new Integer[]{8, 8, 0, 0});
        rates7.put(StringDecoder2.decode(""), new Integer[]{3, 0, 0, 0});
        rates7.put(StringDecoder2.decode(""), new Integer[]{1});
        rates7.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates7.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates7);

        Map<String, Integer[]> rates8 = new HashMap<>();
        rates8.put(StringDecoder2.decode(""), new Integer[]{7, 7, 4, 0});
        rates8.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates8.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates8.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates8.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rates8.put(StringDecoder2.decode(""), new Integer[]{1});
        rates8.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates8.put(StringDecoder2.decode(""), new Integer[]{8, 8, 0, 0});
        rates8.put(StringDecoder2.decode(""), new Integer[]{0, 0, 6, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates8);
        rates8.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates8);

        Map<String, Integer[]> rates9 = new HashMap<>();
        rates9.put(StringDecoder2.decode(""), new Integer[]{0, 2, 2, 0});
        rates9.put(StringDecoder2.decode(""), new Integer[]{12, 0, 12, 2});
        rates9.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates9.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates9.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 8});
        rates9.put(StringDecoder2.decode(""), new Integer[]{3, 0, 0, 0});
        rates9.put(StringDecoder2.decode(""), new Integer[]{1});
        rates9.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates9.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates9);

        Map<String, Integer[]> rates10 = new HashMap<>();
        rates10.put(StringDecoder2.decode(""), new Integer[]{12, 9, 0, 0});
        rates10.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates10.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates10.put(StringDecoder2.decode(""), new Integer[]{0, 3, 0, 0});
        rates10.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rates10.put(StringDecoder2.decode(""), new Integer[]{1});
        rates10.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates10.put(StringDecoder2.decode(""), new Integer[]{0, 4, 4, 0});
        rates10.put(StringDecoder2.decode(""), new Integer[]{0, 0, 12, 0});
        rates10.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates10);
        rateLimitTable.put(StringDecoder2.decode(""), rates10);

        Map<String, Integer[]> rates11 = new HashMap<>();
        rates11.put(StringDecoder2.decode(""), new Integer[]{0, 2, 2, 0});
        rates11.put(StringDecoder2.decode(""), new Integer[]{16, 0, 16, 2});
        rates11.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates11.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates11.put(StringDecoder2.decode(""), new Integer[]{8, 8, 0, 8});
        rates11.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates11.put(StringDecoder2.decode(""), new Integer[]{1});
        rates11.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates11.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates11);

        Map<String, Integer[]> rates12 = new HashMap<>();
        rates12.put(StringDecoder2.decode(""), new Integer[]{12, 11, 2, 0});
        rates12.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates12.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates12.put(StringDecoder2.decode(""), new Integer[]{0, 4, 0, 0});
        rates12.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 0});
        rates12.put(StringDecoder2.decode(""), new Integer[]{1});
        rates12.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates12.put(StringDecoder2.decode(""), new Integer[]{0, 4, 4, 0});
        rates12.put(StringDecoder2.decode(""), new Integer[]{0, 0, 12, 0});
        rates12.put(StringDecoder2.decode(""), new Integer[]{8});
        rates12.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates12);
        rateLimitTable.put(StringDecoder2.decode(""), rates12);
        rateLimitTable.put(StringDecoder2.decode(""), rates12);
        rateLimitTable.put(StringDecoder2.decode(""), rates12);
        rateLimitTable.put(StringDecoder2.decode(""), rates12);
        rateLimitTable.put(StringDecoder2.decode(""), rates12);

        Map<String, Integer[]> rates13 = new HashMap<>();
        rates13.put(StringDecoder2.decode(""), new Integer[]{0, 2, 2, 0});
        rates13.put(StringDecoder2.decode(""), new Integer[]{16, 0, 16, 2});
        rates13.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates13.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates13.put(StringDecoder2.decode(""), new Integer[]{8, 8, 0, 8});
        rates13.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates13.put(StringDecoder2.decode(""), new Integer[]{1});
        rates13.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates13.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates13);
        rateLimitTable.put(StringDecoder2.decode(""), rates13);
        rateLimitTable.put(StringDecoder2.decode(""), rates13);

        Map<String, Integer[]> rates14 = new HashMap<>();
        rates14.put(StringDecoder2.decode(""), new Integer[]{1, 0, 0, 0});
        rates14.put(StringDecoder2.decode(""), new Integer[]{7, 11, 0, -1});
        rates14.put(StringDecoder2.decode(""), new Integer[]{0, 11, 0, 0});
        rates14.put(StringDecoder2.decode(""), new Integer[]{7, -1, 0, 0});
        rates14.put(StringDecoder2.decode(""), new Integer[]{1});
        rates14.put(StringDecoder2.decode(""), new Integer[]{3, 11, 9, 1});
        rates14.put(StringDecoder2.decode(""), new Integer[]{10});
        rates14.put(StringDecoder2.decode(""), new Integer[]{0, 12, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates14);
        rateLimitTable.put(StringDecoder2.decode(""), rates14);

        Map<String, Integer[]> rates15 = new HashMap<>();
        rates15.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates15.put(StringDecoder2.decode(""), new Integer[]{14, 8, 0, 0});
        rates15.put(StringDecoder2.decode(""), new Integer[]{14, 5, 0, 4});
        rates15.put(StringDecoder2.decode(""), new Integer[]{14, 0, 0, 0});
        rates15.put(StringDecoder2.decode(""), new Integer[]{1});
        rates15.put(StringDecoder2.decode(""), new Integer[]{2, 4, 2, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates15);

        Map<String, Integer[]> rates16 = new HashMap<>();
        rates16.put(StringDecoder2.decode(""), new Integer[]{-1, 0, 0, 0});
        rates16.put(StringDecoder2.decode(""), new Integer[]{-1, 3, 0, 0});
        rates16.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 0});
        rates16.put(StringDecoder2.decode(""), new Integer[]{-1, 2, 0, 0});
        rates16.put(StringDecoder2.decode(""), new Integer[]{1});
        rates16.put(StringDecoder2.decode(""), new Integer[]{5, 10, 14, 9});
        rates16.put(StringDecoder2.decode(""), new Integer[]{0, 9, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates16);
        rateLimitTable.put(StringDecoder2.decode(""), rates16);

        Map<String, Integer[]> rates17 = new HashMap<>();
        rates17.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates17.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates17.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 0});
        rates17.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates17.put(StringDecoder2.decode(""), new Integer[]{1});
        rates17.put(StringDecoder2.decode(""), new Integer[]{4, 14, 14, 4});
        rates17.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates17);

        Map<String, Integer[]> rates18 = new HashMap<>();
        rates18.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates18.put(StringDecoder2.decode(""), new Integer[]{0, 3, 0, 0});
        rates18.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 0});
        rates18.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rates18.put(StringDecoder2.decode(""), new Integer[]{1});
        rates18.put(StringDecoder2.decode(""), new Integer[]{2, 6, 10, 6});
        rates18.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates18);
        rateLimitTable.put(StringDecoder2.decode(""), rates18);

        Map<String, Integer[]> rates19 = new HashMap<>();
        rates19.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates19.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates19.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 4});
        rates19.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates19.put(StringDecoder2.decode(""), new Integer[]{1});
        rates19.put(StringDecoder2.decode(""), new Integer[]{0, 10, 12, 2});
        rateLimitTable.put(StringDecoder2.decode(""), rates19);

        Map<String, Integer[]> rates20 = new HashMap<>();
        rates20.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates20.put(StringDecoder2.decode(""), new Integer[]{0, 3, 0, 0});
        rates20.put(StringDecoder2.decode(""), new Integer[]{0, 0, 14, 0});
        rates20.put(StringDecoder2.decode(""), new Integer[]{2, 0, 0, 0});
        rates20.put(StringDecoder2.decode(""), new Integer[]{2});
        rates20.put(StringDecoder2.decode(""), new Integer[]{12, 0, 12, 24});
        rates20.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates20);

        Map<String, Integer[]> rates21 = new HashMap<>();
        rates21.put(StringDecoder2.decode(""), new Integer[]{10, 12, 0, 0});
        rates21.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates21.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates21.put(StringDecoder2.decode(""), new Integer[]{0, 7, 0, 0});
        rates21.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates21.put(StringDecoder2.decode(""), new Integer[]{1});
        rates21.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates21.put(StringDecoder2.decode(""), new Integer[]{4, 8, 4, 0});
        rates21.put(StringDecoder2.decode(""), new Integer[]{0, 0, 10, 0});
        rates21.put(StringDecoder2.decode(""), new Integer[]{8});
        rates21.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates21);
        rateLimitTable.put(StringDecoder2.decode(""), rates21);

        Map<String, Integer[]> rates22 = new HashMap<>();
        rates22.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rates22.put(StringDecoder2.decode(""), new Integer[]{14, 2, 14, 4});
        rates22.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates22.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates22.put(StringDecoder2.decode(""), new Integer[]{10, 10, 2, 2});
        rates22.put(StringDecoder2.decode(""), new Integer[]{2, 0, 0, 0});
        rates22.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 5});
        rates22.put(StringDecoder2.decode(""), new Integer[]{1});
        rates22.put(StringDecoder2.decode(""), new Integer[]{8});
        rates22.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates22);

        Map<String, Integer[]> rates23 = new HashMap<>();
        rates23.put(StringDecoder2.decode(""), new Integer[]{10, 12, 0, 0});
        rates23.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 2});
        rates23.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates23.put(StringDecoder2.decode(""), new Integer[]{0, 7, 0, 0});
        rates23.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates23.put(StringDecoder2.decode(""), new Integer[]{1});
        rates23.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates23.put(StringDecoder2.decode(""), new Integer[]{5, 10, 5, 0});
        rates23.put(StringDecoder2.decode(""), new Integer[]{0, 0, 10, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates23);
        rateLimitTable.put(StringDecoder2.decode(""), rates23);

        Map<String, Integer[]> rates24 = new HashMap<>();
        rates24.put(StringDecoder2.decode(""), new Integer[]{4, 4, 0, 0});
        rates24.put(StringDecoder2.decode(""), new Integer[]{15, 2, 15, 4});
        rates24.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates24.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates24.put(StringDecoder2.decode(""), new Integer[]{12, 6, 2, 8});
        rates24.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates24.put(StringDecoder2.decode(""), new Integer[]{1});
        rates24.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates24);

        Map<String, Integer[]> rates25 = new HashMap<>();
        rates25.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates25.put(StringDecoder2.decode(""), new Integer[]{14, 2, 14, 4});
        rates25.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates25.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates25.put(StringDecoder2.decode(""), new Integer[]{10, 10, 2, 2});
        rates25.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates25.put(StringDecoder2.decode(""), new Integer[]{1});
        rates25.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates25);

        Map<String, Integer[]> rates26 = new HashMap<>();
        rates26.put(StringDecoder2.decode(""), new Integer[]{5, 4, 0, 0});
        rates26.put(StringDecoder2.decode(""), new Integer[]{0, 1, 0, 1});
        rates26.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates26.put(StringDecoder2.decode(""), new Integer[]{0, 7, 0, 0});
        rates26.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates26.put(StringDecoder2.decode(""), new Integer[]{1});
        rates26.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates26.put(StringDecoder2.decode(""), new Integer[]{10, 12, 2, 0});
        rates26.put(StringDecoder2.decode(""), new Integer[]{0, 6, 10, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates26);
        rateLimitTable.put(StringDecoder2.decode(""), rates26);

        Map<String, Integer[]> rates27 = new HashMap<>();
        rates27.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rates27.put(StringDecoder2.decode(""), new Integer[]{10, 0, 10, 4});
        rates27.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates27.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates27.put(StringDecoder2.decode(""), new Integer[]{12, 10, 2, 4});
        rates27.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rates27.put(StringDecoder2.decode(""), new Integer[]{1});
        rates27.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates27);

        Map<String, Integer[]> rates28 = new HashMap<>();
        rates28.put(StringDecoder2.decode(""), new Integer[]{8, 3, 0, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{2, 0, 0, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{5, 0, 0, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{0, 0, 6, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{2});
        rates28.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{6, 12, 6, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{0, 6, 12, 0});
        rates28.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates28);
        rateLimitTable.put(StringDecoder2.decode(""), rates28);

        Map<String, Integer[]> rates29 = new HashMap<>();
        rates29.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates29.put(StringDecoder2.decode(""), new Integer[]{13, 5, 13, 4});
        rates29.put(StringDecoder2.decode(""), new Integer[]{12, 7, 2, 7});
        rates29.put(StringDecoder2.decode(""), new Integer[]{5, 0, 0, 0});
        rates29.put(StringDecoder2.decode(""), new Integer[]{2});
        rateLimitTable.put(StringDecoder2.decode(""), rates29);

        Map<String, Integer[]> rates30 = new HashMap<>();
        rates30.put(StringDecoder2.decode(""), new Integer[]{9, 3, 0, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{2, 0, 0, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{3, 0, 0, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{0, 0, 6, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{2});
        rates30.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{6, 12, 6, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{0, 6, 12, 0});
        rates30.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates30);
        rateLimitTable.put(StringDecoder2.decode(""), rates30);

        Map<String, Integer[]> rates31 = new HashMap<>();
        rates31.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates31.put(StringDecoder2.decode(""), new Integer[]{13, 5, 13, 4});
        rates31.put(StringDecoder2.decode(""), new Integer[]{12, 0, 2, 14});
        rates31.put(StringDecoder2.decode(""), new Integer[]{5, 0, 0, 0});
        rates31.put(StringDecoder2.decode(""), new Integer[]{2});
        rateLimitTable.put(StringDecoder2.decode(""), rates31);

        Map<String, Integer[]> rates32 = new HashMap<>();
        rates32.put(StringDecoder2.decode(""), new Integer[]{8, 5, 0, 0});
        rates32.put(StringDecoder2.decode(""), new Integer[]{3, 0, 0, 0});
        rates32.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates32.put(StringDecoder2.decode(""), new Integer[]{5, 0, 0, 0});
        rates32.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 0});
        rates32.put(StringDecoder2.decode(""), new Integer[]{0, 0, 6, 4});
        rates32.put(StringDecoder2.decode(""), new Integer[]{2});
        rates32.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates32.put(StringDecoder2.decode(""), new Integer[]{5, 0, 7, 0});
        rates32.put(StringDecoder2.decode(""), new Integer[]{0, 6, 12, 0});
        rates32.put(StringDecoder2.decode(""), new Integer[]{8});
        rateLimitTable.put(StringDecoder2.decode(""), rates32);
        rateLimitTable.put(StringDecoder2.decode(""), rates32);

        Map<String, Integer[]> rates33 = new HashMap<>();
        rates33.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates33.put(StringDecoder2.decode(""), new Integer[]{13, 2, 13, 4});
        rates33.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates33.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates33.put(StringDecoder2.decode(""), new Integer[]{12, 0, 2, 14});
        rates33.put(StringDecoder2.decode(""), new Integer[]{5, 0, 0, 0});
        rates33.put(StringDecoder2.decode(""), new Integer[]{2});
        rateLimitTable.put(StringDecoder2.decode(""), rates33);

        Map<String, Integer[]> rates34 = new HashMap<>();
        rates34.put(StringDecoder2.decode(""), new Integer[]{8, 5, 0, 0});
        rates34.put(StringDecoder2.decode(""), new Integer[]{3, 0, 0, 0});
        rates34.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates34.put(StringDecoder2.decode(""), new Integer[]{5, 0, 0, 0});
        rates34.put(StringDecoder2.decode(""), new Integer[]{0, 5, 0, 0});
        rates34.put(StringDecoder2.decode(""), new Integer[]{0, 0, 6, 4});
        rates34.put(StringDecoder2.decode(""), new Integer[]{2});
        rates34.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates34.put(StringDecoder2.decode(""), new Integer[]{10, 0, 8, 18});
        rates34.put(StringDecoder2.decode(""), new Integer[]{0, 6, 12, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates34);
        rateLimitTable.put(StringDecoder2.decode(""), rates34);

        Map<String, Integer[]> rates35 = new HashMap<>();
        rates35.put(StringDecoder2.decode(""), new Integer[]{0, 0, 1, 0});
        rates35.put(StringDecoder2.decode(""), new Integer[]{14, 2, 14, 4});
        rates35.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates35.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates35.put(StringDecoder2.decode(""), new Integer[]{16, 4, 2, 14});
        rates35.put(StringDecoder2.decode(""), new Integer[]{5, 0, 0, 0});
        rates35.put(StringDecoder2.decode(""), new Integer[]{1});
        rateLimitTable.put(StringDecoder2.decode(""), rates35);

        Map<String, Integer[]> rates36 = new HashMap<>();
        rates36.put(StringDecoder2.decode(""), new Integer[]{22, 4, 18, 0});
        rates36.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates36.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates36.put(StringDecoder2.decode(""), new Integer[]{2, 2, 2, 2});
        rates36.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates36.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 2});
        rates36.put(StringDecoder2.decode(""), new Integer[]{8});
        rates36.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates36.put(StringDecoder2.decode(""), new Integer[]{1});
        rates36.put(StringDecoder2.decode(""), new Integer[]{6, 6, 6, 6});
        rateLimitTable.put(StringDecoder2.decode(""), rates36);

        Map<String, Integer[]> rates37 = new HashMap<>();
        rates37.put(StringDecoder2.decode(""), new Integer[]{18, 11, 9, 0});
        rates37.put(StringDecoder2.decode(""), new Integer[]{2, 2, 2, 2});
        rates37.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates37.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates37.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates37.put(StringDecoder2.decode(""), new Integer[]{0, 2, 6, 10});
        rates37.put(StringDecoder2.decode(""), new Integer[]{1});
        rates37.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates37.put(StringDecoder2.decode(""), new Integer[]{8});
        rates37.put(StringDecoder2.decode(""), new Integer[]{0, 0, 13, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates37);
        rateLimitTable.put(StringDecoder2.decode(""), rates37);

        Map<String, Integer[]> rates38 = new HashMap<>();
        rates38.put(StringDecoder2.decode(""), new Integer[]{24, 4, 18, 0});
        rates38.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates38.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates38.put(StringDecoder2.decode(""), new Integer[]{2, 2, 2, 2});
        rates38.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates38.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 2});
        rates38.put(StringDecoder2.decode(""), new Integer[]{8});
        rates38.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates38.put(StringDecoder2.decode(""), new Integer[]{1});
        rates38.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates38);

        Map<String, Integer[]> rates39 = new HashMap<>();
        rates39.put(StringDecoder2.decode(""), new Integer[]{18, 11, 9, 0});
        rates39.put(StringDecoder2.decode(""), new Integer[]{2, 2, 2, 2});
        rates39.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates39.put(StringDecoder2.decode(""), new Integer[]{0, 8, 12, 0});
        rates39.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates39.put(StringDecoder2.decode(""), new Integer[]{0, 2, 12, 10});
        rates39.put(StringDecoder2.decode(""), new Integer[]{1});
        rates39.put(StringDecoder2.decode(""), new Integer[]{5, 0, 6, 11});
        rates39.put(StringDecoder2.decode(""), new Integer[]{8});
        rates39.put(StringDecoder2.decode(""), new Integer[]{0, 0, 13, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates39);
        rateLimitTable.put(StringDecoder2.decode(""), rates39);

        Map<String, Integer[]> rates40 = new HashMap<>();
        rates40.put(StringDecoder2.decode(""), new Integer[]{22, 4, 18, 4});
        rates40.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates40.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates40.put(StringDecoder2.decode(""), new Integer[]{2, 2, 2, 2});
        rates40.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates40.put(StringDecoder2.decode(""), new Integer[]{0, 0, 12, 2});
        rates40.put(StringDecoder2.decode(""), new Integer[]{0, 1, 12, 0});
        rates40.put(StringDecoder2.decode(""), new Integer[]{8});
        rates40.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates40.put(StringDecoder2.decode(""), new Integer[]{1});
        rates40.put(StringDecoder2.decode(""), new Integer[]{6, 6, 6, 6});
        rateLimitTable.put(StringDecoder2.decode(""), rates40);

        Map<String, Integer[]> rates41 = new HashMap<>();
        rates41.put(StringDecoder2.decode(""), new Integer[]{18, 8, 9, 0});
        rates41.put(StringDecoder2.decode(""), new Integer[]{2, 2, 2, 2});
        rates41.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates41.put(StringDecoder2.decode(""), new Integer[]{0, 6, 12, 0});
        rates41.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates41.put(StringDecoder2.decode(""), new Integer[]{0, 2, 12, 10});
        rates41.put(StringDecoder2.decode(""), new Integer[]{1});
        rates41.put(StringDecoder2.decode(""), new Integer[]{5, 0, 6, 11});
        rates41.put(StringDecoder2.decode(""), new Integer[]{8});
        rates41.put(StringDecoder2.decode(""), new Integer[]{0, 0, 13, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates41);
        rateLimitTable.put(StringDecoder2.decode(""), rates41);

        Map<String, Integer[]> rates42 = new HashMap<>();
        rates42.put(StringDecoder2.decode(""), new Integer[]{22, 4, 16, 4});
        rates42.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates42.put(StringDecoder2.decode(""), new Integer[]{0, 10, 0, 0});
        rates42.put(StringDecoder2.decode(""), new Integer[]{2, 2, 2, 2});
        rates42.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates42.put(StringDecoder2.decode(""), new Integer[]{0, 0, 12, 2});
        rates42.put(StringDecoder2.decode(""), new Integer[]{0, 1, 12, 0});
        rates42.put(StringDecoder2.decode(""), new Integer[]{8});
        rates42.put(StringDecoder2.decode(""), new Integer[]{8, 0, 0, 0});
        rates42.put(StringDecoder2.decode(""), new Integer[]{1});
        rates42.put(StringDecoder2.decode(""), new Integer[]{5, 5, 5, 5});
        rateLimitTable.put(StringDecoder2.decode(""), rates42);

        Map<String, Integer[]> rates43 = new HashMap<>();
        rates43.put(StringDecoder2.decode(""), new Integer[]{-5, -2, -5, -10});
        rates43.put(StringDecoder2.decode(""), new Integer[]{2, 2, 2, 2});
        rates43.put(StringDecoder2.decode(""), new Integer[]{3, 0, 0, 0});
        rates43.put(StringDecoder2.decode(""), new Integer[]{0, 9, 12, 0});
        rates43.put(StringDecoder2.decode(""), new Integer[]{0, 2, 12, 10});
        rates43.put(StringDecoder2.decode(""), new Integer[]{1});
        rates43.put(StringDecoder2.decode(""), new Integer[]{8});
        rates43.put(StringDecoder2.decode(""), new Integer[]{8});
        rates43.put(StringDecoder2.decode(""), new Integer[]{8});
        rates43.put(StringDecoder2.decode(""), new Integer[]{0, 0, 8, 0});
        rates43.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates43);
        rateLimitTable.put(StringDecoder2.decode(""), rates43);

        Map<String, Integer[]> rates44 = new HashMap<>();
        rates44.put(StringDecoder2.decode(""), new Integer[]{1, 0, 0, -10});
        rates44.put(StringDecoder2.decode(""), new Integer[]{8});
        rates44.put(StringDecoder2.decode(""), new Integer[]{8});
        rates44.put(StringDecoder2.decode(""), new Integer[]{8});
        rates44.put(StringDecoder2.decode(""), new Integer[]{1});
        rates44.put(StringDecoder2.decode(""), new Integer[]{0});
        rates44.put(StringDecoder2.decode(""), new Integer[]{0, 2, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates44);
        rateLimitTable.put(StringDecoder2.decode(""), rates44);

        Map<String, Integer[]> rates45 = new HashMap<>();
        rates45.put(StringDecoder2.decode(""), new Integer[]{12, 10, 0, 0});
        rates45.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates45.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates45.put(StringDecoder2.decode(""), new Integer[]{0, 9, 3, 0});
        rates45.put(StringDecoder2.decode(""), new Integer[]{0, 0, 3, 10});
        rates45.put(StringDecoder2.decode(""), new Integer[]{1});
        rates45.put(StringDecoder2.decode(""), new Integer[]{2, 4, 9, 7});
        rates45.put(StringDecoder2.decode(""), new Integer[]{0, 4, 15, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates45);
        rateLimitTable.put(StringDecoder2.decode(""), rates45);
        rateLimitTable.put(StringDecoder2.decode(""), rates45);
        rateLimitTable.put(StringDecoder2.decode(""), rates45);
        rateLimitTable.put(StringDecoder2.decode(""), rates45);
        rateLimitTable.put(StringDecoder2.decode(""), rates45);
        rateLimitTable.put(StringDecoder2.decode(""), rates45);
        rateLimitTable.put(StringDecoder2.decode(""), rates45);

        Map<String, Integer[]> rates46 = new HashMap<>();
        rates46.put(StringDecoder2.decode(""), new Integer[]{14, 2, 14, 0});
        rates46.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates46.put(StringDecoder2.decode(""), new Integer[]{0, 8, 0, 0});
        rates46.put(StringDecoder2.decode(""), new Integer[]{1});
        rates46.put(StringDecoder2.decode(""), new Integer[]{8, 5, 2, 5});
        rates46.put(StringDecoder2.decode(""), new Integer[]{2, 0, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates46);
        rateLimitTable.put(StringDecoder2.decode(""), rates46);
        rateLimitTable.put(StringDecoder2.decode(""), rates46);
        rateLimitTable.put(StringDecoder2.decode(""), rates46);

        Map<String, Integer[]> rates47 = new HashMap<>();
        rates47.put(StringDecoder2.decode(""), new Integer[]{6, 14, 0, 0});
        rates47.put(StringDecoder2.decode(""), new Integer[]{1, 1, 1, 1});
        rates47.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates47.put(StringDecoder2.decode(""), new Integer[]{0, 4, 12, 0});
        rates47.put(StringDecoder2.decode(""), new Integer[]{0, 2, 12, 10});
        rates47.put(StringDecoder2.decode(""), new Integer[]{1});
        rates47.put(StringDecoder2.decode(""), new Integer[]{16, 9, 3, 10});
        rates47.put(StringDecoder2.decode(""), new Integer[]{8});
        rates47.put(StringDecoder2.decode(""), new Integer[]{8});
        rates47.put(StringDecoder2.decode(""), new Integer[]{5});
        rates47.put(StringDecoder2.decode(""), new Integer[]{0, 0, 10, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates47);
        rateLimitTable.put(StringDecoder2.decode(""), rates47);
        rateLimitTable.put(StringDecoder2.decode(""), rates47);
        rateLimitTable.put(StringDecoder2.decode(""), rates47);

        Map<String, Integer[]> rates48 = new HashMap<>();
        rates48.put(StringDecoder2.decode(""), new Integer[]{10, 4, 10, 10});
        rates48.put(StringDecoder2.decode(""), new Integer[]{0, 12, 0, 0});
        rates48.put(StringDecoder2.decode(""), new Integer[]{20, 10, 0, 10});
        rates48.put(StringDecoder2.decode(""), new Integer[]{0, 0, 0, 0});
        rates48.put(StringDecoder2.decode(""), new Integer[]{2, 0, 0, 0});
        rates48.put(StringDecoder2.decode(""), new Integer[]{1});
        rates48.put(StringDecoder2.decode(""), new Integer[]{8});
        rates48.put(StringDecoder2.decode(""), new Integer[]{8});
        rates48.put(StringDecoder2.decode(""), new Integer[]{0});
        rateLimitTable.put(StringDecoder2.decode(""), rates48);
        rateLimitTable.put(StringDecoder2.decode(""), rates48);

        HashMap<String, Integer[]> rates49 = new HashMap<>();
        rateLimitTable.put(StringDecoder2.decode(""), rates49);

        Map<String, Integer[]> rates50 = new HashMap<>();
        rates50.put(StringDecoder2.decode(""), new Integer[]{2, 0, 0, 0});
        rates50.put(StringDecoder2.decode(""), new Integer[]{8, 4, 0, 4});
        rates50.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates50);

        Map<String, Integer[]> rates51 = new HashMap<>();
        rates51.put(StringDecoder2.decode(""), new Integer[]{2, 0, 0, 0});
        rates51.put(StringDecoder2.decode(""), new Integer[]{8, 6, 8, 4});
        rates51.put(StringDecoder2.decode(""), new Integer[]{4, 0, 0, 0});
        rateLimitTable.put(StringDecoder2.decode(""), rates51);
    }


    /**
     * Ask the app's message receiver whether an SSP notification may be shown.
     *
     * @param context context
     * @param msg     message
     * @return true = allow display
     */
    public static boolean checkSspNotification(Context context, PushMessage msg) {
        try {
            if (context == null || msg == null || msg.extrasJson == null) {
                return true;
            }
            JSONObject extras = new JSONObject(msg.extrasJson);
            int sspState = extras.optInt(StringDecoder2.decode(""), 0);
            if (sspState != 1) {
                return true;
            }

            boolean doShow = true;

            String receiverClass = JPushConstants.getMessageReceiverClass(context);
            Class<?> activityClazz = Class.forName(receiverClass);
            Method method = activityClazz.getMethod(StringDecoder2.decode(""), new Class[]{Context.class, NotificationMessage.class, String.class});
            if (method == null) {
            	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return false;
            }

            if (!TextUtils.isEmpty(receiverClass)
                    && !((JPushMessageReceiver) activityClazz.newInstance()).onSspNotificationWillShow(context, msg.toNotificationMessage(), AppUtils.getChannel(context))) {
                doShow = false;
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                ReportHelper.reportCode(context, msg.messageId, 1105, 3);
            }
            return doShow;
        } catch (Throwable e) {
        	Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        return true;
    }

    /**
     * Get SSP notification state from the app's message receiver.
     *
     * @param context context
     * @return SSP state, 0 by default
     */
    public static byte getSspNotificationState(Context context) {
        byte sspState = 0;
        if (context == null) {
            return sspState;
        }

        try {
            String receiverClass = JPushConstants.getMessageReceiverClass(context);
            Class<?> activityClazz = Class.forName(receiverClass);
            Method method = activityClazz.getMethod(StringDecoder2.decode(""), new Class[]{Context.class, String.class});
            if (method == null) {
            	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return sspState;
            }

            if (!TextUtils.isEmpty(receiverClass)) {
                sspState = ((JPushMessageReceiver) activityClazz.newInstance()).onCheckSspNotificationState(context, AppUtils.getChannel(context));
            	Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + sspState);
                return sspState;
            }
        } catch (Throwable e) {
        	Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        return sspState;
    }

    public static int parseLimitValue(String rawVersion) {
        if (rawVersion != null && !TextUtils.isEmpty(rawVersion.trim())) {
            String version = rawVersion.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "").trim();

            if (version.startsWith(StringDecoder2.decode(""))) {
                return -1;
            }

            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + version);

            int iFirst_Line = version.indexOf(StringDecoder2.decode(""));
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + iFirst_Line);
            int m = -1;
            try {
                if (iFirst_Line < 0) {
                    String sSuText = version;
                    m = Integer.valueOf(sSuText);
                } else {
                    String sSuText = version.substring(0, iFirst_Line);

                    if (sSuText != null && !TextUtils.isEmpty(sSuText.trim())) {
                        m = Integer.valueOf(sSuText);
                    }
                }

                if (m != -1) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + m);
                    return m > 3 ? 0 : -1;
                }
            } catch (Throwable throwable) {
                Logger2.warn(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + throwable);
            }

            return -2;
        }
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return -2;
    }

    public static void saveMessageRecord(Context context, PushMessage msg) {
        try {
            String str_alert = msg.alert;
            String str_title = msg.title;
            long time = System.currentTimeMillis();
            int priority = msg.priority;
            String md5 = AppUtils.hashString(str_alert + str_title);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + md5 + StringDecoder2.decode("") + priority + StringDecoder2.decode("") + time);
            if (!TextUtils.isEmpty(md5)) {
                CacheChecker.setMessageRecord(context, priority + StringDecoder2.decode("") + md5 + StringDecoder2.decode("") + time);
            }
        } catch (Throwable e) {
        	Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    public static boolean isSdkAtLeastP() {

        String resource = RomInfo.detectRom();
        if (resource != null) {
            if (resource.startsWith(StringDecoder2.decode("")))
                return false;
            if (resource.startsWith(StringDecoder2.decode("")) )
                return false;
            if (resource.startsWith(StringDecoder2.decode("")))
                return false;
        }

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static String getSystemProperty(String key) {
        String value = "";
        try {
            Class[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            Class[] typeArgs2 = typeArgs;
            Object[] valueArgs = new Object[1];
            valueArgs[0] = key;
            Object[] valueArgs2 = valueArgs;
            Class<?> c = Class.forName(StringDecoder2.decode(""));
            value = (String) c.getDeclaredMethod(StringDecoder2.decode(""), typeArgs2).invoke(c, valueArgs2);
            Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + value);
        } catch (Throwable e) {
        	Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + e.getMessage());
            value = "";
        }
        return value;
    }

    public static void updateSendCount(Context context) {
        try {
            long now = System.currentTimeMillis();
            String stored = CacheChecker.getSendCountRecord(context);

            int count = 0;
            long lastTime = 0;

            try {
                String[] parts = stored.split(StringDecoder2.decode(""));
                count = Integer.valueOf(parts[0]);
                lastTime = Long.valueOf(parts[1]);
            } catch (Throwable e) {
                lastTime = 0;
            }

            if (lastTime == 0)
                lastTime = lastSendTime;

            if (count == 0)
                count = DeviceRules.sendCount;

            if (!TimeUtil.isSameDay(now, lastTime)) {
                count = 0;
            }

            if (TimeUtil.isSameDay(now, lastTime)) {
                count++;
            } else {
                count = 1;
            }

            lastSendTime = now;
            sendCount = count;

            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + count + StringDecoder2.decode("") + now);
            CacheChecker.setSendCountRecord(context, count + StringDecoder2.decode("") + now);
        } catch (Throwable e) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    public static boolean isRomAllowed() {

        String resource = RomInfo.detectRom();
        if (resource != null) {
            if (resource.startsWith(StringDecoder2.decode("")))
                return false;
            if (resource.startsWith(StringDecoder2.decode("")) )
                return false;
            if (resource.startsWith(StringDecoder2.decode("")))
                return false;
        }

        return true;
    }

    public static boolean isBlockedOreo() {

        String resource = RomInfo.detectRom();
        if (resource != null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                if (resource.startsWith(StringDecoder2.decode("")) || resource.startsWith(StringDecoder2.decode("")))
                    return false;
            }
        }

        return true;
    }

    public static boolean isWhitelistedDevice() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer) && manufacturerWhitelist != null && !manufacturerWhitelist.isEmpty()) {
                for (String item : manufacturerWhitelist) {
                    if (item.toLowerCase().equals(manufacturer.toLowerCase())) {
	                    Logger2.debug(StringDecoder2.decode(""),
	                            StringDecoder2.decode("") + manufacturer);
                        return true;
                    }
                }
            }
            if (manufacturer.toLowerCase().equals(StringDecoder2.decode(""))
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + manufacturer + StringDecoder2.decode("") + Build.VERSION.SDK_INT);
                return true;
            }
        } catch (Throwable e) {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        try {
            String model = Build.MODEL;
            if (!TextUtils.isEmpty(model) && modelWhitelist != null && !modelWhitelist.isEmpty()) {
                for (String item : modelWhitelist) {
                    if (item.toLowerCase().equals(model.toLowerCase())) {
                    	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + model);
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        String vendor = getCachedVendorProp();
        if (!TextUtils.isEmpty(vendor) && vendor.startsWith(StringDecoder2.decode(""))) {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + vendor);
            return true;
        }

        return false;
    }

    public static String cachedVendorProp = "";
    public static String cachedOsProp = "";
    public static String cachedDisplayProp = "";

    public static boolean isCustomRom() {
        try {

            String osProp = getCachedOsProp();
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + osProp);
            if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder2.decode("")) || osProp.startsWith(StringDecoder2.decode(""))) {
                return true;
            }

            String littleOS = getSystemProperty(StringDecoder2.decode(""));
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + littleOS);
            if (littleOS == null) {
                return false;
            }

            return !TextUtils.isEmpty(littleOS.trim());
        }  catch (Throwable ignored) {
            return false;
        }
    }


    public static Map<String, Integer> manufacturerCodes = new HashMap<>();
    static {
        manufacturerCodes.put(StringDecoder2.decode(""), Integer.valueOf(1));
        manufacturerCodes.put(StringDecoder2.decode(""), Integer.valueOf(1));
    }
    public static int getManufacturerCode() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer) && manufacturerCodes != null && !manufacturerCodes.isEmpty()) {
                if (manufacturerCodes.containsKey(manufacturer.toLowerCase())) {
	                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")
	                        + manufacturer);
                    return manufacturerCodes.get(manufacturer.toLowerCase());
                }
            }
        } catch (Throwable e) {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        try {
            String model = Build.MODEL;
            if (!TextUtils.isEmpty(model) && modelCodes != null && !modelCodes.isEmpty()) {
                if (modelCodes.containsKey(model.toLowerCase())) {
                	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + model);
                    return modelCodes.get(model.toLowerCase());
                }
            }
        } catch (Throwable e) {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        String displayProp = getCachedDisplayProp();
        if (!TextUtils.isEmpty(displayProp) && (displayProp.startsWith(StringDecoder2.decode("")) || displayProp.startsWith(StringDecoder2.decode("")))) {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + displayProp);
            return -1;
        }

        String rawVersion = getCachedOsProp();
        int code;
        // fall back to the ROM version when the property is missing or unparsable
        if (TextUtils.isEmpty(rawVersion) || (code = DeviceRules.parseLimitValue(rawVersion)) == -2) {
            String romVersion = AppUtils.getRomVersion();
            if (TextUtils.isEmpty(romVersion)) {
                return 0;
            }
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + romVersion);
            code = DeviceRules.checkRomVersion(romVersion);
            if (code == -2) {
                return 0;
            }
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code);
        } else {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code);
        }
        return code;
    }

    public static boolean isVendorListed() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer) && vendorList != null && !vendorList.isEmpty()) {
                for (String item : vendorList) {
                    if (item.toLowerCase().equals(manufacturer.toLowerCase())) {
                    	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + manufacturer);
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        String displayProp = getCachedDisplayProp();
        if (!TextUtils.isEmpty(displayProp) && (displayProp.startsWith(StringDecoder2.decode("")) || displayProp.startsWith(StringDecoder2.decode(""))) ) {
        	Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + displayProp);
            return true;
        }

        return false;
    }

    public static String getCachedVendorProp() {
        if (!TextUtils.isEmpty(cachedVendorProp)) {
            return cachedVendorProp;
        }
        cachedVendorProp = getSystemProperty(StringDecoder2.decode(""));
        return cachedVendorProp;
    }

    public static String getCachedOsProp() {
        if (!TextUtils.isEmpty(cachedOsProp)) {
            return cachedOsProp;
        }
        cachedOsProp = getSystemProperty(StringDecoder2.decode(""));
        return cachedOsProp;
    }

    public static String getCachedDisplayProp() {
        if (!TextUtils.isEmpty(cachedDisplayProp)) {
            return cachedDisplayProp;
        }
        cachedDisplayProp = getSystemProperty(StringDecoder2.decode(""));
        return cachedDisplayProp;
    }
}
