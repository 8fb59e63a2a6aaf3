/*
 * Holds one banner: a title, a subtitle and an image reference.
 */
package com.quirzo.core.callback;

public record Banner(String title, String subtitle, String image) {}
