// Stand-in for the crypto library's key id helper (keyutil).
package keyutil;

import java.security.SecureRandom;

public final class KeyIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    // A random positive id.
    public static int randomKeyId() {
        int id = 0;
        while (id == 0) {
            id = RANDOM.nextInt() & Integer.MAX_VALUE;
        }
        return id;
    }
}
