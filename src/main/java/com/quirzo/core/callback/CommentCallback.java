/*
 * Namespaces the Item type for comment entries, each with a title, image and date string. The
 * outer class holds no data of its own.
 */
package com.quirzo.core.callback;

public final class CommentCallback {
    public static final class Item {
        private String title;
        private String image;
        private String date;

        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getDate() { return date; }
    }
}
