package com.quirzo.core.callback;

/** A map-list row; itemType 4 (native ad) and 3 (campaign) are placeholders added by the app. */
public final class MapDataResponse {
    public int itemType;
    public String title;
}
