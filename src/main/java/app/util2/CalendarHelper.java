/*
 * Adds, finds and deletes events in the device calendar through the CalendarContract provider,
 * using static calls that take a Context. addEvent first gets a calendar id from
 * getOrCreateCalendarId, which queries the calendars table and, if nothing is found, inserts a
 * local calendar as a sync adapter and queries again. It then inserts the event and, only if that
 * succeeds, a reminder row keyed to the new event id. hasEvent and deleteEvent both query events
 * by exact title, walk the cursor, and close it in a finally block.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.ixtero.framework.base.BaseApplication;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    private static String calendarsUri = CalendarContract.CONTENT_URI + "/calendars";

    private static String eventsUri = CalendarContract.CONTENT_URI + "/events";

    private static String remindersUri = CalendarContract.CONTENT_URI + "/reminders";

    private static String calendarName = "Acme日程";

    private static String accountName = "";

    /**
     * This is read once at class load, so the application instance must exist before this class is
     * first used; the created calendar uses it as its account type.
     */
    private static String packageName = BaseApplication.getInstance().getPackageName();

    private static String accountLabel = "Acme账户";

    /**
     * Returns the new row id parsed from the insert URI, or -1 when the provider returns null.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Calendars.NAME, calendarName);
        cv.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        cv.put(CalendarContract.Calendars.ACCOUNT_TYPE, packageName);
        cv.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, accountLabel);
        cv.put(CalendarContract.Calendars.VISIBLE, 1);
        cv.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        cv.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        cv.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        cv.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        cv.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        cv.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The sync-adapter flag and the account name and type go on the URI as query parameters
        // and match the values written above, so the provider accepts the calendar insert.
        Uri uri = Uri.parse(calendarsUri)
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, packageName)
                .build();
        Uri result = context.getContentResolver().insert(uri, cv);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Does nothing when context is null, when no calendar id can be found or created, or when the
     * event insert fails. time is in epoch milliseconds, and remindMinutes goes unchanged into the
     * reminder row.
     */
    public static void addEvent(Context context, String title, String description, long time, final int remindMinutes) {
        if (context == null) {
            return;
        }

        final int calendarId = getOrCreateCalendarId(context);

        if (calendarId < 0) {
            return;
        }

        // 获取要出触发的时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Passing time through Calendar leaves it unchanged, so triggerTime equals time, and
        // endTime below is read from that same instant.
        long triggerTime = calendar.getTime().getTime();

        // 非全天日历事件
        calendar.setTimeInMillis(triggerTime);
        long endTime = calendar.getTime().getTime();

        // 插入事件
        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.TITLE, title);
        eventValues.put(CalendarContract.Events.DESCRIPTION, description);
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        eventValues.put(CalendarContract.Events.DTSTART, triggerTime);
        eventValues.put(CalendarContract.Events.DTEND, endTime);
        eventValues.put(CalendarContract.Events.HAS_ALARM, 1);
        // The event's zone id is fixed here, while createCalendar uses the device default zone.
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        Uri newEventUri = context.getContentResolver().insert(Uri.parse(eventsUri), eventValues);
        if (newEventUri == null) {
            return;
        }

        // 插入提前提醒
        ContentValues reminderValues = new ContentValues();
        // The reminder is linked through the id parsed from the new event URI; the result of its
        // insert is not checked.
        reminderValues.put("event_id", ContentUris.parseId(newEventUri));
        reminderValues.put("minutes", remindMinutes);
        reminderValues.put("method", 1);
        context.getContentResolver().insert(Uri.parse(remindersUri), reminderValues);
    }

    /**
     * Returns the queried id, or -1 if creation fails. After a successful insert, the id is read
     * back with a second query rather than taken from the insert result.
     */
    private static int getOrCreateCalendarId(Context context) {
        int id = queryCalendarId(context);

        if (id < 0) {
            long createdId = createCalendar(context);
            if (createdId >= 0) {
                id = queryCalendarId(context);
            } else {
                id = -1;
            }
        }

        return id;
    }

    /**
     * The query has no selection, so the id comes from the first calendar row the provider
     * returns. It is -1 when the cursor is null, has no rows, or fails to read.
     */
    private static int queryCalendarId(Context context) {
        int id = -1;

        Cursor query = context.getContentResolver().query(Uri.parse(calendarsUri), null, null, null, null);
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return id;
        }

        try {
            int count = query.getCount();
            if (count > 0) {
                query.moveToFirst();
                id = query.getInt(query.getColumnIndex("_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            query.close();
        }

        return id;
    }

    @SuppressLint("MissingPermission")
    public static boolean hasEvent(Context context, String title) {
        if (context == null) {
            return false;
        }

        Cursor query = context.getContentResolver().query(Uri.parse(eventsUri), null, "title=?", new String[]{title}, null);
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return false;
        }

        try {
            int count = query.getCount();
            if (count > 0) {
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    String t = query.getString(query.getColumnIndex("title"));
                    if (!TextUtils.isEmpty(title) && title.equals(t)) {
                        return true;
                    }
                    query.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            query.close();
        }

        return false;
    }

    @SuppressLint("MissingPermission")
    public static void deleteEvent(Context context, String title) {
        if (context == null) {
            return;
        }

        Cursor query = context.getContentResolver().query(Uri.parse(eventsUri), null, "title=?", new String[]{title}, null);
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return;
        }

        try {
            int count = query.getCount();
            if (count > 0) {
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    String t = query.getString(query.getColumnIndex("title"));
                    if (!TextUtils.isEmpty(title) && title.equals(t)) {
                        // The row id from the cursor is appended to the events URI so that only
                        // that single event is addressed.
                        int id = query.getInt(query.getColumnIndex("_id"));
                        // 删除日历事件
                        Uri uri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
                        // 三星设备上先修改标题和描述
                        if (TextUtils.equals("samsung", Build.BRAND)) {
                            ContentValues values = new ContentValues();
                            values.put(CalendarContract.Events.TITLE, "已废弃事件" + System.currentTimeMillis());
                            values.put(CalendarContract.Events.DESCRIPTION, "已废弃事件" + System.currentTimeMillis());
                            context.getContentResolver().update(uri, values, null, null);
                        }

                        int deletedRows = context.getContentResolver().delete(uri, null, null);

                        // A result of -1 ends the loop and skips any remaining matches; the
                        // finally block still closes the cursor.
                        if (deletedRows == -1) {
                            return;
                        }
                    }
                    query.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            query.close();
        }
    }
}
