/*
 * Keeps one shared handle to a HiderService and watches its health in two ways that both report to
 * one RemoteListener. A ping task pings the service every 10 seconds and calls onPingFailed when
 * ping throws. A binder death recipient calls onDied when the linked binder dies. The constructor
 * starts the ping loop on the UI thread at once, so it runs even before setService is called.
 * setService moves the death link from the old binder to the new one. isServiceAlive performs one
 * synchronous ping.
 */
package app.hider.service;

import android.os.IBinder;

import com.calculator.app.hider.space.services.HiderService;

import app.util.UiThreadUtils;

public class RemoteServiceManager {
    public static RemoteServiceManager instance;
    public HiderService service = null;

    public RemoteListener listener = null;

    public IBinder.DeathRecipient deathRecipient;

    public Runnable pingTask;

    /**
     * Creates the manager lazily on first use, checking again under the class lock before
     * constructing it.
     */
    public static RemoteServiceManager getInstance() {
        if (instance == null)
            synchronized (RemoteServiceManager.class) {
                if (instance == null) {
                    instance = new RemoteServiceManager();
                }
            }
        return instance;
    }

    public RemoteServiceManager() {
        // Pings the service every 10 seconds and reports failures to the listener
        this.pingTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // When no service is set, a tick only reschedules itself.
                    if (getService() != null)
                        getService().ping();
                } catch (Throwable e) {
                    // A ping that throws anything counts as a failure and is reported to the
                    // listener, if one is set.
                    try {
                        if (getListener() != null)
                            getListener().onPingFailed();
                    } finally {
                        // Rescheduling sits in finally, so a listener that throws from
                        // onPingFailed does not stop the loop.
                        UiThreadUtils.runOnUiThreadDelayed(pingTask, 10_000L);
                    }
                    // Returning here keeps the normal reschedule below from queueing the task a
                    // second time.
                    return;
                }
                UiThreadUtils.runOnUiThreadDelayed(pingTask, 10_000L);
            }
        };
        // The death handler only notifies the listener; the dead service reference stays set until
        // setService replaces it.
        this.deathRecipient = new IBinder.DeathRecipient() {

            @Override
            public void binderDied() {
                if (getListener() != null) {
                    getListener().onDied();
                }
            }
        };
        UiThreadUtils.runOnUiThread(this.pingTask);
    }

    public void setService(HiderService hiderService) {
        // The old binder is unlinked first so that its later death no longer fires onDied; any
        // error from unlinking is ignored.
        if (this.service != null) {
            try {
                this.service.asBinder().unlinkToDeath(this.deathRecipient, 0);
            } catch (Throwable th) {
            }
        }
        this.service = hiderService;
        try {
            // Errors are swallowed. A null argument makes asBinder throw, which is ignored, so
            // service stays null and no death link exists. If linking fails, only the ping loop
            // will still detect failures.
            hiderService.asBinder().linkToDeath(this.deathRecipient, 0);
        } catch (Throwable th2) {
        }
    }

    /**
     * Returns false when no service is set or when a direct ping throws anything; this check runs
     * on the caller's thread.
     */
    public boolean isServiceAlive() {
        if (this.service == null) {
            return false;
        }
        try {
            this.service.ping();
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public void setListener(RemoteListener remoteListener) {
        this.listener = remoteListener;
    }

    public HiderService getService() {
        return this.service;
    }

    public final RemoteListener getListener() {
        return this.listener;
    }

    /**
     * onDied comes from the binder death recipient. onPingFailed comes from the ping loop, once
     * per failing tick, about every 10 seconds.
     */
    public interface RemoteListener {
        void onDied();

        void onPingFailed();
    }
}
