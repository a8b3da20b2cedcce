// Stand-in for the Realtime Database's error (kb): code and message.
package kb;

public final class d_2 {
    public final String a;
    public final String b;

    public d_2(String code, String message) {
        a = code;
        b = message;
    }

    // The error for an exception thrown by user code.
    public static d_2 a(e_2 e) {
        return new d_2("user-code-exception", e.getMessage());
    }
}
