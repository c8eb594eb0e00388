/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): media helpers. */
package com.luck.picture.lib.tools;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** A picture more than three times as tall as it is wide is shown by the long-image view. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
