package cn.jiguang.control;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.ArrayMap;

import cn.jiguang.log.Logger2;
import cn.jiguang.config2.ConfigManager;
import cn.jiguang.config2.PolicyEntry;
import cn.jiguang.prefs2.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import app.base.common.text.StringDecoder2;

@TargetApi(19)
public class ReportControl {

    public static Map<String, Integer> actionCodes = new ArrayMap<String, Integer>();
    public static Map<Integer, Boolean> reportedCodes = new ArrayMap<Integer, Boolean>();
    public static ArrayList<Integer> allowedCodes = new ArrayList<Integer>();
    public static Map<Integer, Integer[]> relatedCodes = new ArrayMap<Integer, Integer[]>();
    public static ReportControl instance = null;
    public Map<Integer, PolicyEntry> policies;
    public ArrayList<String[]> timeWindows;

    static {
        actionCodes.put(StringDecoder2.decode(""), 1000);
        actionCodes.put(StringDecoder2.decode(""), 1500);
        actionCodes.put(StringDecoder2.decode(""), 1600);
        actionCodes.put(StringDecoder2.decode(""), 1100);
        actionCodes.put(StringDecoder2.decode(""), 1101);
        actionCodes.put(StringDecoder2.decode(""), 1300);
        actionCodes.put(StringDecoder2.decode(""), 1102);
        actionCodes.put(StringDecoder2.decode(""), 1103);
        actionCodes.put(StringDecoder2.decode(""), 1200);
        actionCodes.put(StringDecoder2.decode(""), 1500);
        actionCodes.put(StringDecoder2.decode(""), 1900);
        actionCodes.put(StringDecoder2.decode(""), 2400);
        actionCodes.put(StringDecoder2.decode(""), 2300);
        actionCodes.put(StringDecoder2.decode(""), 1104);

        allowedCodes.add(1800);
        relatedCodes.put(1022, new Integer[]{1023, 1024, 1025});
    }

    public boolean initialized = false;

    /**
     * 把给定时间的时分秒移到今天，并舍去毫秒。
     */
    private long normalizeToToday(Date date) {
        if (date == null) {
            return 0L;
        }
        Date today = new Date();
        today.setHours(date.getHours());
        today.setMinutes(date.getMinutes());
        today.setSeconds(date.getSeconds());
        return today.getTime() / 1000L * 1000L;
    }

    public static ReportControl getInstance() {
        if (ReportControl.instance == null) {
            synchronized (ReportControl.class) {
                if (ReportControl.instance == null) {
                    ReportControl.instance = new ReportControl();
                    ReportControl.instance.timeWindows = new ArrayList<String[]>();
                    ReportControl.instance.policies = new ArrayMap<Integer, PolicyEntry>();
                }
            }
        }
        return ReportControl.instance;
    }

    public void init(Context ctx) {
        if (initialized) {
            return;
        }
        synchronized (ReportControl.class) {
            if (initialized) {
                return;
            }
            ConfigManager.getInstance().loadCachedConfig(ctx);
            initialized = true;
        }
    }

