/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * A ring that fills clockwise with the progress (0 to 100).
 */
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = mPaint.getStrokeWidth();
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(s, s, getWidth() - s, getHeight() - s, 0, 360, false, mPaint);
        mPaint.setColor(0xFF299EE3);
        canvas.drawArc(s, s, getWidth() - s, getHeight() - s, -90, 3.6f * mProgress, false, mPaint);
    }
}
