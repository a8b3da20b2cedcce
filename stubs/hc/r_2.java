// Stand-in for the Firestore SDK's garbage collection results (hc).
package hc;

public final class r_2 {
    public final boolean collected;
    public final int sequenceNumbersCollected;
    public final int targetsRemoved;
    public final int documentsRemoved;

    public r_2() {
        this(false, 0, 0, 0);
    }

    public r_2(boolean collected, int sequenceNumbersCollected, int targetsRemoved, int documentsRemoved) {
        this.collected = collected;
        this.sequenceNumbersCollected = sequenceNumbersCollected;
        this.targetsRemoved = targetsRemoved;
        this.documentsRemoved = documentsRemoved;
    }
}
