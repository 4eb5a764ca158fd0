/*
 * Asks the user to set a password first. Pressing OK, after the base has already dismissed the
 * dialog, launches MainActivity's password launcher with no input.
 */
package app.dialog;

import android.app.Activity;

import com.calculator.app.hider.space.core.MainActivity;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;

public class SetPasswordDialog extends CommonAlertDialog{

    public SetPasswordDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public void onOkPressed() {
        // Hosts other than MainActivity get only the dismissal when OK is pressed.
        if(activity instanceof MainActivity){
            ((MainActivity) activity).setPassLauncher.launch(null);
        }
    }

    @Override
    public void setupTexts() {
        titleText = getContext().getString(R.string.set_password_first_title);
        contentText = getContext().getString(R.string.set_password_first_content);
    }
}
