/*
 * Turns a service callback's result code into a delayed call on a ConnectionHost. When callback
 * runs, it wraps itself and the code in a PostedCallbackRunnable and schedules it through
 * ThreadUtils. After 500 ms that runnable calls the host's onConnectResult with the code, the app
 * info and the flag captured here.
 */
package app.hider.service;

import com.calculator.app.hider.space.services.ServiceCallbacks;
import com.calculator.app.hider.space.util.ApplicationInfoWrapper;

import app.util.ThreadUtils;

public class PostedCallback extends ServiceCallbacks.Callback {
    public final ConnectionHost host;
    public final ApplicationInfoWrapper appInfo;
    public final boolean flag;

    public PostedCallback(ConnectionHost connectionHost, ApplicationInfoWrapper applicationInfoWrapper, boolean flag) {
        this.host = connectionHost;
        this.appInfo = applicationInfoWrapper;
        this.flag = flag;
    }

    @Override
    public void callback(int code) {
        // The result is not delivered inside this method; a PostedCallbackRunnable holding this
        // callback and the code is run about 500 ms later.
        ThreadUtils.postTaskDelayed(new PostedCallbackRunnable(this, code), 500L);
    }
}
