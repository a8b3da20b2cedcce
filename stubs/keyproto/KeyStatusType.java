// Stand-in for the crypto library's key status (keyproto).
package keyproto;

public enum KeyStatusType {
    ENABLED, DISABLED
}
