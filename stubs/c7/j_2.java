// Stand-in for the older codec decoder exception with the codec's diagnostic info (c7).
package c7;

public final class j_2 extends Exception {
    public final String a;

    public j_2(String diagnosticInfo) {
        super("Decoder failed");
        this.a = diagnosticInfo;
    }
}
