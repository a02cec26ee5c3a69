// Stand-in for the app's backend (which cannot be had): times and money. The app sends periods as
// Unix seconds (start_time, end_time; 0 or empty = open) and draws charts from comma-separated
// series, one value per label: hours for a day, days up to two months, months beyond; it shows
// money as strings with two decimals.
package standin.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class Periods {

    public final long start;
    public final long end;
    private final List<Long> starts = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    /** The period of the request's start_time and end_time (today when both are missing). */
    public Periods(Call call) {
        this(call.number("start_time", 0), call.number("end_time", 0));
    }

    public Periods(long start, long end) {
        if (start <= 0 && end <= 0) {
            start = dayStart(Store.now());
            end = start + 86399;
        } else if (start <= 0) {
            start = dayStart(end);
        } else if (end <= 0) {
            end = Store.now();
        }
        this.start = start;
        this.end = end;
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(start * 1000L);
        long span = end - start;
        int field;
        String pattern;
        if (span <= 86400) {
            field = Calendar.HOUR_OF_DAY;
            pattern = "H:00";
            at.set(Calendar.MINUTE, 0);
        } else if (span <= 62 * 86400L) {
            field = Calendar.DAY_OF_MONTH;
            pattern = "MM-dd";
            at.setTimeInMillis(dayStart(start) * 1000L);
        } else {
            field = Calendar.MONTH;
            pattern = "yyyy-MM";
            at.setTimeInMillis(dayStart(start) * 1000L);
            at.set(Calendar.DAY_OF_MONTH, 1);
        }
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        while (at.getTimeInMillis() / 1000 <= end) {
            starts.add(at.getTimeInMillis() / 1000);
            labels.add(format.format(at.getTime()));
            at.add(field, 1);
        }
    }

    public boolean contains(long time) {
        return time >= start && time <= end;
    }

    /** Whether the time lies in the open-ended period of the two parameters (0 = open). */
    public static boolean within(long time, long start, long end) {
        return (start <= 0 || time >= start) && (end <= 0 || time <= end);
    }

    public int size() {
        return starts.size();
    }

    /** The label index of a time in the period, or -1. */
    public int index(long time) {
        if (!contains(time)) {
            return -1;
        }
        int i = starts.size() - 1;
        while (i > 0 && starts.get(i) > time) {
            i--;
        }
        return i;
    }

    public String labels() {
        return String.join(",", labels);
    }

    public static String series(long[] values) {
        StringBuilder text = new StringBuilder();
        for (long value : values) {
            text.append(text.length() == 0 ? "" : ",").append(value);
        }
        return text.toString();
    }

    public static String series(BigDecimal[] values) {
        StringBuilder text = new StringBuilder();
        for (BigDecimal value : values) {
            text.append(text.length() == 0 ? "" : ",").append(money(value));
        }
        return text.toString();
    }

    public BigDecimal[] zeros() {
        BigDecimal[] values = new BigDecimal[size()];
        java.util.Arrays.fill(values, BigDecimal.ZERO);
        return values;
    }

    // ---- money as the app shows it: a string with two decimals

    public static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The amounts of the rows' key added up. */
    public static BigDecimal sum(List<JsonObject> rows, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            total = total.add(amount(Store.str(row, key)));
        }
        return total;
    }

    // ---- dates

    public static long dayStart(long time) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time * 1000L);
        at.set(Calendar.HOUR_OF_DAY, 0);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at.getTimeInMillis() / 1000;
    }

    public static boolean today(long time) {
        return dayStart(time) == dayStart(Store.now());
    }

    public static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time * 1000L));
    }

    public static String minute(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000L));
    }
}
