/*
 * Reads one object with Java serialization from a response body.
 */
package analytics.events;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

// Reads a response body written by RequestSerializer.
public class ResponseSerializer {
    public Object read(InputStream in) throws IOException {
        try {
            return new ObjectInputStream(in).readObject();
        } catch (ClassNotFoundException e) {
            // A missing class is reported as an IOException, so callers handle only one exception
            // type.
            throw new IOException(e);
        }
    }
}
