// Stand-in for the Firestore SDK's snapshots-in-sync listener (fc).
package fc;

public final class e_2 {
}
