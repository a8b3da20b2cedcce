// Stand-in for a child period of the media library's merging period (mergedsource): prepared once
// its track groups are set.
package mergedsource;

import mediasource.TrackGroupArray;

public final class TrackHolder implements mediasource.LoadableSource {
    public TrackGroupArray trackGroups;

    public void assertPrepared() {
        assertions.Assertions.checkStateNotNull(trackGroups);
    }
}
