// Stand-in for the media library's extractor input (extractorapi): reads from a byte array.
package extractorapi;

import java.io.EOFException;

public final class ExtractorInput {
    public final byte[] data;
    public int position;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }

    public void readFully(byte[] target, int offset, int length) throws EOFException {
        skipFully(length);
        System.arraycopy(data, position - length, target, offset, length);
    }

    public void skipFully(int length) throws EOFException {
        if (position + length > data.length) {
            throw new EOFException();
        }
        position += length;
    }
}
