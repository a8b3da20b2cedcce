// Stand-in for the Firestore plugin's stream handler (fe): c() ends its stream.
package fe;

public interface b_2 {
    void c();
}
