// Stand-in for the media3 exception for expired DRM keys (g2).
package g2;

public final class f_2 extends Exception {
}
