/*
 * Orders date strings by the time each one parses to with the given SimpleDateFormat, and passes
 * the two epoch-millisecond values to a.a_2.i for the result. A string that throws while parsing
 * (a null string included) or parses to null gets Long.MAX_VALUE, so all such strings get equal
 * keys.
 */
package app.charts;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class DateStringComparator implements Comparator {
    public final SimpleDateFormat format;

    public DateStringComparator(SimpleDateFormat simpleDateFormat) {
        format = simpleDateFormat;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // An argument that is not a String throws ClassCastException here, outside the try.
        String str = (String) obj;
        SimpleDateFormat format = this.format;
        long firstTime;
        try {
            Date parse = format.parse(str);
            if (parse == null) {
                firstTime = Long.MAX_VALUE;
            } else {
                firstTime = parse.getTime();
            }
        } catch (Exception e) {
            firstTime = Long.MAX_VALUE;
        }
        Long first = firstTime;
        String str2 = (String) obj2;
        long secondTime = Long.MAX_VALUE;
        try {
            Date parse2 = format.parse(str2);
            if (parse2 != null) {
                secondTime = parse2.getTime();
            }
        } catch (Exception e2) {
            // Unparseable dates sort last.
        }
        return a.a_2.i(first, secondTime);
    }
}
