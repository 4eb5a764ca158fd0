/*
 * Shows a progress dialog that cannot be cancelled while one PackageInstaller session runs, and
 * serves as that installer's session callback. Progress events for the watched session move the
 * bar. Its finish event closes the dialog and unregisters this callback, and events for other
 * sessions are ignored. The constructor shows the dialog at once, so the caller must register this
 * instance with the same installer, or the dialog never closes.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageInstaller;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import dualspace.multiapp.clone.app.R;

public class InstallProgressDialog extends PackageInstaller.SessionCallback {
    public int sessionId;
    public AlertDialog progressDialog;
    public ProgressBar progressBar;
    public PackageInstaller packageInstaller;

    public InstallProgressDialog(Activity activity, PackageInstaller packageInstaller, int sessionId) {
        this.packageInstaller = packageInstaller;
        this.sessionId = sessionId;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Passing false means the decor view only supplies layout parameters; the dialog owns the
        // inflated view.
        ViewGroup dialogLayout = (ViewGroup) layoutInflater.inflate(R.layout.progress_dialog, decorView, false);
        this.progressBar = dialogLayout.findViewById(R.id.progress);
        progressDialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(R.string.app_installing)
                .setView(dialogLayout)
                .create();
        progressDialog.show();
    }

    @Override
    public void onActiveChanged(int sessionId, boolean active) {

    }

    @Override
    public void onCreated(int sessionId) {

    }

    @Override
    public void onBadgingChanged(int sessionId) {

    }

    @Override
    public void onProgressChanged(int sessionId, float progress) {
        if (sessionId != this.sessionId) {
            return;
        }
        // Progress arrives as 0 to 1, so 0.42 becomes 42, which suits a bar whose max is 100.
        progressBar.setProgress((int) (progress * 100));
    }

    @Override
    public void onFinished(int finishedSessionId, boolean success) {
        if (finishedSessionId != sessionId) {
            return;
        }
        // Also runs when the install fails; the outcome is not shown to the user.
        progressDialog.dismiss();
        packageInstaller.unregisterSessionCallback(this);
    }
}
