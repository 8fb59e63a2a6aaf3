/*
 * A read-only card row of title, subtitle and image; no code here assigns the fields.
 */
package com.quirzo.core.callback;

public final class CardItem {
    private String title;
    private String subtitle;
    private String image;

    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getImage() { return image; }
}
