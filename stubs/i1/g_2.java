// Stand-in for Glide's encoder Options (none are read here).
package i1;

public final class g_2 {
}
