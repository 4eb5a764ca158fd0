/*
 * Shows an uninstall prompt whose Go button starts an activity for an Intent with an action from
 * StringDecoder.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dualspace.multiapp.clone.app.R;

import StringCodec.StringDecoder;

import androidx.annotation.NonNull;

public class UninstallDialog extends BaseDialog {
    public UninstallDialog(@NonNull Activity context) {
        super(context);
        setupGoButton();
    }

    public final void setupGoButton() {
        // btnGo must exist in the layout. The click does not dismiss the dialog, so this
        // non-cancelable dialog stays until ivClose, if present, or code closes it.
        View goButton = contentView.findViewById(R.id.btnGo);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getContext().startActivity(in);
            }
        });
    }


    @Override
    public void defineLayout() {
        layoutRes = R.layout.dialog_uninstall;
    }
}
