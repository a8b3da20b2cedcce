// Stand-in for the media library's WebVTT cue info builder (webvtt): WebVTT defaults until settings change them.
package webvtt;

import android.text.Layout;

import cues.Cue;
import cues.CueBuilder;

public final class VttCueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
    public float line = Cue.UNSET;
    public float position = 0.5F;
    public float size = 1.0F;

    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        builder.textAlignment = textAlignment;
        builder.line = line;
        builder.position = position;
        builder.size = size;
        return builder;
    }
}
