// Stand-in for the media library's subtitle cue (cues).
package cues;

import android.text.Layout;

public final class Cue {
    public static final float UNSET = -Float.MAX_VALUE;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final float position;
    public final float size;

    Cue(CueBuilder builder) {
        text = builder.text;
        textAlignment = builder.textAlignment;
        line = builder.line;
        position = builder.position;
        size = builder.size;
    }
}
