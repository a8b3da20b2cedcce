// Stand-in for the older decoder initialization exception with the codec's diagnostic info (c7).
package c7;

public final class m_2 extends Exception {
    public final String d;

    public m_2(String diagnosticInfo) {
        super("Decoder init failed");
        this.d = diagnosticInfo;
    }
}
