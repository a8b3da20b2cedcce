// Stand-in for the media library's cue builder (cues).
package cues;

import android.text.Layout;

public final class CueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line = Cue.UNSET;
    public float position = Cue.UNSET;
    public float size = Cue.UNSET;

    public Cue build() {
        return new Cue(this);
    }
}
