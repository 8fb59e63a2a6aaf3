// Stand-in for an androidx.activity internal task holder.
package androidx.activity;

public final class g_2 {
    // Hook: nothing to run here.
    public static void a(g_2 holder) {
    }
}
