// Stand-in for the Firestore SDK's garbage collection results (hc).
package hc;

public final class r_2 {
}
