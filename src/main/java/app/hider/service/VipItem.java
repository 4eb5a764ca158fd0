/*
 * Plain mutable holder for one VIP row's text and icon resources.
 */
package app.hider.service;

public class VipItem {
    public String text;
    public int iconRes;
    public int premiumIconRes;
    public int basicIconRes;
}
