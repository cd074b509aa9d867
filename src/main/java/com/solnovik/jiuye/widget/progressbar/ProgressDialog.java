package com.solnovik.jiuye.widget.progressbar;

import android.content.Context;

/**
 * The app's progress dialog: the loading dialog of ProgressBarDialog.
 */
public class ProgressDialog extends ProgressBarDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
