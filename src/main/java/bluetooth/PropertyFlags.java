/*
 * Wraps an integer property bitmask; hasResponseFlag tests the bit worth 2, so flags 6 gives true.
 */
package bluetooth;

public final class PropertyFlags {
    private final int flags;

    public PropertyFlags(int flags) {
        this.flags = flags;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final boolean hasResponseFlag() {
        return (this.flags & 2) == 2;
    }
}
