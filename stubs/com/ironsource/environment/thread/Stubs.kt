// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

object IronSourceThreadManager {
    @JvmStatic fun b(r: Runnable?, latch: CountDownLatch?) {
        r?.run()
        latch?.countDown()
    }
}
