// Stand-in for the webview plugin's API registrar (bridge): the messenger and codec its APIs use.
package bridge;

public class ApiRegistrar {
    public final Object messenger;
    public final Object codec;

    public ApiRegistrar(Object messenger, Object codec) {
        this.messenger = messenger;
        this.codec = codec;
    }

    public Object getCodec() {
        return codec;
    }
}
