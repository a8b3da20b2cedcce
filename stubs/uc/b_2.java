// Stand-in for the Firestore bundle protocol's limit types (uc).
package uc;

public enum b_2 {
    FIRST, LAST
}
