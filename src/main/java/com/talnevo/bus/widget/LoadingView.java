package com.talnevo.bus.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talnevo.bus.R;

/**
 * A small loading dialog (layout loading_layout) showing a spinner and a line of text.
 */
public class LoadingView extends Dialog {
    private TextView identifyLabel;

    /**
     * @param cancelable whether the back key closes the dialog
     */
    public LoadingView(Activity activity, boolean cancelable) {
        super(activity, R.style.CustomDialog);
        setContentView(R.layout.loading_layout);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        identifyLabel = findViewById(R.id.identify_label);
    }

    /** Shows the dialog with the given text; when already showing, only the text changes. */
    public void showLoading(String text) {
        identifyLabel.setText(text);
        if (!isShowing()) {
            show();
        }
    }

    public void hideLoading() {
        if (isShowing()) {
            dismiss();
        }
    }
}
