/*
 * Carries a status and message plus scratch data: two integer counters, scratchCount and
 * usedCount, a scratch id, and a range kept as a string. No getter parses or checks these values.
 */
package com.quirzo.core.callback;

public final class StatusResponse {
    private int status;
    private String message;
    private int scratchCount;
    private int usedCount;
    private String scratchId;
    private String scratchRange;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public int getScratchCount() { return scratchCount; }
    public int getUsedCount() { return usedCount; }
    public String getScratchId() { return scratchId; }
    public String getScratchRange() { return scratchRange; }
}
