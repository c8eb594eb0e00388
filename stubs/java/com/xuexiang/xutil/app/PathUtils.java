/* Stand-in for the XUtil library (com.xuexiang.xutil): a file path for a Uri. */
package com.xuexiang.xutil.app;

import android.content.ContentResolver;
import android.net.Uri;

import com.xuexiang.xutil.XUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PathUtils {
    private PathUtils() {
    }

    /**
     * A file: Uri gives its path; a content: Uri is copied into the cache folder (the provider may
     * hold no file of its own) and that copy's path is given. Null when it can't be read.
     */
    public static String getFilePathByUri(Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        String name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment().replaceAll("[^\\w.-]", "_");
        File out = new File(XUtil.getContext().getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = XUtil.getContext().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
