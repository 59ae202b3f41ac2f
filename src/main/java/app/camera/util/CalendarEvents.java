package app.camera.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

import app.device.CoreSdk;
import kotlin.io.CloseableKt;
import app.base.common.StringDecoder;

/**
 * 文件功能说明 日历事件管理类
 */
public final class CalendarEvents {
    public static final CalendarEvents instance = new CalendarEvents();

    public final boolean addEvent(Activity activity, String title, String description, String startTime, String endTime, String rule) {
        int calendarId = this.findCalendarId();
        if (calendarId < 0) {
            return false;
        } else {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.TITLE, title);
            values.put(StringDecoder.decode(""), description);
            values.put(StringDecoder.decode(""), startTime);
            values.put(StringDecoder.decode(""), 1);
            values.put(StringDecoder.decode(""), endTime);
            values.put(StringDecoder.decode(""), rule);
            values.put(StringDecoder.decode(""), calendarId);
            values.put(StringDecoder.decode(""), TimeZone.getDefault().getID());

            try {
                Uri eventUri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
                if (eventUri != null) {
                    ContentValues reminderValues = new ContentValues();
                    reminderValues.put(StringDecoder.decode(""), ContentUris.parseId(eventUri));
                    reminderValues.put(StringDecoder.decode(""), 0);
                    reminderValues.put(StringDecoder.decode(""), 1);
                    activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                }

                boolean added = eventUri != null;
                return added;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public final int findCalendarId() {
        try {
            Cursor cursor = CoreSdk.getContext().getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, (String[])null, (String)null, (String[])null, (String)null);
            if (cursor == null) {
                return -1;
            }

            int calendarId;
            try {
                calendarId = cursor.getCount() > 0 && cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex(StringDecoder.decode( ""))) : -1;
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }

            CloseableKt.closeFinally(cursor, null);
            return calendarId;
        } catch (Exception e) {
            return -1;
        }
    }

}
