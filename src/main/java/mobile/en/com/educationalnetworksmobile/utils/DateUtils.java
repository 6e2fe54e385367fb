/*
 * Converts between the server's date strings and dates, calendars, milliseconds and display text;
 * output uses the device locale. The helpers differ on bad input: convertedDate returns the text
 * unchanged, parseTime returns null, and the calendar and millisecond helpers fall back to now.
 * The relative-date pair throws ParseException. smartDate and smartDate2 both delegate to
 * relativeDate, which compares calendar days in the target time zone through daysBetween.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.constants.Constants;

/**
 * Date parsing and formatting for the server's date strings (e.g. "yyyy-MM-dd",
 * "yyyy-MM-dd HH:mm:ss.S", "HH:mm:ss"). Server text is parsed with English month and day names.
 */
public class DateUtils {

    private static final String TAG = DateUtils.class.getSimpleName();

    /**
     * Re-formats a date string, e.g. ("2020-03-05", "yyyy-MM-dd", "MMMM dd") gives "March 05" and
     * ("14:05:00", "HH:mm:ss", "h:mm a") gives "2:05 PM". Text that does not match the input
     * pattern is returned unchanged; null throws NullPointerException.
     */
    public static String convertedDate(String date, String inputFormat, String outputFormat) {
        try {
            // A new formatter on each call, so concurrent callers share none. The parser is
            // lenient by default, so an out-of-range field such as month 13 rolls into the next
            // year rather than failing.
            Date parsed = new SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date);
            // Output uses the device locale, so month and AM/PM text may not be English.
            return new SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            Log.e(TAG, "Unparseable date: " + date + " (" + inputFormat + ")");
            return date;
        }
    }

    /**
     * The parsed date, or null when the text is null or does not match the pattern.
     */
    public static Date parseTime(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            // parse reads from the start and ignores trailing text: a date-and-time string parsed
            // with a date-only pattern gives that day at midnight.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A calendar set to the parsed date; when the text does not parse it stays at the current
     * time.
     */
    public static Calendar getTimeCalendar(String date, String format) {
        // Starts at now in the default time zone; the parsed text is also read in that zone.
        Calendar calendar = Calendar.getInstance();
        Date parsed = parseTime(date, format);
        if (parsed != null) {
            calendar.setTime(parsed);
        } else {
            Log.e(TAG, "Unparseable date: " + date + " (" + format + ")");
        }
        return calendar;
    }

    /**
     * Milliseconds since the epoch of the parsed local date and time; as getTimeCalendar, text
     * that does not parse gives the current time.
     */
    public static long getTimeInMillis(String date, String format) {
        // A date-only pattern gives local midnight of that day, so the same text yields different
        // milliseconds on devices in different zones.
        return getTimeCalendar(date, format).getTimeInMillis();
    }

    /**
     * When the app was first installed, in the server format "yyyy-MM-dd HH:mm:ss.S". If the
     * package cannot be looked up, the current time is used.
     */
    public static String getAppInstallationDate(Context context) {
        long installTime;
        try {
            installTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to now so that the caller always gets a formatted string.
            installTime = System.currentTimeMillis();
        }
        return new SimpleDateFormat(Constants.DateFormats.SERVER_FORMAT, Locale.ENGLISH)
                .format(new Date(installTime));
    }

    /**
     * A date relative to today: "today", "tomorrow" or "yesterday", otherwise "MM/dd/yyyy" (so it
     * starts with a digit). When the input pattern has a time, " at h:mm a" follows, e.g.
     * "today at 2:05 PM" or "03/05/2024 at 9:30 AM".
     *
     * @param fromTimeZone time-zone id the text is in; an unknown id means GMT
     * @param toTimeZone   time-zone id to show the date in; an unknown id means GMT
     */
    public static String smartDate(String format, String date, String fromTimeZone, String toTimeZone) throws ParseException {
        return relativeDate(format, date, fromTimeZone, toTimeZone, "MM/dd/yyyy", true);
    }

    /**
     * The short form used in lists: "today", "tomorrow" or "yesterday" as smartDate (with
     * " at h:mm a" when the pattern has a time), otherwise "MMM dd, yyyy" without the time, e.g.
     * "Mar 05, 2024".
     */
    public static String smartDate2(String format, String date, String fromTimeZone, String toTimeZone) throws ParseException {
        return relativeDate(format, date, fromTimeZone, toTimeZone, "MMM dd, yyyy", false);
    }

    private static String relativeDate(String format, String date, String fromTimeZone, String toTimeZone,
                                       String datePattern, boolean timeWithPlainDate) throws ParseException {
        // Null is turned into ParseException, so callers handle one exception type for all bad
        // input.
        if (date == null) {
            throw new ParseException("null date", 0);
        }
        SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ENGLISH);
        // The text is read as a moment in fromTimeZone and shown in toTimeZone from here on. E.g.
        // 23:30 in one zone is already the next day in a zone three hours ahead, which can turn
        // "today" into "tomorrow".
        parser.setTimeZone(TimeZone.getTimeZone(fromTimeZone));
        Date parsed = parser.parse(date);

        TimeZone target = TimeZone.getTimeZone(toTimeZone);
        Calendar day = Calendar.getInstance(target);
        day.setTime(parsed);
        Calendar today = Calendar.getInstance(target);
        today.setTime(new Date());
        // Positive means the date lies after today: 1 is tomorrow, -1 yesterday, 0 today; any
        // other value takes the plain-date branch.
        int dayDifference = daysBetween(today, day);

        // Any H or h in the pattern counts as a time, e.g. "yyyy-MM-dd HH:mm" has one and
        // "yyyy-MM-dd" does not; the time is formatted in the target zone.
        boolean hasTime = format.contains("H") || format.contains("h");
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        timeFormat.setTimeZone(target);
        String time = hasTime ? " at " + timeFormat.format(parsed) : "";

        switch (dayDifference) {
            case 0:
                return "today" + time;
            case 1:
                return "tomorrow" + time;
            case -1:
                return "yesterday" + time;
            default:
                SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
                dateFormat.setTimeZone(target);
                // The flag only matters in this branch; "today", "tomorrow" and "yesterday" always
                // carry the time when the pattern has one.
                return dateFormat.format(parsed) + (timeWithPlainDate ? time : "");
        }
    }

    /**
     * Whole calendar days from the first to the second date, in the calendars' time zone.
     */
    private static int daysBetween(Calendar from, Calendar to) {
        // Clones so that the caller's calendars keep their time of day.
        Calendar start = (Calendar) from.clone();
        Calendar end = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{start, end}) {
            // Truncating both to midnight makes 23:59 yesterday and 00:01 today one day apart
            // rather than zero.
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Rounding absorbs the 23- and 25-hour days of daylight-saving changes.
        return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }
}
