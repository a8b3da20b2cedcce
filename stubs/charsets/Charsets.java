// Stand-in for the media library's charset constants (charsets).
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
