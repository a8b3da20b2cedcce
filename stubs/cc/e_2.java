// Stand-in for the Firestore SDK's aggregate query (cc).
package cc;

public final class e_2 {
}
