/*
 * Takes a new password twice. Only when both trimmed entries are non-empty and equal does it pass
 * the password to SystemAppRegistry, which stores a salted hash; it then reports RESULT_OK and
 * finishes.
 */
package com.calculator.app.hider.space.core;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.calculator.app.hider.space.R;

import app.ui.binding.ActivitySetPassBinding;
import app.util.ToastUtils;
import registry.SystemAppRegistry;

public class SetPassActivity extends AppCompatActivity {

    public ActivitySetPassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back finishes without setting a result, so the caller gets RESULT_CANCELED.
        binding.back.setOnClickListener(v -> finish());
        binding.saveStart.setOnClickListener(v -> savePassword());
    }

    public void savePassword() {
        // Trimming means leading and trailing spaces never count: "  ab " and "ab" are the same
        // password.
        String password = binding.editPassword.getText().toString().trim();
        String confirm = binding.editConfirmPassword.getText().toString().trim();
        // An all-space entry trims to empty and is rejected; on rejection the screen stays open
        // and both fields keep their text.
        if (TextUtils.isEmpty(password) || !password.equals(confirm)) {
            ToastUtils.showError(this, getString(R.string.set_password_first_content));
            return;
        }
        SystemAppRegistry.setSecretCode(password);
        setResult(RESULT_OK);
        finish();
    }
}
