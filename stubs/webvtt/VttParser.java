// Stand-in for the media library's WebVTT cue parser (webvtt): cue settings and cue text.
package webvtt;

import android.text.Layout;

import java.util.List;

public final class VttParser {
    // Reads "name:value" settings such as "line:0 position:10% size:50% align:start".
    public static void parseCueSettings(String settings, VttCueBuilder builder) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            String value = setting.substring(colon + 1).split(",")[0];
            if (name.equals("line")) {
                builder.line = value.endsWith("%") ? percent(value) : Float.parseFloat(value);
            } else if (name.equals("position")) {
                builder.position = percent(value);
            } else if (name.equals("size")) {
                builder.size = percent(value);
            } else if (name.equals("align")) {
                builder.textAlignment = value.equals("start") || value.equals("left") ? Layout.Alignment.ALIGN_NORMAL
                        : value.equals("end") || value.equals("right") ? Layout.Alignment.ALIGN_OPPOSITE
                        : Layout.Alignment.ALIGN_CENTER;
            }
        }
    }

    // Drops the markup tags and decodes the character references WebVTT text allows.
    public static CharSequence parseCueText(String id, String text, List<Object> styles) {
        return text.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&nbsp;", "\u00a0").replace("&amp;", "&");
    }

    private static float percent(String value) {
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100F;
    }
}
