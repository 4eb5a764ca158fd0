package app.hider.service;

public class PostedCallbackRunnable implements Runnable {
    public final PostedCallback callback;
    public final int resultCode;

    public PostedCallbackRunnable(PostedCallback postedCallback, int i) {
        this.callback = postedCallback;
        this.resultCode = i;
    }

    @Override
    public void run() {
        PostedCallback postedCallback = this.callback;
        postedCallback.host.onConnectResult(this.resultCode, postedCallback.appInfo, postedCallback.flag);
    }
}
