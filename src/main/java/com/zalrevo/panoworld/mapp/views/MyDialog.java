/*
 * Builds a two-button message dialog in code: a vertical layout holding a centred text above a row
 * with cancel and confirm buttons. Text and listeners are set after construction and read only
 * when a button is clicked, so they can change while the dialog shows. Confirm does nothing until
 * setDialogSure is called. Once a listener is set, neither button dismisses on its own; the
 * listener receives the dialog to close it.
 */
package com.zalrevo.panoworld.mapp.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a cancel and a confirm button. Cancel dismisses unless a cancel listener is set.
 */
public class MyDialog extends Dialog {
    private final TextView content;
    private SureListener sureListener;
    private CancelListener cancelListener;

    public MyDialog(Context context, String cancelText, String sureText) {
        super(context);
        // Converts 16 dp to pixels: density 2.0 gives 32 and density 1.5 gives 24. The cast drops
        // any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, 0, 0, pad);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel(this);
            else dismiss();
        });
        Button sure = new Button(context);
        sure.setText(sureText);
        sure.setOnClickListener(v -> {
            if (sureListener != null) sureListener.onSure(this);
        });
        // Width 0 with weight 1 on both buttons splits the row evenly between them.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        setContentView(root);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setDialogSure(SureListener listener) {
        sureListener = listener;
    }

    public void setDialogCancel(CancelListener listener) {
        cancelListener = listener;
    }

    public interface SureListener {
        void onSure(MyDialog dialog);
    }

    public interface CancelListener {
        void onCancel(MyDialog dialog);
    }
}
