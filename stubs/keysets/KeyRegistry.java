// Stand-in for the crypto library's key manager registry (keysets): new key material for a template.
package keysets;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import keyproto.KeyData;
import keyproto.KeyTemplate;

public final class KeyRegistry {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static KeyData newKeyData(KeyTemplate template) throws GeneralSecurityException {
        if (template.keySize <= 0) {
            throw new GeneralSecurityException("invalid key size: " + template.keySize);
        }
        byte[] value = new byte[template.keySize];
        RANDOM.nextBytes(value);
        return new KeyData(template.typeUrl, value);
    }
}
