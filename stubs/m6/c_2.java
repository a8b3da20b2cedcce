// Stand-in for the older player's analytics listener (m6).
package m6;

public interface c_2 {
}
