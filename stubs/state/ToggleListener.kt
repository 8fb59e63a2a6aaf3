// Stand-in for an SDK boolean callback.
package state

fun interface ToggleListener {
    fun onToggle(enabled: Boolean)
}
