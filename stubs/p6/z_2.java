// Stand-in for the media library's unsupported-DRM-scheme error (p6).
package p6;

public class z_2 extends Exception {
}
