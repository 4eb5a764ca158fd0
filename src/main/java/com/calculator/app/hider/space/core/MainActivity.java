/*
 * Setup screen with three entry points. The disguise button opens an icon chooser dialog, the
 * setup button opens a password dialog, and the VIP label opens VipSettingsActivity. It also
 * registers a launcher for SetPassActivity whose contract maps the result code to a Boolean. The
 * registration sits in a field initializer because the Activity Result API requires launchers to
 * be registered before the activity reaches STARTED.
 */
package com.calculator.app.hider.space.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.IconChooserDialog;
import app.dialog.SetPasswordDialog;
import app.ui.binding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;

    // Opens the set-password screen; its result is whether a password was stored.
    public final ActivityResultLauncher<Void> setPassLauncher = registerForActivityResult(
            new ActivityResultContract<Void, Boolean>() {
                @Override
                public Intent createIntent(Context context, Void input) {
                    return new Intent(context, SetPassActivity.class);
                }

                @Override
                public Boolean parseResult(int resultCode, Intent intent) {
                    // Any code other than RESULT_OK maps to false, including the RESULT_CANCELED
                    // that a back press leaves.
                    return resultCode == Activity.RESULT_OK;
                }
            }, result -> {
            });

    public static Intent createNewTaskIntent(Context context) {
        // NEW_TASK lets callers without an activity context, such as a service or the application,
        // start this screen.
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.firstDisguiseButton.setOnClickListener(v -> new IconChooserDialog(this));
        binding.secondSetupButton.setOnClickListener(v -> new SetPasswordDialog(this));
        binding.tvVip.setOnClickListener(v -> startActivity(new Intent(this, VipSettingsActivity.class)));
    }

    /**
     * Marks the next step of the setup guide as the current one.
     */
    public void highlightSetupStep() {
        // The selected state drives the button's appearance; it stays set until something clears
        // it.
        binding.secondSetupButton.setSelected(true);
    }
}
