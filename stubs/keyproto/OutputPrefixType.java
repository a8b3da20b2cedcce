// Stand-in for the crypto library's ciphertext prefix type (keyproto).
package keyproto;

public enum OutputPrefixType {
    TINK, RAW, UNKNOWN_PREFIX
}
