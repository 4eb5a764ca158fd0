/*
 * Reports a failed setup and, on OK, starts an activity for an Intent whose action comes from
 * StringDecoder.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;

import dualspace.multiapp.clone.app.R;

import StringCodec.StringDecoder;

import androidx.annotation.NonNull;

public class SetupFailedDialog extends CommonAlertDialog {
    public SetupFailedDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public void onOkPressed() {
        // The base has already dismissed the dialog; startActivity throws
        // ActivityNotFoundException if no activity handles the action.
        activity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void setupTexts() {
        titleText = getContext().getString(R.string.setup_failed_title);
        contentText = getContext().getString(R.string.setup_failed_content);
    }
}
