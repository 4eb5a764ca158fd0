package app.util;

public class ThreadUtils {

    public static void postTaskDelayed(Runnable task, long delayMillis) {
        UiThreadUtils.mainHandler.postDelayed(task, delayMillis);
    }

    /**
     * Drops every pending post of this same Runnable instance.
     */
    public static void removeTask(Runnable task) {
        UiThreadUtils.mainHandler.removeCallbacks(task);
    }
}
