// Stand-in for the older media player's playback info: state, error, selected tracks (l6).
package l6;

public final class PlaybackInfo {
    // State 1 idle, 2 buffering, 3 ready, 4 ended; m is the playback suppression reason.
    public int e = 1;
    public a1_2 f;
    public final Selection i;
    public boolean l;
    public int m;

    public PlaybackInfo(x1_2 tracks) {
        this.i = new Selection(tracks);
    }

    // The track selector's result.
    public static final class Selection {
        public final x1_2 d;

        Selection(x1_2 tracks) {
            this.d = tracks;
        }
    }
}
