// Stand-in for the support library's content item (contentinfo): its uri, description and link.
package contentinfo;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfo {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfo(Uri uri, ClipDescription description, Uri linkUri) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
