// Stand-in for the media library's parsable byte array used as scratch space (commonutil).
package commonutil;

public final class ScratchBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ScratchBuffer(int size) {
        data = new byte[size];
        limit = size;
    }

    // Empties the buffer for limit bytes, growing it when too small.
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | data[position++] & 0xff;
        }
        return value;
    }
}
