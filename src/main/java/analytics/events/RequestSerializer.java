/*
 * Writes one object with Java serialization as a request body.
 */
package analytics.events;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

// Writes a request body as a serialized object.
public class RequestSerializer {
    public void write(OutputStream out, Serializable data) throws IOException {
        // The ObjectOutputStream is not closed, so the caller still owns the underlying stream.
        ObjectOutputStream objects = new ObjectOutputStream(out);
        objects.writeObject(data);
        // Flushing sends buffered object bytes out before the caller closes the stream.
        objects.flush();
    }
}
