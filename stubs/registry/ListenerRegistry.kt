// Stand-in for an SDK observer list.
package registry

class ListenerRegistry {
    val listeners = ArrayList<RegisteredListener>()

    fun interface RegisteredListener {
        fun onChanged()
    }
}
