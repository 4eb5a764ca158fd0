/*
 * Callback that receives a connection result code, app info and a flag.
 */
package app.hider.service;

import com.calculator.app.hider.space.util.ApplicationInfoWrapper;

public interface ConnectionHost {
    void onConnectResult(int code, ApplicationInfoWrapper appInfo, boolean flag);
}
