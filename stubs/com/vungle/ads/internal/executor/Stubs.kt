// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.executor

class VungleThreadPoolExecutor { companion object { @JvmStatic fun d(t: VungleThreadPoolExecutor?) {} } }
