/*
 * Reports screen changes to a single listener. setListener registers a broadcast receiver for
 * three decoded actions and then reports the current state read from PowerManager. After that,
 * each matching broadcast calls onScreenOn, onScreenOff or onThirdAction. The receiver stays
 * registered on the given context until unregisterReceiver is called.
 */
package app.hider.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import StringCodec.StringDecoder;

public class ScreenStateMonitor {

    public Context context;
    public ScreenStateListener listener;
    public ScreenStateReceiver receiver;

    public ScreenStateMonitor(Context context) {
        this.context = context;
        this.receiver = new ScreenStateReceiver();
    }

    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
        // Registering before reading the current state means a change that happens between the two
        // steps still reaches the listener as a broadcast. Each call registers the same receiver
        // again.
        registerReceiver();
        dispatchScreenState();
    }

    public final void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver() {
        context.unregisterReceiver(receiver);
    }

    public class ScreenStateReceiver extends BroadcastReceiver {

        /**
         * Holds the most recent action, including actions that match none of the three checks.
         */
        public String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(lastAction)) {
                // The actions are compared in order, and only the first match calls the listener.
                listener.onScreenOn();

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(lastAction)) {
                listener.onScreenOff();

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(lastAction)) {
                listener.onThirdAction();
            }
        }
    }

    public final void dispatchScreenState() {
        // Any state other than screen on is reported as screen off. Nothing is reported while no
        // listener is set.
        PowerManager manager = (PowerManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (manager.isScreenOn()) {
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    public interface ScreenStateListener {

        void onScreenOn();

        void onScreenOff();

        void onThirdAction();
    }
}
