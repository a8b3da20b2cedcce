// Stand-in for the crypto library's keyset builder (keyproto).
package keyproto;

import com.google.crypto.tink.shaded.protobuf.x_2;

/**
 * Builds a Keyset whose copies keep the primary id and share the key objects.
 */
public final class KeysetBuilder extends x_2 {
    public KeysetBuilder() {
        super(new Keyset());
    }

    @Override
    protected Object copy(Object message) {
        Keyset from = (Keyset) message;
        Keyset to = new Keyset();
        to.primaryKeyId = from.primaryKeyId;
        to.keys.addAll(from.keys);
        return to;
    }
}
