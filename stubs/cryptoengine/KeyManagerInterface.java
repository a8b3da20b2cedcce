// Stand-in for the crypto library's engine factory interface (cryptoengine).
package cryptoengine;

import java.security.GeneralSecurityException;

public interface KeyManagerInterface {
    Object getEngineInstance(String algorithm) throws GeneralSecurityException;
}
