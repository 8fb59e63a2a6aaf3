// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.ironsource.lifecycle

class b_2 {
    companion object {
        @JvmStatic fun d(t: b_2?) {}
        @JvmStatic fun e(t: b_2?) {}
    }
}
