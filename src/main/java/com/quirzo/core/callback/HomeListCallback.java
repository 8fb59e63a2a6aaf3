/*
 * Namespaces the Item type for home list rows, each with a title, image, badge and footer text.
 * The outer class has no fields of its own.
 */
package com.quirzo.core.callback;

public final class HomeListCallback {
    public static final class Item {
        private String title;
        private String image;
        private String badge;
        private String footer;

        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getBadge() { return badge; }
        public String getFooter() { return footer; }
    }
}