    public void addPolicy(final PolicyEntry entry) {
        try {
            if (policies == null) {
                policies = new ArrayMap<Integer, PolicyEntry>();
            }
            if (entry != null && !policies.containsKey(entry.getCode())) {
                policies.put(entry.getCode(), entry);
            }
            if (entry != null && entry.getCode() < 2000) {
                int key = (entry.getCode() / 100) * 100;
                if (key != 1100 && !policies.containsKey(key)) {
                    PolicyEntry newEntry = new PolicyEntry();
                    newEntry.setCode(key);
                    newEntry.setEnabled(true);
                    newEntry.setIntervalSeconds(entry.getIntervalSeconds());
                    newEntry.setExpireMinutes(entry.getExpireMinutes());
                    newEntry.setReportLimit(entry.getReportLimit());
                    newEntry.setCacheMinutes(entry.getCacheMinutes());
                    newEntry.setPriority(entry.getPriority());
                    newEntry.setWindowMinutes(entry.getWindowMinutes());
                    policies.put(key, newEntry);
                }
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    public synchronized void markReported(final String actionName) {
        try {
            Integer code;
            if (actionCodes != null && (code = actionCodes.get(actionName)) != null && reportedCodes != null && !reportedCodes.containsKey(code)) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + actionName + StringDecoder2.decode("") + code);
                reportedCodes.put(code, Boolean.TRUE);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    public boolean isEnabled(final int code) {
        boolean res = false;
        PolicyEntry entry = null;
        boolean isOnTime = false;
        try {
            if (policies == null || policies.size() == 0) {
                Logger2.debug(StringDecoder2.decode(""),
                        StringDecoder2.decode("").concat(String.valueOf(code))
                                .concat(code >= 2000 ? StringDecoder2.decode("") : StringDecoder2.decode("")));
                if (code <= 2000 || code == 2004 || code == 2005 || code == 2007 || code == 2013) {
                    return false;
                } else {
                    return true;
                }
            } else if (allowedCodes.contains(code)) {
                return true;
            } else {
                Integer[] relatedCode = relatedCodes.get(code);
                if (relatedCode != null && relatedCode.length > 0) {
                    for (int related : relatedCode) {
                        if (isEnabled(related)) {
                            entry = policies.get(related);
                            if (entry != null) {
                                if (!policies.containsKey(code)) {
                                    PolicyEntry copy = new PolicyEntry();
                                    copy.setCode(code);
                                    copy.setEnabled(entry.isEnabled());
                                    copy.setIntervalSeconds(entry.getIntervalSeconds());
                                    copy.setExpireMinutes(entry.getExpireMinutes());
                                    copy.setReportLimit(entry.getReportLimit());
                                    copy.setCacheMinutes(entry.getCacheMinutes());
                                    copy.setPriority(entry.getPriority());
                                    copy.setWindowMinutes(entry.getWindowMinutes());
                                    policies.put(code, copy);
                                }
                            }
                            return true;
                        }
                    }
                }
                entry = policies.get(code);
                res = entry != null ? entry.isEnabled() : false;

                // 当前时间落在任一配置的时间段内才算在允许时段
                long curTime = System.currentTimeMillis();
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(""));
                for (int i = 0; i < timeWindows.size(); i++) {
                    String[] item = timeWindows.get(i);
                    if (normalizeToToday(format.parse(item[1])) > curTime && curTime > normalizeToToday(format.parse(item[0]))) {
                        isOnTime = true;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        if (res) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code + StringDecoder2.decode("") + isOnTime);
            return isOnTime;
        } else {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code + StringDecoder2.decode(""));
        }
        return false;
    }

    public synchronized int getIntervalMillis(final int code) {
        try {
            if (reportedCodes != null && reportedCodes.containsKey(code)) {
                return 0;
            }
            if (policies != null && policies.containsKey(code)) {
                PolicyEntry entry = policies.get(code);
                if (entry != null) {
                    return entry.getIntervalSeconds() * 1000;
                }
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return 0;
    }

    public long getExpireMillis(final String actionName) {
        try {
            Integer code;
            if (actionCodes != null && (code = actionCodes.get(actionName)) != null && policies != null && policies.containsKey(code)) {
                PolicyEntry entry = policies.get(code);
                if (entry != null) {
                    return entry.getExpireMinutes() * 60 * 1000;
                }
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return 86400000l;
    }

    public void reset() {
        timeWindows = new ArrayList<String[]>();
        policies = new ArrayMap<Integer, PolicyEntry>();
    }

    public int getPriority(final int code) {
        try {
            if (policies != null && policies.containsKey(code)) {
                PolicyEntry entry = policies.get(code);
                if (entry != null) {
                    return entry.getPriority();
                }
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return 0;
    }

    public long getCacheMillis(final String actionName) {
        try {
            Integer code;
            if (actionCodes != null && (code = actionCodes.get(actionName)) != null && policies != null && policies.containsKey(code)) {
                PolicyEntry entry = policies.get(code);
                if (entry != null) {
                    return entry.getCacheMinutes() * 60 * 1000;
                }
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return 86400000l;
    }

    public int getWindowMillis(int code) {
        int window = 0;
        try {
            if (policies != null && code > 0 && policies.containsKey(code)) {
                PolicyEntry entry = policies.get(code);
                if (entry != null) {
                    window = entry.getWindowMinutes();
                    window = window > 0 ? window * 60 * 1000 : window;
                }
            }

        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code + StringDecoder2.decode("") + window);
        return window;
    }

    public boolean canReport(int code) {
        boolean localAllowed = ReportControl.getInstance().isEnabled(code);
        boolean can = localAllowed && !PreferenceStore.isEnabledForType(code);
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code + StringDecoder2.decode("") + can);
        return can;
    }

    public boolean checkEnabled(int code) {
        boolean can = ReportControl.getInstance().isEnabled(code);
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code + StringDecoder2.decode("") + can);
        return can;
    }

    public boolean isBlocked(int code) {
        boolean localAllowed = ReportControl.getInstance().isEnabled(code);
        boolean blocked = !(localAllowed && !PreferenceStore.isEnabledForType(code));
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + code + StringDecoder2.decode("") + blocked);
        return blocked;
    }
}
