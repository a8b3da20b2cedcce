// Stand-in for the Firestore SDK's function interface (mc).
package mc;

public interface o_2 {
    Object apply(Object input);
}
