/*
 * Adds an event with a 10-minute reminder to the device calendar through three chained
 * asynchronous steps on AsyncQueryHandler. First it queries calendar ids, then it inserts the
 * event into the first calendar returned, and finally it inserts a reminder for the new event's
 * id. The start, end and title of the pending event live in companion fields shared by one lazily
 * created handler. A second insertEvent call made before the first query completes overwrites
 * them, so both completions use the latest values.
 */
package com.melteno.metas_amway.utils

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import java.util.TimeZone

class QueryHandler(cr: ContentResolver) : AsyncQueryHandler(cr) {

    companion object {
        private const val TAG = "QueryHandler"
        /**
         * Tokens that tell the callbacks which step just finished.
         */
        private const val CALENDAR = 0
        private const val EVENT = 1
        private const val REMINDER = 2
        private var queryHandler: QueryHandler? = null
        private var eventStartTime: Long = 0
        private var eventEndTime: Long = 0
        private val CALENDAR_PROJECTION = arrayOf(CalendarContract.Calendars._ID)
        private const val CALENDAR_ID_INDEX: Int = 0
        private var titleEvent = ""
        /**
         * Starts the chain. The event itself is written later, in onQueryComplete, from the
         * companion fields set here.
         */
        fun insertEvent(context: Context, startTime: Long, endTime: Long, title: String?) {
            val cr = context.contentResolver
            if (null == queryHandler) {
                queryHandler = QueryHandler(cr)
            }
            eventStartTime = startTime
            eventEndTime = endTime
            // A null title keeps the previous call's title, or "" on the first call.
            if (null != title) {
                titleEvent = title
            }
            // These values travel only as the query cookie, which onQueryComplete passes on
            // unchanged. The event row is built there from the companion fields.
            val values = ContentValues()
            values.put(CalendarContract.Events.DTSTART, startTime)
            values.put(CalendarContract.Events.DTEND, endTime)
            values.put(CalendarContract.Events.TITLE, "Follow APP")
            Log.d(TAG, "Calendar query start")
            // A null selection matches every calendar on the device, and only the first row
            // returned is used.
            queryHandler!!.startQuery(
                CALENDAR,
                values,
                CalendarContract.Calendars.CONTENT_URI,
                CALENDAR_PROJECTION,
                null,
                null,
                null
            )
        }
    }

    override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
        try {
            // If the cursor is empty, getLong throws. The exception is caught below, so no event
            // is inserted. If the cursor is null, calId is null.
            cursor?.moveToFirst()
            val calId = cursor?.getLong(CALENDAR_ID_INDEX)
            Log.d(TAG, "Calendar query complete $calId")
            val values = ContentValues()
            values.put(CalendarContract.Events.DTSTART, eventStartTime)
            values.put(CalendarContract.Events.DTEND, eventEndTime)
            values.put(CalendarContract.Events.TITLE, titleEvent)
            values.put(CalendarContract.Events.CALENDAR_ID, calId)
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().displayName)
            // Token EVENT tells onInsertComplete to chain the reminder insert.
            startInsert(
                EVENT,
                cookie,
                CalendarContract.Events.CONTENT_URI,
                values
            )
        } catch (t: Throwable) {
            Log.d(TAG, "Error ${t.message}")
        }
    }

    override fun onInsertComplete(token: Int, cookie: Any?, uri: Uri?) {
        try {
            if (null != uri) {
                Log.d(TAG, "Insert complete ${uri.lastPathSegment}")
                // Only an event insert chains further. Completion of the REMINDER insert is just
                // logged.
                if (EVENT == token) {
                    // The new row's id is the last path segment of the returned uri, so
                    // ".../events/42" gives 42. A non-numeric segment throws and is caught below.
                    val eventId = uri.lastPathSegment?.toLong() ?: 0
                    val values = ContentValues()
                    // The reminder fires 10 minutes before DTSTART.
                    values.put(CalendarContract.Reminders.MINUTES, 10)
                    values.put(CalendarContract.Reminders.EVENT_ID, eventId)
                    values.put(CalendarContract.Reminders.METHOD, 1)
                    startInsert(
                        REMINDER,
                        null,
                        CalendarContract.Reminders.CONTENT_URI,
                        values
                    )
                }
            }
        } catch (t: Throwable) {
            Log.d(TAG, "Error ${t.message}")
        }
    }
}
