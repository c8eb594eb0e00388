/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the long-image view, here an image view
 * that fits the picture's width and, with panning enabled, scrolls it up and down by dragging.
 * Zoom settings are accepted and not used.
 */
package com.luck.picture.lib.widget.longimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class SubsamplingScaleImageView extends AppCompatImageView {
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ZOOM_FOCUS_CENTER = 2;
    public static final int ORIENTATION_0 = 0;

    private boolean panEnabled = true;
    private float offsetY, lastY;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * The zoom, quick-scale and double-tap setters here and below ignore their arguments in this
     * stub, so the picture never zooms. The library's view applies them.
     */
    public void setQuickScaleEnabled(boolean enabled) {
    }

    public void setZoomEnabled(boolean enabled) {
    }

    public void setPanEnabled(boolean enabled) {
        panEnabled = enabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
    }

    public void setMinimumScaleType(int scaleType) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }

    public void setDoubleTapZoomStyle(int zoomStyle) {
    }

    public void setImage(ImageSource source, ImageViewState state) {
        // Only the centre's y is used, as an offset from the top. The library's view also restores
        // the saved scale from the state.
        offsetY = state == null ? 0 : -state.center.y;
        setImageBitmap(source.bitmap);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Scales the picture to the view's width and places it at the current offset. */
    private void fit() {
        if (getDrawable() == null || getWidth() == 0 || getDrawable().getIntrinsicWidth() <= 0) return;
        float scale = (float) getWidth() / getDrawable().getIntrinsicWidth();
        float minY = Math.min(0, getHeight() - getDrawable().getIntrinsicHeight() * scale);
        offsetY = Math.max(minY, Math.min(0, offsetY));
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(0, offsetY);
        setImageMatrix(m);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!panEnabled) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            offsetY += event.getY() - lastY;
            fit();
        }
        lastY = event.getY();
        return true;
    }
}
