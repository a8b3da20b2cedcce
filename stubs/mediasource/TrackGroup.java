// Stand-in for the media library's track group (mediasource).
package mediasource;

public final class TrackGroup {
    public final String id;

    public TrackGroup(String id) {
        this.id = id;
    }
}
