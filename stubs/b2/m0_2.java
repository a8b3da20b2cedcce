// Stand-in for the media3 player implementation: no renderers, only its playback info (b2).
package b2;

public final class m0_2 implements u1.o0_2 {
    private final Thread thread = Thread.currentThread();
    public PlaybackInfo d0;

    public m0_2(PlaybackInfo info) {
        this.d0 = info;
    }

    // The player must be used on the thread that made it.
    public void I() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    // Whether playback goes on when ready.
    public boolean n() {
        I();
        return d0.l;
    }
}
