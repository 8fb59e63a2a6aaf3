package com.quirzo.core.callback;

/** A web task; viewType 3 (campaign) and 4 (native ad) are placeholders added by the app. */
public final class WebItem {
    public int viewType;
    public String title;
    public String url;
    public int points;
    public int seconds;
}
