/*
 * Plain mutable holder of a label, an icon resource id and a code.
 */
package app.hider.service;

public class ConnectionInfo {
    public String label;
    public int iconRes;
    public int code;

    public ConnectionInfo() {
    }
}
