// Stand-in for the realtime database's auth token listener (realtime).
package realtime;

public interface RequestHandler {
    void onTokenChange(String token);
}
