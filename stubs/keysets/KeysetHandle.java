// Stand-in for the crypto library's keyset handle (keysets): a keyset with an enabled primary key.
package keysets;

import java.security.GeneralSecurityException;

import keyproto.KeyStatusType;
import keyproto.Keyset;
import keyproto.KeysetKey;

public final class KeysetHandle {
    public final Keyset keyset;

    private KeysetHandle(Keyset keyset) {
        this.keyset = keyset;
    }

    public static KeysetHandle fromKeyset(Keyset keyset) throws GeneralSecurityException {
        for (KeysetKey key : keyset.getKeyList()) {
            if (key.getKeyId() == keyset.primaryKeyId && key.getStatus() == KeyStatusType.ENABLED) {
                return new KeysetHandle(keyset);
            }
        }
        throw new GeneralSecurityException("keyset has no enabled primary key");
    }
}
