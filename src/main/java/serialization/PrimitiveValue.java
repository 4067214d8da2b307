/*
 * Holds a single non-null Boolean, Number or String and compares numbers by value across their
 * Java types. isIntegral splits numbers into whole-number types and all others. equals compares
 * whole numbers exactly, through long or BigInteger, and compares other numbers through
 * BigDecimal.compareTo or as doubles. Each constructor rejects null, so value is never null.
 */
package serialization;

import numbers.NumberChecks;
import numbers.StringNumber;
import f2.Checks;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends TreeElement {

    public final Serializable value;

    public PrimitiveValue(Boolean b) {
        Objects.requireNonNull(b);
        this.value = b;
    }

    public PrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public PrimitiveValue(String s) {
        Objects.requireNonNull(s);
        this.value = s;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count. Double, Float, BigDecimal, a numeric
     * String such as "5", and any Boolean return false.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        if (primitive.value instanceof Number) {
            Number n = (Number) primitive.value;
            return n instanceof BigInteger
                    || n instanceof Long
                    || n instanceof Integer
                    || n instanceof Short
                    || n instanceof Byte;
        }
        return false;
    }

    /**
     * An integral value other than BigInteger goes through longValue, which is exact for those
     * types. Anything else uses its string form, checked by NumberChecks.validate and then parsed,
     * so a Double 5.0 arrives as "5.0".
     */
    public final BigInteger getBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        }
        if (isIntegral(this)) {
            return BigInteger.valueOf(getNumber().longValue());
        }
        String s = getAsString();
        NumberChecks.validate(s);
        return new BigInteger(s);
    }

    public final Number getNumber() {
        // A String value is wrapped in a StringNumber rather than parsed here; a Boolean leads to
        // Checks.fail.
        if (value instanceof Number) return (Number) value;
        else if (value instanceof String) return new StringNumber((String) value);
        else Checks.fail("Primitive is neither a number nor a string");
        return null;
    }

    public final String getAsString() {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return getNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrimitiveValue other = (PrimitiveValue) obj;
        if (value == null) {
            return other.value == null;
        }

        // Two whole-number values compare exactly, so Integer 5 equals Long 5. A BigInteger on
        // either side moves the comparison to BigInteger, so neither side is cut down to a long.
        if (isIntegral(this) && isIntegral(other)) {
            if (value instanceof BigInteger || other.value instanceof BigInteger) {
                return getBigInteger().equals(other.getBigInteger());
            }
            return getNumber().longValue() == other.getNumber().longValue();
        } else if (value instanceof Number && other.value instanceof Number) {
            // Two BigDecimals use compareTo, so 1.0 equals 1.00 even though BigDecimal.equals
            // would say otherwise.
            if (value instanceof BigDecimal && other.value instanceof BigDecimal) {
                return (value instanceof BigDecimal ? (BigDecimal) value : NumberChecks.parseBigDecimal(getAsString()))
                        .compareTo(other.value instanceof BigDecimal
                                ? (BigDecimal) other.value
                                : NumberChecks.parseBigDecimal(other.getAsString())) == 0;
            } else {
                // Any other pair of numbers, such as Integer 5 against Double 5.0, is compared as
                // doubles, and NaN counts as equal to NaN.
                double a = value instanceof Number
                        ? getNumber().doubleValue()
                        : Double.parseDouble(getAsString());
                double b = other.value instanceof Number
                        ? other.getNumber().doubleValue()
                        : Double.parseDouble(other.getAsString());
                return (a == b) || (Double.isNaN(a) && Double.isNaN(b));
            }
        } else {
            // Covers strings, booleans and mixed pairs. Integer 5 against String "5" ends here and
            // is false, because Integer.equals rejects a String.
            return value.equals(other.value);
        }
    }

    @Override
    public final int hashCode() {
        if (value == null) return 31;

        // Integral types hash the bits of their double value, as other numbers do, so that equal
        // mixed types hash alike. For example, Integer 5, Long 5 and Double 5.0 all hash alike.
        if (isIntegral(this)) {
            long value = Double.doubleToLongBits(getNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        } else if (value instanceof Number) {
            long value = Double.doubleToLongBits(getNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        } else {
            return value.hashCode();
        }
    }
}
