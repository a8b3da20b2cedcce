// Stand-in for the Realtime Database's exception (kb).
package kb;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
