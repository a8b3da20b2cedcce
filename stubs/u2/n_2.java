// Stand-in for the media3 track selector's factory of per-track candidates (u2).
package u2;

public interface n_2 {
    ja.u1_2 f(int rendererIndex, u1.t0_2 trackGroup, int[] formatSupport);
}
