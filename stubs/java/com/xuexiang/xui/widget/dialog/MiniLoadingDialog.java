/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * A small modal dialog: a turning ring above a message.
 */
package com.xuexiang.xui.widget.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MiniLoadingDialog extends Dialog {
    final Spinner spinner;

    public MiniLoadingDialog(Context context, String message) {
        this(context, message, 36);
    }

    MiniLoadingDialog(Context context, String message, int ringDp) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);
        spinner = new Spinner(context, dp);
        box.addView(spinner, new LinearLayout.LayoutParams((int) (ringDp * dp), (int) (ringDp * dp)));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        text.setPadding(0, (int) (8 * dp), 0, 0);
        box.addView(text);
        setContentView(box);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    /** A ring with a gap that turns while it is on screen; speed is degrees per 60th of a second. */
    static final class Spinner extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ObjectAnimator turn = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);

        Spinner(Context context, float dp) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * dp);
            paint.setColor(Color.WHITE);
            turn.setRepeatCount(ValueAnimator.INFINITE);
            turn.setInterpolator(new LinearInterpolator());
            setSpeed(6);
        }

        void setSpeed(int speed) {
            turn.setDuration(6000L / Math.max(1, speed));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float s = paint.getStrokeWidth();
            canvas.drawArc(s, s, getWidth() - s, getHeight() - s, 0, 270, false, paint);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            turn.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            turn.cancel();
            super.onDetachedFromWindow();
        }
    }
}
