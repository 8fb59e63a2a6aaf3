package com.quirzo.core.callback;

/** An intro page; animation is a raw Lottie resource. */
public final class SlideItem {
    public final String title;
    public final String description;
    public final int animation;

    public SlideItem(String title, String description, int animation) {
        this.title = title;
        this.description = description;
        this.animation = animation;
    }
}
