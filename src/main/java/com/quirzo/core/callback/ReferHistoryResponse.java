/*
 * Holds a status, the referral totals and a history of referred users.
 */
package com.quirzo.core.callback;

import java.util.List;

/** Status 1 is success here. */
public final class ReferHistoryResponse {
    private int status;
    /**
     * The count and amount arrive as strings, not numbers, so they can be shown as they are.
     */
    private String referCount;
    private String referAmount;
    private List<Item> history;

    /**
     * Each history row has a name, a date and an amount, all kept as strings.
     */
    public record Item(String name, String date, String amount) {}

    public int getStatus() { return status; }
    public String getReferCount() { return referCount; }
    public String getReferAmount() { return referAmount; }
    public List<Item> getHistory() { return history; }
}
