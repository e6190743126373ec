/*
 * Immutable holder of one long timestamp that implements Timestamp.
 */
package app.scroll;

public final class TimestampedValue implements Timestamp {
    public final long timestamp;

    public TimestampedValue(long timestamp) {
        this.timestamp = timestamp;
    }
}
