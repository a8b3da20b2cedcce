// Stand-in for the Firestore SDK's exception (cc), with its code.
package cc;

public class j0_2 extends Exception {
    public final i0_2 a;

    public j0_2(String message, i0_2 code) {
        super(message);
        a = code;
    }
}
