/* Stand-in for the XUtil library (com.xuexiang.xutil): bitmap decode (subsampled) and save. */
package com.xuexiang.xutil.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** Decodes the file, subsampled by powers of two until it fits maxWidth x maxHeight; null if it can't. */
    public static Bitmap getBitmap(String filePath, int maxWidth, int maxHeight) {
        if (filePath == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(filePath, options);
        int sample = 1;
        while ((options.outWidth / sample) > maxWidth || (options.outHeight / sample) > maxHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return decode(filePath, options);
    }

    /** Reads through a stream of its own (decodeFile's close trips the test JVM's module checks). */
    private static Bitmap decode(String filePath, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(filePath))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format) {
        if (src == null || file == null) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            return src.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
