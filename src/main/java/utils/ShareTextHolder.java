/*
 * Static, process-wide values read and written across screens: the backend base URL (overridable
 * through the api.base.url system property), a VPN-check flag, share text, and scratch-card
 * bounds.
 */
package utils;

/** App-wide settings and values shared between screens. */
public final class ShareTextHolder {
    public static final String baseUrl = System.getProperty("api.base.url", "http://127.0.0.1:8181/");
    public static boolean vpnCheckEnabled = false;
    public static final String shareText = "<b>Quirzo</b>: play, finish light tasks and earn rewards.";
    public static int scratchMin;
    public static int scratchMax;
}
