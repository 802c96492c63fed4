// Stand-in for androidx.core's FileProvider (not on Maven Central), only the member the app calls by
// name: a content URI for a file under the given authority.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority)
                .appendPath("root").appendEncodedPath(file.getAbsolutePath().substring(1)).build();
    }
}
