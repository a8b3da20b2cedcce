/*
 * Writes and reads one value whose encoding is chosen by kind, so the same instance must be used
 * on both sides of a stream. Only kind 3, a string, is handled; writeTo and readFrom throw
 * IOException for every other kind.
 */
package analytics.events;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Serializer for one plain value type picked by kind. Kind 3: a string in modified UTF-8.
public class BasicSerializer implements Serializer {
    /**
     * Fixed at construction, and it picks the branch in both directions.
     */
    public final int kind;

    public BasicSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeTo(OutputStream stream, Object value) throws IOException {
        switch (kind) {
            case 3:
                // writeUTF puts a two-byte length before the bytes, and readUTF relies on that
                // prefix.
                new DataOutputStream(stream).writeUTF((String) value);
                break;
            // An unknown kind fails at write time instead of producing bytes that cannot be read
            // back.
            default:
                throw new IOException("unknown kind " + kind);
        }
    }

    @Override
    public Object readFrom(InputStream stream) throws IOException {
        switch (kind) {
            case 3:
                return new DataInputStream(stream).readUTF();
            default:
                throw new IOException("unknown kind " + kind);
        }
    }
}
