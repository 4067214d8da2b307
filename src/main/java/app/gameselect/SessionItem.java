/*
 * Pairs a displayName with the value behind it. Equality and hashing use both fields, and equals
 * and hashCode call methods on them directly, so neither field may be null.
 */
package app.gameselect;

public final class SessionItem {
    public final String displayName;
    public final String value;

    public SessionItem(String displayName, String value) {
        this.displayName = displayName;
        this.value = value;
    }

    @Override
    public String toString() {
        return "SessionItem(displayName=" + displayName + ", value=" + value + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionItem)) return false;
        SessionItem other = (SessionItem) obj;
        return this.displayName.equals(other.displayName) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return displayName.hashCode() * 31 + value.hashCode();
    }
}
