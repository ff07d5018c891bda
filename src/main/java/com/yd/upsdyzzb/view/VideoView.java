/*
 * Dialog shown before a reward video, built on the dialog layout with its title bar removed and
 * one text view hidden; setTitle writes into the layout's own title view, and setCallBack sets
 * what the confirm button runs.
 */
package com.yd.upsdyzzb.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yd.upsdyzzb.R;

/**
 * The prompt before a reward video, on the dialog layout: confirm calls back, cancel closes.
 */
public class VideoView extends Dialog {
    private final TextView tvTitle;
    private CallBack callBack;

    public VideoView(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        getWindow().setBackgroundDrawableResource(R.color.color_000);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.textView55).setVisibility(View.GONE);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; with no callback set, the tap does nothing.
                if (callBack != null) {
                    callBack.callBack();
                }
            }
        });
    }

    /**
     * Overridden so the text goes to tvTitle instead of the window title, which FEATURE_NO_TITLE
     * removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callBack();
    }
}
