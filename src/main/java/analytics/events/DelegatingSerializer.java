/*
 * Encodes a list as a four-byte count followed by each item in the item serializer's format. For
 * example, ["a","b"] with BasicSerializer(3) becomes the int 2, then two length-prefixed strings.
 */
package analytics.events;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// Serializes a list: its size, then each item through the item serializer.
public class DelegatingSerializer implements Serializer {
    public final Serializer itemSerializer;

    public DelegatingSerializer(Serializer itemSerializer) {
        this.itemSerializer = itemSerializer;
    }

    @Override
    public void writeTo(OutputStream stream, Object value) throws IOException {
        // Only List values are accepted; any other type fails with a ClassCastException.
        List<?> items = (List<?>) value;
        DataOutputStream out = new DataOutputStream(stream);
        out.writeInt(items.size());
        for (Object item : items) {
            // Each item is written to the wrapping stream, so its bytes follow the count in order.
            itemSerializer.writeTo(out, item);
        }
        // Flushing pushes the count and items out of any buffering before the caller continues
        // with the stream.
        out.flush();
    }

    @Override
    public Object readFrom(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        // The count drives the loop, so a zero or negative count returns an empty list.
        int count = in.readInt();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Items are read back with the item serializer and must match the one used to write
            // them.
            items.add(itemSerializer.readFrom(in));
        }
        return items;
    }
}
