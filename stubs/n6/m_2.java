// Stand-in for the older audio sink's initialization exception with the track's state code (n6).
package n6;

public final class m_2 extends Exception {
    public final int a;

    public m_2(int audioTrackState) {
        super("AudioTrack init failed: " + audioTrackState);
        this.a = audioTrackState;
    }
}
