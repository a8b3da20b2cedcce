// Stand-in for the older media player interface (l6).
package l6;

public interface h1_2 {
}
