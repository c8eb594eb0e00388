/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): where a long-image view starts (the top when centre y is 0). */
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    final PointF center;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.center = center;
    }
}
