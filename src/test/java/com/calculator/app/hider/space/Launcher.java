/*
 * Resolves the app's own MAIN/LAUNCHER activity through the package manager and starts it in
 * Robolectric. It then lets the main looper settle and prints the launcher entry, the title text
 * and any dialog still showing.
 */
package com.calculator.app.hider.space;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start command: opens the manifest's launcher entry as a phone's launcher does and
 * prints what the screen shows. Not a test (surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; get(0) throws if no activity answers the launcher intent.
        ActivityInfo entry = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo;
        // For an activity-alias, targetActivity names the real class to build, while the intent
        // keeps the alias name as its component.
        String target = entry.targetActivity != null ? entry.targetActivity : entry.name;
        Activity activity = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class),
                launch.setClassName(entry.packageName, entry.name)).setup().get();
        // Drains posted work so a dialog or title set after start-up shows in the output.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("launcher entry: " + entry.name + " -> " + activity.getClass().getName());
        // Expects the launched layout to contain a TextView with id tvTitle; the lookup or cast
        // throws otherwise.
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.tvTitle)).getText());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the most recent dialog is printed, and only while it is still showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        }
    }
}
