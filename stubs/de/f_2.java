// Stand-in for the Realtime Database plugin's error (de): code, message and details for Flutter.
package de;

import java.util.HashMap;
import java.util.Map;

public class f_2 extends Exception {
    public final String a;
    public final String b;
    public final Map c = new HashMap<>();

    public f_2(String code, String message) {
        super(message);
        a = code;
        b = message;
        c.put("code", code);
        c.put("message", message);
    }

    public static f_2 a(kb.d_2 error) {
        return new f_2(error.a, error.b);
    }

    public static f_2 b(String message) {
        return new f_2("unknown", message);
    }
}
