/*
 * Encodes a signed time span in one long whose value sits above the lowest bit, so each operation
 * reads that bit, shifts right by one and works in the matching unit. plus and plusRaw keep
 * nanosecond storage while a total fits within about plus or minus 4611686018426 milliseconds.
 * Larger totals are stored in milliseconds, clamped to the INFINITE and NEG_INFINITE values.
 * toString builds text such as "1d 2h 3m 4.5s" from the decoded parts.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import ranges.RangeUtils;

import shared.DurationCompanion;

import text.StringTrimmer;

import f2.Checks;

// The lowest bit of a raw value selects its unit: 0 for nanoseconds, 1 for milliseconds.
public final class Duration implements Comparable {
    public static final DurationCompanion COMPANION = new DurationCompanion();
    public static final long INFINITE = TimeUtils.fromMillis(4611686018427387903L);
    public static final long NEG_INFINITE = TimeUtils.fromMillis(-4611686018427387903L);
    public static final long UNDEFINED_SUM;
    public final long rawValue;

    static {
        UNDEFINED_SUM = 9223372036854759646L;
    }

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Splits nanos into whole milliseconds, truncated toward zero, plus a remainder. For example,
     * millis 1500 and nanos 2_345_678 give 2 ms and 345_678 ns. That makes a sum of 1502 ms and a
     * stored 1_502_345_678 ns, whose raw form is twice that.
     */
    public static final long plus(long millis, long nanos) {
        long nanosPerMilli = 1000000;
        long nanosAsMillis = nanos / nanosPerMilli;
        long sumMillis = TimeUtils.addMillis(millis, nanosAsMillis);
        if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
            int flags = DurationFlags.level;
            // Addition binds tighter than the shift, so the whole nanosecond total is shifted
            // left, leaving the low bit 0 for nanosecond storage.
            return sumMillis * nanosPerMilli + (nanos - nanosAsMillis * nanosPerMilli) << 1;
        }
        return TimeUtils.fromMillis(RangeUtils.coerceIn(sumMillis, -4611686018427387903L, 4611686018427387903L));
    }

    public static final void appendFraction(StringBuilder sb, int whole, int fractional, int fracDigits, String unit, boolean isoZeroes) {
        sb.append(whole);
        if (fractional != 0) {
            sb.append('.');
            String frac3 = StringTrimmer.padStart(fracDigits, String.valueOf(fractional));
            int lastNonZero = -1;
            int start = frac3.length() - 1;
            // find the last digit that is not a zero
            if (start >= 0) {
                while (true) {
                    int next = start - 1;
                    if (frac3.charAt(start) != '0') {
                        lastNonZero = start;
                        break;
                    }
                    if (next < 0) {
                        break;
                    }
                    start = next;
                }
            }
            int nonZeroDigits = lastNonZero + 1;
            // Fewer than three significant digits print as they are unless isoZeroes is set.
            // Otherwise the digit count is rounded up to a multiple of three, so digits 123400
            // keep (3 + 3) / 3 * 3 = 6 characters while 120000 prints as 12.
            if (!isoZeroes && nonZeroDigits < 3) {
                sb.append(frac3, 0, nonZeroDigits);
            } else {
                sb.append(frac3, 0, (lastNonZero + 3) / 3 * 3);
            }
        }
        sb.append(unit);
    }

    /**
     * A plain long comparison is right when both values share a unit or differ in sign. When signs
     * match but units differ, the millisecond-stored value ranks larger in magnitude, because plus
     * and plusRaw choose millisecond storage only for totals too large for nanoseconds.
     */
    public static int compareRaw(long rawValue1, long rawValue2) {
        long storageMask = (rawValue1 ^ rawValue2);
        return (storageMask >= 0 && (((int) storageMask) & 1) == 1)
                ? ((((int) rawValue1) & 1) - (((int) rawValue2) & 1)) * (rawValue1 < 0 ? -1 : 1)
                : Intrinsics.compare(rawValue1, rawValue2);
    }

    public static final int getNanosecondsComponent(long rawValue) {
        if (isInfiniteRaw(rawValue)) {
            return 0;
        } else {
            long raw = rawValue;
            boolean logarithmic = ((((int) raw) & 1) == 1);
            // The % keeps the sign of the value, so a negative duration yields a negative
            // component, which is why toString negates first. Stored milliseconds 1234, for
            // example, give 234_000_000.
            return (int) (logarithmic ? (raw >> 1) % 1000 * 1000000 : (raw >> 1) % 1000000000);
        }
    }

    public static final boolean isInfiniteRaw(long rawValue) {
        return rawValue == NEG_INFINITE || rawValue == INFINITE;
    }

    public static final long plusRaw(long raw, long other) {
        int rawStorage = ((int) raw) & 1;
        if (rawStorage == (((int) other) & 1)) {
            if (rawStorage == 0) {
                // With both operands inside the nanosecond range their sum stays below 2^63 in
                // magnitude, for example 2 * 4611686018426999999 = 9223372036853999998, so this
                // addition cannot overflow.
                long sumNanos = (raw >> 1) + (other >> 1);
                if (-4611686018426999999L <= sumNanos && sumNanos < 4611686018427000000L) {
                    int flags = DurationFlags.level;
                    return sumNanos << 1;
                }
                return TimeUtils.fromMillis(sumNanos / 1000000);
            }
            long sumMillis = TimeUtils.addMillis(raw >> 1, other >> 1);
            // When TimeUtils.addMillis returns the same value as UNDEFINED_SUM, the sum is
            // reported as undefined through Checks. Sums equal to the infinite millisecond counts
            // go to fromMillis unchanged rather than being rescaled.
            if (sumMillis != 9223372036854759646L) {
                if (sumMillis != 4611686018427387903L && sumMillis != -4611686018427387903L) {
                    if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
                        int flags = DurationFlags.level;
                        return sumMillis * 1000000 << 1;
                    }
                    return TimeUtils.fromMillis(RangeUtils.coerceIn(sumMillis, -4611686018427387903L, 4611686018427387903L));
                }
                return TimeUtils.fromMillis(sumMillis);
            }
            Checks.throwIllegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        // Mixed units go through plus with the millisecond operand first, whichever side it came
        // from.
        if (rawStorage == 1) {
            return plus(raw >> 1, other >> 1);
        }
        return plus(other >> 1, raw >> 1);
    }

    public static final long getValueIn(long rawValue, DurationUnit unit) {
        if (rawValue == INFINITE) {
            return Long.MAX_VALUE;
        } else if (rawValue == NEG_INFINITE) {
            return Long.MIN_VALUE;
        } else {
            long value = rawValue >> 1;
            DurationUnit storageUnit = ((((int) rawValue) & 1) == 0) ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
            return unit.timeUnit.convert(value, storageUnit.timeUnit);
        }
    }

    @Override
    public int compareTo(Object other) {
        Duration other2 = (Duration) other;
        long otherRawValue = other2.rawValue;
        return compareRaw(rawValue, otherRawValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && rawValue == ((Duration) other).rawValue;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(rawValue).hashCode();
    }

    @Override
    public String toString() {
        long rawValue = this.rawValue;
        if (rawValue == 0) {
            return "0s";
        }
        if (rawValue == INFINITE) {
            return "Infinity";
        }
        if (rawValue == NEG_INFINITE) {
            return "-Infinity";
        }
        int count = 0;
        boolean isNegative = rawValue < 0L;
        StringBuilder sb = new StringBuilder();
        if (isNegative) {
            sb.append('-');
        }
        if (rawValue < 0L) {
            // negate the stored value and keep the unit bit
            rawValue = (((int) rawValue) & 1) + (-(rawValue >> 1) << 1);
            int flags = DurationFlags.level;
        }

        long days = getValueIn(rawValue, DurationUnit.DAYS);
        // Each smaller component is reduced modulo the size of the next larger unit, so 90_000
        // seconds gives 1 day, 1 hour, 0 minutes and 0 seconds.
        int hours = isInfiniteRaw(rawValue) ? 0 : (int) (getValueIn(rawValue, DurationUnit.HOURS) % 24);
        int minutes = isInfiniteRaw(rawValue) ? 0 : (int) (getValueIn(rawValue, DurationUnit.MINUTES) % 60);
        int seconds = isInfiniteRaw(rawValue) ? 0 : (int) (getValueIn(rawValue, DurationUnit.SECONDS) % 60);
        int nanoseconds = getNanosecondsComponent(rawValue);

        // Boolean flags for each unit
        boolean showDays = days != 0L;
        boolean showHours = hours != 0;
        boolean showMinutes = minutes != 0;
        boolean showSeconds = seconds != 0 || nanoseconds != 0;

        if (showDays) {
            sb.append(days).append('d');
            count = 1;
        }
        // Hours print when non-zero, or as 0h to fill the gap when days and a smaller unit both
        // print. Minutes follow the same rule, so 1 day and 5 seconds prints as "1d 0h 0m 5s".
        if (showHours || showDays && (showMinutes || showSeconds)) {
            if (count++ > 0) sb.append(' ');
            sb.append(hours).append('h');
        }
        if (showMinutes || showSeconds && (showHours || showDays)) {
            if (count++ > 0) sb.append(' ');
            sb.append(minutes).append('m');
        }
        if (showSeconds) {
            if (count++ > 0) sb.append(' ');
            // A span under one second uses the largest of ms, us and ns that is at least one, so
            // 1_500_000 ns prints as "1.5ms".
            if (seconds == 0 && !showDays && !showHours && !showMinutes) {
                if (nanoseconds >= 1_000_000) {
                    appendFraction(sb, nanoseconds / 1_000_000, nanoseconds % 1_000_000, 6, "ms", false);
                } else if (nanoseconds >= 1_000) {
                    appendFraction(sb, nanoseconds / 1_000, nanoseconds % 1_000, 3, "us", false);
                } else {
                    sb.append(nanoseconds).append("ns");
                }
            } else {
                appendFraction(sb, seconds, nanoseconds, 9, "s", false);
            }
        }

        // Parentheses wrap the components after the minus sign only when more than one component
        // printed, as in "-(1h 30m)".
        if (isNegative && count > 1) {
            sb.insert(1, '(').append(')');
        }

        return sb.toString();
    }
}
