package analytics.events;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Writes a value to a stream and reads it back.
public interface Serializer {
    void writeTo(OutputStream stream, Object value) throws IOException;

    Object readFrom(InputStream stream) throws IOException;
}
