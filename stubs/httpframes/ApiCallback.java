// Stand-in for an HTTP/2 library's frame handler (httpframes).
package httpframes;

import framecodes.Event;
import framesettings.BufferedEventHolder;
import streams.Status;

public interface ApiCallback {
    void resetStream(int code, Event reason);

    void applySettings(BufferedEventHolder settings);

    void acknowledgeSettings(BufferedEventHolder settings);

    Status getStream(int id);

    void removeStream(int id);

    void closeStream(int id, Event reason);
}
