// Stand-in for an ironSource SDK internal: only the members this app calls.
package com.ironsource;

public final class ur$a {
    public static void c(gr g, mr m) {}
}
