// Stand-in for datatransport's SchedulerConfig and its config values.
package P1

import G1.e_2

abstract class d_2 {
    abstract class a_2

    enum class b_2 { DEVICE_IDLE }
}

class b_2(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<d_2.b_2>?) : d_2.a_2()

class a_2(@JvmField val clock: S1.a_2?, @JvmField val values: Map<e_2, d_2.a_2>?) : d_2()
