// Stand-in for the Firestore SDK's error codes (cc).
package cc;

public enum i0_2 {
    UNAUTHENTICATED
}
