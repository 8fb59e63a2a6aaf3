// Stand-in for OneSignal: its prefs (none are stored here), shared-prefs type and push-prompt hook.
package com.onesignal

object OneSignalPrefs {
    const val PREFS_ONESIGNAL = "OneSignal"

    // No OneSignal SDK writes prefs here, so every read gets its default.
    @JvmStatic
    fun getString(prefsName: String?, key: String?, defValue: String): String = defValue
}

interface L_2

object k1_2 {
    // Push-permission prompt: there is no push service here, so nothing is shown.
    @JvmStatic
    fun H(fallbackToSettings: Boolean, handler: Any?) {
    }
}
