/*
 * Turns an event's stored date strings into localized display text, and also builds group
 * breadcrumbs and reads event audience flags. The date methods parse the strings with DateUtils
 * and build the text in a StringBuilder from the private helpers formatDayLabel, formatDayNumber
 * and formatTime. Which pieces appear depends on four things: whether a date is today, tomorrow or
 * yesterday, whether it lies in the current year, whether start and end fall on the same day, and
 * whether the event is all-day. Each public method checks its main inputs for null first and then
 * returns an empty string, null or false instead of throwing.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.text.TextUtils;

import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.sportnect.R;

import java.util.Date;
import java.util.List;

public final class EventDateFormatter {

    /**
     * The text is assembled in this order: start day label, optional year, optional start time,
     * optional "to" label, and for multi-day events the end day label, optional year and "at"
     * label, then the optional end time. Example: a timed event running today from 10:00 to 12:00
     * gives "<today> <time> <to> <time>". An all-day event on a single day gives only its day
     * label.
     */
    public static String formatEventDateRange(final IEvent event, final Context context) {
        if (event == null || event.getStartDate() == null || event.getEndDate() == null || context == null) {
            return "";
        }

        final Date startDate = DateUtils.parseDateTime(event.getStartDate());
        final Date endDate = DateUtils.parseDateTime(event.getEndDate());
        // Only the string "true" (ignoring case) counts as all-day; null or any other value is
        // treated as a timed event.
        final boolean allDay = Boolean.parseBoolean(event.getAllDay());

        final StringBuilder sb = new StringBuilder();

        sb.append(formatDayLabel(startDate, context, true));
        // When DateUtils.isSameYear is false for either end, the year is shown for both ends, so
        // the two dates read consistently.
        if (!DateUtils.isSameYear(startDate) || !DateUtils.isSameYear(endDate)) {
            sb.append(formatDayNumber(startDate));
        }
        if (!allDay) {
            sb.append(" ").append(formatTime(startDate));
        }
        // The "to" separator is needed whenever there is an end time or an end day to follow it;
        // only an all-day single-day event skips it.
        if (!allDay || !DateUtils.isSameDayOf(startDate, endDate)) {
            sb.append(String.format(" %s", context.getString(R.string.date_label_to)));
        }
        if (!DateUtils.isSameDayOf(startDate, endDate)) {
            sb.append(" ").append(formatDayLabel(endDate, context, true));
        }
        // The end year is only added when the end day label is shown, using the same either-end
        // rule as the start year.
        if (!DateUtils.isSameDayOf(startDate, endDate) && (!DateUtils.isSameYear(startDate) || !DateUtils.isSameYear(endDate))) {
            sb.append(formatDayNumber(endDate));
        }
        if (!DateUtils.isSameDayOf(startDate, endDate)) {
            sb.append(String.format(" %s ", context.getString(R.string.date_label_at)));
        }
        if (!allDay) {
            sb.append(" ").append(formatTime(endDate));
        }

        return sb.toString();
    }

    private static String wholeDayLabel(final Context context) {
        return String.format("(%s)", context.getString(R.string.date_label_whole_day));
    }

    /**
     * Relative labels are checked in the order today, tomorrow, yesterday, and they replace the
     * weekday and day-month entirely. shortName picks the short or full weekday name from
     * DateUtils: the range method passes true, the start-date method passes false.
     */
    private static String formatDayLabel(final Date date, final Context context, final boolean shortName) {
        final boolean isToday = DateUtils.isToday(date);
        final boolean isTomorrow = DateUtils.isTomorrow(date);
        final boolean isYesterday = DateUtils.isYesterday(date);

        if (isToday || isTomorrow || isYesterday) {
            final int labelResId;
            if (isToday) {
                labelResId = R.string.date_label_today;
            } else if (isTomorrow) {
                labelResId = R.string.date_label_tomorrow;
            } else {
                labelResId = R.string.date_label_yesterday;
            }
            return String.format("%s", context.getString(labelResId));
        } else {
            return String.format("%s %s", DateUtils.formatWeekday(date, shortName), DateUtils.formatDayMonth(date));
        }
    }

    private static String formatTime(final Date date) {
        return String.format("%s", DateUtils.formatTime(date));
    }

    /**
     * Returns the year for ordinary dates and a single space for today, tomorrow or yesterday, so
     * a relative label never gets a year. The value is appended right after the day label with no
     * separator of its own.
     */
    private static String formatDayNumber(final Date date) {
        final boolean isToday = DateUtils.isToday(date);
        final boolean isTomorrow = DateUtils.isTomorrow(date);
        final boolean isYesterday = DateUtils.isYesterday(date);
        if (isToday || isTomorrow || isYesterday) {
            return " ";
        } else {
            return String.format("%s", DateUtils.getYear(date));
        }
    }

    /**
     * If the approximate flag is set, the fixed "will be specified" text is returned and the start
     * date is never parsed. Otherwise the text is the full-weekday day label, the year if the date
     * is outside the current year, a space, and then either the parenthesised whole-day label or
     * the start time.
     */
    public static String formatEventStartDate(final IEvent event, final Context context) {
        if (event == null || event.getStartDate() == null || context == null) {
            return "";
        }

        final boolean approximate = Boolean.parseBoolean(event.getApproxDate());
        if (approximate) {
            return context.getString(R.string.event_date_and_time_will_be_specified);
        } else {
            final Date date = DateUtils.parseDateTime(event.getStartDate());
            final boolean allDay = Boolean.parseBoolean(event.getAllDay());

            final StringBuilder sb = new StringBuilder();
            sb.append(formatDayLabel(date, context, false));
            if (!DateUtils.isSameYear(date)) {
                sb.append(formatDayNumber(date));
            }
            sb.append(" ");
            if (allDay) {
                sb.append(wholeDayLabel(context));
            } else {
                sb.append(formatTime(date));
            }

            return sb.toString();

        }
    }

    /**
     * Fills the resource's two placeholders with the stored zone id and with the start time as
     * rendered in that zone by DateUtils.formatTimeInZone.
     */
    public static String formatTimezoneLabel(final IEvent event, final Context context) {
        if (event == null || event.getTimezone() == null || event.getStartDate() == null || context == null) {
            return "";
        }


        final String timeZone = event.getTimezone();
        return context.getString(R.string.events_timezone_and_time_label, timeZone, DateUtils.formatTimeInZone(event.getStartDate(), timeZone));
    }

    /**
     * The branches are tested in order and the first match wins: ended yesterday, ends today and
     * already over, running now, starts later today, starts tomorrow, starts on a later day. Any
     * other case, such as an event that ended before yesterday, returns an empty string.
     */
    public static String formatRelativeDateLabel(final IEvent event, final Context context) {
        if (event == null || event.getStartDate() == null || event.getEndDate() == null || context == null) {
            return "";
        }


        final Date now = DateUtils.now();
        final Date startDate = DateUtils.parseDateTime(event.getStartDate());
        final Date endDate = DateUtils.parseDateTime(event.getEndDate());

        // position of now relative to the event: 100 = before, 101 = running, 102 = after
        final StringBuilder sb = new StringBuilder();
        if (DateUtils.isYesterday(endDate)) {
            sb.append(context.getString(R.string.date_label_yesterday));
        } else if (DateUtils.isToday(endDate) && DateUtils.positionInRange(now, startDate, endDate) == 102) {
            sb.append(context.getString(R.string.date_label_passed));
        } else if (DateUtils.positionInRange(now, startDate, endDate) == 101) {
            sb.append(context.getString(R.string.date_label_now_running));
        } else if (DateUtils.isToday(startDate) && DateUtils.positionInRange(now, startDate, endDate) == 100) {
            long hours = DateUtils.hoursBetween(now, startDate);
            long minutes = DateUtils.minutesBetween(now, startDate);

            // A start under one whole hour away shows the "soon" text instead of an hour count.
            if (hours == 0) {
                sb.append(context.getString(R.string.date_label_start_soon));
            } else {
                // If minutesBetween returns a total, the remainder past the whole hours rounds to
                // the nearest hour. Example: 160 minutes gives 160 % 60 = 40, so 2 hours becomes
                // 3.
                if (minutes % 60 >= 30) {
                    hours++;
                }

                sb.append(context.getString(R.string.date_label_start_abouts_x_hours, hours));
            }

        } else if (DateUtils.isTomorrow(startDate)) {
            sb.append(context.getString(R.string.date_label_tomorrow));
        } else if (DateUtils.positionInRange(now, startDate, endDate) == 100) {

            // The day count is cast to int and used both to choose the plural form and as the
            // number in the text.
            final int days = (int) DateUtils.daysBetween(now, startDate);
            sb.append(context.getResources().getQuantityString(R.plurals.date_label_from_today_x_days, days, days));
        }
        return sb.toString();
    }

    /**
     * Joins names in list order with " > ". The separator test uses the builder length, so after
     * an empty first name the next name gets no separator.
     */
    public static String groupPathText(final List<Group> groups) {
        if (groups == null || groups.isEmpty()) {
            return null;
        }

        final StringBuilder sb = new StringBuilder();
        for (Group group : groups) {

            if (sb.length() > 0) {
                sb.append(" > ");
            }
            sb.append(group.getName());
        }

        return sb.toString();
    }

    public static String groupPathHtml(final List<Group> groups) {
        if (groups == null || groups.isEmpty()) {
            return null;
        }

        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < groups.size(); i++) {
            final Group group = groups.get(i);


            if (sb.length() > 0) {
                sb.append(" > ");
            }

            // Only the last group, the deepest one in the path, is wrapped in <b> tags.
            if (i == groups.size() - 1) {
                sb.append("<b>");
                sb.append(group.getName());
                sb.append("</b>");
            } else {
                sb.append(group.getName());
            }
        }

        return sb.toString();
    }

    /**
     * Gives "<competition name>, <type name>" when competition data exists, and just the type name
     * otherwise. A null type name is appended as the text "null" by StringBuilder.
     */
    public static String describeEventCompetition(final IEvent event) {
        if (event == null) {
            return null;
        }

        final StringBuilder sb = new StringBuilder();
        if (event.getCompetition() != null && event.getCompetition().getData() != null) {
            sb.append(event.getCompetition().getData().getName());

            sb.append(", ");
        }

        sb.append(event.getTypeName());

        return sb.toString();
    }

    /**
     * True only when every wrapper along the chain is non-null, the flag is set and the athletes
     * text is non-empty.
     */
    public static boolean isForAthletesEvent(final IEvent event) {
        return event != null &&
                event.getForAthletes() != null &&
                event.getForAthletes().getData() != null &&
                event.getForAthletes().getData().getIsForAthletes() &&
                !TextUtils.isEmpty(event.getForAthletes().getData().getForAthletes());
    }

    /**
     * Also requires that the event is not marked as children-only, so children-only events return
     * false.
     */
    public static boolean isForChildrenEvent(final IEvent event) {
        return event != null &&
                event.getForChildren() != null &&
                event.getForChildren().getData() != null &&
                event.getForChildren().getData().getIsForChildren() &&
                !TextUtils.isEmpty(event.getForChildren().getData().getOpportunintiesForChildren()) &&
                !event.getForChildren().getData().getOnlyForChildren();
    }
}
