// Stand-in for the Flutter engine's event sink (xd).
package xd;

public interface g_2 {
    void error(String code, String message, Object details);
}
