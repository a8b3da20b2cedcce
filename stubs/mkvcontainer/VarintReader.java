// Stand-in for the media library's EBML varint reader (mkvcontainer).
package mkvcontainer;

import java.io.IOException;

import extractorapi.ExtractorInput;

public final class VarintReader {
    public int lastLength;
    private final byte[] bytes = new byte[8];

    // The leading zero bits of the first byte give the length. Returns -1 at an allowed end of
    // input and -2 when the length exceeds maxLength.
    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) throws IOException {
        if (allowEndOfInput && input.position == input.data.length) {
            return -1L;
        }
        input.readFully(bytes, 0, 1);
        int length = Integer.numberOfLeadingZeros(bytes[0] & 0xff) - 23;
        if (length > maxLength) {
            return -2L;
        }
        input.readFully(bytes, 1, length - 1);
        lastLength = length;
        long value = bytes[0] & 0xff;
        if (removeLengthMask) {
            value &= ~(0x80 >> (length - 1));
        }
        for (int i = 1; i < length; i++) {
            value = value << 8 | bytes[i] & 0xff;
        }
        return value;
    }
}
