// Stand-in for the media3 subtitle parser factory interface (r3).
package r3;

public interface k_2 {
}
