// Stand-in for an HTTP/2 library's error codes (framecodes).
package framecodes;

public enum Event {
    NO_ERROR, CANCEL
}
