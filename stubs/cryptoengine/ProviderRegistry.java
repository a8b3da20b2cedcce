// Stand-in for the crypto library's engine lookup (cryptoengine): one engine type, e.g. "Mac".
package cryptoengine;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class ProviderRegistry {
    public final String engine;

    public ProviderRegistry(String engine) {
        this.engine = engine;
    }

    // The provider's implementation of the algorithm for this engine type.
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        Provider.Service service = provider.getService(this.engine, algorithm);
        if (service == null) {
            throw new NoSuchAlgorithmException(this.engine + "." + algorithm + " not in " + provider.getName());
        }
        return service.newInstance(null);
    }
}
