/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the square scan frame over the preview, with a tip under it. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * The frame is a plain green outline, two thirds of the shorter side and centred, drawn with no
 * darkened mask, corner marks or moving scan line here; BGAQRCode's own ScanBoxView draws those
 * and takes their sizes and colours from view attributes.
 */
public class ScanBoxView extends View {
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        frame.setColor(Color.GREEN);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(BGAQRCodeUtil.dp2px(context, 2));
        text.setColor(Color.WHITE);
        text.setTextSize(BGAQRCodeUtil.dp2px(context, 14));
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, frame);
        StaticLayout tip = new StaticLayout(tipText, text, side, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(left, top + side + frame.getStrokeWidth() * 4);
        tip.draw(canvas);
        canvas.restore();
    }
}
