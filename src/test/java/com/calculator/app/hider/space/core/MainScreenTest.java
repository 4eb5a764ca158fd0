/*
 * Robolectric tests that drive MainActivity's two setup steps and its VIP link, and the screen
 * that stores the password. Each test builds a resumed activity through openMain, clicks its bound
 * views, and then checks one of two things: the dialog Robolectric recorded as shown last, or the
 * next activity start that the activity's shadow captured. The icon test reads the chooser's list
 * rows and checks which launcher aliases the PackageManager reports enabled. The password test
 * goes on to SetPassActivity and checks what SystemAppRegistry holds after empty, mismatched and
 * matching input.
 */
package com.calculator.app.hider.space.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.app.hider.space.AppTest;
import com.calculator.app.hider.space.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.IconChooserDialog;
import app.dialog.SetPasswordDialog;
import app.icon.IconManager;
import registry.SystemAppRegistry;

public class MainScreenTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so the binding's views exist
     * and respond to clicks.
     */
    private MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class, MainActivity.createNewTaskIntent(app())).setup().get();
    }

    @Test
    public void mainScreenOpensItsSetupStepsAndVip() {
        MainActivity activity = openMain();
        // The second step starts unselected; closingTheIconDialogMarksTheNextStep shows it becomes
        // selected once the icon dialog is closed.
        assertFalse(activity.binding.secondSetupButton.isSelected());

        activity.binding.firstDisguiseButton.performClick();
        // getLatestDialog gives the most recently shown dialog, so each check right after a click
        // sees the dialog that click opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof IconChooserDialog);
        activity.binding.secondSetupButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetPasswordDialog);
        activity.binding.tvVip.performClick();
        // getNextStartedActivity takes the queued intent off the shadow, so it reports the start
        // caused by the tvVip click.
        assertEquals(VipSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void iconChoiceEnablesOnlyThatLauncherAlias() {
        MainActivity activity = openMain();
        activity.binding.firstDisguiseButton.performClick();
        IconChooserDialog dialog = (IconChooserDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.contentView.findViewById(R.id.fragment_list_recycler_view);
        // Without a measure and layout pass the RecyclerView creates no child views and getChildAt
        // returns null; the 1000 by 1000 box is enough for all three rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(3, list.getAdapter().getItemCount());
        // The labels are string resource names in adapter order, looked up by name, so row i must
        // show the text of labels[i].
        String[] labels = {"icon_browser", "icon_calculator", "icon_privacy"};
        for (int i = 0; i < 3; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            assertEquals(activity.getString(activity.getResources().getIdentifier(labels[i], "string", activity.getPackageName())),
                    name.getText().toString());
            ImageView icon = list.getChildAt(i).findViewById(R.id.iv_icon);
            // A positive intrinsic size shows each row got a real drawable rather than an empty
            // one.
            assertTrue(icon.getDrawable().getIntrinsicWidth() > 0 && icon.getDrawable().getIntrinsicHeight() > 0);
        }

        // Row 1 is the calculator entry. Picking it must close the dialog and leave only alias
        // index 1 enabled.
        list.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        PackageManager pm = activity.getPackageManager();
        int[] expected = {PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED};
        // code runs 1 to 3 and indexes both arrays at code - 1. For code 2 that is aliases[1],
        // which is expected ENABLED; codes 1 and 3 must be DISABLED.
        for (int code = 1; code <= 3; code++) {
            assertEquals(expected[code - 1], pm.getComponentEnabledSetting(new ComponentName(activity, IconManager.aliases[code - 1])));
        }
    }

    @Test
    public void closingTheIconDialogMarksTheNextStep() {
        MainActivity activity = openMain();
        activity.binding.firstDisguiseButton.performClick();
        ((IconChooserDialog) ShadowDialog.getLatestDialog()).contentView.findViewById(R.id.ivClose).performClick();
        assertTrue(activity.binding.secondSetupButton.isSelected());
    }

    @Test
    public void setPasswordDialogOpensTheScreenThatStoresThePassword() {
        MainActivity activity = openMain();
        activity.binding.secondSetupButton.performClick();
        SetPasswordDialog dialog = (SetPasswordDialog) ShadowDialog.getLatestDialog();
        dialog.contentView.findViewById(R.id.btnOk).performClick();
        assertEquals(SetPassActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SetPassActivity screen = Robolectric.buildActivity(SetPassActivity.class).setup().get();
        screen.binding.saveStart.performClick();
        // With both fields empty the save click must not finish the screen.
        assertFalse(screen.isFinishing());
        screen.binding.editPassword.setText("2468");
        screen.binding.editConfirmPassword.setText("2469");
        screen.binding.saveStart.performClick();
        assertFalse(screen.isFinishing());
        // Passwords 2468 and 2469 differ, so nothing is saved and the stored code is still null.
        assertNull(SystemAppRegistry.getSecretCode());

        screen.binding.editConfirmPassword.setText("2468");
        screen.binding.saveStart.performClick();
        // Matching input finishes the screen with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The stored value is not the typed digits, yet isSecretCode still accepts them and
        // isPasswordSet turns true.
        assertNotEquals("2468", SystemAppRegistry.getSecretCode());
        assertTrue(SystemAppRegistry.isSecretCode("2468"));
        assertTrue(SystemAppRegistry.isPasswordSet());
    }
}
