/*
 * Shows a short toast built from a custom inflated layout whose text view carries the message;
 * warnings and errors look the same because both delegate to show.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import app.ui.binding.ToastViewBinding;

public class ToastUtils {

    public static void showWarning(Context context, String message) {
        show(context, message);
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    public static void show(Context context, String message) {
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setText(message);
        // The toast is tied to the application context, while the layout above is inflated with
        // the given context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
