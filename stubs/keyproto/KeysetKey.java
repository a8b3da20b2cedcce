// Stand-in for the crypto library's keyset entry (keyproto).
package keyproto;

import com.google.crypto.tink.shaded.protobuf.x_2;

/**
 * One keyset entry whose static setters write its fields directly; the builder's copy duplicates
 * each field but shares the same KeyData object.
 */
public final class KeysetKey {
    public KeyData keyData;
    public int keyId;
    public KeyStatusType status;
    public OutputPrefixType outputPrefixType;

    public static x_2 newBuilder() {
        return new x_2(new KeysetKey()) {
            @Override
            protected Object copy(Object message) {
                KeysetKey from = (KeysetKey) message;
                KeysetKey to = new KeysetKey();
                to.keyData = from.keyData;
                to.keyId = from.keyId;
                to.status = from.status;
                to.outputPrefixType = from.outputPrefixType;
                return to;
            }
        };
    }

    public static void setKeyData(KeysetKey key, KeyData keyData) {
        key.keyData = keyData;
    }

    public static void setKeyId(KeysetKey key, int keyId) {
        key.keyId = keyId;
    }

    public static void setEnabledStatus(KeysetKey key) {
        key.status = KeyStatusType.ENABLED;
    }

    public static void setOutputPrefixType(KeysetKey key, OutputPrefixType outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    public int getKeyId() {
        return this.keyId;
    }

    public KeyStatusType getStatus() {
        return this.status;
    }
}
