// Stand-in for the media3 factory of extractors (z2).
package z2;

import android.net.Uri;

import java.util.Map;

public interface t_2 {
    t_2 a(r3.k_2 subtitleParserFactory);

    t_2 i(boolean textTrackTranscoding);

    q_2[] c(Uri uri, Map responseHeaders);

    q_2[] n();
}
