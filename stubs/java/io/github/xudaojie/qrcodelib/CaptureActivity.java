/*
 * Stand-in for the xudaojie QR code scanner (a camera device, not served by any registry here):
 * it can't scan here. Its caller receives the scanned text as the extra "result" when a scanner,
 * or a run standing in for one, supplies it.
 */
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * This stub never scans or sets a result, unlike the library.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("扫码");
        setContentView(textView);
    }
}
