/*
 * Describes one offer-wall entry: display text, an image, colours, a target url, two parameter
 * strings and an open mode. Every value is read through a getter, and none is set in this class.
 */
package com.quirzo.core.callback;

/** An offer-wall entry; openType 0 opens it in BrowseActivity, 1 via AppUtils.openLink, 2 in a viewer. */
public final class OfferItem {
    private String title;
    private String description;
    private String image;
    /**
     * The two colours are kept as strings, not colour ints, so any code that draws them has to
     * parse them first.
     */
    private String backgroundColor;
    private String textColor;
    private String url;
    private String paramType;
    private String userParam;
    /**
     * The openType values 0, 1 and 2 choose the open path named in the class comment; no other
     * values are listed.
     */
    private int openType;

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getImage() { return image; }
    public String getBackgroundColor() { return backgroundColor; }
    public String getTextColor() { return textColor; }
    public String getUrl() { return url; }
    public String getParamType() { return paramType; }
    public String getUserParam() { return userParam; }
    public int getOpenType() { return openType; }
}
