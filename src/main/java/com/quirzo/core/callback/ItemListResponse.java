package com.quirzo.core.callback;

import java.util.List;

/**
 * Wraps a list of CardItem rows as its single component.
 */
public record ItemListResponse(List<CardItem> items) {}
