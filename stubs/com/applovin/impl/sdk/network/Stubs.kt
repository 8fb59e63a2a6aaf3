// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.sdk.network

import com.applovin.sdk.AppLovinPostbackListener

class b_2 {
    companion object {
        @JvmStatic fun d(t: b_2?) {}
        @JvmStatic fun e(t: b_2?, d: d_2?, l: AppLovinPostbackListener?) {}
    }
}
class d_2
class e_2
