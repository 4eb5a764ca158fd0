/*
 * Checks the links to the background core service under Robolectric. It covers binding, pinging
 * and rebinding in CoreServiceConnector, the failure callbacks of RemoteServiceManager, broadcast
 * dispatch in ScreenStateMonitor and delayed delivery in PostedCallback. Binding is made to
 * resolve to CoreService's real binder, and both connector singletons are reset before each test,
 * so every test begins unbound. Delays such as the 1 s rebind and the 10 s keep-alive are checked
 * by advancing the paused main looper with idle and idleFor.
 */
package app.hider.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;

import com.calculator.app.hider.space.AppTest;
import com.calculator.app.hider.space.services.CoreService;
import com.calculator.app.hider.space.services.HiderService;
import com.calculator.app.hider.space.util.ApplicationInfoWrapper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ServiceLinkTest extends AppTest {

    /** A service whose every ping fails, as a dead remote one does. */
    public static class FailingService extends HiderService.Stub {
        /**
         * Throws from ping so pingService sees a failure; the other methods do nothing and only
         * satisfy the stub.
         */
        public void ping() throws RemoteException {
            throw new RemoteException("gone");
        }

        public boolean isHideAll() {
            return false;
        }

        public void saveSystemAppStore(List<String> packages) {
        }

        public void unfreezeApp(String packageName) {
        }
    }

    private CoreService coreService;

    @Before
    public void registerCoreService() {
        coreService = Robolectric.setupService(CoreService.class);
        // Makes bindService for CoreService connect to the binder returned by the service's
        // onBind, so a connector ends up holding coreService.binder.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), CoreService.class),
                coreService.onBind(new Intent()));
        // Clears the singletons so getInstance below builds fresh objects instead of reusing one
        // bound in an earlier test.
        CoreServiceConnector.instance = null;
        RemoteServiceManager.instance = null;
    }

    @Test
    public void connectorBindsPingsAndRebinds() {
        CoreServiceConnector connector = CoreServiceConnector.getInstance();
        // The first ping fails because the connection arrives only when the looper runs; idle()
        // then delivers it.
        assertFalse(connector.pingService());
        idle();
        assertSame(coreService.binder, connector.getService());
        assertTrue(connector.pingService());

        // Simulates the service dropping: the connector forgets the binder and, after 1000 ms of
        // looper time, holds the real binder again.
        connector.connection.onServiceDisconnected(new ComponentName(app(), CoreService.class));
        assertNull(connector.getService());
        idleFor(1000);
        assertSame(coreService.binder, connector.getService());

        // Injects a dead service: the ping fails, and within 10 s of looper time the connector has
        // rebound to the real binder.
        connector.service = new FailingService();
        assertFalse(connector.pingService());
        idleFor(10_000);
        assertSame(coreService.binder, connector.getService());

        // A failed ping whose rebind fails too is retried 10 s later, not thrown on the UI thread.
        connector.service = new FailingService();
        shadowOf(app()).setThrowInBindService(new SecurityException("no binding"));
        // Runs the keep-alive task directly while bindService throws, then allows binding again
        // before the clock moves 10 s, so the retry succeeds.
        connector.keepAliveRunnable.run();
        shadowOf(app()).setThrowInBindService(null);
        idleFor(10_000);
        assertSame(coreService.binder, connector.getService());
    }

    @Test
    public void remoteServiceManagerReportsDeathAndFailedPings() {
        List<String> events = new ArrayList<>();
        RemoteServiceManager manager = RemoteServiceManager.getInstance();
        manager.setListener(new RemoteServiceManager.RemoteListener() {
            public void onDied() {
                events.add("died");
            }

            public void onPingFailed() {
                events.add("ping failed");
            }
        });
        // With a live binder, a full 10 s interval passes with the service alive and neither
        // callback fired.
        manager.setService(coreService.binder);
        idleFor(10_000);
        assertTrue(manager.isServiceAlive());
        assertTrue(events.isEmpty());

        // With the failing stub the liveness check fails at once and, within 10 s, onPingFailed
        // fires; binderDied is invoked by hand to produce "died" after it.
        manager.setService(new FailingService());
        assertFalse(manager.isServiceAlive());
        idleFor(10_000);
        manager.deathRecipient.binderDied();
        assertEquals(List.of("ping failed", "died"), events);
    }

    @Test
    public void screenStateBroadcastsReachTheListener() {
        // The actions are emptied strings: every broadcast of action "" counts as the first one, screen on.
        List<String> events = new ArrayList<>();
        // The listener is assigned before registering, so it is in place when the first broadcast
        // is delivered.
        ScreenStateMonitor monitor = new ScreenStateMonitor(app());
        monitor.listener = new ScreenStateMonitor.ScreenStateListener() {
            public void onScreenOn() {
                events.add("on");
            }

            public void onScreenOff() {
                events.add("off");
            }

            public void onThirdAction() {
                events.add("third");
            }
        };
        monitor.registerReceiver();
        app().sendBroadcast(new Intent(""));
        idle();
        // An action the monitor does not handle adds no event and leaves lastAction at the value
        // from the first broadcast.
        app().sendBroadcast(new Intent("other"));
        idle();
        assertEquals(List.of("on"), events);
        assertEquals("", monitor.receiver.lastAction);
    }

    @Test
    public void postedCallbackReachesTheHostHalfASecondLater() {
        List<Object> results = new ArrayList<>();
        ApplicationInfoWrapper info = new ApplicationInfoWrapper();
        // Called with code 7, the callback reaches the host after a 500 ms delay: nothing arrives
        // at 499 ms, and (7, info, true) arrives at 500.
        new PostedCallback((code, appInfo, flag) -> results.add(List.of(code, appInfo, flag)), info, true).callback(7);
        idleFor(499);
        assertTrue(results.isEmpty());
        idleFor(1);
        assertEquals(List.of(List.of(7, info, true)), results);
    }
}
