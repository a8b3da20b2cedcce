// Stand-in for the media3 player interface (u1).
package u1;

public interface o0_2 {
}
