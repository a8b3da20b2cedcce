// Stand-in for the media library's merging period (mergedsource): its children, how many are
// still preparing, and the merged track groups.
package mergedsource;

import mediasource.SampleSource;
import mediasource.TrackGroupArray;

public final class TrackGroupHolder implements mediasource.LoadableSource {
    public final SampleSource callback;
    public final TrackHolder[] holders;
    public int pendingCount;
    public TrackGroupArray trackGroups;

    public TrackGroupHolder(SampleSource callback, TrackHolder... holders) {
        this.callback = callback;
        this.holders = holders;
        pendingCount = holders.length;
    }
}
