// Stand-in for the Flutter engine's method call result (xd).
package xd;

public interface q_2 {
    void success(Object result);

    void error(String code, String message, Object details);
}
