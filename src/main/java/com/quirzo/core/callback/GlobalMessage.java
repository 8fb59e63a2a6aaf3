/*
 * One global message with id, title, text, image and type. It is readable only through getters,
 * since no code here sets the fields.
 */
package com.quirzo.core.callback;

public final class GlobalMessage {
    private String id;
    private String title;
    private String message;
    private String image;
    private String type;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getImage() { return image; }
    public String getType() { return type; }
}
