package app.dalralix;

public abstract class BitOps {
    // Writes value into the bit field of the given length starting at offset, counted from the most significant bit
    public static final byte insertBits(byte bits, int offset, int shift, byte value) {
        // offset plus length must not exceed 8. Other bits of the byte are kept.
        return (byte) ((((value << (8 - (offset + shift))) & 0xFF) | (bits & ((bitMask(offset, shift) ^ -1) & 0xFF))) & 0xFF);
    }

    // Reads the bit field of the given length starting at offset, counted from the most significant bit
    public static final byte extractBits(byte bits, int offset, int length) {
        return (byte) (((bits >> (8 - (offset + length))) & (((-1) << length) ^ 0xFF)) & 0xFF);
    }

    public static final byte bitMask(int offset, int length) {
        // Example: bitMask(2, 3) is 0xE0 shifted right 2, which is 0x38 (00111000).
        return (byte) (((255 << (8 - length)) & 0xFF) >> offset);
    }
}
