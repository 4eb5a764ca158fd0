/*
 * Posts runnables to a handler on the main looper, from any thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtils {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThreadDelayed(Runnable action, long delay) {
        // Removing first debounces: repeated calls with the same Runnable leave one run, delay
        // milliseconds after the last call.
        mainHandler.removeCallbacks(action);
        mainHandler.postDelayed(action, delay);
    }

    public static void runOnUiThread(Runnable action) {
        mainHandler.post(action);
    }

}
