// Stand-in for the older track selector's factory of per-track candidates (b8).
package b8;

public interface m_2 {
    ja.u1_2 e(int rendererIndex, k7.c1_2 trackGroup, int[] formatSupport);
}
