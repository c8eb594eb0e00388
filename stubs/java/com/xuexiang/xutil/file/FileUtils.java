/* Stand-in for the XUtil library (com.xuexiang.xutil): file helpers. */
package com.xuexiang.xutil.file;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file at the path if present, makes its parent folders and creates it empty. */
    public static boolean createFileByDeleteOldFile(String filePath) {
        if (filePath == null) return false;
        File file = new File(filePath);
        if (file.exists() && !file.delete()) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
