/*
 * Holds start and end values exactly as given, with no check that start precedes end, and converts
 * both into one ByteStore through the shared protocol converters.
 */
package app.timestamp;

import app.data.ProtocolUtils;
import app.util.ByteStore;

public final class TimestampRange {

    private long endTime;

    private long startTime;

    public TimestampRange(long start, long end) {
        this.startTime = start;
        this.endTime = end;
    }

    // End time payload followed by the start time payload
    public final ByteStore toDateRange() {
        // The end payload is the buffer that grows and is returned. Each call builds new buffers
        // and leaves the stored times unchanged.
        ByteStore payload = ProtocolUtils.CONVERTERS.toPayload(this.endTime);
        payload.appendBuffer(ProtocolUtils.CONVERTERS.toPayload(this.startTime));
        return payload;
    }
}
