package com.quirzo.core.callback;

import java.util.List;

/**
 * Pairs a total count with a list of home list items.
 */
public record ItemsResponse(int total, List<HomeListCallback.Item> items) {}
