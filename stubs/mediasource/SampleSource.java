// Stand-in for the media library's period callback (mediasource): told when a source is prepared
// or asks to load more.
package mediasource;

public interface SampleSource {
    void onContinueLoadingRequested(LoadableSource source);

    default void onPrepared(LoadableSource source) {
    }
}
