// Stand-in for the media3 extractor interface (z2).
package z2;

public interface q_2 {
}
