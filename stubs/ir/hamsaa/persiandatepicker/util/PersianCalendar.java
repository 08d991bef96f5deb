// Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, not served here): a
// GregorianCalendar that also reads and sets its date in the Persian (Jalali) calendar.
package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** Now, in the default time zone. */
    public PersianCalendar() {
        super();
    }

    public int getPersianYear() {
        return toJalali()[0];
    }

    /** 1 to 12. */
    public int getPersianMonth() {
        return toJalali()[1];
    }

    public int getPersianDay() {
        return toJalali()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth() - 1];
    }

    /** Moves to the given Persian date (month 1 to 12); the time of day stays. */
    public void setPersianDate(int year, int month, int day) {
        int[] g = toGregorian(year, month, day);
        set(YEAR, g[0]);
        set(MONTH, g[1] - 1);
        set(DAY_OF_MONTH, g[2]);
    }

    /** 29 or 30 for the last month, 30 or 31 for the others. */
    public static int daysInMonth(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        int[] g = toGregorian(year, 12, 30);
        return toJalali(g[0], g[1], g[2])[1] == 12 ? 30 : 29;
    }

    private int[] toJalali() {
        return toJalali(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    static int[] toJalali(int gy, int gm, int gd) {
        int[] monthDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthDays[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        if (days < 186) return new int[]{jy, 1 + days / 31, 1 + days % 31};
        return new int[]{jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30};
    }

    static int[] toGregorian(int jy, int jm, int jd) {
        jy += 1595;
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthLengths = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthLengths[gm]) {
            gd -= monthLengths[gm];
            gm++;
        }
        return new int[]{gy, gm + 1, gd};
    }
}
