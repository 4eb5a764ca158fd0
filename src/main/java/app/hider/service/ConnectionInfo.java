package app.hider.service;

public class ConnectionInfo {
    public String label;
    public int endCode;
    public int startCode;

    public ConnectionInfo() {
    }
}
