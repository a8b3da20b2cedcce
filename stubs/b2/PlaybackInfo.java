// Stand-in for the media3 player's playback info: state, error, selected tracks (b2).
package b2;

import u1.z0_2;

public final class PlaybackInfo {
    // State 1 idle, 2 buffering, 3 ready, 4 ended; n is the playback suppression reason.
    public int e = 1;
    public u1.i0_2 f;
    public final Selection i;
    public boolean l;
    public int n;

    public PlaybackInfo(z0_2 tracks) {
        this.i = new Selection(tracks);
    }

    // The track selector's result.
    public static final class Selection {
        public final z0_2 d;

        Selection(z0_2 tracks) {
            this.d = tracks;
        }
    }
}
