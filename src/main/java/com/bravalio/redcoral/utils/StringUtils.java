package com.bravalio.redcoral.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Milliseconds left as "mm:ss". */
    public static String formatTime(long millis) {
        return formatSecoundTime(millis / 1000);
    }

    /** A duration in seconds as "mm:ss". */
    public static String formatSecoundTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Whole seconds left of a countdown. */
    public static String formatCodeTime(long millis) {
        return String.valueOf(millis / 1000);
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** A Unix time in seconds in the given pattern. */
    public static String getDateToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time * 1000));
    }
}
