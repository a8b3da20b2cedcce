// Stand-in for the media library's consumer callback (mediautil).
package mediautil;

public interface OutputCallback<T> {
    void accept(T value);
}
