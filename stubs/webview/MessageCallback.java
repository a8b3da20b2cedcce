// Stand-in for the webview plugin's reply callbacks (webview), picked by kind.
package webview;

import java.util.ArrayList;
import java.util.List;

public final class MessageCallback {
    public final int kind;
    // Kind 1 keeps each outcome: null for success, else the error.
    public final List<Object> results = new ArrayList<>();

    public MessageCallback(int kind) {
        this.kind = kind;
    }

    public void a(Exception error) {
        switch (kind) {
            case 1 -> results.add(error);
        }
    }
}
