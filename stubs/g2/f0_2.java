// Stand-in for the media3 exception for an unsupported DRM scheme (g2).
package g2;

public final class f0_2 extends Exception {
}
