/*
 * One selectable language: a display name and the code that LanguageActivity stores.
 */
package com.quirzo.core.callback;

public record Language(String name, String code) {}
