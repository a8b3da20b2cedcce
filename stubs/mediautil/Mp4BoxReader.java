// Stand-in for the media library's parsable byte array (mediautil): reads big-endian box fields.
package mediautil;

/**
 * Unlike the media library's array, which rejects positions outside zero to limit, setPosition and
 * skipBytes here accept any value.
 */
public final class Mp4BoxReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readInt() {
        int value = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | data[position + 3] & 0xff;
        position += 4;
        return value;
    }

    public void skipBytes(int count) {
        position += count;
    }
}
