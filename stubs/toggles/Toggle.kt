// Stand-in for an SDK on/off switch.
package toggles

interface Toggle {
    fun setEnabled(enabled: Boolean)
}
