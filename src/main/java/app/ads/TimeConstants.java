package app.ads;

public class TimeConstants {
    public static final long ONE_MINUTE_MS = 60 * 1000;
    public static final long ONE_SECOND_MS = 1000;
    public static final long ONE_HOUR_MS = 60 * ONE_MINUTE_MS;
}
