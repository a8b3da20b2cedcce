// Stand-in for the crypto library's key template (keyproto): the key type, its size and prefix.
package keyproto;

public final class KeyTemplate {
    public final String typeUrl;
    public final int keySize;
    public final OutputPrefixType outputPrefixType;

    public KeyTemplate(String typeUrl, int keySize, OutputPrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.keySize = keySize;
        this.outputPrefixType = outputPrefixType;
    }

    public OutputPrefixType getOutputPrefixType() {
        return this.outputPrefixType;
    }
}
