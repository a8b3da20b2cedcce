// Stand-in for the crypto library's keyset (keyproto): its keys and the primary key's id.
package keyproto;

import java.util.ArrayList;
import java.util.List;

public final class Keyset {
    public int primaryKeyId;
    public final List<KeysetKey> keys = new ArrayList<>();

    public static void setPrimaryKeyId(Keyset keyset, int keyId) {
        keyset.primaryKeyId = keyId;
    }

    public static void addKey(Keyset keyset, KeysetKey key) {
        keyset.keys.add(key);
    }

    public int getKeyCount() {
        return this.keys.size();
    }

    public KeysetKey getKey(int index) {
        return this.keys.get(index);
    }

    public List<KeysetKey> getKeyList() {
        return this.keys;
    }
}
