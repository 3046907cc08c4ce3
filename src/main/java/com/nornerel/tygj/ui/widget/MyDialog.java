package com.nornerel.tygj.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nornerel.tygj.R;

/**
 * Dialog with a title, a message and one or two buttons; each button calls its MyDialogOnClick
 * method and closes the dialog.
 */
public class MyDialog extends Dialog {

    /**
     * @param buttonCount 1 shows only the confirm button, 2 adds the cancel button
     */
    public MyDialog(Context context, int buttonCount, String title, String msg, final MyDialogOnClick onClick) {
        super(context);
        setContentView(R.layout.dialog_my);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        View cancel = findViewById(R.id.tv_cancle);
        cancel.setVisibility(buttonCount > 1 ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.cancleOnClick(v);
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.sureOnClick(v);
                dismiss();
            }
        });
    }
}
