// Stand-in for datatransport's Clock and the event-clock factory that provides one.
package S1

interface a_2

class b_2 : U3.a_2<S1.a_2> {
    override fun get(): S1.a_2 = object : S1.a_2 {}

    class a_2 {
        companion object {
            @JvmField
            val a = b_2()
        }
    }
}
