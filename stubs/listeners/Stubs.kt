// Stand-ins for an opaque InMobi listener type and an SDK observer list.
package listeners

interface AdListener

class ListenerRegistry {
    val listeners = ArrayList<Any>()
}
