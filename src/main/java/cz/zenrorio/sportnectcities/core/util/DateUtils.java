package cz.zenrorio.sportnectcities.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers. The API sends date-times in UTC as "yyyy-MM-dd HH:mm:ss" (ISO 8601 with a "T"
 * and an offset is read too) and takes days as "yyyy-MM-dd"; everything shown is in the device's
 * time zone and language.
 */
public final class DateUtils {

    private static final String API_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String API_DATE = "yyyy-MM-dd";
    private static final String[] PARSED_DATE_TIMES = {
            API_DATE_TIME, "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss", API_DATE};

    private DateUtils() {
    }

    public static Date now() {
        return new Date();
    }

    public static long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    public static String nowUtcString() {
        return utcFormat(API_DATE_TIME).format(now());
    }

    public static String currentTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Whether the given zone has the device's offset now; no zone counts as the same.
     */
    public static boolean isSameTimeZone(String timeZoneId) {
        if (timeZoneId == null || timeZoneId.isEmpty()) {
            return true;
        }
        long now = System.currentTimeMillis();
        return TimeZone.getTimeZone(timeZoneId).getOffset(now) == TimeZone.getDefault().getOffset(now);
    }

    /**
     * Reads an API date-time (UTC unless it names an offset); null when empty or unreadable.
     */
    public static Date parseDateTime(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : PARSED_DATE_TIMES) {
            try {
                return utcFormat(pattern).parse(text);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /**
     * Reads a date in the given pattern and the device's zone; null when empty or unreadable.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A day as the API takes it, e.g. "2024-05-31". */
    public static String formatDate(Date date) {
        return formatWithPattern(date, API_DATE);
    }

    public static String formatWithPattern(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** "31. 5." */
    public static String formatDayMonth(Date date) {
        return formatWithPattern(date, "d. M.");
    }

    public static String formatDayOfMonth(Date date) {
        return formatWithPattern(date, "d");
    }

    public static String formatMonthAbbrev(Date date) {
        return formatWithPattern(date, "LLL");
    }

    public static String formatWeekday(Date date, boolean shortName) {
        return formatWithPattern(date, shortName ? "EEE" : "EEEE");
    }

    public static String formatTime(Date date) {
        return formatWithPattern(date, "H:mm");
    }

    /**
     * The time of an API date-time as the clock shows it in the given zone.
     */
    public static String formatTimeInZone(String dateTime, String timeZoneId) {
        Date date = parseDateTime(dateTime);
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("H:mm", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        return format.format(date);
    }

    /**
     * An API date-time as a Czech-style date ("31. 5. 2024"); text that is no date is returned as
     * it is.
     */
    public static String formatCzechDate(String dateTime) {
        Date date = parseDateTime(dateTime);
        return date == null ? dateTime : formatWithPattern(date, "d. M. yyyy");
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static boolean isSameYear(Date date) {
        return date != null && getYear(date) == getYear(now());
    }

    public static boolean isSameDayOf(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = calendar(first);
        Calendar b = calendar(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        return isSameDayOf(date, now());
    }

    public static boolean isTomorrow(Date date) {
        return isSameDayOf(date, addDays(now(), 1));
    }

    public static boolean isYesterday(Date date) {
        return isSameDayOf(date, addDays(now(), -1));
    }

    /** Whether an API date-time has passed; no date has not. */
    public static boolean isPast(String dateTime) {
        Date date = parseDateTime(dateTime);
        return date != null && date.before(now());
    }

    public static Date startOfDay(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfMonth(Date date) {
        Calendar calendar = calendar(startOfDay(date));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Where a moment lies against a range: 100 before it, 101 inside it (ends included), 102
     * after it. A missing end makes the range a single moment.
     */
    public static int positionInRange(Date date, Date start, Date end) {
        if (date == null || start == null) {
            return 100;
        }
        if (date.before(start)) {
            return 100;
        }
        return date.after(end != null ? end : start) ? 102 : 101;
    }

    /** Whole days from the first date to the second, counted in calendar days. */
    public static long daysBetween(Date from, Date to) {
        long diff = startOfDay(to).getTime() - startOfDay(from).getTime();
        return TimeUnit.MILLISECONDS.toDays(diff + (diff < 0 ? -1 : 1) * TimeUnit.HOURS.toMillis(12));
    }

    public static long hoursBetween(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toHours(to.getTime() - from.getTime());
    }

    public static long minutesBetween(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toMinutes(to.getTime() - from.getTime());
    }

    public static void addEventToCalendar(Context context, IEvent event) {
        if (event != null) {
            insertCalendarEvent(context, event.getStartDate(), event.getEndDate(), event.getName());
        }
    }

    /**
     * Opens the calendar app's new-event screen filled with the title and the API start and end.
     */
    public static void insertCalendarEvent(Context context, String start, String end, String title) {
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title);
        Date startDate = parseDateTime(start);
        Date endDate = parseDateTime(end);
        if (startDate != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTime());
        }
        if (endDate != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTime());
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no calendar app
        }
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static SimpleDateFormat utcFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }
}
