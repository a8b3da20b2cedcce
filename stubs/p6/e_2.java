// Stand-in for the media library's DRM key-expired error (p6).
package p6;

public class e_2 extends Exception {
}
