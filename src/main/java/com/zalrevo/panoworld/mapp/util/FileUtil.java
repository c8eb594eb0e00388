/*
 * Static file helpers: the last path segment as a name, an app-private voice folder, and deletion
 * by path, where a null path is ignored.
 */
package com.zalrevo.panoworld.mapp.util;

import com.xuexiang.xutil.XUtil;

import java.io.File;

public class FileUtil {
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * The folder for voice recordings, created if missing.
     */
    public static String createVoiceFile() {
        File dir = new File(XUtil.getContext().getFilesDir(), "voice");
        dir.mkdirs();
        return dir.getPath();
    }

    public static void DeleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
