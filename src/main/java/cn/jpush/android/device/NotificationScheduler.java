package cn.jpush.android.device;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.bb.c_2;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.notification.NotificationHelper;
import cn.jpush.android.service.SchedulerReceiver;
import cn.jpush.android.storage.TimeUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class NotificationScheduler {

    public static volatile NotificationScheduler instance = null;
    public LinkedList<ScheduleItem> pendingItems;
    public LinkedList<ScheduleItem> deferredItems;

    public final Comparator<ScheduleItem> timeComparator = new Comparator<ScheduleItem>() {
        private int compareTriggerTime(ScheduleItem lhs, ScheduleItem rhs) {
            return ScheduleItem.getTriggerTime(lhs) < ScheduleItem.getTriggerTime(rhs) ? -1 : ScheduleItem.getTriggerTime(lhs) == ScheduleItem.getTriggerTime(rhs) ? 0 : 1;
        }

        @Override
        public int compare(ScheduleItem lhs, ScheduleItem rhs) {
            return compareTriggerTime(lhs, rhs);
        }
    };

    public static NotificationScheduler getInstance() {
        if (instance == null) {
            synchronized (NotificationScheduler.class) {
                if (instance == null) {
                    instance = new NotificationScheduler();
                }
            }
        }
        return instance;
    }

    private void scheduleAlarm(Context context, ScheduleItem scheduleItem) {
        try {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + scheduleItem);
            Intent actionIntent = new Intent(context, SchedulerReceiver.class);
            actionIntent.setAction(StringDecoder.decode(""));
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 1000, actionIntent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(""));
            if (alarmManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, ScheduleItem.getTriggerTime(scheduleItem), 300L, alarmIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, ScheduleItem.getTriggerTime(scheduleItem), alarmIntent);
                }
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + TimeUtil.getDateFormat(StringDecoder.decode("")).format(new Date(ScheduleItem.getTriggerTime(scheduleItem))));
            }
        } catch (Throwable ex) {
            Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode("") + ex);
        }
    }

    // Keeps future items, cancels expired notifications and shows due messages.
    public static void dispatchItem(Context context, LinkedList<ScheduleItem> items, long currentTime, ScheduleItem scheduleItem) {
        if (scheduleItem == null) {
            return;
        }
        if ((ScheduleItem.getMessage(scheduleItem) != null) && (!TextUtils.equals((ScheduleItem.getMessage(scheduleItem)).deliveryType, StringDecoder.decode("")))) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if (ScheduleItem.getTriggerTime(scheduleItem) > currentTime) {
            items.add(scheduleItem);
            return;
        }
        if (!ScheduleItem.isMessageItem(scheduleItem)) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + scheduleItem);
            NotificationHelper.cancelNotification(context, ScheduleItem.getNotificationId(scheduleItem));
            return;
        }
        if ((ScheduleItem.getMessage(scheduleItem) == null) || (c_2.a(context, ScheduleItem.getMessage(scheduleItem).messageId, (ScheduleItem.getMessage(scheduleItem)).messageKey))) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + scheduleItem + StringDecoder.decode(""));
            return;
        }
        long triggerTime = TimeUtil.parseTime((ScheduleItem.getMessage(scheduleItem)).dismissTime);
        int notifyId = NotificationHelper.toIntId(ScheduleItem.getMessage(scheduleItem));
        if (triggerTime <= 0) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + scheduleItem);
            NotificationHelper.PushTimerTask.reportAndRoute(context, ScheduleItem.getMessage(scheduleItem));
        } else if (triggerTime <= currentTime) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + scheduleItem);
            NotificationHelper.cancelNotification(context, notifyId);
        } else {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + scheduleItem);
            NotificationHelper.PushTimerTask.reportAndRoute(context, ScheduleItem.getMessage(scheduleItem));
            // Schedule the later removal of the shown notification
            items.add(new ScheduleItem(triggerTime, notifyId));
        }
    }

    private void removeMessageItems() {
        LinkedList<ScheduleItem> collectedItems = new LinkedList<>();
        for (ScheduleItem scheduleItem : pendingItems) {
            PushMessage message = ScheduleItem.getMessage(scheduleItem);
            if ((ScheduleItem.getMessage(scheduleItem) != null) && (TextUtils.equals(message.deliveryType, StringDecoder.decode("")))) {
                if (ScheduleItem.isMessageItem(scheduleItem)) {
                    collectedItems.add(scheduleItem);
                }
            }
        }
        if (!collectedItems.isEmpty()) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + collectedItems + StringDecoder.decode("") + pendingItems.size());
            pendingItems.removeAll(collectedItems);
        }
    }

    public void loadItems(Context context) {
        pendingItems = new LinkedList<>();
        if (deferredItems == null) {
            deferredItems = new LinkedList<>();
        }
        String scheduleData = Sp.get(context, Key.NotiSchedule());
        if (!TextUtils.isEmpty(scheduleData)) {
            try {
                JSONArray itemsArray = new JSONArray(scheduleData);
                for (int i = 0; i < itemsArray.length(); i++) {
                    pendingItems.add(new ScheduleItem(itemsArray.getJSONObject(i)));
                }
            } catch (Throwable ignored) {
            }
        }
        if (deferredItems.size() > 0) {
            pendingItems.addAll(deferredItems);
            deferredItems.clear();
            Collections.sort(pendingItems, timeComparator);
        }
    }

    public synchronized void reschedule(Context context, NotificationScheduler.ScheduleItem scheduleItem, boolean flagAll) {
        loadItems(context);
        if (flagAll) {
            removeMessageItems();
        }
        LinkedList<ScheduleItem> updatedItems = new LinkedList<>();
        boolean appendNewItem = scheduleItem != null;
        long currentTime = System.currentTimeMillis();
        for (ScheduleItem item : pendingItems) {
            if (appendNewItem && (ScheduleItem.getTriggerTime(item) > ScheduleItem.getTriggerTime(scheduleItem))) {
                appendNewItem = false;
                dispatchItem(context, updatedItems, currentTime, scheduleItem);
            }
            dispatchItem(context, updatedItems, currentTime, item);
        }
        if (appendNewItem) {
            dispatchItem(context, updatedItems, currentTime, scheduleItem);
        }
        NotificationScheduler.this.pendingItems = updatedItems;
        saveItems(context);
        if (!updatedItems.isEmpty()) {
            scheduleAlarm(context, updatedItems.getFirst());
        }
    }

    public void saveItems(Context context) {
        if (pendingItems != null) {
            JSONArray itemsArray = new JSONArray();
            for (ScheduleItem item : pendingItems) {
                if (ScheduleItem.isDeferred(item)) {
                    deferredItems.add(item);
                } else {
                    itemsArray.put(item.toJson());
                }
            }
            String scheduleData = itemsArray.toString();
            Collections.sort(pendingItems, timeComparator);
            Sp.set(context, Key.NotiSchedule().set(scheduleData));
        }
    }

    public static class ScheduleItem {

        public long triggerTime;
        public boolean isMessage;
        public PushMessage message;
        public int notificationId;
        public boolean deferred;

        public ScheduleItem(long triggerTime, PushMessage message, boolean deferred) {
            this.triggerTime = triggerTime;
            this.isMessage = true;
            this.message = message;
            this.deferred = deferred;
        }

        public ScheduleItem(long triggerTime, int notificationId) {
            this.triggerTime = triggerTime;
            this.isMessage = false;
            this.notificationId = notificationId;
        }

        public ScheduleItem(JSONObject jsonObject) {
            try {
                this.triggerTime = jsonObject.getLong(StringDecoder.decode(""));
                this.isMessage = jsonObject.optBoolean(StringDecoder.decode(""));
                String messageJson = jsonObject.optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(messageJson)) {
                    this.message = PushMessage.fromJson(messageJson);
                }
                this.notificationId = jsonObject.optInt(StringDecoder.decode(""));
            } catch (Throwable ignored) {
            }
        }

        public static long getTriggerTime(ScheduleItem scheduleItem) {
            return scheduleItem.triggerTime;
        }

        public static boolean isDeferred(ScheduleItem scheduleItem) {
            return scheduleItem.deferred;
        }

        public static PushMessage getMessage(ScheduleItem scheduleItem) {
            return scheduleItem.message;
        }

        public static boolean isMessageItem(ScheduleItem scheduleItem) {
            return scheduleItem.isMessage;
        }

        public static int getNotificationId(ScheduleItem scheduleItem) {
            return scheduleItem.notificationId;
        }

        public JSONObject toJson() {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), this.triggerTime);
                jsonObject.put(StringDecoder.decode(""), this.isMessage);
                if (this.isMessage) {
                    jsonObject.put(StringDecoder.decode(""), this.message != null ? this.message.toJson() : null);
                } else {
                    jsonObject.put(StringDecoder.decode(""), this.notificationId);
                }
            } catch (Throwable ignored) {
                return null;
            }
            return jsonObject;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + triggerTime + StringDecoder.decode("") + this.isMessage + StringDecoder.decode("") + this.message + StringDecoder.decode("") + this.notificationId + StringDecoder.decode("") + deferred + "}";
        }
    }
}
