/*
 * Keeps a binding to CoreService alive from the UI thread. Creating the connector starts a loop
 * that runs every 10 seconds: it binds when no HiderService proxy is held, or pings the proxy and
 * rebinds if the ping throws. The connection callback stores the proxy on connect, clears it on
 * disconnect and schedules the loop again after one second. bindService unbinds first, so repeated
 * rebinding does not stack bindings on the shared connection.
 */
package app.hider.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import StringCodec.StringDecoder;
import app.util.UiThreadUtils;

import com.calculator.app.hider.space.PrivacyApplication;
import com.calculator.app.hider.space.services.CoreService;
import com.calculator.app.hider.space.services.HiderService;

public class CoreServiceConnector {

    /**
     * Created lazily by getInstance, and creating it starts the keep-alive loop.
     */
    public static CoreServiceConnector instance;
    /**
     * Binder proxy set only in onServiceConnected; it is null before the first connect, after a
     * disconnect and after unbindService.
     */
    public HiderService service;

    public CoreServiceConnector() {
        // start the keep-alive loop
        UiThreadUtils.runOnUiThread(keepAliveRunnable);
    }

    // rebinds the service when it is gone, otherwise pings it
    public Runnable keepAliveRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Example: a held proxy whose ping throws goes to the catch, which rebinds. If
                // that rebind also throws, the inner catch schedules the next run itself.
                if (getService() == null) {
                    bindService(connection, true);
                } else {
                    getService().ping();
                }
            } catch (Throwable e) {
                try {
                    bindService(connection, true);
                } catch (Throwable e2) {
                    // retry after 10s again
                    UiThreadUtils.runOnUiThreadDelayed(keepAliveRunnable, 10*1000);
                    // Returning here skips the post at the end, so a failed rebind queues the
                    // runnable once, not twice.
                    return;
                }
            }
            // retry after 10s again
            UiThreadUtils.runOnUiThreadDelayed(keepAliveRunnable, 10*1000);
        }
    };

    public static CoreServiceConnector getInstance() {
        if (instance == null) {
            synchronized (CoreServiceConnector.class) {
                if (instance == null) {
                    instance = new CoreServiceConnector();
                }
            }
        }
        return instance;
    }

    public HiderService getService() {
        return service;
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            CoreServiceConnector.this.service = HiderService.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            CoreServiceConnector.this.service = null;
            // Retries after one second rather than waiting for the next 10 second tick.
            UiThreadUtils.runOnUiThreadDelayed(keepAliveRunnable, 1000);
        }
    };

    /**
     * Returns true only when a proxy is held and its ping completes without throwing.
     */
    public boolean pingService() {
        if (service == null) {
            return false;
        }
        try {
            service.ping();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public void bindService(ServiceConnection connection, boolean extraFlag) {
        unbindService();

        Intent intent = new Intent(PrivacyApplication.getInstance(), CoreService.class);
        // Passes extraFlag to the service as a boolean extra under a decoded key.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extraFlag);
        // BIND_AUTO_CREATE starts the service if needed, but the proxy arrives later through
        // onServiceConnected, so getService is still null right after this call.
        PrivacyApplication.instance.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbindService() {
        // Unbinds only while a proxy is held, and any exception from unbinding is swallowed.
        if (getService() != null) {
            try {
                PrivacyApplication.getInstance().unbindService(connection);
            } catch (Exception e) {
            }
        }
        // Cleared even when unbinding threw, so the next keep-alive run binds again.
        service = null;
    }
}
