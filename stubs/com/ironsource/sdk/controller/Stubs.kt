// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.ironsource.sdk.controller

import com.ironsource.ne

class v_2 {
    class r_2 {
        companion object {
            @JvmStatic fun a(t: r_2?, s: String?) {}
            @JvmStatic fun b(t: r_2?, f: Boolean, s: String?) {}
            @JvmStatic fun c(t: r_2?, f: Boolean, s: String?, s2: String?) {}
        }
    }

    companion object {
        @JvmStatic fun i(t: v_2?, s: String?) {}
        @JvmStatic fun k(t: v_2?, e: ne?) {}
    }
}
