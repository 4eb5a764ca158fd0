/*
 * Robolectric checks of the app's dialogs and dialog helpers on a plain Activity. They cover the
 * titles and texts shown, which buttons are visible, and what clicking them starts or closes. They
 * also cover the order in which click listeners run, and whether an install-progress dialog reacts
 * only to its own PackageInstaller session.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInstaller;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calculator.app.hider.space.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import dualspace.multiapp.clone.app.R;
import app.util.DialogUtils;
import app.util.InstallProgressDialog;

public class DialogsTest extends AppTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Reads the text of the view with this id under root; the id must name a TextView, or the cast
     * throws.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void commonAlertDialogsShowTheirTextsAndOnlyOk() {
        SetupFailedDialog failed = new SetupFailedDialog(activity);
        assertEquals(activity.getString(R.string.setup_failed_title), text(failed.contentView, R.id.tvTitle));
        assertEquals(activity.getString(R.string.setup_failed_content), text(failed.contentView, R.id.tvContent));
        // SetupFailedDialog shows only OK; Cancel and Ignore are GONE.
        assertEquals(View.VISIBLE, failed.contentView.findViewById(R.id.btnOk).getVisibility());
        assertEquals(View.GONE, failed.contentView.findViewById(R.id.btnCancel).getVisibility());
        assertEquals(View.GONE, failed.contentView.findViewById(R.id.btnIgnore).getVisibility());
        // OK closes the dialog and starts an activity whose action is the empty string.
        failed.contentView.findViewById(R.id.btnOk).performClick();
        assertFalse(failed.isShowing());
        assertEquals("", shadowOf(activity).getNextStartedActivity().getAction());

        SetPasswordDialog password = new SetPasswordDialog(activity);
        assertEquals(activity.getString(R.string.set_password_first_title), text(password.contentView, R.id.tvTitle));
        assertEquals(activity.getString(R.string.set_password_first_content), text(password.contentView, R.id.tvContent));
    }

    @Test
    public void uninstallDialogGoesAndCloses() {
        UninstallDialog dialog = new UninstallDialog(activity);
        dialog.contentView.findViewById(R.id.btnGo).performClick();
        // Go starts an activity but leaves the dialog open; only the close icon dismisses it.
        assertEquals("", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(dialog.isShowing());
        dialog.contentView.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void progressDialogShowsItsMessage() {
        ProgressDialog dialog = new ProgressDialog(activity, "Working");
        // Constructing the dialog is enough to show it.
        assertTrue(dialog.isShowing());
        assertEquals("Working", text(dialog.contentView, R.id.tv_dialog_content));
    }

    @Test
    public void dialogUtilsShowTextsAndCallListeners() {
        List<Integer> clicks = new ArrayList<>();
        // Each listener records which button fired, so the final list gives the order of calls.
        DialogUtils.showMessageDialog(activity, "Title", "Message", (d, which) -> clicks.add(which));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // With a null listener, the dialog still has a positive button labeled from R.string.ok.
        DialogUtils.showResourceDialog(activity, R.string.enter_password, R.string.msg_guide_web_enter_password, null);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_guide_web_enter_password), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Empty title; "Yes" is the positive button and "No" the negative.
        DialogUtils.showTwoButtonDialog(activity, "", "Leave?", "Yes", "No", (d, which) -> clicks.add(which),
                (d, which) -> clicks.add(which));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle lets the queued click handling run before the order check.
        idle();
        // First comes the message dialog's positive click, then the two-button dialog's negative;
        // the resource dialog adds nothing.
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), clicks);
    }

    @Test
    public void installProgressFollowsItsOwnSession() throws Exception {
        PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // Two sessions: the dialog follows the first and must ignore events for the second.
        int mine = installer.createSession(params);
        int other = installer.createSession(params);
        InstallProgressDialog dialog = new InstallProgressDialog(activity, installer, mine);
        // The dialog itself is the session callback the installer reports to.
        installer.registerSessionCallback(dialog);

        shadowOf(installer).setSessionProgress(mine, 0.42f);
        idle();
        // A progress of 0.42 shows as 42 on a bar scaled from 0 to 100.
        assertEquals(42, ((ProgressBar) dialog.progressDialog.findViewById(R.id.progress)).getProgress());
        // A finished event for the other session leaves the dialog open.
        dialog.onFinished(other, true);
        assertTrue(dialog.progressDialog.isShowing());
        // Finishing its own session closes the dialog and unregisters its callback.
        dialog.onFinished(mine, true);
        assertFalse(dialog.progressDialog.isShowing());
        assertFalse(shadowOf(installer).getAllSessionCallbacks().contains(dialog));
    }
}
