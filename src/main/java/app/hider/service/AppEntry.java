package app.hider.service;

import app.billing.ClientInfo;

public class AppEntry {
    public String category;
    public ClientInfo iconInfo;
    public String versionName;

    public String displayName;
    public String packageName;
}
