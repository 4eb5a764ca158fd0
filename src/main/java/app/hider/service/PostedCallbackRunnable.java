/*
 * Deferred task that delivers one result code to a PostedCallback's host, passing along the app
 * info and flag that callback stored.
 */
package app.hider.service;

public class PostedCallbackRunnable implements Runnable {
    public final PostedCallback callback;
    public final int resultCode;

    public PostedCallbackRunnable(PostedCallback postedCallback, int resultCode) {
        this.callback = postedCallback;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        // Because the callback's fields are final, the host receives the values fixed when that
        // callback was constructed.
        this.callback.host.onConnectResult(this.resultCode, this.callback.appInfo, this.callback.flag);
    }
}
