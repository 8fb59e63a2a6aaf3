// Stand-in for an ironSource SDK internal: only the members this app calls.
package com.ironsource;

public final class n4_2$c {
    public static void b(n4_2 target, String s, n4_2.d_2 d) {}
}
