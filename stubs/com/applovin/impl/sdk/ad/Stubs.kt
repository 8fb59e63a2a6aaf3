// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.sdk.ad

import com.applovin.impl.v4_2

class b_2 {
    companion object {
        @JvmStatic fun H(v: v4_2?): Any? = null
        @JvmStatic fun u(v: v4_2?): Any? = null
    }
}
