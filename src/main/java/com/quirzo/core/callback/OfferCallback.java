/*
 * Namespaces the Offer type for hot offers. HotOfferActivity serialises an Offer to JSON, and
 * CompleteOfferActivity reads it back.
 */
package com.quirzo.core.callback;

public final class OfferCallback {
    /** A hot offer. */
    public static final class Offer {
        /**
         * id and url are public and read directly: id becomes the offer_id form field, and url is
         * copied into CompleteOfferActivity.url.
         */
        public String id;
        private String title;
        private String time;
        private String description;
        private String reward;
        private String image;
        public String url;

        public String getTitle() { return title; }
        public String getTime() { return time; }
        public String getDescription() { return description; }
        public String getReward() { return reward; }
        public String getImage() { return image; }
    }
}
