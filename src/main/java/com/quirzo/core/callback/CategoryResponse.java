/*
 * Wraps a list of categories, each with an id, name, image and point value.
 */
package com.quirzo.core.callback;

import java.util.List;

public final class CategoryResponse {
    private List<Category> data;

    public record Category(String id, String name, String image, int points) {}

    public List<Category> getData() { return data; }
}
