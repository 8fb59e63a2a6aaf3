package com.quirzo.core.callback;

public record Language(String id, String name, String code) {}
