// Stand-in for the media library's media period (mediasource).
package mediasource;

public interface LoadableSource {
}
