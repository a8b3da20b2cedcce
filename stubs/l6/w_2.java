// Stand-in for the older media player implementation: no renderers, only its playback info (l6).
package l6;

public final class w_2 implements h1_2 {
    private final Thread thread = Thread.currentThread();
    public PlaybackInfo b0;

    public w_2(PlaybackInfo info) {
        this.b0 = info;
    }

    // The player must be used on the thread that made it.
    public void G() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    // Whether playback goes on when ready.
    public boolean n() {
        G();
        return b0.l;
    }

    // The playback state.
    public int o() {
        G();
        return b0.e;
    }
}
