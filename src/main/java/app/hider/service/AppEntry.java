/*
 * Plain mutable holder for one entry's title, icon info, currency and price strings.
 */
package app.hider.service;

import app.billing.ClientInfo;

public class AppEntry {
    public String currencyCode;
    public ClientInfo iconInfo;
    public String title;

    public String originalPrice;
    public String price;
}
