// Stand-in for an HTTP/2 library's stream (streams).
package streams;

public final class Status {
    public final int id;

    public Status(int id) {
        this.id = id;
    }
}
