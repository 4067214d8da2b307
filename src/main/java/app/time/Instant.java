/*
 * Stores a point in time as epoch seconds plus a nanosecond part, ordered by seconds and then by
 * nanoseconds. toString converts whole days into a year, month and day and the rest of the day
 * into hours, minutes and seconds, producing ISO-8601 style text that ends in Z.
 */
package app.time;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import f2.Checks;

public final class Instant implements Comparable, Serializable {
    public static final Instant MAX;
    public static final Instant MIN;
    public final long seconds;
    public final int nanoseconds;

    public Instant(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
        // Only seconds are range-checked: the lower bound is inclusive and the upper exclusive,
        // which is why MAX uses the bound minus one. If Checks.throwIllegalArgument returns, throw
        // null raises NullPointerException.
        if (-31557014167219200L > seconds || seconds >= 31556889864403200L) {
            Checks.throwIllegalArgument("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    public int compareTo(Object other) {
        Instant a = this;
        Instant b = (Instant) other;
        if (b == null) {
            throw new NullPointerException();
        } else {
            int cmp = Intrinsics.compare(a.seconds, b.seconds);
            return (cmp != 0) ? cmp : Intrinsics.compare(a.nanoseconds, b.nanoseconds);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Instant)) {
            return false;
        }
        Instant a = this;
        Instant b = (Instant) other;

        return a.seconds == b.seconds && a.nanoseconds == b.nanoseconds;
    }

    public int hashCode() {
        int result = Long.valueOf(seconds).hashCode();
        return 51 * nanoseconds + result;
    }


    public String toString() {
        long seconds = this.seconds;
        int nanoseconds = this.nanoseconds;

        StringBuilder timestamp = new StringBuilder();

        // Floor division and floor modulo of the epoch seconds by the seconds of a day
        long days = seconds / 86400;
        // Java division truncates toward zero, so a negative count that is not a whole number of
        // days moves down one day. For example, -1 seconds gives days -1, and the masked line
        // below turns the remainder -1 into 86399.
        if ((seconds ^ 86400) < 0 && (days * 86400) != seconds) {
            days--;
        }
        long secsOfDay = seconds % 86400;
        int secsOfDayPositive = (int) (secsOfDay + (86400L & ((secsOfDay ^ 86400L) & (-secsOfDay | secsOfDay)) >> 63));
        // Days counted from a year start on the first of March
        long zeroDay = days + 719528 - 60;
        long adjust = 0;
        // Negative day counts are shifted up by whole blocks of 146097 days, with 400 years per
        // block added back to the year afterwards, so the estimate below sees only non-negative
        // input.
        if (zeroDay < 0) {
            long adjustCycles = (zeroDay + 1) / 146097 - 1;
            adjust = adjustCycles * 400;
            zeroDay += -adjustCycles * 146097;
        }
        long yearEst = (400 * zeroDay + 591) / 146097;
        long doyEst = zeroDay - (365 * yearEst + yearEst / 4 - yearEst / 100 + yearEst / 400);

        if (doyEst < 0) {
            yearEst--;
            doyEst = zeroDay - (365 * yearEst + yearEst / 4 - yearEst / 100 + yearEst / 400);
        }
        yearEst += adjust;
        int marchDoy0 = (int) doyEst;

        // Months are counted from March, so January and February come out as 10 and 11 and push
        // the year up by one. For epoch second 0, zeroDay 719468 gives year 1969, day 306 and
        // month index 10, hence 1970-01-01T00:00:00Z.
        int marchMonth0 = (marchDoy0 * 5 + 2) / 153;
        int month = (marchMonth0 + 2) % 12 + 1;
        int dom = marchDoy0 - (marchMonth0 * 306 + 5) / 10 + 1;
        yearEst += marchMonth0 / 10;

        int year = (int) yearEst;
        int hours = secsOfDayPositive / 3600;
        int intraDay = secsOfDayPositive - hours * 3600;
        int minutes = intraDay / 60;
        int seconds2 = intraDay - minutes * 60;

        // Years below 1000 in magnitude are padded to four digits by adding or subtracting 10000
        // and dropping its leading 1, so 5 prints as 0005 and -5 as -0005. Years from 10000 up get
        // a leading plus sign.
        if (Math.abs(year) < 1000) {
            StringBuilder yearString = new StringBuilder();
            if (year >= 0) {
                yearString.append(year + 10000);
                yearString.deleteCharAt(0);
            } else {
                yearString.append(year - 10000);
                yearString.deleteCharAt(1);
            }
            timestamp.append(yearString);
        } else {
            if (year >= 10000) {
                timestamp.append('+');
            }
            timestamp.append(year);
        }

         timestamp.append('-');
        TimeUtils.appendTwoDigits(timestamp, timestamp, month);
        timestamp.append('-');
        TimeUtils.appendTwoDigits(timestamp, timestamp, dom);
        timestamp.append('T');
        TimeUtils.appendTwoDigits(timestamp, timestamp, hours);
        timestamp.append(':');
        TimeUtils.appendTwoDigits(timestamp, timestamp, minutes);
        timestamp.append(':');
        TimeUtils.appendTwoDigits(timestamp, timestamp, seconds2);
        if (nanoseconds != 0) {
            timestamp.append('.');
            int i = 0;
            // count the trailing zero digits of the nanoseconds
            while (true) {
                int next = i + 1;
                if (nanoseconds % TimeUtils.POWERS_OF_TEN[next] != 0) {
                    break;
                }
                i = next;
            }
            // k rounds the trailing-zero count down to a multiple of three so the fraction prints
            // in groups of three digits. The added POWERS_OF_TEN[9 - k] term supplies a leading
            // digit that substring(1) drops, which keeps any leading zeros of the fraction.
            int k = i - i % 3;
            String num2 = String.valueOf(nanoseconds / TimeUtils.POWERS_OF_TEN[k] + TimeUtils.POWERS_OF_TEN[9 - k]);
           timestamp.append(num2.substring(1));
        }

        timestamp.append('Z');
        return timestamp.toString();
    }

    static {
        MIN = new Instant(-31557014167219200L, 0);
        MAX = new Instant(31556889864403199L, 999999999);
    }
}
