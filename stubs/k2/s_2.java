// Stand-in for the media3 decoder initialization exception with the codec's diagnostic info (k2).
package k2;

public final class s_2 extends Exception {
    public final String d;

    public s_2(String diagnosticInfo) {
        super("Decoder init failed");
        this.d = diagnosticInfo;
    }
}
