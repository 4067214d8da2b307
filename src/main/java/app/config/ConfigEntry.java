/*
 * Immutable set of six values that ConfigParser.parse returns: expiryMillis, a ConfigSource, a
 * ConfigTarget, a minValue and maxValue pair, and an int weight. The constructor assigns each one
 * once and checks nothing for null, order or range.
 */
package app.config;

import app.source.ConfigSource;
import app.util.ConfigTarget;

public final class ConfigEntry {
    public final long expiryMillis;
    public final ConfigSource source;
    public final ConfigTarget target;
    public final double minValue;
    public final double maxValue;
    public final int weight;

    public ConfigEntry(
            long expiryMillis,
            ConfigSource source,
            ConfigTarget target,
            double minValue,
            double maxValue,
            int weight) {
        this.expiryMillis = expiryMillis;
        this.source = source;
        this.target = target;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.weight = weight;
    }
}
