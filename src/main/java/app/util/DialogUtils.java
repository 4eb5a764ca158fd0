/*
 * Builds and immediately shows alert dialogs that back or an outside tap cannot close, so the user
 * must press a button. The listeners receive the click, and the dialog closes after it.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import dualspace.multiapp.clone.app.R;

public class DialogUtils {
    /**
     * Single OK button from plain strings. A null listener still lets OK close the dialog.
     */
    public static void showMessageDialog(Activity activity, String title, String message,
                                         DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    /**
     * Same dialog, but the title and message are string resource ids that the builder resolves.
     */
    public static void showResourceDialog(Activity activity, int title, int message,
                                          DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    /**
     * Both button labels come from the caller, unlike the two dialogs above, which share the ok
     * resource.
     */
    public static void showTwoButtonDialog(Activity activity, String title, String message,
                                           String okButton, String cancelButton,
                                           DialogInterface.OnClickListener okListener,
                                           DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okButton, okListener)
                .setNegativeButton(cancelButton, cancelListener)
                .show();
    }
}
