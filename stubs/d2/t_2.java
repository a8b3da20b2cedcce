// Stand-in for the media3 audio sink's initialization exception with the track's state code (d2).
package d2;

public final class t_2 extends Exception {
    public final int a;

    public t_2(int audioTrackState) {
        super("AudioTrack init failed: " + audioTrackState);
        this.a = audioTrackState;
    }
}
