// Stand-in for the Firestore SDK's supplier interface (mc).
package mc;

public interface q_2 {
    Object get();
}
