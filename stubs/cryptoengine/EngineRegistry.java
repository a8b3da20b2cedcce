// Stand-in for the crypto library's engine factory registry (cryptoengine).
package cryptoengine;

public final class EngineRegistry {
    public static final EngineRegistry instance = new EngineRegistry();
}
