// Stand-in for the support library's font provider client (fontprovider).
package fontprovider;

import android.database.Cursor;
import android.net.Uri;

public interface BaseListener {
    Cursor query(Uri uri, String[] projection, String[] args);

    void close();
}
