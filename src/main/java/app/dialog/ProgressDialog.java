/*
 * Shows a message on a progress layout. It keeps the base's non-cancelable setup, so the caller
 * must dismiss it in code.
 */
package app.dialog;

import android.app.Activity;
import android.widget.TextView;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;

public class ProgressDialog extends BaseDialog {


    public ProgressDialog(@NonNull Activity context) {
        super(context);
    }

    public ProgressDialog(@NonNull Activity context, String title) {
        super(context);
        setMessageText(title);
    }

    /**
     * This works at any point after construction because the base constructor has already inflated
     * contentView.
     */
    public void setMessageText(String message) {
        TextView tvContent = contentView.findViewById(R.id.tv_dialog_content);
        tvContent.setText(message);
    }

    @Override
    public void defineLayout() {
        layoutRes = R.layout.dialog_progress;
    }

}
