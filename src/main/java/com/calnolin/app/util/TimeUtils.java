package com.calnolin.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting helpers.
 */
public class TimeUtils {
    /** Formats epoch milliseconds with the given SimpleDateFormat pattern. */
    public static String formatMillisTo(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Seconds as HH:mm:ss, for example 3725 gives "01:02:05". */
    public static String convertSecondsToHHMMSS(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
    }
}
