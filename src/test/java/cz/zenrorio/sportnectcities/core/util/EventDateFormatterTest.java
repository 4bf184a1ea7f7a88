package cz.zenrorio.sportnectcities.core.util;

import android.app.Application;

import cz.zenrorio.sportnectcities.core.newapi.domain.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EventDateFormatterTest {

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 60L * 60L * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void relativeLabelForPastTodaysAndFutureEvents() {
        // Noon keeps the two-hour event inside yesterday in the device's zone. It runs 10:00 to
        // 12:00, so neither end crosses midnight, whatever time the test runs.
        Date yesterdayNoon = noonInDays(-1);
        assertEquals("Yesterday", EventDateFormatter.formatRelativeDateLabel(
                event(new Date(yesterdayNoon.getTime() - 2 * HOUR), yesterdayNoon), app));

        Date now = DateUtils.now();
        // Started an hour ago and ends in an hour, so now falls inside it.
        assertEquals("Running now", EventDateFormatter.formatRelativeDateLabel(
                event(new Date(now.getTime() - HOUR), new Date(now.getTime() + HOUR)), app));

        // Noon three days on, so the count is whole calendar days from today however late the test
        // runs.
        Date inThreeDays = noonInDays(3);
        assertEquals("in 3 days", EventDateFormatter.formatRelativeDateLabel(
                event(inThreeDays, new Date(inThreeDays.getTime() + 2 * HOUR)), app));
    }

    /** Noon of the day the given number of days from today, in the device's zone. */
    private static Date noonInDays(int days) {
        Calendar day = Calendar.getInstance();
        day.setTime(DateUtils.startOfDay(DateUtils.now()));
        day.add(Calendar.DAY_OF_MONTH, days);
        day.set(Calendar.HOUR_OF_DAY, 12);
        return day.getTime();
    }

    /** An event as the API sends it: date-times in UTC. */
    private static Event event(Date start, Date end) {
        SimpleDateFormat api = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The API's strings are UTC. Formatting in the device zone would shift every time by the
        // zone's offset and could move an event to another day.
        api.setTimeZone(TimeZone.getTimeZone("UTC"));
        Event event = new Event();
        event.setStartDate(api.format(start));
        event.setEndDate(api.format(end));
        return event;
    }
}
