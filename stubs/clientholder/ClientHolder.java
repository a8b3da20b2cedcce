// Stand-in for a shrunk client holder (clientholder), only passed to TaggedWrapper.
package clientholder;

public class ClientHolder {
}
