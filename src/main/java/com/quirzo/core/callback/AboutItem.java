/*
 * Holds one about-screen entry: a title and its description text.
 */
package com.quirzo.core.callback;

public record AboutItem(String title, String description) {}
